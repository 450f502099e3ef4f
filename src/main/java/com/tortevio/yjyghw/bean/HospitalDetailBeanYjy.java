/*
 * Describes one hospital: its profile in HospitalBean, its departments as
 * DepartmentListBeanYjy.DataBean entries, and two doctor lists that reuse
 * DoctorListBeanYjy.DataBean.
 */
package com.tortevio.yjyghw.bean;

import com.tortevio.yjyghw.net.ApiBaseBeanYjy;

import java.io.Serializable;
import java.util.List;

public class HospitalDetailBeanYjy extends ApiBaseBeanYjy implements Serializable {

    public List<DepartmentListBeanYjy.DataBean> cat;

    public HospitalBean hospital;
    public List<DoctorListBeanYjy.DataBean> data;
    /**
     * data and data2 share one element type, so the same doctor item can sit in either list.
     */
    public List<DoctorListBeanYjy.DataBean> data2;

    public static class HospitalBean implements Serializable {

        public String userid;
        public String yyname;
        public String yyaddress;
        public String yyprofile;
        public String yylabel;
        public String yibao;
        public String avatar;
        public String rank;
        /**
         * Coordinates are strings, so they must be parsed before any distance math.
         */
        public String lng;
        public String lat;
        public String tag;
        public String feature;
        public String env;
        public String levelName;
        public String service;
        public String desc_tag;
        public String intro;
        public String gl;
        public String img;
        public String honor;
    }
}
