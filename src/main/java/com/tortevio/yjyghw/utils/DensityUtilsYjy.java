package com.tortevio.yjyghw.utils;

import android.content.Context;

/**
 * 描述：尺寸换算
 */
public class DensityUtilsYjy {

    /**
     * dp 转 px（四舍五入）
     */
    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
