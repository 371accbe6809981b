/*
 * Drives paging for a RecyclerView: after every scroll it checks whether the final adapter item is
 * among the attached children. Subclasses supply the loading and swipe flags and perform the fetch
 * in loadMoreItems.
 */
package com.pelsavik.netverse.home.model;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Requests more items when the last item comes into view while neither loading nor swiping, once
 * for each item count. Subclasses must make isLoading true before the next event.
 */
public abstract class PaginationListener extends RecyclerView.OnScrollListener {
    public static final int PAGE_START = 1;

    /**
     * Lists with fewer than 10 items never trigger a load, so a first page shorter than this stops
     * paging.
     */
    private static final int PAGE_SIZE = 10;
    @NonNull
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Item count at the last request. -1 never equals a real count, so the first qualifying scroll
     * always fires. Example: at 20 items a request fires once; further scrolling at 20 items does
     * nothing until the count changes, for example to 30.
     */
    private int lastRequestedCount = -1;

    public PaginationListener(@NonNull RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int totalItemCount = layoutManager.getItemCount();
        if (!isLoading() && !isSwipe() && totalItemCount >= PAGE_SIZE
                && totalItemCount != lastRequestedCount
                && lastVisiblePosition() >= totalItemCount - 1) {
            lastRequestedCount = totalItemCount;
            loadMoreItems();
        }
    }

    /**
     * Scans the attached children rather than relying on a specific LayoutManager subtype, so any
     * layout works. It returns NO_POSITION (-1) when nothing is attached, which never passes the
     * end check.
     */
    private int lastVisiblePosition() {
        int last = RecyclerView.NO_POSITION;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            if (child != null) {
                last = Math.max(last, layoutManager.getPosition(child));
            }
        }
        return last;
    }

    public abstract void loadMoreItems();

    public abstract boolean isLoading();
    public abstract boolean isSwipe();
}
