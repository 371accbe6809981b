package com.pelsavik.netverse.views;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls loadNextPage once the grid is scrolled to its last item and the subclass's checks allow
 * it.
 */
public abstract class CategoryScrollListener extends RecyclerView.OnScrollListener{
    //minimum number of items before another page is requested
    private static final int PAGE_SIZE = 5;

    @NonNull
    private GridLayoutManager layoutManager;

    public CategoryScrollListener(@NonNull GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

        // firstVisibleItemPosition is -1 when nothing is laid out, so an empty grid never
        // triggers. E.g. 6 visible from position 14 of 20 items triggers. Fewer than 5 items never
        // does.
        if (!isLoading() && isLastPage() && (visibleItemCount + firstVisibleItemPosition >= totalItemCount) &&
                firstVisibleItemPosition >= 0 && totalItemCount >= PAGE_SIZE){
            loadNextPage();
        }
    }

    /**
     * abstract method to be implemented by class using this listener
     * we use this method to load the next page when the list is scrolled to its end
     */
    public abstract void loadNextPage();

    public abstract boolean isLoading();

    public abstract boolean isLastPage();


}
