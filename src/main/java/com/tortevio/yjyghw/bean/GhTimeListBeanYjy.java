/*
 * Response holding a list of strings under data; if nothing assigns the list, it stays null.
 */
package com.tortevio.yjyghw.bean;

import com.tortevio.yjyghw.net.ApiBaseBeanYjy;

import java.io.Serializable;
import java.util.List;

public class GhTimeListBeanYjy extends ApiBaseBeanYjy implements Serializable {


    public List<String> data;

}
