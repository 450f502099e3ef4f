/*
 * Holds the answer for one video: the base API bean wraps a data object with the video's own
 * details and a nested doctor record. All fields are private and read through getters; isfav alone
 * has a setter, so the favourite state is the only value callers can change once the object is
 * built.
 */
package com.tortevio.yjyghw.bean;

import com.tortevio.yjyghw.net.ApiBaseBeanYjy;

import java.io.Serializable;

/**
 * One video with its doctor (op=getvideoshow).
 */
public class VideoInfoResultYjy extends ApiBaseBeanYjy implements Serializable {

    /**
     * getData returns this as is, null when never set.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Serializable too, since serializing the outer result also writes this object and its
     * DoctorInfo.
     */
    public static class DataBean implements Serializable {
        private String title;
        private String description;
        private String thumb;
        private String playURL;
        private int isfav;
        /**
         * Never null: the play screen checks it for "北京" to offer booking.
         */
        private String city_name;
        /**
         * Sent on as catid to the more-doctors screen.
         */
        private String dep_id;
        private String department_name;
        private DoctorInfo doctorInfo;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getThumb() {
            return thumb;
        }

        public String getPlayURL() {
            return playURL;
        }

        public int getIsfav() {
            return isfav;
        }

        /**
         * Changes only this held object; nothing in this class sends the new state anywhere.
         */
        public void setIsfav(int isfav) {
            this.isfav = isfav;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getDep_id() {
            return dep_id;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public DoctorInfo getDoctorInfo() {
            return doctorInfo;
        }
    }

    /**
     * An empty doc_name means the video has no doctor.
     */
    public static class DoctorInfo implements Serializable {
        private String doc_id;
        private String doc_name;
        private String title;
        private String doctor_thumb;

        public String getDoc_id() {
            return doc_id;
        }

        public String getDoc_name() {
            return doc_name;
        }

        public String getTitle() {
            return title;
        }

        public String getDoctor_thumb() {
            return doctor_thumb;
        }
    }
}
