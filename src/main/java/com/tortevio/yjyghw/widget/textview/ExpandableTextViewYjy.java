package com.tortevio.yjyghw.widget.textview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that starts collapsed to {@link #DEFAULT_LINE_COUNT} lines with an ellipsis and
 * toggles between collapsed and fully expanded on each tap. A click listener set by the caller
 * still runs after the toggle.
 */
public class ExpandableTextViewYjy extends AppCompatTextView {

    public static final int DEFAULT_LINE_COUNT = 3;

    private boolean expanded = false;
    private OnExpandChangeListener onExpandChangeListener;

    public ExpandableTextViewYjy(Context context) {
        this(context, null);
    }

    public ExpandableTextViewYjy(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextViewYjy(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        applyState();
    }

    /**
     * Called after every toggle; null removes the listener.
     */
    public void setOnExpandChangeListener(OnExpandChangeListener listener) {
        this.onExpandChangeListener = listener;
    }

    @Override
    public boolean performClick() {
        expanded = !expanded;
        applyState();
        if (onExpandChangeListener != null) {
            onExpandChangeListener.onExpandChange(expanded);
        }
        return super.performClick();
    }

    private void applyState() {
        if (expanded) {
            setMaxLines(Integer.MAX_VALUE);
            setEllipsize(null);
        } else {
            setMaxLines(DEFAULT_LINE_COUNT);
            setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    public interface OnExpandChangeListener {
        void onExpandChange(boolean expanded);
    }
}
