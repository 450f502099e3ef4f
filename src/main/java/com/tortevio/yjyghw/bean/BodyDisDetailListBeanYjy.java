/*
 * Groups diseases under parent entries. Each parent has an int id, a name and its own child list,
 * and both levels carry an isSelected flag for tracking choices.
 */
package com.tortevio.yjyghw.bean;

import com.tortevio.yjyghw.net.ApiBaseBeanYjy;

import java.io.Serializable;
import java.util.List;

public class BodyDisDetailListBeanYjy extends ApiBaseBeanYjy implements Serializable {


    public List<DataBean> data;

    public static class DataBean implements Serializable {
        public int disease_id;
        public String disease;
        /**
         * Starts false explicitly; the child isSelected also reads false until set, as an
         * unassigned boolean.
         */
        public boolean isSelected = false;

        public List<DiseaseListBean> disease_list;

        public static class DiseaseListBean implements Serializable {
            public boolean isSelected;
            public int id;
            public String name;
        }
    }
}
