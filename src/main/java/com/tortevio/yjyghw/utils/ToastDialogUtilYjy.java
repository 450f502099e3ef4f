package com.tortevio.yjyghw.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.tortevio.yjyghw.R;

/**
 * 描述：屏幕居中、对话框样式的短提示（toast_dialog_yjy），新提示替换旧提示
 */
public class ToastDialogUtilYjy {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Toast toast;

    public static void showShort(Context context, final String msg) {
        // 界面已关闭（如 Fragment 的 getActivity() 为 null）时用 Application
        final Context ctx = context != null ? context.getApplicationContext() : UtilsYjy.getContext();
        if (Looper.myLooper() != Looper.getMainLooper()) {
            HANDLER.post(() -> show(ctx, msg));
            return;
        }
        show(ctx, msg);
    }

    private static void show(Context context, String msg) {
        if (toast != null) {
            toast.cancel();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.toast_dialog_yjy, null);
        TextView tips = view.findViewById(R.id.tips_tv);
        tips.setText(msg);
        toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
