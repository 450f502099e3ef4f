/*
 * Shows a bottom sheet with two text blocks given to the constructor. They are placed into
 * tv_content and tv_doc_content when the popup library builds the view in onCreate.
 */
package com.tortevio.yjyghw.widget.XpopueView;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.tortevio.yjyghw.R;

/**
 * @function 底部弹框 医生详情
 */
public class BottomPopDoctorDetailWindowYjy extends BottomPopupView {
    private OnSureClickListener onSureClickListener;
    private String text;
    String docText;

    public BottomPopDoctorDetailWindowYjy(@NonNull Context context, String text, String docText, OnSureClickListener onSureClickListener) {
        super(context);
        this.text = text;
        this.docText = docText;
        this.onSureClickListener = onSureClickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvContent = findViewById(R.id.tv_content);
        TextView tvDocContent = findViewById(R.id.tv_doc_content);

        // The fields are read only here, so both texts must be set before the sheet is built.
        tvContent.setText(text);
        tvDocContent.setText(docText);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_bottom_doctor_detail_yjy;
    }

    public interface OnSureClickListener {
        void onSure(int pos);
    }
}
