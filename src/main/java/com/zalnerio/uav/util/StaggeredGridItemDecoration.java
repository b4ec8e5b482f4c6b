/*
 * Splits one fixed spacing among the columns so that each column loses the same width to gaps. For
 * each child the column comes from its layout params where they carry one. The left and right
 * insets are then cut from the spacing by column, and the top and bottom insets add the gaps
 * between rows.
 */
package com.zalnerio.uav.util;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Even gaps between the columns and rows of a grid (staggered or plain). With includeEdge the
 * outer edges get the same gap too; without it only the gaps between items do.
 */
public class StaggeredGridItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;

    public StaggeredGridItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view that is being removed or is not yet bound has no adapter position and gets no
        // offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // A staggered grid places an item in whichever column is shortest, so the column comes
        // from the layout params, not from the position.
        int column = position % spanCount;
        if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            column = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        } else if (view.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
            column = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        }
        // firstRow is taken from the position, so only the first spanCount items get the top edge
        // gap, or lose the top gap when includeEdge is off.
        boolean firstRow = position < spanCount;
        if (includeEdge) {
            // With 3 columns and spacing 30, column 0 gets left 30 and right 10, column 1 gets 20
            // and 20, and column 2 gets 10 and 30. Every column loses 40, and every gap, inner or
            // outer, totals 30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (firstRow) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // Without edges, 3 columns and spacing 30 give column 0 left 0 and right 20, column 1
            // 10 and 10, and column 2 20 and 0. The outer edges stay flush and each inner gap
            // totals 30.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (!firstRow) {
                outRect.top = spacing;
            }
        }
    }
}
