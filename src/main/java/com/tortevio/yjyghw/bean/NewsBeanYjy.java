/*
 * Holds news items and their categories. Each category carries an isSelected flag, and each item
 * implements MultiItemEntity so that getItemType can return its itemType for layouts chosen per
 * row.
 */
package com.tortevio.yjyghw.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tortevio.yjyghw.net.ApiBaseBeanYjy;

import java.io.Serializable;
import java.util.List;

public class NewsBeanYjy extends ApiBaseBeanYjy implements Serializable {
    public List<DataBean> data;
    public List<CatBean> cat;


    public static class CatBean implements Serializable {
        public String catname;
        public String catid;
        public boolean isSelected;


    }

    public static class DataBean implements Serializable, MultiItemEntity {

        public String id;
        public String thumb;
        public String title;
        public String description;
        public String catname;
        public String catid;
        public String tag;
        public int views;
        /**
         * url starts as an empty string, not null.
         */
        public String url = "";
        public int isfav;
        public int favnum;


        @Override
        public int getItemType() {
            return itemType;
        }

        /**
         * Declared after the getter that reads it; it reads 0 until set.
         */
        public int itemType;
    }
}
