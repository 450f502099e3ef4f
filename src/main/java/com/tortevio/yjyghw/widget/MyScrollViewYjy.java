package com.tortevio.yjyghw.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The app's page scroll container: a NestedScrollView, so nested lists and the app bar scroll
 * together with it.
 */
public class MyScrollViewYjy extends NestedScrollView {

    public MyScrollViewYjy(Context context) {
        super(context);
    }

    public MyScrollViewYjy(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollViewYjy(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
