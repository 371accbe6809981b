/*
 * RecyclerView asks getItemOffsets for each child's insets. This decoration derives them from the
 * child's adapter position minus headerNum and the column that position falls in. Left and right
 * shares are split so every column loses the same total width, which keeps the cells equal in
 * size.
 */
package com.pelsavik.netverse.views;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing for a grid of spanCount columns. The first headerNum adapter items are headers and
 * get no spacing. With includeEdge, spacing also runs along the outer edges (left, right, above the
 * first row, below every row); without it, only between items.
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;
    private final int headerNum;

    public GridSpaceItemDecoration(int spanCount, int spacing, boolean includeEdge, int headerNum) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.headerNum = headerNum;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // NO_POSITION (-1), for an item being removed, also lands below 0.
        int position = parent.getChildAdapterPosition(view) - headerNum;
        if (position < 0) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        // This assumes every item spans one column; with 2 columns, position 5 is in column 1.
        int column = position % spanCount;

        if (includeEdge) {
            // e.g. 3 columns, spacing 12: left/right are 12/4, 8/8, 4/12.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            // Only the first row gets top spacing, since each row's bottom spacing already
            // provides the gap below it.
            outRect.top = position < spanCount ? spacing : 0;
            outRect.bottom = spacing;
        } else {
            // e.g. 3 columns, spacing 12: left/right are 0/8, 4/4, 8/0.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Without edges, spacing sits above every row except the first, so nothing lines the
            // top or bottom of the grid.
            outRect.top = position >= spanCount ? spacing : 0;
            outRect.bottom = 0;
        }
    }
}
