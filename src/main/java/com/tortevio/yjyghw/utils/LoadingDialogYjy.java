package com.tortevio.yjyghw.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;
import android.widget.TextView;

import com.tortevio.yjyghw.R;

/**
 * 描述：加载中对话框（dialog_loading_yjy），不可取消
 */
public class LoadingDialogYjy {
    private final Context context;
    private Dialog dialog;

    public LoadingDialogYjy(Context context) {
        this.context = context;
    }

    /**
     * 显示加载框，msg 为提示文字
     */
    public void popupDialog(String msg) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        if (dialog == null) {
            dialog = new Dialog(context, R.style.dialog_loading);
            dialog.setContentView(R.layout.dialog_loading_yjy);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
        TextView msgView = dialog.findViewById(R.id.loading_msg);
        msgView.setText(msg);
        if (!dialog.isShowing()) {
            try {
                dialog.show();
            } catch (WindowManager.BadTokenException e) {
                // 非 Activity 的 Context 无法显示对话框
            }
        }
    }

    /**
     * 关闭加载框
     */
    public void hideDialog() {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                // 窗口已随 Activity 销毁
            }
        }
    }
}
