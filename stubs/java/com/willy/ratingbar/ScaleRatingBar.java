/* Stand-in for SimpleRatingBar (com.willy.ratingbar; not served): written from this app's callers
 * only. Layouts may set the framework attributes android:numStars, android:rating,
 * android:stepSize and android:isIndicator; no custom attributes. */
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The rating bar this app's layouts use.
 */
public class ScaleRatingBar extends BaseRatingBar {

    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
