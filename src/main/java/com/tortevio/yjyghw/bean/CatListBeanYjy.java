/*
 * Value holder for a category id with an optional name and image URL. The one-argument constructor
 * leaves proName and imgUrl null.
 */
package com.tortevio.yjyghw.bean;

public class CatListBeanYjy {
    public CatListBeanYjy(String catId){
        this.catId = catId;
    }

    public CatListBeanYjy(String proName,String imgUrl,String catId){
        this.proName = proName;
        this.imgUrl = imgUrl;
        this.catId = catId;
    }
    public String proName;
    public String imgUrl;
    public String catId;
}
