/*
 * Shows a centered confirm dialog with a message and one or two buttons, and reports the tapped
 * button to an optional listener. Each static showDialog overload builds an XPopup that neither
 * the back key nor an outside tap can close. It passes the private constructor either a plain
 * message or a styled SpannableStringBuilder, plus the button labels. onCreate fills in the
 * message and, in single-button mode, hides the left button and its divider. It then wires both
 * buttons to dismiss the dialog before calling the listener.
 */
package com.tortevio.yjyghw.widget.XpopueView;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.tortevio.yjyghw.R;

/**
 * @function 弹框
 */
public class CommonTipsDialogYjy extends CenterPopupView {
    private OnButtonClickListener onButtonClickListener;
    /**
     * Each overload sets exactly one of tipsString and tipStringBuilder, and onCreate prefers
     * tipsString when it is non-null.
     */
    private String tipsString,leftStr,rightStr;
    private SpannableStringBuilder tipStringBuilder;
    /**
     * True only for the single-button overload, which passes a null leftStr that is never shown.
     */
    private boolean isOneButtom;


    /**
     * Plain message with the default labels: cancel on the left and confirm on the right.
     */
    public static void showDialog(Context context, String tips, OnButtonClickListener onButtonClickListener) {
        // With the back key and outside taps disabled, only the two buttons can close the dialog.
        new XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new CommonTipsDialogYjy(context, null, tips, "取消", "确定", false, onButtonClickListener))
                .show();
    }

    /**
     * Styled message with the default labels.
     */
    public static void showDialog(Context context, SpannableStringBuilder tipStringBuilder, OnButtonClickListener onButtonClickListener) {
        new XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new CommonTipsDialogYjy(context, tipStringBuilder, null,"取消", "确定", false, onButtonClickListener))
                .show();
    }

    /**
     * Single-button form: only rightStr is used, and the left button and its divider are hidden.
     */
    public static void showDialog(Context context, String tips, String rightStr, OnButtonClickListener onButtonClickListener) {
        new XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new CommonTipsDialogYjy(context, null, tips,null,rightStr, true, onButtonClickListener))
                .show();
    }

    /**
     * Plain message with caller-chosen labels on both buttons.
     */
    public static void showDialog(Context context, String tips, String leftStr, String rightStr, OnButtonClickListener onButtonClickListener) {
        new XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new CommonTipsDialogYjy(context, null, tips,leftStr,rightStr, false, onButtonClickListener))
                .show();
    }
    /**
     * Styled message with caller-chosen labels on both buttons.
     */
    public static void showDialog(Context context, SpannableStringBuilder tipStringBuilder, String leftStr, String rightStr, OnButtonClickListener onButtonClickListener) {
        new XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new CommonTipsDialogYjy(context, tipStringBuilder, null,leftStr,rightStr, false, onButtonClickListener))
                .show();
    }

    /**
     * Private, so dialogs are created only through showDialog and always use the non-dismissable
     * builder settings.
     */
    private CommonTipsDialogYjy(@NonNull Context context, SpannableStringBuilder tipStringBuilder, String tipsString,String leftStr,String rightStr, boolean isOneButtom, OnButtonClickListener onButtonClickListener) {
        super(context);
        this.tipsString = tipsString;
        this.tipStringBuilder = tipStringBuilder;
        this.leftStr=leftStr;
        this.rightStr=rightStr;
        this.isOneButtom = isOneButtom;
        this.onButtonClickListener = onButtonClickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTips = findViewById(R.id.tv_tips);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvSure = findViewById(R.id.tv_sure);

        // A null tipsString means a styled-message overload was used, so the builder text is shown
        // instead.
        if (tipsString != null) {
            tvTips.setText(tipsString);
        } else {
            tvTips.setText(tipStringBuilder);
        }
        if (!isOneButtom) {
            tvCancel.setText(leftStr);
        } else {
            tvCancel.setVisibility(View.GONE);
            findViewById(R.id.v_line).setVisibility(View.GONE);
        }
        tvSure.setText(rightStr);

        // Each button dismisses first and then calls the listener if one was given. With a null
        // listener the buttons only close the dialog.
        tvCancel.setOnClickListener(v -> {
            dismiss();
            if (onButtonClickListener != null) {
                onButtonClickListener.onLeftClick();
            }
        });

        tvSure.setOnClickListener(v -> {
            dismiss();
            if (onButtonClickListener != null) {
                onButtonClickListener.onRightClick();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_common_tips_yjy;
    }

    public interface OnButtonClickListener {
        void onLeftClick();

        void onRightClick();
    }
}
