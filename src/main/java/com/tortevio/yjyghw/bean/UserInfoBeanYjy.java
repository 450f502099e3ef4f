/*
 * Holds a user's token, id and mobile in obj, alongside an int result.
 */
package com.tortevio.yjyghw.bean;

import com.tortevio.yjyghw.net.ApiBaseBeanYjy;

import java.io.Serializable;

public class UserInfoBeanYjy extends ApiBaseBeanYjy implements Serializable {


    public ObjBean obj;
    public int result;

    public static class ObjBean implements Serializable {
        /**
         * token starts as an empty string rather than null.
         */
        public String token = "";
        public String id;
        public String mobile;
    }
}
