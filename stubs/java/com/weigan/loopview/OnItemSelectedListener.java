/* Stand-in for LoopView (com.weigan.loopview; not served): written from this app's callers only. */
package com.weigan.loopview;

/**
 * Told the index the user settled the wheel on.
 */
public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
