/* Stand-in for Android-PickerView (com.bigkoo.pickerview; not served): written from this app's
 * callers only (GhActivityYjy). */
package com.bigkoo.pickerview.listener;

/**
 * Told the positions each time the user moves the wheel to another item.
 */
public interface OnOptionsSelectChangeListener {

    void onOptionsSelectChanged(int options1, int options2, int options3);
}
