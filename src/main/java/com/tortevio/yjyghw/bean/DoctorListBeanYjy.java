/*
 * Lists doctors as DataBean items that also serve as multi-type entries for the
 * BaseRecyclerViewAdapterHelper adapters. getItemType returns whatever itemType holds, which lets
 * an adapter pick a layout for each row. Other response types reuse DataBean for their doctor
 * lists. hospital is a wildcard list, so its elements come back typed as Object.
 */
package com.tortevio.yjyghw.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tortevio.yjyghw.net.ApiBaseBeanYjy;

import java.io.Serializable;
import java.util.List;

public class DoctorListBeanYjy extends ApiBaseBeanYjy implements Serializable {

    public List<?> hospital;
    public List<DataBean> data;

    public static class DataBean implements Serializable, MultiItemEntity {
        /**
         * Six row kinds are numbered 1 through 6. itemType defaults to 0, which matches none of
         * them until code sets it.
         */
        public static final int TITLE = 1;
        public static final int TITLE2 = 2;
        public static final int TITLE3 = 3;
        public static final int EMPTY = 4;
        public static final int ITEM1 = 5;
        public static final int ITEM2 = 6;
        public int itemType;
        /**
         * showCatname, isGl and showHos start false, and nothing in this class changes them.
         */
        public boolean showCatname = false;

        public boolean isGl = false;
        public boolean showHos = false;

        public String up;
        public String gl_hospital;
        public String yibao;
        public String hospital;
        public String hospitalid;
        public String title;
        public String userid;
        public String username;
        public int videoreg;
        public String video_cost;
        public int netreg;
        public String praise;
        public String years;
        public String adept;
        /**
         * star is a double, while most numeric-looking fields here, such as years and praise, are
         * strings.
         */
        public double star;
        public String catname;
        public String avatar;
        public String honor;
        public String cat2;
        public String startdate;
        public String num;
        public String listorder;
        public String cost;
        public String cost2;
        public String ysattitude;
        public String cost3;
        public String doctag;
        public String levelName;
        public String tagcolor;
        public int style;
        public String worktime;
        public String time;
        public int ask;
        public String ysclinicaltitles;
        public String resttime;
        public String oldhospital;

        @Override
        public int getItemType() {
            return itemType;
        }
    }
}
