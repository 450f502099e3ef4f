/*
 * Bottom tab bar whose icon arrays run parallel to its titles. setTabData inflates one weighted
 * tab per title and leaves currentTab at -1, so every tab starts with its unselected icon and grey
 * text. A tap on another tab goes through setCurrentTab, which checks the index, stores it,
 * restyles every tab and then fires onTabSelect. A tap on the current tab only fires
 * onTabReselect. A caller must call setCurrentTab after setTabData to highlight a first tab.
 */
package com.tortevio.yjyghw.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tortevio.yjyghw.R;

/**
 * Bottom tab bar: equal-width tabs of an icon over a title (base_layout_tab_bottom_yjy). The
 * current tab shows its selected icon and the accent colour, the others their grey icon.
 */
public class CustomTabLayoutYjy extends LinearLayout {

    private final int selectColor;
    private final int unselectColor;

    private int[] selectedIcons = new int[0];
    private int[] unselectedIcons = new int[0];
    /**
     * -1 matches no child index, so the first setCurrentTab(0) is never mistaken for a repeat and
     * always notifies the listener.
     */
    private int currentTab = -1;
    private OnTabSelectListenerYjy listener;

    public CustomTabLayoutYjy(Context context) {
        this(context, null);
    }

    public CustomTabLayoutYjy(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        selectColor = ContextCompat.getColor(context, R.color.background);
        unselectColor = ContextCompat.getColor(context, R.color.color_999999);
    }

    /**
     * Builds one tab per title; the icon arrays run parallel to the titles. No tab is current
     * until setCurrentTab.
     */
    public void setTabData(String[] titles, int[] selectedIcons, int[] unselectedIcons) {
        this.selectedIcons = selectedIcons;
        this.unselectedIcons = unselectedIcons;
        // Resetting on rebuild lets the caller select the same index again and still receive
        // onTabSelect.
        currentTab = -1;
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < titles.length; i++) {
            View tab = inflater.inflate(R.layout.base_layout_tab_bottom_yjy, this, false);
            ((TextView) tab.findViewById(R.id.tv_tab_title)).setText(titles[i]);
            final int position = i;
            tab.setOnClickListener(v -> {
                // The position is compared when the tap happens, not when the listener is created,
                // so it follows later changes to currentTab.
                if (position == currentTab) {
                    if (listener != null) {
                        listener.onTabReselect(position);
                    }
                } else {
                    setCurrentTab(position);
                }
            });
            // A width of 0 with weight 1 splits the bar evenly between tabs.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        // Both icon arrays need at least titles.length entries, because updateTabSelection indexes
        // them by tab position.
        updateTabSelection();
    }

    /**
     * Makes the tab current; onTabSelect follows when it was not current already.
     */
    public void setCurrentTab(int position) {
        // Repeats and out-of-range indices are ignored; with 4 tabs, 4 or -1 return without any
        // callback.
        if (position == currentTab || position < 0 || position >= getChildCount()) {
            return;
        }
        currentTab = position;
        // Restyling happens before onTabSelect, so the listener sees the new tab already
        // highlighted.
        updateTabSelection();
        if (listener != null) {
            listener.onTabSelect(position);
        }
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setOnTabSelectListener(OnTabSelectListenerYjy listener) {
        this.listener = listener;
    }

    private void updateTabSelection() {
        for (int i = 0; i < getChildCount(); i++) {
            boolean selected = i == currentTab;
            // Every tab is restyled, so the previously current one goes back to its unselected
            // icon and grey colour.
            View tab = getChildAt(i);
            ((ImageView) tab.findViewById(R.id.iv_tab_icon)).setImageResource(selected ? selectedIcons[i] : unselectedIcons[i]);
            ((TextView) tab.findViewById(R.id.tv_tab_title)).setTextColor(selected ? selectColor : unselectColor);
        }
    }
}
