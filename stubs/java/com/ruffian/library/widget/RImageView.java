/* Stand-in for RWidgetHelper (com.ruffian.library.widget; not served): written from this app's
 * callers only. Layouts give these views a plain android:background; no custom attributes. */
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView (this app sets no shape on it).
 */
public class RImageView extends ImageView {

    public RImageView(Context context) {
        super(context);
    }

    public RImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
