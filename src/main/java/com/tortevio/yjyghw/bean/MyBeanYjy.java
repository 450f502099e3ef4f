/*
 * Carries three counts, all held as strings, so arithmetic on them needs parsing first.
 */
package com.tortevio.yjyghw.bean;

import com.tortevio.yjyghw.net.ApiBaseBeanYjy;

import java.io.Serializable;

public class MyBeanYjy extends ApiBaseBeanYjy implements Serializable {

    public String patientsCount;
    public String askCount;
    public String docFavCount;
}
