/*
 * Inflates an empty-state view with a message and an image and installs it on a BaseQuickAdapter,
 * then asks the adapter to redraw. The instance overload can hide the image and also empties the
 * adapter's rows. The error overload that takes a reason builds a retry message and hands it to
 * the two-argument form.
 */
package com.tortevio.yjyghw.utils;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tortevio.yjyghw.R;

/**
 * ==============================================
 * <p>
 * 描述：无数据、加载中、失败页面显示背景和点击事件icon和文字可以自定义添加
 * <p>
 * <p>
 * ===============================================
 */

public class EmptyUtilYjy {

    public static void setAdapterView(Activity context, BaseQuickAdapter baseQuickAdapter, String text, int imgId) {
        View view = context.getLayoutInflater().inflate(R.layout.view_empty_util_yjy, null);
        TextView textView = view.findViewById(R.id.tv_empty_data);
        textView.setText(text);
        final ImageView imageView = view.findViewById(R.id.img);
        imageView.setImageResource(imgId);
        baseQuickAdapter.setEmptyView(view);
        baseQuickAdapter.notifyDataSetChanged();
    }

    public void setAdapterView(Activity context, BaseQuickAdapter baseQuickAdapter, String text, int imgId, boolean hideImage) {
        View view = context.getLayoutInflater().inflate(R.layout.view_empty_util_yjy, null);
        TextView textView = view.findViewById(R.id.tv_empty_data);
        textView.setText(text);
        if (hideImage) {
            view.findViewById(R.id.img).setVisibility(View.GONE);
        }
        // Clearing the data first leaves the adapter with no rows, which is when BaseQuickAdapter
        // shows its empty view. The static overload keeps existing rows.
        baseQuickAdapter.getData().clear();
        baseQuickAdapter.setEmptyView(view);
        baseQuickAdapter.notifyDataSetChanged();
    }

    /**
     * 等待加载界面
     */
    public void showLoadView(final BaseQuickAdapter baseQuickAdapter) {
    }

    public void showEmptyView(BaseQuickAdapter baseQuickAdapter) {
    }


    /**
     * 加载失败界面
     */
    public void showErrorView(BaseQuickAdapter baseQuickAdapter, String msg, View.OnClickListener onClickListener) {

        // For the reason "timeout" the text is "加载失败，原因：timeout" followed by a second line,
        // "点击重试".
        String content = "加载失败，原因：" + msg + "\n点击重试";

        showErrorView(baseQuickAdapter, content);
    }

    /**
     * 加载失败界面
     */
    public void showErrorView(BaseQuickAdapter baseQuickAdapter, String text) {
    }
}
