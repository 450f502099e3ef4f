package com.tortevio.yjyghw.bean;

import com.tortevio.yjyghw.net.ApiBaseBeanYjy;

import java.io.Serializable;
import java.util.List;

/**
 * One entry per upcoming day of a doctor's schedule (op=getdoctimexx).
 */
public class DoctorDutyBeanYjy extends ApiBaseBeanYjy implements Serializable {

    public List<DataBean> data;

    public static class DataBean implements Serializable {
        /**
         * Client-side selection flags, 1 for the selected half-day; the server never sends them.
         */
        public int amStart;
        public int pmStart;
        public int nmStart;

        /**
         * "yyyy-MM-dd", joined with "上午"/"下午" to make the booking time.
         */
        private String dateline;
        private String date;
        private String week;
        /**
         * "剩余N" is bookable, text with "满" is full, "停诊" or "" shows 无号. Never null: the
         * adapters call contains() on them outside any try.
         */
        private String am;
        private String pm;

        public String getDateline() {
            return dateline;
        }

        public String getDate() {
            return date;
        }

        public String getWeek() {
            return week;
        }

        public String getAm() {
            return am;
        }

        public String getPm() {
            return pm;
        }
    }
}
