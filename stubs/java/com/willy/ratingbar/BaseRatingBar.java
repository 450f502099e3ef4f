/* Stand-in for SimpleRatingBar (com.willy.ratingbar; not served): written from this app's callers
 * only. Layouts may set the framework attributes android:numStars, android:rating,
 * android:stepSize and android:isIndicator; no custom attributes. */
package com.willy.ratingbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of stars, filled up to the rating (partly for a fraction). Touching or dragging across it
 * sets the rating in steps of stepSize, unless it is an indicator.
 */
public class BaseRatingBar extends View {

    /** Sorted framework attributes read from the layout. */
    private static final int[] ATTRS = {android.R.attr.numStars, android.R.attr.rating,
            android.R.attr.stepSize, android.R.attr.isIndicator};

    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint filledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private final int defaultStarSize;
    private final int gap;

    private int numStars;
    private float rating;
    private float stepSize;
    private boolean indicator;
    private OnRatingChangeListener listener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads the framework android: attributes; the library reads its own srb_ attributes, such
        // as srb_numStars and srb_rating, instead.
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        numStars = Math.max(1, a.getInt(0, 5));
        stepSize = a.getFloat(2, 0.5f);
        if (stepSize <= 0) {
            stepSize = 0.5f;
        }
        indicator = a.getBoolean(3, false);
        rating = clamp(a.getFloat(1, 0));
        a.recycle();
        float density = context.getResources().getDisplayMetrics().density;
        defaultStarSize = Math.round(20 * density);
        gap = Math.round(4 * density);
        emptyPaint.setColor(0xFFE0E0E0);
        filledPaint.setColor(0xFFFFB400);
    }

    public void setRating(float rating) {
        changeRating(rating, false);
    }

    public float getRating() {
        return rating;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    private float clamp(float value) {
        return Math.max(0, Math.min(numStars, value));
    }

    private void changeRating(float value, boolean fromUser) {
        value = clamp(value);
        if (value == rating) {
            return;
        }
        rating = value;
        invalidate();
        if (listener != null) {
            listener.onRatingChange(this, rating, fromUser);
        }
    }

    private int starSize() {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        int width = (getWidth() - getPaddingLeft() - getPaddingRight() - gap * (numStars - 1)) / numStars;
        return Math.max(1, Math.min(height, width));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = defaultStarSize * numStars + gap * (numStars - 1) + getPaddingLeft() + getPaddingRight();
        int height = defaultStarSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = starSize();
        buildStar(size);
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        for (int i = 0; i < numStars; i++) {
            float left = getPaddingLeft() + i * (size + gap);
            canvas.save();
            canvas.translate(left, top);
            // Each star is a path drawn in fixed colours; the library draws its srb_drawableEmpty
            // and srb_drawableFilled drawables.
            canvas.drawPath(star, emptyPaint);
            float fill = Math.max(0, Math.min(1, rating - i));
            if (fill > 0) {
                canvas.clipRect(0, 0, size * fill, size);
                canvas.drawPath(star, filledPaint);
            }
            canvas.restore();
        }
    }

    /** A five-pointed star in a size x size box. */
    private void buildStar(int size) {
        star.reset();
        float c = size / 2f;
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float radius = i % 2 == 0 ? c : c * 0.4f;
            float x = c + (float) (radius * Math.cos(angle));
            float y = c + (float) (radius * Math.sin(angle));
            if (i == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indicator || !isEnabled()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE
                || action == MotionEvent.ACTION_UP) {
            int size = starSize();
            float stars = (event.getX() - getPaddingLeft()) / (size + gap);
            // up to the next step, so a touch on a star's left half gives a half star
            float value = (float) Math.ceil(stars / stepSize) * stepSize;
            changeRating(value, true);
        }
        return true;
    }

    /**
     * Told each change of the rating.
     */
    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }
}
