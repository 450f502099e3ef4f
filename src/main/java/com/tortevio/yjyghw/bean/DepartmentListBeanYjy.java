/*
 * Wraps a list of departments, each with a category id and name as strings plus two boolean flags.
 */
package com.tortevio.yjyghw.bean;

import com.tortevio.yjyghw.net.ApiBaseBeanYjy;

import java.io.Serializable;
import java.util.List;

public class DepartmentListBeanYjy extends ApiBaseBeanYjy implements Serializable {


    public List<DataBean> data;

    public static class DataBean implements Serializable {
        public String catid;
        public String catname;
        public boolean isSelected = false;
        /**
         * Both flags start false.
         */
        public boolean isTrue = false;


    }
}
