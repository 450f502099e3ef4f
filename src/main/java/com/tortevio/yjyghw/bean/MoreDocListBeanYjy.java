/*
 * Holds one page of doctors with the page and numpage counters, and two lists, data and doctor, of
 * the same DoctorBean type.
 */
package com.tortevio.yjyghw.bean;

import com.tortevio.yjyghw.net.ApiBaseBeanYjy;

import java.io.Serializable;
import java.util.List;

public class MoreDocListBeanYjy extends ApiBaseBeanYjy implements Serializable {

    public int page;
    public int numpage;
    public List<DoctorBean> data;
    public List<DoctorBean> doctor;

    public static class DoctorBean implements Serializable {

        public String years;
        public String userid;
        public String photo;
        public String hospital_name;
        public String doctag;
        public String num;
        public String gl_hospital;
        public String statuss;
        public String catname;
        public int style;
        public String username;
        /**
         * videoreg is a String here, unlike the int videoreg in DoctorListBeanYjy.DataBean.
         */
        public String videoreg;
        public String levelName;
        public String ysadept;
        public String yid;
        public String tagcolor;
        public String cost3;
        public String ysclinicaltitles;
        public String url;
        public String yspraise;
        public String yyname;
        public String avatar;
        public String yibao;
        /**
         * startdate is typed Object, so any stored value keeps its runtime type, and callers must
         * check that type before casting.
         */
        public Object startdate;
        /**
         * title and hospital start as empty strings rather than null, so calling length() on them
         * or concatenating them works before any assignment.
         */
        public String title = "";
        public double star;
        public String cost2;
        public String adept;
        public String hospital = "";
        public String ysattitude;
        public String cost;
        public String previoushosname;
    }
}
