package com.tortevio.yjyghw.widget.tablayout;

/**
 * Callback of {@link VpTabLayoutYjy}.
 */
public interface OnTabSelectListenerYjy {

    /**
     * A different tab became the current one (tab tap, page swipe or setCurrentTab).
     */
    void onTabSelect(int position);

    /**
     * The tab that is already current was tapped again.
     */
    void onTabReselect(int position);
}
