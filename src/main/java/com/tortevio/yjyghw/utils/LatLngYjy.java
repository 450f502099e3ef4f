package com.tortevio.yjyghw.utils;

/**
 * 描述：经纬度
 */
public class LatLngYjy {
    public final double latitude;
    public final double longitude;

    public LatLngYjy(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
