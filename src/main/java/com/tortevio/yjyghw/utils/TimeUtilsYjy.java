package com.tortevio.yjyghw.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 描述：时间工具
 */
public class TimeUtilsYjy {

    /**
     * 毫秒时间戳按给定格式转字符串
     */
    public static String millis2String(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }

    /**
     * 将 yyyy-MM-dd 字符串转为日期（当天 0 点），解析失败时返回当前时间
     */
    public static Date stringToDate(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            return sdf.parse(time);
        } catch (Exception e) {
            return new Date();
        }
    }
}
