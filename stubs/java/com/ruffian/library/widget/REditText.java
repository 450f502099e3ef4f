/* Stand-in for RWidgetHelper (com.ruffian.library.widget; not served): written from this app's
 * callers only. Layouts give these views a plain android:background; no custom attributes. */
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * An EditText (this app calls only EditText members on it).
 */
public class REditText extends EditText {

    public REditText(Context context) {
        super(context);
    }

    public REditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
