package com.tortevio.yjyghw.widget.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tortevio.yjyghw.R;

import java.util.ArrayList;

/**
 * Horizontal, scrollable strip of title tabs bound to a ViewPager. The current title is drawn in
 * the accent colour and bold, with a short bar under it that follows the pager while it scrolls.
 * When the titles are narrower than the strip, the spare width is shared out between them.
 */
public class VpTabLayoutYjy extends HorizontalScrollView {

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF indicatorRect = new RectF();

    private final int selectColor;
    private final int unselectColor = Color.parseColor("#666666");
    private final float indicatorWidth;
    private final float indicatorHeight;
    private final int tabPadding;

    private ViewPager viewPager;
    private String[] titles = new String[0];
    private OnTabSelectListenerYjy listener;

    /**
     * Tab under the left edge of the pager while it scrolls, and how far (0..1) it has moved on
     * towards the next one.
     */
    private int scrollPosition;
    private float scrollOffset;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            scrollPosition = position;
            scrollOffset = positionOffset;
            scrollToCurrentTab();
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            updateTabSelection(position);
            if (listener != null) {
                listener.onTabSelect(position);
            }
        }
    };

    public VpTabLayoutYjy(Context context) {
        this(context, null);
    }

    public VpTabLayoutYjy(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VpTabLayoutYjy(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        selectColor = ContextCompat.getColor(context, R.color.background);
        indicatorWidth = dp(18);
        indicatorHeight = dp(3);
        tabPadding = (int) dp(12);
        indicatorPaint.setColor(selectColor);

        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Gives the pager an adapter over the fragments (one page per fragment, in list order), builds
     * one tab per title and keeps the tabs in step with the pager from now on.
     */
    public void setViewPager(ViewPager vp, String[] titles, FragmentActivity fa, ArrayList<Fragment> fragments) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        this.viewPager = vp;
        this.titles = titles;
        vp.setAdapter(new InnerPagerAdapter(fa.getSupportFragmentManager(), fragments, titles));
        vp.addOnPageChangeListener(pageListener);
        notifyDataSetChanged();
    }

    /**
     * Moves the pager to the page. onTabSelect follows if the page changes.
     */
    public void setCurrentTab(int position) {
        if (viewPager != null) {
            viewPager.setCurrentItem(position, false);
            position = viewPager.getCurrentItem();
        }
        // No animation here, so the indicator jumps straight to the tab.
        scrollPosition = position;
        scrollOffset = 0;
        updateTabSelection(position);
    }

    public void setOnTabSelectListener(OnTabSelectListenerYjy listener) {
        this.listener = listener;
    }

    /**
     * Rebuilds the tab views from the titles.
     */
    private void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < titles.length; i++) {
            View tab = inflater.inflate(R.layout.base_layout_tab_yjy, tabsContainer, false);
            TextView title = tab.findViewById(R.id.tv_tab_title);
            title.setText(titles[i]);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setPadding(tabPadding, 0, tabPadding, 0);
            final int position = i;
            tab.setOnClickListener(v -> onTabClick(position));
            // WRAP_CONTENT plus weight: narrow titles share the spare width, wide ones scroll.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        }
        scrollPosition = viewPager.getCurrentItem();
        scrollOffset = 0;
        updateTabSelection(scrollPosition);
    }

    private void onTabClick(int position) {
        if (viewPager.getCurrentItem() != position) {
            viewPager.setCurrentItem(position);
        } else if (listener != null) {
            listener.onTabReselect(position);
        }
    }

    private void updateTabSelection(int position) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView title = tabsContainer.getChildAt(i).findViewById(R.id.tv_tab_title);
            boolean selected = i == position;
            title.setTextColor(selected ? selectColor : unselectColor);
            title.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        scrollToCurrentTab();
        invalidate();
    }

    /**
     * Scrolls so that the tab under the indicator sits in the middle of the strip where possible.
     */
    private void scrollToCurrentTab() {
        if (tabsContainer.getChildCount() == 0 || scrollPosition >= tabsContainer.getChildCount()) {
            return;
        }
        float center = indicatorCenter();
        if (center < 0) {
            return;
        }
        scrollTo((int) (center - getWidth() / 2f), 0);
    }

    /**
     * X of the indicator's centre, in the container's coordinates; -1 before layout.
     */
    private float indicatorCenter() {
        View tab = tabsContainer.getChildAt(scrollPosition);
        if (tab == null || tab.getWidth() == 0) {
            return -1;
        }
        float center = (tab.getLeft() + tab.getRight()) / 2f;
        View next = tabsContainer.getChildAt(scrollPosition + 1);
        if (next != null && scrollOffset > 0) {
            float nextCenter = (next.getLeft() + next.getRight()) / 2f;
            center += (nextCenter - center) * scrollOffset;
        }
        return center;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        scrollToCurrentTab();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isInEditMode() || tabsContainer.getChildCount() == 0) {
            return;
        }
        float center = indicatorCenter();
        if (center < 0) {
            return;
        }
        float bottom = getHeight() - dp(2);
        indicatorRect.set(center - indicatorWidth / 2, bottom - indicatorHeight, center + indicatorWidth / 2, bottom);
        canvas.drawRoundRect(indicatorRect, indicatorHeight / 2, indicatorHeight / 2, indicatorPaint);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * One page per fragment, in list order; the page titles are the tab titles.
     */
    private static class InnerPagerAdapter extends FragmentPagerAdapter {
        private final ArrayList<Fragment> fragments;
        private final String[] titles;

        InnerPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return position < titles.length ? titles[position] : null;
        }
    }
}
