/* Stand-in for Android-PickerView (com.bigkoo.pickerview; not served): written from this app's
 * callers only (GhActivityYjy). */
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Told the chosen positions when the picker returns its data (OptionsPickerView.returnData).
 */
public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
