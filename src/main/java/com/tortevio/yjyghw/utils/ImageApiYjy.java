package com.tortevio.yjyghw.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tortevio.yjyghw.R;

/**
 * 描述：Glide 加载网络图片
 */
public class ImageApiYjy {

    /**
     * 加载图片，占位与失败图为 img_empty
     */
    public static void displayImage(Context context, ImageView imageView, String url) {
        displayImage(context, imageView, url, R.mipmap.img_empty, R.mipmap.img_empty);
    }

    /**
     * 加载图片，指定占位图与失败图
     */
    public static void displayImage(Context context, ImageView imageView, String url, int placeholder, int error) {
        if (context == null || imageView == null) {
            return;
        }
        // 已销毁的 Activity 交给 Glide 会抛异常
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(error).fallback(error))
                .into(imageView);
    }
}
