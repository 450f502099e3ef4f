/*
 * Wraps a list of orders, each of the same DataBean type that OrderBeanYjy uses for a single
 * order.
 */
package com.tortevio.yjyghw.bean;

import com.tortevio.yjyghw.net.ApiBaseBeanYjy;

import java.io.Serializable;
import java.util.List;

public class OrderListBeanYjy extends ApiBaseBeanYjy implements Serializable {
    public List<OrderBeanYjy.DataBean> data;
}
