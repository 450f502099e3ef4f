/*
 * Value holder for a product name, image URL and category id. The only constructor sets all three,
 * and they stay open to direct writes afterwards.
 */
package com.tortevio.yjyghw.bean;

import java.io.Serializable;

public class ProductListBeanYjy implements Serializable {

    public String proName;
    public String imgUrl;
    public String catId;

    public ProductListBeanYjy(String proName, String imgUrl, String catId) {
        this.proName = proName;
        this.imgUrl = imgUrl;
        this.catId = catId;
    }
}
