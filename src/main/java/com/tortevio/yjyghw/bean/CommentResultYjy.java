/*
 * Response that carries a plain list of strings under data.
 */
package com.tortevio.yjyghw.bean;

import com.tortevio.yjyghw.net.ApiBaseBeanYjy;

import java.util.List;

public class CommentResultYjy extends ApiBaseBeanYjy {
    public List<String> data;
}
