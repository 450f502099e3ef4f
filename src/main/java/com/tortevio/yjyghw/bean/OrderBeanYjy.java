/*
 * Describes one appointment order in data: ids, status strings, patient details, hospital and
 * department, schedule fields, flags stored as ints, and attached case lists. OrderListBeanYjy
 * reuses DataBean as the element type of its list.
 */
package com.tortevio.yjyghw.bean;

import com.tortevio.yjyghw.net.ApiBaseBeanYjy;

import java.io.Serializable;
import java.util.List;

/**
 * 我的预约
 */
public class OrderBeanYjy extends ApiBaseBeanYjy implements Serializable {

    public DataBean data;

    public static class DataBean implements Serializable {

        public String iHospitalOrderID;
        public String clientToken;
        public String fee;
        public String id;
        public String created_at;
        public String updated_at;
        public String order_status;
        public String lastpaytime;
        /**
         * Flags such as is_sms_send, can_cancel and expired are ints, so they read 0 until set and
         * are compared as numbers.
         */
        public int is_sms_send;
        public String platform;
        public String docid;
        public String userapp;
        public int patient_type;
        public String cost;
        /**
         * order_id is a double, unlike id and iHospitalOrderID, which are strings.
         */
        public double order_id;
        public String department_name;
        public String hospital_name;
        public String hospital_address;
        public String hospitalTel;
        public String disease;
        public int is_gua_hao;
        public int netreg;
        public int videoreg;
        public String time;
        public int hospital_id;
        public String title;
        public String patient_id_no;
        public String patient_name;
        public String user_info_id;

        public String avatar;
        public int duty_code;
        public String duty_date;
        public int tip;
        public String patient_mobile_no;
        public int can_cancel;
        public int recognition_code;
        public String ampm;
        public int statusPay;
        public int department_id;
        public int need_ns;
        public int need_ts;
        public int statusReply;
        public String doctor_skill;
        public int dengtauid;
        public int expired;
        public String doctor_title;

        /**
         * cases is a list of strings, and appendcase groups further cases, each with its own
         * disease and date.
         */
        public List<String> cases;
        public List<AppendcaseBean> appendcase;
        public String statusMsg;
        public String commented;
        public String week;
        public int isPrescription;

        public static class AppendcaseBean implements Serializable {
            public String disease;
            public String dateline;
            public List<String> cases;
        }
    }
}
