/*
 * Shows a list of image sources in a fullscreen black dialog that holds a ViewPager, with one page
 * per entry, and opens it on a chosen index. An anonymous PagerAdapter creates each page as an
 * ImageView when it is needed, loads the entry with Glide and removes the view again when the
 * pager drops it. A tap on any page dismisses the dialog that all pages share.
 */
package com.tortevio.yjyghw.widget.picture;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.tortevio.yjyghw.R;

import java.util.ArrayList;

/**
 * 描述：大图预览，全屏左右滑动查看，点击图片关闭
 */
public class ImageUtilsYjy {

    /**
     * 打开大图预览
     *
     * @param position 先显示的图片下标
     * @param list     图片地址（网络地址、content:// 或本地路径）
     */
    public static void skipToBigPic(Activity activity, int position, ArrayList<String> list) {
        // Nothing is shown for a missing or finishing activity, or for a null or empty list, so
        // the adapter below always has at least one entry.
        if (activity == null || activity.isFinishing() || list == null || list.isEmpty()) {
            return;
        }
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager pager = new ViewPager(activity);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the ImageView itself as the page key, so an identity
                // check is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int pos) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Every page captures the same dialog, so tapping any image closes the whole
                // preview.
                imageView.setOnClickListener(v -> dialog.dismiss());
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                // Glide is bound to the activity's lifecycle; an entry that fails to load shows
                // img_empty instead.
                Glide.with(activity).load(list.get(pos)).error(R.mipmap.img_empty).into(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int pos, @NonNull Object object) {
                // object is the ImageView that instantiateItem returned for this position.
                container.removeView((View) object);
            }
        });
        // Clamps the start index into 0..size-1: with 3 images, position 5 opens page 2 and -1
        // opens page 0.
        pager.setCurrentItem(Math.max(0, Math.min(position, list.size() - 1)));
        dialog.setContentView(pager);
        dialog.show();
    }
}
