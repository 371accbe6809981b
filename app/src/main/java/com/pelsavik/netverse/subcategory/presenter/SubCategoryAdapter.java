/*
 * Adapter for a vertical list where each row is a titled horizontal RecyclerView of videos. Row i
 * takes its videos from subCategoryVideoList.get(i) and its title and paging state from
 * subCategoryInfos.get(i), so the two lists must stay index-aligned and be filled before binding.
 * Scrolling near a row's end calls the LoadMoreListener, and the caller later passes the result to
 * setLoadMoreData. That method advances the row's page and appends the items after a two-second
 * delay. Horizontal scroll positions are saved per row when rows are recycled.
 */
package com.pelsavik.netverse.subcategory.presenter;

import android.app.Activity;
import android.os.Handler;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.pelsavik.netverse.R;
import com.pelsavik.netverse.model.HomePageData;
import com.pelsavik.netverse.model.HomePageResponse;
import com.pelsavik.netverse.subcategory.model.SubCategoryInfo;
import com.pelsavik.netverse.subcategory.view.SubCategoryActivity;
import com.pelsavik.netverse.views.SubCatHorizontalScrollListener;

import java.util.ArrayList;
import java.util.List;

public class SubCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final SubCategoryVideoAdapter.LoadMoreListener loadMoreListener;
    /**
     * A single flag shared by all rows: while any row is loading, isLoading reports true for every
     * row until setLoadMoreData clears it.
     */
    public boolean loading = false;
    private SubCategoryActivity activity;
    private RecyclerView.RecycledViewPool viewPool;
    private List<List> subCategoryVideoList;
    public List subCategoryInfos = new ArrayList<>();
    /**
     * Maps each row position to the first visible item index saved on recycle. Rows never recycled
     * read as 0.
     */
    private SparseIntArray listPosition = new SparseIntArray();
    private final int isWebSeries;

    public SubCategoryAdapter(Activity activity, SubCategoryVideoAdapter.LoadMoreListener loadMoreListener, List<List> subCategoryVideoList,int isWebSeries) {
        // The Activity must be a SubCategoryActivity, or this cast throws ClassCastException.
        this.activity = (SubCategoryActivity)activity;
        this.loadMoreListener = loadMoreListener;
        this.subCategoryVideoList = subCategoryVideoList;
        this.isWebSeries = isWebSeries;
        viewPool = new RecyclerView.RecycledViewPool();
    }

    /**
     * Requests a banner for the holder's ad view, hides the view when loading fails and shows it
     * once an ad arrives.
     */
    private void showBannerAds(SubCategoryAdapter.CategoryViewHolder holder) {
        AdManagerAdRequest adManagerAdRequest = new AdManagerAdRequest.Builder().build();
        holder.adView.loadAd(adManagerAdRequest);

        holder.adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                holder.adView.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                holder.adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdOpened() {

            }
        });
    }

    @Override
    public int getItemCount() {
        return subCategoryVideoList.size();
    }

    @NonNull
    @Override
    public SubCategoryAdapter.CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rupiahItem = LayoutInflater.from(activity).inflate(R.layout.item_category, parent, false);
        return new SubCategoryAdapter.CategoryViewHolder(rupiahItem);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        SubCategoryAdapter.CategoryViewHolder categoryHolder = (SubCategoryAdapter.CategoryViewHolder) viewHolder;
        List dataList = subCategoryVideoList.get(position);
        SubCategoryInfo subCategoryInfo = (SubCategoryInfo) subCategoryInfos.get(position);
        categoryHolder.title.setText(subCategoryInfo.getCategoryTitle());
        categoryHolder.setData(dataList);

        int scrollPosition = listPosition.get(position, 0);
        LinearLayoutManager layoutManager = categoryHolder.layoutManager;
        // findFirstVisibleItemPosition stores -1 for an empty row, and this check skips restoring
        // in that case.
        if (scrollPosition >= 0) {
            layoutManager.scrollToPositionWithOffset(scrollPosition, 0);
        }

        // A new listener is built on every bind and replaces the old one through
        // clearOnScrollListeners, so a recycled holder never keeps a listener tied to its previous
        // row.
        SubCatHorizontalScrollListener scrollListener = new SubCatHorizontalScrollListener(layoutManager) {
            @Override
            public final void loadMore() {
                RecyclerView.ViewHolder holder1 = viewHolder;
                List list = subCategoryInfos;
                // The row is looked up by the holder's position at scroll time, not the position
                // captured at bind.
                SubCategoryInfo subCategoryInfo = (SubCategoryInfo) list.get(holder1.getAdapterPosition());
                if (subCategoryInfo != null) {
                    categoryHolder.videoAdapter.setLoading(true);
                    loading = true;
                    // The refresh and the request are posted to run after the current scroll
                    // callback returns. Both loading flags are already set at that point, so
                    // further scroll events skip loading.
                    categoryHolder.recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            categoryHolder.videoAdapter.notifyDataSetChanged();
                            loadMoreListener.onLoadMore(subCategoryInfo.getCategoryType(), subCategoryInfo.getCurrentPage(),
                                    viewHolder.getAdapterPosition(), subCategoryInfo.getLastPage(),
                                    subCategoryInfo.getSubCategoryType(),
                                    subCategoryInfo.getSubCategoryId(),
                                    categoryHolder.videoAdapter);
                        }
                    });
                }
            }

            @Override
            public boolean isLastPage() {
                // The row is finished when its loaded count equals totalData. For example,
                // totalData 40 with 40 items stops paging. This check uses the position from bind
                // time.
                return ((SubCategoryInfo) subCategoryInfos.get(position)).getTotalData() == ((List) subCategoryVideoList.get(position)).size();
            }

            @Override
            public boolean isLoading() {
                return loading;
            }
        };
        categoryHolder.recyclerView.clearOnScrollListeners();
        categoryHolder.recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        SubCategoryAdapter.CategoryViewHolder categoryViewHolder = (SubCategoryAdapter.CategoryViewHolder) holder;
        int listPositionOld = holder.getAdapterPosition();
        int positionIndex = categoryViewHolder.layoutManager.findFirstVisibleItemPosition();
        listPosition.put(listPositionOld, positionIndex);
        super.onViewRecycled(holder);
    }

    public void setLoadMoreData(HomePageResponse response, int position, SubCategoryVideoAdapter videoAdapter) {
        SubCategoryInfo subCategoryInfo = (SubCategoryInfo) subCategoryInfos.get(position);
        if (subCategoryInfo != null) {
            // For example, a response for page 2 sets currentPage to 3.
            subCategoryInfo.setCurrentPage(response.getCurrentPage() + 1);
        }

        // The shared flag clears at once. The inner loading state and the new items change only
        // after two seconds, on the looper of the calling thread.
        loading = false;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                videoAdapter.setLoading(false);
                subCategoryVideoList.get(position).addAll(response.getData());
                if (!subCategoryVideoList.isEmpty()) {
                    videoAdapter.notifyDataSetChanged();
                }
            }
        }, 2000L);
    }

    /**
     * Replaces the list used for titles and paging. It needs an entry for every row before rows
     * are bound.
     */
    public void setSubCategoryInfos(List<SubCategoryInfo> subCategoryInfos) {
        this.subCategoryInfos = subCategoryInfos;
    }

    /**
     * The constructor builds the layout manager and a dedicated video adapter once per holder, and
     * binding only swaps the data through setData.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final RecyclerView recyclerView;
        public final SubCategoryVideoAdapter videoAdapter;
        public final LinearLayoutManager layoutManager;
        public final TextView title;
        public final AdManagerAdView adView;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.category_tv);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.category_rv);
            layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            videoAdapter = new SubCategoryVideoAdapter(activity,isWebSeries);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setRecycledViewPool(viewPool);
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(videoAdapter);
            adView = itemView.findViewById(R.id.video_info_section_ads);
        }

        public void setData(List<HomePageData> data) {
            videoAdapter.setHomeVideoList(data);
        }
    }
}
