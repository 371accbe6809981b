/*
 * Drives a vertical list in which each row is a titled, horizontally scrolling list of web-series
 * items, and each row has its own inner WebSeriesSubCategoryVideoAdapter. Rows are indexed in
 * parallel by subCategoryVideoList (the items) and subCategoryInfos (paging details for each row).
 * When a row is recycled, its first visible item is saved, and it is restored when the row is
 * bound again. Scrolling a row near its end sets the shared loadingMore flag, turns on that row's
 * loader and asks LoadMoreListener for the next page. The caller then passes the fetched page back
 * through setLoadMoreData, which advances the page counter and appends the items two seconds
 * later.
 */
package com.pelsavik.netverse.webseries.presenter;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.util.Log;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.model.WebSeriesCategoryData;
import com.pelsavik.netverse.model.WebSeriesCategoryDetail;
import com.pelsavik.netverse.subcategory.model.SubCategoryInfo;
import com.pelsavik.netverse.views.SubCatHorizontalScrollListener;

import java.util.ArrayList;
import java.util.List;

public class WebSeriesSubCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * One pool shared by every row's inner RecyclerView, so item views can be reused across rows.
     */
    private final RecyclerView.RecycledViewPool viewPool;
    /**
     * Must be set through setSubCategoryInfos before binding, with at least as many entries as
     * subCategoryVideoList; onBindViewHolder indexes both lists with the same position.
     */
    public List subCategoryInfos = new ArrayList<>();
    private Activity activity;
    private final int isWebSeries;
    private final WebSeriesSubCategoryVideoAdapter.LoadMoreListener loadMoreListener;
    private List<List> subCategoryVideoList;
    // Remembers the first visible item of each horizontal list so it can be restored on rebind
    private SparseIntArray listPosition = new SparseIntArray();
    /**
     * A single flag for the whole adapter: while any row is loading, isLoading reports true for
     * every row.
     */
    public boolean loadingMore = false;

    public WebSeriesSubCategoryAdapter(Activity activity, WebSeriesSubCategoryVideoAdapter.LoadMoreListener loadMoreListener, List<List> subCategoryVideoList, int isWebSeries) {
        this.activity = activity;
        this.loadMoreListener = loadMoreListener;
        this.subCategoryVideoList = subCategoryVideoList;
        this.isWebSeries = isWebSeries;
        viewPool = new RecyclerView.RecycledViewPool();
    }

    /**
     * Shows the banner only after an ad has loaded and hides it when loading fails.
     */
    private void showBannerAds(CategoryHolder holder) {
        AdManagerAdRequest adManagerAdRequest = new AdManagerAdRequest.Builder().build();
        holder.adView.loadAd(adManagerAdRequest);


        holder.adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                holder.adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                holder.adView.setVisibility(View.GONE);
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count comes from the item lists, not from subCategoryInfos.
        return subCategoryVideoList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates CategoryHolder.
        CategoryHolder viewHolder = (CategoryHolder) holder;
        List homeVideoModelList = subCategoryVideoList.get(position);
        SubCategoryInfo model = (SubCategoryInfo) subCategoryInfos.get(position);

        viewHolder.titleView.setText(model.getCategoryTitle());


        // Title colour follows the app theme: white text in dark mode, black otherwise.
        if (Utils.isDarkThemeEnabled()) {
            viewHolder.titleView.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            viewHolder.titleView.setTextColor(Color.parseColor("#000000"));
        }


        Log.d("WebSeries", model.getCategoryTitle());

        // Hands the row's own list object to the inner adapter, so items appended to it later in
        // setLoadMoreData show up there.
        viewHolder.setData(homeVideoModelList);

        // Rows that were never recycled default to 0 and start at their first item. A stored -1
        // (no visible item when the row was recycled) fails the check below and leaves the scroll
        // unchanged.
        int holderPosition = listPosition.get(position, 0);
        LinearLayoutManager layoutManager = viewHolder.layoutManager;

        if (holderPosition >= 0) {
            layoutManager.scrollToPositionWithOffset(holderPosition, 0);
        }

        SubCatHorizontalScrollListener scrollListener = new SubCatHorizontalScrollListener(layoutManager) {
            @Override
            public boolean isLastPage() {
                // A holder that is being detached or rebound has no adapter position; reporting
                // "last page" keeps loadMoreItems from indexing with -1.
                if (subCategoryInfos == null || subCategoryInfos.isEmpty() || viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return true;
                }
                SubCategoryInfo info = (SubCategoryInfo) subCategoryInfos.get(viewHolder.getAdapterPosition());
                // The row counts as fully loaded when the loaded item count equals the server
                // total; for example, a total of 20 with 20 items loaded stops further requests.
                return (info.getTotalData() == subCategoryVideoList.get(viewHolder.getAdapterPosition()).size());
            }

            @Override
            public boolean isLoading() {
                return loadingMore;
            }

            @Override
            public void loadMoreItems() {

                // Looks up the row from the holder's current adapter position, not the position
                // captured at bind time, so a rebound holder requests data for the row it now
                // shows.
                SubCategoryInfo model = (SubCategoryInfo) subCategoryInfos.get(viewHolder.getAdapterPosition());


                if (model != null) {
                    viewHolder.videoAdapter.setLoading(true);
                    loadingMore = true;

                    // Posting defers the inner adapter refresh until after the current scroll
                    // callback, because RecyclerView rejects adapter changes while it is scrolling
                    // or laying out. The refresh makes the last item rebind as the loader view.
                    viewHolder.recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            viewHolder.videoAdapter.notifyDataSetChanged();

                            // Passes the adapter position and the inner adapter so the listener
                            // can pass the same ones back to setLoadMoreData.
                            loadMoreListener.onLoadMore(model.getCategoryType(), model.getCurrentPage(),
                                    viewHolder.getAdapterPosition(), model.getLastPage(),
                                    model.getSubCategoryType(),
                                    model.getSubCategoryId(), viewHolder.videoAdapter);

                        }
                    });
                }
            }
        };

        // Without clearing, every rebind of a reused holder would add another listener, and one
        // scroll would trigger several loads.
        viewHolder.recyclerView.clearOnScrollListeners();
        viewHolder.recyclerView.addOnScrollListener(scrollListener);
    }

    @NonNull
    @Override
    public CategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View categoryLayout = LayoutInflater.from(activity).inflate(R.layout.sub_cat_home_item, parent, false);
        CategoryHolder categoryHolder = new CategoryHolder(categoryLayout);
        return categoryHolder;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        int holderPosition = holder.getAdapterPosition();
        LinearLayoutManager layoutManager = ((CategoryHolder) holder).layoutManager;
        // Keyed by the row's adapter position, with the first visible inner item as the value;
        // this is read back in onBindViewHolder.
        int position = layoutManager.findFirstVisibleItemPosition();

        listPosition.put(holderPosition, position);
        super.onViewRecycled(holder);
    }

    /**
     * position must be the row index that loadMoreItems reported, and adapter must be that row's
     * inner adapter.
     */
    public void setLoadMoreData(final WebSeriesCategoryDetail videoModel, final int position, final WebSeriesSubCategoryVideoAdapter adapter) {
        SubCategoryInfo info = (SubCategoryInfo) subCategoryInfos.get(position);

        if (info != null) {
            // The next request asks for the page after the one just received; for example, a
            // response for page 2 makes the next call request page 3.
            info.setCurrentPage(videoModel.getCurrentPage() + 1);
        }

        // The flag is cleared at once, although the items are only appended after the delay below.
        loadingMore = false;

        // The no-argument Handler posts to the calling thread's Looper, so this must run on a
        // Looper thread such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Turning loading off first lets the refresh below draw the last position as a
                // normal card again, not as the spinner.
                adapter.setLoading(false);
                subCategoryVideoList.get(position).addAll(videoModel.getData());

                if (!subCategoryVideoList.isEmpty()) {
                    adapter.notifyDataSetChanged();
                }

            }
        }, 2000);

    }

    /**
     * Only swaps the reference; the caller must refresh the adapter for the new infos to be shown.
     */
    public void setSubCategoryInfos(List<SubCategoryInfo> subCategoryInfo) {
        this.subCategoryInfos = subCategoryInfo;
    }

    public class CategoryHolder extends RecyclerView.ViewHolder {

        public final RecyclerView recyclerView;
        public final TextView titleView;
        public final WebSeriesSubCategoryVideoAdapter videoAdapter;
        public final LinearLayoutManager layoutManager;
        public final AdManagerAdView adView;

        /**
         * Each row gets its own horizontal layout manager and inner adapter but uses the shared
         * viewPool.
         */
        public CategoryHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.categoryTitle);
            recyclerView = itemView.findViewById(R.id.categoryList);
            layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            adView = itemView.findViewById(R.id.adView);
            videoAdapter = new WebSeriesSubCategoryVideoAdapter(activity, isWebSeries);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setRecycledViewPool(viewPool);
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(videoAdapter);
        }


        public void setData(List<WebSeriesCategoryData> videoList) {
            this.videoAdapter.setVideoList(videoList);

        }

    }
}
