/*
 * Lists hospitals, each with an address, rank, coordinates, tags, counts and a nested list of its
 * doctors. The nested DoctorBean is also the element type of SearchBeanYjy.HospitalBean.doctor, so
 * changing its fields affects both responses. All fields are public and hold no logic.
 */
package com.tortevio.yjyghw.bean;

import com.tortevio.yjyghw.net.ApiBaseBeanYjy;

import java.io.Serializable;
import java.util.List;

public class HospitalListBeanYjy extends ApiBaseBeanYjy implements Serializable {


    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public String address;
        public String hospitalid;
        public String hospitalname;
        public String rank;
        public String gl;
        public String lng;
        public String lat;
        public String tag;
        public String yysection;
        public String avatar;
        public String hospitalLevel;
        public String hospitalType;
        public String levelName;
        public String yibao;
        public String num;
        /**
         * list_doctor is a single string, while doctor below is a typed list; they are separate
         * fields.
         */
        public String list_doctor;
        /**
         * distance is text, like lat and lng, so sorting by it needs parsing first.
         */
        public String distance;
        public String hotcatname;
        public List<DoctorBean> doctor;

        public static class DoctorBean implements Serializable {

            public String userid;
            public String nickname;
            public String avatar;
            public String title;
            public String honor;
            public String ysattitude;
            public String doctag;
            public String num;
            public String doctag2;
            /**
             * star is a double and years is an int here, so they are read as numbers directly.
             */
            public double star;
            public String adept;
            public String hospital;
            public String startdate;
            public String gl_hospital;
            /**
             * style and videoreg are ints and read 0 until set.
             */
            public int style;
            public int videoreg;
            public String cat2;
            public String listorder;
            public String hospitalid;
            public String praise;
            public String cost;
            public String doc_status;
            public String cost2;
            public String levelName;
            public String cost3;
            public String yibao;
            public String username;
            public String catname;
            public int years;
        }
    }
}
