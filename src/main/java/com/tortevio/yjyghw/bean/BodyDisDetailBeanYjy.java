/*
 * Holds one disease detail result: the disease record itself, related diseases as id and name
 * pairs, a category name, and doctors typed as DoctorListBeanYjy.DataBean. Every field is public
 * and holds no logic, so callers read and write them directly.
 */
package com.tortevio.yjyghw.bean;

import com.tortevio.yjyghw.net.ApiBaseBeanYjy;

import java.io.Serializable;
import java.util.List;

public class BodyDisDetailBeanYjy extends ApiBaseBeanYjy implements Serializable {

     public DiseaseBean disease;
     public List<DiseaseListBean> disease_list;
     public String catname;

    public List<DoctorListBeanYjy.DataBean> doctor;

    public static class DiseaseListBean implements Serializable {
         public String id;
         public String name;
    }
    /**
     * Every value here is text, including ids, orderby and dateline, so numeric comparison or
     * sorting needs parsing first.
     */
    public static class DiseaseBean implements Serializable{
         public String disease_id;
         public String thumb;
         public String disease_name;
         public String dep_id;
         public String dep_name;
         public String summary;
         public String misun;
         public String diagnose;
         public String orderby;
         public String dateline;
         public String adapt;
         public String alias_name;
         public String attention;
    }
}
