/*
 * Shows a bottom sheet with a fixed hospital-introduction heading. Its body is rendered with
 * Html.fromHtml from the text given to the constructor, after div tags are removed.
 */
package com.tortevio.yjyghw.widget.XpopueView;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.tortevio.yjyghw.R;

/**
 * @function 底部弹框 医院详情
 */
public class BottomPopHosDetailWindowYjy extends BottomPopupView {
    private String text;

    public BottomPopHosDetailWindowYjy(@NonNull Context context, String text) {
        super(context);
        this.text = text;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvContent = findViewById(R.id.tv_content);
        tvTitle.setText("医院介绍");

        tvContent.setText(Html.fromHtml(replaceDiv(text)));
    }

    /**
     * Removes only the literal tags <div> and </div>, so a tag with attributes such as <div
     * class="a"> stays. A null input throws inside the try, and the body becomes an empty string.
     */
    private String replaceDiv(String s) {
        try {
            return s.replaceAll("<div>", "").replaceAll("</div>", "");

        } catch (Exception e) {
            return "";
        }

    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.hospital_content_yjy;
    }


}
