package com.pelsavik.netverse.home.model;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Requests more items on every scroll event while neither loading nor swiping. Scroll position is
 * not checked, so subclasses must make isLoading true before the next event.
 */
public abstract class PaginationListener extends RecyclerView.OnScrollListener {
    /**
     * Page numbering starts at 1.
     */
    public static final int PAGE_START = 1;

    private static final int PAGE_SIZE = 10;
    @NonNull
    private RecyclerView.LayoutManager layoutManager;

    public PaginationListener(@NonNull RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (!isLoading() && !isSwipe()) {
            loadMoreItems();
        }
    }

    public abstract void loadMoreItems();

    public abstract boolean isLoading();
    public abstract boolean isSwipe();
}
