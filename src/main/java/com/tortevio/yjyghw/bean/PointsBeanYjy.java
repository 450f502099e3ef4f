/*
 * Holds one int type that the constructor sets; the field stays public and writable.
 */
package com.tortevio.yjyghw.bean;

import java.io.Serializable;

public class PointsBeanYjy implements Serializable {

    public int type;
    public PointsBeanYjy(int type){
        this.type = type;
    }
}
