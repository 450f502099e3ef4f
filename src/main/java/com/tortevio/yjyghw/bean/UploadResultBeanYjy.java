/*
 * Holds an upload result's url, width, height and int type, with no base class.
 */
package com.tortevio.yjyghw.bean;

public class UploadResultBeanYjy {
    public int width;
    public int height;
    public String url;
    public int type;
}
