/*
 * Adds no behaviour to WebView: each constructor passes its arguments unchanged to the matching
 * WebView constructor.
 */
package com.tortevio.yjyghw.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The WebView the article screen shows its page in.
 */
public class NestedScrollWebViewYjy extends WebView {

    public NestedScrollWebViewYjy(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this constructor, with the XML attributes in attrs.
     */
    public NestedScrollWebViewYjy(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedScrollWebViewYjy(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
