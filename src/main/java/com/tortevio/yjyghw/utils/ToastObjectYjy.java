package com.tortevio.yjyghw.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * 描述：全局唯一的 Toast，新提示替换旧提示，可在任意线程调用
 */
public class ToastObjectYjy {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Toast toast;

    public static void showShort(final String msg) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            HANDLER.post(() -> showShort(msg));
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(UtilsYjy.getContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }
}
