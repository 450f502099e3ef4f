/*
 * Shows a bottom sheet confirming a submitted comment, where the close icon and the button both
 * notify the listener and then dismiss the sheet. The callback takes no arguments, so the caller
 * cannot tell which control was tapped.
 */
package com.tortevio.yjyghw.widget.XpopueView;

import android.app.Activity;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.ruffian.library.widget.RTextView;
import com.tortevio.yjyghw.R;

/**
 * @function 底部弹框评论成功
 */
public class BottomPopCommentSuccessOrderWindowYjy extends BottomPopupView {
    private OnSureClickListener onSureClickListener;
    private Activity context;

    public BottomPopCommentSuccessOrderWindowYjy(@NonNull Activity context, OnSureClickListener onSureClickListener) {
        super(context);
        this.context = context;
        this.onSureClickListener = onSureClickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView ivClose = findViewById(R.id.img);
        RTextView btnSubmit = findViewById(R.id.btn_submit);


        ivClose.setOnClickListener(view -> {
            // On both paths the callback runs before dismiss, and neither path checks for null, so
            // a listener must be supplied.
            onSureClickListener.onSure();
            dismiss();
        });

        btnSubmit.setOnClickListener(view -> {
            onSureClickListener.onSure();

            dismiss();
        });


    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_bottom_comment_success_order_yjy;
    }

    public interface OnSureClickListener {
        void onSure();
    }

}
