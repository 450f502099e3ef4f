/*
 * Lists patients. Each entry is a MultiItemEntity whose getItemType returns the itemType field, so
 * a multi-type adapter can tell rows apart.
 */
package com.tortevio.yjyghw.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tortevio.yjyghw.net.ApiBaseBeanYjy;

import java.io.Serializable;
import java.util.List;

public class PatientBeanYjy extends ApiBaseBeanYjy implements Serializable {


    public List<DataBean> data;

    public static class DataBean implements Serializable, MultiItemEntity {

        public static final int ITEM_TYPE = 1;//显示首字母的item类型

        public int id;
        public int patient_gender;
        public String patient_name;
        public String patient_id_no;
        public String patient_mobile_no;
        public int patient_type;
        public int type;
        /**
         * Defaults to 0, so a row matches ITEM_TYPE (1) only after itemType is set to 1.
         */
        public int itemType;
        public int stat;



        @Override
        public int getItemType() {
            return itemType;
        }
    }
}
