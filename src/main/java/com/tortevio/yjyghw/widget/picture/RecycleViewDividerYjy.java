package com.tortevio.yjyghw.widget.picture;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps of a fixed size (in px) between the items of a RecyclerView. In a grid the gap goes
 * between columns and between rows, not along the outer edges, and every column keeps the same
 * width; in a list it goes between rows.
 */
public class RecycleViewDividerYjy extends RecyclerView.ItemDecoration {

    private final int space;

    public RecycleViewDividerYjy(Context context, int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            int spanCount = ((GridLayoutManager) lm).getSpanCount();
            int column = position % spanCount;
            // Column c gives up c*space/n on the left and the rest on the right, so all columns
            // lose the same width: with 3 columns and 6px the offsets are 0|4, 2|2, 4|0.
            outRect.left = column * space / spanCount;
            outRect.right = space - (column + 1) * space / spanCount;
            outRect.top = position >= spanCount ? space : 0;
        } else {
            outRect.top = position > 0 ? space : 0;
        }
    }
}
