/*
 * A RecyclerView scroll callback that checks, on every onScrolled, whether the row's last adapter
 * position is on screen. If it is, the callback consults the subclass's two state methods before
 * calling loadMore. It reads positions from the layout manager given at construction, not from the
 * RecyclerView passed in, so both must belong to the same row.
 */
package com.pelsavik.netverse.views;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Paging for one horizontal row: once the row's last item comes into view, and the subclass
 * reports no load running and pages still to come, the load hook is called (once per scroll
 * event, so the subclass must report isLoading() true from then on until the page has arrived).
 * An empty row never triggers.
 *
 * <p>The callers name the hook differently, so there are three, chained: loadMore() calls
 * loadMoreItems(), which calls loadNextPage(). A subclass overrides the one it uses.
 */
public abstract class SubCatHorizontalScrollListener extends RecyclerView.OnScrollListener {

    @NonNull
    private final LinearLayoutManager layoutManager;

    public SubCatHorizontalScrollListener(@NonNull LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        // NO_POSITION means nothing is laid out, as in an empty row, so the count comparison below
        // is never reached.
        if (lastVisibleItemPosition == RecyclerView.NO_POSITION) {
            return;
        }
        // e.g. 20 items: fires when item 19 is visible.
        if (lastVisibleItemPosition >= layoutManager.getItemCount() - 1 && !isLoading() && !isLastPage()) {
            loadMore();
        }
    }

    /**
     * true while a page is being fetched; no further load is asked for meanwhile.
     */
    public abstract boolean isLoading();

    /**
     * true once every page of the row is loaded; no further load is asked for.
     */
    public abstract boolean isLastPage();

    /**
     * Asks for the row's next page. By default hands on to loadMoreItems().
     */
    public void loadMore() {
        // A subclass that overrides loadMore without calling super cuts the chain, and
        // loadMoreItems and loadNextPage then never run.
        loadMoreItems();
    }

    /**
     * Same hook under another name. By default hands on to loadNextPage().
     */
    public void loadMoreItems() {
        // The same holds one step down: overriding this without super leaves loadNextPage
        // unreached.
        loadNextPage();
    }

    /**
     * Same hook under a third name. Does nothing unless overridden.
     */
    public void loadNextPage() {
    }
}
