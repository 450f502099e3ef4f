/*
 * Holds a doctor's reviews: a total count as text, per-tag counts, and review entries with a star
 * value, author, content, date, tags and a reply.
 */
package com.tortevio.yjyghw.bean;

import com.tortevio.yjyghw.net.ApiBaseBeanYjy;

import java.io.Serializable;
import java.util.List;

public class DoctorEvaluateBeanYjy extends ApiBaseBeanYjy implements Serializable {

    public String num;
    public List<Tags> tags;
    public List<DoctorEvaluateInfo> data;

    public static class Tags implements Serializable {
        public String num;
        public String tag;
    }

    public static class DoctorEvaluateInfo implements Serializable {

        public String star;
        public String nickname;
        public String content;
        public String answerdate;
        public String yyusername;
        /**
         * reply has package access and a public getter but no setter, so code outside this package
         * can only read it.
         */
        String reply;
        public List<String> tags;

        public String getReply() {
            return reply;
        }
    }
}
