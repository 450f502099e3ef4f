/*
 * Response holding tags as a plain list of strings under data.
 */
package com.tortevio.yjyghw.bean;

import com.tortevio.yjyghw.net.ApiBaseBeanYjy;

import java.io.Serializable;
import java.util.List;

public class TagBeanYjy extends ApiBaseBeanYjy implements Serializable {

    public List<String> data;
}
