package com.tortevio.yjyghw.utils;

import android.util.Log;

/**
 * 描述：日志输出
 */
public class KLogYjy {
    private static final String TAG = "KLogYjy";

    public static void e(String msg) {
        Log.e(TAG, msg == null ? "null" : msg);
    }
}
