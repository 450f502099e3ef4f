/*
 * Response holding suggested search keys as a list of strings under key.
 */
package com.tortevio.yjyghw.bean;

import com.tortevio.yjyghw.net.ApiBaseBeanYjy;

import java.io.Serializable;
import java.util.List;

public class SearchTipBeanYjy extends ApiBaseBeanYjy implements Serializable {

    public List<String> key;
}
