/*
 * Throttles repeated clicks by keeping the id and time of the last accepted click in static
 * fields, so every caller and instance shares one record. Each overload funnels into the same
 * check: a click is too fast only when it repeats the previous id within the window. A rejected
 * click leaves the record untouched, so the window is measured from the last accepted click.
 */
package com.tortevio.yjyghw.utils;

import com.blankj.utilcode.util.LogUtils;

/**
 * ==============================================
 * <p>
 * 描述：单例类，用与优化双击效果
 * <p>
 * <p>
 * ===============================================
 */
public class ClickUtilYjy {
    // 上次点击按钮的id
    private static int lastButtonId = -1;
    // 上次点击按钮具体时间
    public static long lastClickTime;
    // 双击之间的时间差
    // 这里设置了1200毫秒，你可以更改，时间越大，防止点击误判
    private static long DIFF = 1200;
    private static ClickUtilYjy INSTANCE;

    /**
     * 获取单例
     */
    public static ClickUtilYjy getInstance() {
        if (INSTANCE == null) {
            synchronized (ClickUtilYjy.class) {
                INSTANCE = new ClickUtilYjy();
            }
        }
        return INSTANCE;
    }

    /**
     * 構造方法
     */
    ClickUtilYjy() {
    }

    /**
     * 判断用户点击是否过快
     *
     * @return
     */
    public boolean isFastClick() {
        // Uses -1 as the id, which is also lastButtonId's starting value and the id used by
        // isFastDoubleClick(long), so these calls all count as one button.
        return isFastDoubleClick(-1, DIFF);
    }


    /**
     * 判断用户点击是否过快
     *
     * @param diff
     * @return
     */
    public boolean isFastDoubleClick(long diff) {
        return isFastDoubleClick(-1, diff);
    }


    /**
     * 判断用户点击是否过快
     *
     * @param buttonId
     *          按钮的id
     * @return
     */
    public boolean isFastDoubleClick(int buttonId) {
        return isFastDoubleClick(buttonId, DIFF);
    }

    /**
     * 判断用户点击是否过快
     *
     * @param buttonId
     *          按钮的ID
     * @param diff
     *          双击之间的时间差
     * @return
     */
    public boolean isFastDoubleClick(int buttonId, long diff) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // lastClickTime > 0 lets the very first click through. With diff 1200, an accepted click
        // at 5000 and a same-id click at 5800 give timeD 800, so it returns true. A different id
        // at 5800 passes and becomes the new record.
        if (lastButtonId == buttonId && lastClickTime > 0 && timeD < diff) {
            LogUtils.d("操作被多次点击！");
            return true;
        }
        lastClickTime = time;
        lastButtonId = buttonId;
        return false;
    }
    /**
     * 判断用户点击是否过快
     *
     * @param buttonId
     *          按钮的id
     * @param diff
     *          双击之间的时间
     * @return
     */
    public boolean isFastDoubleClick(int buttonId, long diff,boolean showToast) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (lastButtonId == buttonId && lastClickTime > 0 && timeD < diff) {
            if(showToast) ToastObjectYjy.showShort("操作过于频繁，请间隔几秒！");
            LogUtils.d("操作被多次点击！");
            return true;
        }
        lastClickTime = time;
        lastButtonId = buttonId;
        return false;
    }
}
