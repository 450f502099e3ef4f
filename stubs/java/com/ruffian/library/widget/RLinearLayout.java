/* Stand-in for RWidgetHelper (com.ruffian.library.widget; not served): written from this app's
 * callers only. Layouts give these views a plain android:background; no custom attributes. */
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ruffian.library.widget.helper.RBaseHelper;

/**
 * A LinearLayout whose background the helper draws.
 */
public class RLinearLayout extends LinearLayout {

    private final RBaseHelper helper = new RBaseHelper(this);

    public RLinearLayout(Context context) {
        super(context);
    }

    public RLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the background colour, border and corners.
     */
    public RBaseHelper getHelper() {
        return helper;
    }
}
