/*
 * Describes one doctor in detail. data holds the doctor's profile, fees, switches and hospital
 * links, and data3 holds further doctors as DoctorListBeanYjy.DataBean items. Inside DataBean some
 * fields are public and read directly, and the rest are private and reached through getter and
 * setter pairs; every private field has such a pair. The accessors hold no logic, so nothing is
 * checked or converted on the way in or out.
 */
package com.tortevio.yjyghw.bean;

import com.tortevio.yjyghw.net.ApiBaseBeanYjy;

import java.io.Serializable;
import java.util.List;

public class DoctorDetailBeanYjy extends ApiBaseBeanYjy implements Serializable {

    /**
     * A single profile object rather than a list; it reads null if nothing ever set it.
     */
    public DataBean data;
    /**
     * Shares its element type with DoctorListBeanYjy.data, so entries from either list are
     * interchangeable without conversion.
     */
    public List<DoctorListBeanYjy.DataBean> data3;

    /**
     * Fields are declared in two places: most at the top, and the last six after the accessors.
     * Java allows either placement, and it changes nothing about access.
     */
    public static class DataBean implements Serializable {
        /**
         * Cost values are text, so arithmetic or comparison needs parsing first, and they read
         * null until set.
         */
        public String net_cost;//网络价格
        /**
         * netreg is an int beside the text net_cost. It reads 0 until set, and nothing here limits
         * its range.
         */
        public int netreg;//网络接诊开关
        public String video_cost;//视频收费
        /**
         * Private like most fields below, so code outside reaches videoreg only through
         * getVideoreg and setVideoreg.
         */
        private int videoreg;//视频开关
        private int doctime;//医馆可以预约的总时间
        /**
         * isfav is an int rather than a boolean, so callers test it numerically; it reads 0 until
         * set.
         */
        private int isfav;
        public String doctag;//医生标签
        /**
         * Each private String from here on reads null until its setter runs, and its getter
         * returns that null unchanged.
         */
        private String username;
        private String userid;
        private String ysclinicaltitles;//主治标签   主任之类
        private String ysadmissionsnum;//病例数
        private String yspraise;//好评率
        private String previoushosname;//之前就职的医院
        private String ysadept;
        private String gettime;
        private String ysteachingtitles;
        private String yseffect;//点赞数
        private String ysattitude;//态度星级
        private String ysintroduction;//简介
        private String photo;//头像
        private String cost;//挂号费
        private String cost2;//门诊费
        private String num;
        private String catname;//科室
        private String catid;
        private String ysintroductionone;//详细简介
        private String gl_hospital;//关联的医院们
        private String yyaddress;

        /**
         selectnum设置选择固定的医馆,,gl_hospitalid:医院栏id,,,appshow:这个选项中显示的一周天数,31代表周一32代表周二.....
         */
        public int appshow;

        /**
         * hospital is a public field separate from the private hospital_name and hospital_address,
         * so setting one never changes the others.
         */
        public String hospital;//医院名
        /**
         * Any value other than the three listed, including the default 0, matches none of the
         * listed modes.
         */
        public int style;  // 1线上,  2线下  3线上+线下
        public int selectnum; // 1固定医院    0不固定医院
        public String title;
        public String gl_hospitalid;
        public String levelName;//医馆的职称
        public String gl_levelName;//关联医馆的职称


        /**
         * Returns the stored value as is; nothing maps it to a boolean.
         */
        public int getVideoreg() {
            return videoreg;
        }

        /**
         * Stores any int without a range check.
         */
        public void setVideoreg(int videoreg) {
            this.videoreg = videoreg;
        }

        /**
         * Returns the stored count unchanged, or 0 if it was never set.
         */
        public int getDoctime() {
            return doctime;
        }

