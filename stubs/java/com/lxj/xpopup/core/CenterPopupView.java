/* Stand-in for XPopup (com.lxj.xpopup; not served): written from this app's callers only. A popup
 * is shown by adding it over the activity's content view (android.R.id.content), without animation. */
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * A popup whose layout sits in the middle of the screen.
 */
public class CenterPopupView extends BasePopupView {

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }
}
