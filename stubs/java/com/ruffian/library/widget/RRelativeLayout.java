/* Stand-in for RWidgetHelper (com.ruffian.library.widget; not served): written from this app's
 * callers only. Layouts give these views a plain android:background; no custom attributes. */
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout (this app calls only View members on it).
 */
public class RRelativeLayout extends RelativeLayout {

    public RRelativeLayout(Context context) {
        super(context);
    }

    public RRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