        public void setDoctime(int doctime) {
            this.doctime = doctime;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getYsclinicaltitles() {
            return ysclinicaltitles;
        }

        public void setYsclinicaltitles(String ysclinicaltitles) {
            this.ysclinicaltitles = ysclinicaltitles;
        }

        public String getYsadmissionsnum() {
            return ysadmissionsnum;
        }

        public void setYsadmissionsnum(String ysadmissionsnum) {
            this.ysadmissionsnum = ysadmissionsnum;
        }

        public String getYspraise() {
            return yspraise;
        }

        public void setYspraise(String yspraise) {
            this.yspraise = yspraise;
        }

        public String getPrevioushosname() {
            return previoushosname;
        }

        public void setPrevioushosname(String previoushosname) {
            this.previoushosname = previoushosname;
        }

        public String getYsadept() {
            return ysadept;
        }

        public void setYsadept(String ysadept) {
            this.ysadept = ysadept;
        }

        public String getGettime() {
            return gettime;
        }

        public void setGettime(String gettime) {
            this.gettime = gettime;
        }

        public String getYsteachingtitles() {
            return ysteachingtitles;
        }

        public void setYsteachingtitles(String ysteachingtitles) {
            this.ysteachingtitles = ysteachingtitles;
        }

        public String getYseffect() {
            return yseffect;
        }

        public void setYseffect(String yseffect) {
            this.yseffect = yseffect;
        }

        public String getYsattitude() {
            return ysattitude;
        }

        public void setYsattitude(String ysattitude) {
            this.ysattitude = ysattitude;
        }

        public String getYsintroduction() {
            return ysintroduction;
        }

        public void setYsintroduction(String ysintroduction) {
            this.ysintroduction = ysintroduction;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getCatname() {
            return catname;
        }

        public void setCatname(String catname) {
            this.catname = catname;
        }

        public String getCatid() {
            return catid;
        }

        public void setCatid(String catid) {
            this.catid = catid;
        }

        public String getYsintroductionone() {
            return ysintroductionone;
        }

        public void setYsintroductionone(String ysintroductionone) {
            this.ysintroductionone = ysintroductionone;
        }

        public String getGl_hospital() {
            return gl_hospital;
        }

        public void setGl_hospital(String gl_hospital) {
            this.gl_hospital = gl_hospital;
        }

        public String getYyaddress() {
            return yyaddress;
        }

        public void setYyaddress(String yyaddress) {
            this.yyaddress = yyaddress;
        }

        /**
         * Backed by a field declared at the end of the class, below all accessors.
         */
        public String getYsattitude_desc() {
            return ysattitude_desc;
        }

        public void setYsattitude_desc(String ysattitude_desc) {
            this.ysattitude_desc = ysattitude_desc;
        }

        /**
         * follow is an int and reads 0 until set.
         */
        public int getFollow() {
            return follow;
        }

        public void setFollow(int follow) {
            this.follow = follow;
        }

        public String getHospital_address() {
            return hospital_address;
        }

        public void setHospital_address(String hospital_address) {
            this.hospital_address = hospital_address;
        }

        public String getHospital_name() {
            return hospital_name;
        }

        public void setHospital_name(String hospital_name) {
            this.hospital_name = hospital_name;
        }

        /**
         * This hospitalid is an int, while hospitalid in DoctorListBeanYjy.DataBean is a String,
         * so values don't pass between the two without conversion.
         */
        public int getHospitalid() {
            return hospitalid;
        }

        public void setHospitalid(int hospitalid) {
            this.hospitalid = hospitalid;
        }

        /**
         * Returns text, not a boolean, so callers test its contents.
         */
        public String getYibao() {
            return yibao;
        }

        public void setYibao(String yibao) {
            this.yibao = yibao;
        }

        /**
         * cost and cost2 are separate strings; neither getter parses them or supplies a default.
         */
        public String getCost2() {
            return cost2;
        }

        public void setCost2(String cost2) {
            this.cost2 = cost2;
        }

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public int getIsfav() {
            return isfav;
        }

        /**
         * Stores the given int as is, so toggling the value means writing a new number.
         */
        public void setIsfav(int isfav) {
            this.isfav = isfav;
        }

        private String ysattitude_desc;
        private int follow;
        private String hospital_address;//医院地址
        private String hospital_name;//医院名
        private int hospitalid;//医院id
        private String yibao;//是否支持医保
    }
}
