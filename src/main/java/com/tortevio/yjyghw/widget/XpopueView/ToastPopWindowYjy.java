/*
 * Confirmation popup asking whether to delete the patient entry named by name; confirm calls
 * onListener.onQueDing and then dismisses, while cancel only dismisses.
 */
package com.tortevio.yjyghw.widget.XpopueView;

import android.app.Activity;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.ruffian.library.widget.RTextView;
import com.tortevio.yjyghw.R;

public class ToastPopWindowYjy extends CenterPopupView {
    OnListener onListener;
    private Activity activity;
    private String name;
    private RTextView tv_cancel, tv_que_ding;
    private TextView tv_content;


    public ToastPopWindowYjy(Activity activity, String name, OnListener onListener) {
        super(activity);
        this.activity = activity;
        this.name = name;
        this.onListener = onListener;

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_toast_yjy;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_que_ding = findViewById(R.id.tv_que_ding);

        tv_content = findViewById(R.id.tv_content);
        // The name appears in quotation marks on the second line, after the line break.
        tv_content.setText("确定要删除" + "\n" + "就诊人“" + name + "”信息");

        // The listener runs before dismiss, while the popup still shows; a null listener from the
        // constructor makes this click throw NullPointerException.
        tv_que_ding.setOnClickListener(view -> {
            onListener.onQueDing();
            dismiss();
        });
        tv_cancel.setOnClickListener(view -> dismiss());


    }

    public interface OnListener {
        void onQueDing();
    }

}
