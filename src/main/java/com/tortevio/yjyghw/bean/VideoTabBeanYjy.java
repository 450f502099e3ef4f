package com.tortevio.yjyghw.bean;

import com.tortevio.yjyghw.net.ApiBaseBeanYjy;

import java.io.Serializable;
import java.util.List;

/**
 * Video departments (op=getvideocat), one tab each.
 */
public class VideoTabBeanYjy extends ApiBaseBeanYjy implements Serializable {

    public List<DataBean> data;

    public static class DataBean implements Serializable {
        public String dep_id;
        public String name;
        /**
         * Client-side highlight in the department sheet; starts false.
         */
        public boolean isSelected;
    }
}
