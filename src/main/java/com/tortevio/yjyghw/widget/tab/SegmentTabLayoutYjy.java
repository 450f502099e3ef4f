/*
 * Turns an array of titles into a row of equal segments inside a rounded 1dp accent outline, which
 * is drawn as this layout's background. Each tap goes to onTabClick. A tap on the current segment
 * only reports a reselect. A tap on another segment moves currentTab, restyles the row and then
 * reports onTabSelect. updateTabSelection is the one place that styles segments from currentTab.
 * setTabData must run before any tap, and it resets the row to the first segment.
 */
package com.tortevio.yjyghw.widget.tab;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tortevio.yjyghw.R;

/**
 * A row of equal-width segments inside one rounded outline. The current segment is filled with the
 * accent colour and shows white text; the others show accent text on no fill. The first segment is
 * current after setTabData.
 */
public class SegmentTabLayoutYjy extends LinearLayout {

    private final int accentColor;
    private final float radius;
    private int currentTab;
    private OnTabSelectListenerYjy listener;

    public SegmentTabLayoutYjy(Context context) {
        this(context, null);
    }

    public SegmentTabLayoutYjy(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SegmentTabLayoutYjy(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        accentColor = ContextCompat.getColor(context, R.color.background);
        radius = dp(4);
        GradientDrawable outline = new GradientDrawable();
        outline.setCornerRadius(radius);
        outline.setStroke((int) dp(1), accentColor);
        outline.setColor(Color.TRANSPARENT);
        setBackground(outline);
        int inset = (int) dp(1);
        // The 1dp inset matches the stroke width, so the filled segment sits inside the outline
        // and does not paint over it.
        setPadding(inset, inset, inset, inset);
    }

    /**
     * One segment per title, in order; selects the first.
     */
    public void setTabData(String[] titles) {
        // Old segments are dropped first, so calling this again replaces the row instead of adding
        // to it.
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < titles.length; i++) {
            View tab = inflater.inflate(R.layout.base_layout_tab_yjy, this, false);
            TextView title = tab.findViewById(R.id.tv_tab_title);
            title.setText(titles[i]);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            title.setGravity(Gravity.CENTER);
            final int position = i;
            tab.setOnClickListener(v -> onTabClick(position));
            // A width of 0 with weight 1 gives every segment an equal share of the row, whatever
            // its title length.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        // The selection resets to 0 because the old index may not exist in the new row; with an
        // empty array no child exists and nothing is highlighted.
        currentTab = 0;
        updateTabSelection();
    }

    public void setOnTabSelectListener(OnTabSelectListenerYjy listener) {
        this.listener = listener;
    }

    private void onTabClick(int position) {
        // A repeated tap leaves the styling untouched and notifies only onTabReselect.
        if (position == currentTab) {
            if (listener != null) {
                listener.onTabReselect(position);
            }
            return;
        }
        // The state is updated and restyled before the listener runs, so the callback sees the new
        // segment already highlighted.
        currentTab = position;
        updateTabSelection();
        if (listener != null) {
            listener.onTabSelect(position);
        }
    }

    private void updateTabSelection() {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View tab = getChildAt(i);
            TextView title = tab.findViewById(R.id.tv_tab_title);
            boolean selected = i == currentTab;
            title.setTextColor(selected ? Color.WHITE : accentColor);
            if (selected) {
                // Only the outer corners of the end segments are rounded, to match the outline.
                float left = i == 0 ? radius : 0;
                float right = i == count - 1 ? radius : 0;
                GradientDrawable fill = new GradientDrawable();
                fill.setColor(accentColor);
                // The radii run top-left, top-right, bottom-right, bottom-left as x,y pairs. With
                // 3 segments, the first is rounded on its left, the middle not at all and the last
                // on its right; a single segment gets all four corners.
                fill.setCornerRadii(new float[]{left, left, right, right, right, right, left, left});
                tab.setBackground(fill);
            } else {
                // Unselected segments clear their fill so the parent's transparent outline shows
                // through.
                tab.setBackground(null);
            }
        }
    }

    /**
     * Converts dp to pixels for the current display density; at density 2, dp(4) gives 8px.
     */
    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
