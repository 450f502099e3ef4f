/*
 * Holds search results split into doctors and hospitals, plus an int result. Each hospital hit
 * carries its own doctors typed as HospitalListBeanYjy.DataBean.DoctorBean, while top-level doctor
 * hits use the separate DoctorBean below, so the two doctor shapes differ.
 */
package com.tortevio.yjyghw.bean;

import com.tortevio.yjyghw.net.ApiBaseBeanYjy;

import java.io.Serializable;
import java.util.List;

public class SearchBeanYjy extends ApiBaseBeanYjy implements Serializable {


    public int result;
    public List<DoctorBean> doctor;
    public List<HospitalBean> hospital;

    public static class DoctorBean implements Serializable{

        public String userid;
        public String nickname;
        public String avatar;
        public String title;
        public String honor;
        public String ysattitude;
        public String doctag;
        public String num;
        /**
         * star and years are strings here, unlike the double star and int years of
         * HospitalListBeanYjy's DoctorBean, so values move between the two only with parsing.
         */
        public String star;
        public String adept;
        public String hospital;
        public String startdate;
        public String gl_hospital;
        public int style;
        public String videoreg;
        public String tagcolor;
        public String cat2;
        public String hospitalid;
        public String praise;
        public String years;
        public String cost;
        public String ysclinicaltitles;
        public String levelName;
        public String yibao;
        public String username;
        public String catname;
        public String oldhospital;

    }

    public static class HospitalBean implements Serializable{

        public String hospitalid;
        public String hospitalname;
        public String avatar;
        public String tag;
        public String rank;
        public String lng;
        public String intro;
        public String gl;
        public String lat;
        public String distance;
        public String levelName;
        public String yibao;
        public String address;
        public String hotcatname;
        /**
         * The element type comes from HospitalListBeanYjy, so changes there reshape this list too.
         */
        public List<HospitalListBeanYjy.DataBean.DoctorBean> doctor;


    }
}
