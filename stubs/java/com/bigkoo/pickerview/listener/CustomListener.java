/* Stand-in for Android-PickerView (com.bigkoo.pickerview; not served): written from this app's
 * callers only (GhActivityYjy). */
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Given the picker's custom layout once it is inflated, to wire its buttons.
 */
public interface CustomListener {

    void customLayout(View v);
}
