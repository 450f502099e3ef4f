/*
 * Holds department groups, each with an int id, a name and a list of departments. Both the group
 * and each department carry an isSelected flag for marking choices.
 */
package com.tortevio.yjyghw.bean;

import com.tortevio.yjyghw.net.ApiBaseBeanYjy;

import java.io.Serializable;
import java.util.List;

public class DepBeanYjy extends ApiBaseBeanYjy implements Serializable {
    public String result;
    public List<ObjBean> obj;

    public static class ObjBean {
        /**
         * The group flag starts false explicitly, and the department flag reads false until set,
         * so nothing begins selected.
         */
        public boolean isSelected = false;
        public int standardDepartmentGroupId;
        public String standardDepartmentGroupName;
        public List<StandardDepartmentsBean> standardDepartments;

        public static class StandardDepartmentsBean implements Serializable{
            public String standardDepartmentName;
            public int standardDepartmentId;
            public boolean isSelected;
        }

    }
}
