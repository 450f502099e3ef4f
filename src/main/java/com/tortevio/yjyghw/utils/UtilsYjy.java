package com.tortevio.yjyghw.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * 描述：持有应用的 Context，由 Application 在启动时 init
 */
public class UtilsYjy {
    @SuppressLint("StaticFieldLeak")
    private static Context context;

    private UtilsYjy() {
    }

    /**
     * 初始化，保存 ApplicationContext（AppYjy.onCreate 调用）
     */
    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    /**
     * 获取 ApplicationContext；未 init 时退回 utilcode 找到的 Application
     */
    public static Context getContext() {
        if (context == null) {
            context = Utils.getApp();
        }
        if (context == null) {
            throw new NullPointerException("UtilsYjy: call init(Context) first");
        }
        return context;
    }
}
