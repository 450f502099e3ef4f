package com.tortevio.yjyghw.bean;

import com.tortevio.yjyghw.net.ApiBaseBeanYjy;

import java.io.Serializable;
import java.util.List;

/**
 * Video list (getvideolist, video_collect list, and the video entries of the home response).
 */
public class VideoListBeanYjy extends ApiBaseBeanYjy implements Serializable {

    public List<DataBean> data;

    public static class DataBean implements Serializable {
        /**
         * An int: it is put with putSerializable and read back with getIntExtra("video_id").
         */
        public int vod_id;
        public String title;
        public String thumb;
        public int views;
        public int favnum;
        /**
         * 0 shows the not-favourited icon, anything else the favourited one.
         */
        public int isfav;
        public String dep_id;
    }
}
