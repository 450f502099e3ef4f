/*
 * Bundles several home sections in one object: a list type string, storage settings, departments,
 * and news and video items that reuse the DataBean types of NewsBeanYjy and VideoListBeanYjy.
 */
package com.tortevio.yjyghw.bean;

import com.tortevio.yjyghw.net.ApiBaseBeanYjy;

import java.io.Serializable;
import java.util.List;

public class HomeBeanYjy extends ApiBaseBeanYjy implements Serializable {

    public String listtype;
    public OssBean oss;
    public List<DepartmentBean> department;
    public List<NewsBeanYjy.DataBean> news;
    public List<VideoListBeanYjy.DataBean> video;


    /**
     * Storage endpoint, bucket names and key pair, all plain strings with no defaults.
     */
    public static class OssBean implements Serializable {
        public String accesskeyid;
        public String accesskeysecret;
        public String endpoint;
        public String bucketname;
        public String bucketname_feedback;
    }

    public static class DepartmentBean implements Serializable {
        public String catid;
        public String name;
        public String icon;
    }
}
