/* Stand-in for LoopView (com.weigan.loopview; not served): written from this app's callers only. */
package com.weigan.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of text items: the selected one sits in the middle between two lines, with neighbours
 * above and below. Dragging scrolls it and it settles on the nearest item; tapping an item above or
 * below the middle selects it. Each change made by the user goes to the listener.
 */
public class LoopView extends View {

    private static final int VISIBLE_ITEMS = 5;

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final int itemHeight;
    private final int touchSlop;

    private List<String> items = new ArrayList<>();
    private OnItemSelectedListener listener;
    private int selected;
    /** Scroll position in px: selected * itemHeight once settled. */
    private float scroll;
    private float downY;
    private float lastY;
    private boolean dragged;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float scaled = context.getResources().getDisplayMetrics().scaledDensity;
        centerPaint.setTextSize(17 * scaled);
        centerPaint.setColor(0xFF313131);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setTextSize(15 * scaled);
        outerPaint.setColor(0xFFAFAFAF);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(0xFFD5D5D5);
        linePaint.setStrokeWidth(Math.max(1, context.getResources().getDisplayMetrics().density));
        itemHeight = Math.round(17 * scaled * 2.4f);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setItems(List<String> items) {
        this.items = items == null ? new ArrayList<>() : items;
        setCurrentPosition(Math.min(selected, Math.max(0, this.items.size() - 1)));
        requestLayout();
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the item at position in the middle (the listener is not told).
     */
    public void setCurrentPosition(int position) {
        if (position < 0 || (position >= items.size() && !items.isEmpty())) {
            return;
        }
        selected = position;
        scroll = position * itemHeight;
        invalidate();
    }

    /**
     * Index of the item in the middle.
     */
    public int getSelectedItem() {
        return selected;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        for (String item : items) {
            textWidth = Math.max(textWidth, centerPaint.measureText(String.valueOf(item)));
        }
        int width = Math.round(textWidth) + getPaddingLeft() + getPaddingRight();
        int height = itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float middleTop() {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - itemHeight) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float top = middleTop();
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, linePaint);
        for (int i = 0; i < items.size(); i++) {
            float itemTop = top + i * itemHeight - scroll;
            if (itemTop + itemHeight < 0 || itemTop > getHeight()) {
                continue;
            }
            // Items are drawn flat, in one of two text sizes; the library's wheel draws them
            // curved, as if on a turning cylinder.
            boolean middle = Math.abs(itemTop - top) < itemHeight / 2f;
            Paint paint = middle ? centerPaint : outerPaint;
            Paint.FontMetrics fm = paint.getFontMetrics();
            float baseline = itemTop + itemHeight / 2f - (fm.ascent + fm.descent) / 2;
            canvas.drawText(String.valueOf(items.get(i)), centerX, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                lastY = downY;
                dragged = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - downY) > touchSlop) {
                    dragged = true;
                }
                if (dragged) {
                    float max = (items.size() - 1) * itemHeight;
                    // Scrolling stops at the first and last item, and there is no fling; the
                    // library's wheel loops round by default unless setNotLoop() is called, and it
                    // keeps turning after a fling.
                    scroll = Math.max(0, Math.min(max, scroll - (event.getY() - lastY)));
                    invalidate();
                }
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int target;
                if (dragged) {
                    target = Math.round(scroll / itemHeight);
                } else {
                    // a tap: the row under the finger
                    target = selected + (int) Math.floor((event.getY() - middleTop()) / itemHeight);
                    performClick();
                }
                settle(Math.max(0, Math.min(items.size() - 1, target)));
                return true;
            case MotionEvent.ACTION_CANCEL:
                settle(selected);
                return true;
            default:
                return true;
        }
    }

    private void settle(int position) {
        int old = selected;
        setCurrentPosition(position);
        if (position != old && listener != null) {
            listener.onItemSelected(position);
        }
    }
}
