/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout; the served 2.x renamed its
 * packages): written from this app's callers only. A pull down on the list refreshes; a pull up at
 * its end, or scrolling the inner RecyclerView to its end, loads more. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * A layout around one list. While refreshing or loading, the list is moved aside by the header or
 * footer height and a hint is drawn in the gap, until finishRefresh()/finishLoadMore().
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int NONE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = 2;

    private final int touchSlop;
    /** Height of the header/footer; a pull this far starts the action on release. */
    private final int triggerDistance;
    private final Paint hintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private OnRefreshLoadMoreListener listener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;

    private int drag = NONE;
    private float downY;
    private float offset;
    private RecyclerView list;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                autoLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = context.getResources().getDisplayMetrics().density;
        triggerDistance = Math.round(60 * density);
        hintPaint.setColor(Color.GRAY);
        hintPaint.setTextAlign(Paint.Align.CENTER);
        hintPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    /**
     * Turning load-more on also reopens it after finishLoadMoreWithNoMoreData (so does a refresh).
     */
    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        if (enabled) {
            noMoreData = false;
        }
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        settle();
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        settle();
        return this;
    }

    /**
     * Ends the load-more; no more load-more until the next refresh or setEnableLoadMore(true).
     */
    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
        settle();
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (!enableRefresh || refreshing || loading) {
            return false;
        }
        refreshing = true;
        noMoreData = false;
        // The header gap opens at once here, with no animation; the library animates the header
        // into place.
        setOffset(triggerDistance);
        if (listener != null) {
            listener.onRefresh(this);
        }
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (!enableLoadMore || noMoreData || refreshing || loading) {
            return false;
        }
        loading = true;
        setOffset(-triggerDistance);
        if (listener != null) {
            listener.onLoadMore(this);
        }
        return true;
    }

    /**
     * Jumps straight to the resting offset; the library animates the header or footer back into
     * place instead.
     */
    private void settle() {
        if (drag == NONE) {
            setOffset(refreshing ? triggerDistance : loading ? -triggerDistance : 0);
        }
    }

    private void setOffset(float value) {
        offset = value;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(value);
        }
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        list = findList(this);
        if (list != null) {
            list.addOnScrollListener(scrollListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (list != null) {
            list.removeOnScrollListener(scrollListener);
            list = null;
        }
        super.onDetachedFromWindow();
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view whose scroll position decides whether a pull is ours. */
    private View scrollTarget() {
        if (list != null) {
            return list;
        }
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /** Starts a pull when the finger moved past the slop towards an end the list is at. */
    private boolean startDrag(float y) {
        if (refreshing || loading) {
            return false;
        }
        float dy = y - downY;
        View target = scrollTarget();
        if (dy > touchSlop && enableRefresh && (target == null || !target.canScrollVertically(-1))) {
            drag = PULL_DOWN;
            downY += touchSlop;
            return true;
        }
        if (dy < -touchSlop && enableLoadMore && (target == null || !target.canScrollVertically(1))) {
            drag = PULL_UP;
            downY -= touchSlop;
            return true;
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                drag = NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                if (drag == NONE && startDrag(ev.getY())) {
                    return true;
                }
                break;
            default:
                break;
        }
        return drag != NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // nothing below took the touch: follow it here
                downY = ev.getY();
                drag = NONE;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (drag == NONE) {
                    startDrag(ev.getY());
                }
                // Half the finger's travel, with no upper limit; the library damps the drag
                // further and caps how far it can go.
                float pulled = (ev.getY() - downY) / 2;
                if (drag == PULL_DOWN) {
                    setOffset(Math.max(0, pulled));
                } else if (drag == PULL_UP) {
                    setOffset(Math.min(0, pulled));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int released = drag;
                drag = NONE;
                boolean started = false;
                if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (released == PULL_DOWN && offset >= triggerDistance) {
                        started = autoRefresh();
                    } else if (released == PULL_UP && -offset >= triggerDistance) {
                        started = autoLoadMore();
                    }
                }
                if (!started) {
                    settle();
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * The hints are plain text painted into the gap; the library shows header and footer views in
     * the gap instead.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        String hint = null;
        float center = 0;
        if (offset > 0) {
            hint = refreshing ? "正在刷新..." : offset >= triggerDistance ? "释放立即刷新" : "下拉可以刷新";
            center = offset / 2;
        } else if (offset < 0) {
            hint = loading ? "正在加载..." : noMoreData ? "没有更多数据了"
                    : -offset >= triggerDistance ? "释放立即加载" : "上拉加载更多";
            center = getHeight() + offset / 2;
        }
        if (hint != null) {
            Paint.FontMetrics fm = hintPaint.getFontMetrics();
            canvas.drawText(hint, getWidth() / 2f, center - (fm.ascent + fm.descent) / 2, hintPaint);
        }
    }
}
