package com.tortevio.yjyghw.widget.tab;

/**
 * Callback of {@link SegmentTabLayoutYjy}.
 */
public interface OnTabSelectListenerYjy {

    /**
     * A different segment was tapped and is now the current one.
     */
    void onTabSelect(int position);

    /**
     * The current segment was tapped again.
     */
    void onTabReselect(int position);
}
