/*
 * Shows a vertical list of genre rows, each a title over a horizontal list of videos, and loads
 * further pages for a row as the user scrolls it sideways. Rows are matched by position across
 * three lists: mainGenre gives the title and type, dataChild the videos shown, and
 * homeCategoryInfoList the paging state. When a row's scroll listener needs more, loadMoreListener
 * is asked for the next page, and setLoadMoreData appends a received page to that row's list. A
 * single isLoading flag is shared by every row's listener.
 */
package com.pelsavik.netverse.genre.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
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
import com.pelsavik.netverse.genre.model.Genre;
import com.pelsavik.netverse.genre.model.GenreVideo;
import com.pelsavik.netverse.genre.model.HomeGenrePojo;
import com.pelsavik.netverse.views.SubCatHorizontalScrollListener;

import java.util.ArrayList;
import java.util.List;

public class GenreMainRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_ADS = 0;
    public static final int TYPE_GENRE = 1;
    private RecyclerView.RecycledViewPool viewPool;
    private Context context;
    private Activity activity;
    private final GenreVideoAdapter.LoadMoreListener loadMoreListener;
    private List<Genre> mainGenre;
    /**
     * Read by every row's listener through isLoading(); set when a page request is posted and
     * cleared when none is left or a page arrives.
     */
    private boolean isLoading = false;
    private final List<HomeGenrePojo> homeCategoryInfoList;
    /**
     * Each inner list holds the videos of one row; getItemCount counts rows from it, and
     * isLastPage compares a row's size with its reported total.
     */
    private List<List> dataChild;

    public GenreMainRecyclerAdapter(Context context, List<Genre> mainGenre, Activity activity, GenreVideoAdapter.LoadMoreListener loadMoreListener, List<HomeGenrePojo> homeCategoryInfoList, List<List> dataChild) {
        new ArrayList<>();
        this.context = context;
        this.mainGenre = mainGenre;
        this.activity = activity;
        this.loadMoreListener = loadMoreListener;
        this.dataChild = dataChild;
        this.homeCategoryInfoList = homeCategoryInfoList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_genre, parent, false);
        return new GenreViewHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only an AdsExploreDetailViewHolder gets a banner; any other holder is treated as a genre
        // row and filled from the three lists at the same position.
        if (holder instanceof AdsExploreDetailViewHolder) {
            ShowBannerAdsExploreDetail((AdsExploreDetailViewHolder) holder);
        } else {
            GenreViewHolder viewHolder = (GenreViewHolder) holder;
            viewHolder.titleView.setText(mainGenre.get(position).getCategoryName());
            viewHolder.setData(dataChild.get(position), mainGenre.get(position).getCategoryType());
            scrollListener(viewHolder, position);
        }
    }

    @Override
    public int getItemCount() {
        // The row count comes from dataChild, so mainGenre and homeCategoryInfoList must hold at
        // least as many entries, or binding a row throws.
        return dataChild.size();
    }

    /*Start Ads Explore Detail*/
    public class AdsExploreDetailViewHolder extends RecyclerView.ViewHolder {
        public final AdManagerAdView adView;

        public AdsExploreDetailViewHolder(View v) {
            super(v);
            adView = v.findViewById(R.id.ad_view_manager);
        }
    }

    /**
     * Starts the banner request and sets a listener that hides the banner if loading fails and
     * shows it once it loads.
     */
    private void ShowBannerAdsExploreDetail(AdsExploreDetailViewHolder holder) {
        AdManagerAdRequest adRequest;
        adRequest = new AdManagerAdRequest.Builder().build();
        holder.adView.loadAd(adRequest);
        holder.adView.setAdListener(new AdListener() {

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                holder.adView.setVisibility(View.GONE);
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdLoaded() {
                holder.adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdImpression() {
            }
        });
    }

    public class GenreViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final RecyclerView recyclerView;
        public final LinearLayoutManager layoutManager;
        private GenreVideoAdapter genreVideoAdapter;

        public GenreViewHolder(@NonNull View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.title);
            this.recyclerView = itemView.findViewById(R.id.recycler_view);
            // Each row gets its own horizontal layout manager and video adapter, created once per
            // holder and reused when the holder is rebound.
            this.layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            this.genreVideoAdapter = new GenreVideoAdapter(context, activity);
            genreVideoAdapter.clear();
            this.recyclerView.setLayoutManager(layoutManager);
            this.recyclerView.setRecycledViewPool(viewPool);
            this.recyclerView.setHasFixedSize(true);
            this.recyclerView.setNestedScrollingEnabled(false);
            this.recyclerView.setAdapter(genreVideoAdapter);
        }

        public void setData(List<GenreVideo> data, int isPoster) {
            genreVideoAdapter.notifyAdapter(data, isPoster);
        }
    }

    /**
     * Any listener from the holder's previous binding is removed first, so a recycled holder pages
     * only for its current position.
     */
    private void scrollListener(GenreViewHolder genreHolder, final int position) {
        HomeGenrePojo pojo = homeCategoryInfoList.get(position);
        genreHolder.recyclerView.clearOnScrollListeners();
        genreHolder.recyclerView.addOnScrollListener(new SubCatHorizontalScrollListener(genreHolder.layoutManager) {
            @Override
            public boolean isLastPage() {
                // Paging stops when the row holds exactly its reported total; with a total of 40,
                // the row stops asking once 40 videos are loaded.
                return pojo.getTotalData() == dataChild.get(position).size();
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }

            @Override
            public void loadNextPage() {
                if (pojo != null) {
                    // The video adapter is put into its loading state before the request, and
                    // setLoadMoreData switches it off after the page arrives.
                    genreHolder.genreVideoAdapter.setLoading(true);
                    genreHolder.recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            isLoading = true;

                            // With currentPage 2 and lastPage 5 this asks for page 3; once
                            // currentPage passes lastPage, the flag is cleared and nothing is
                            // requested.
                            if (pojo.getCurrentPage() <= pojo.getLastPage()) {
                                genreHolder.genreVideoAdapter.notifyDataSetChanged();
                                loadMoreListener.onLoadMore(genreHolder.getAdapterPosition(), pojo.getCurrentPage() + 1, pojo.getLastPage(), genreHolder.genreVideoAdapter, pojo.getPaginationType());
                            } else {
                                isLoading = false;
                            }
                        }
                    });
                } else {
                    isLoading = false;
                }
            }
        });
    }

    /**
     * Records the received page and clears the shared flag at once. After a 2000 ms delay it
     * switches off the row's loading state, appends the new videos to dataChild at that position
     * and refreshes the row.
     */
    public void setLoadMoreData(Genre newGenre, final int position, final GenreVideoAdapter videoAdapter) {
        HomeGenrePojo pojo = homeCategoryInfoList.get(position);
        // currentPage is the page just received, as when the row was built; the scroll listener
        // asks for the one after it. Receiving page 3 sets currentPage to 3.
        if (pojo != null)
            pojo.setCurrentPage(newGenre.getCurrentPage());
        isLoading = false;
        // new Handler() uses the current thread's looper, so this method must be called on a
        // thread that has one, normally the main thread, where the adapter is then updated.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                videoAdapter.setLoading(false);
                // An exception while getting or appending the new videos is caught, and the method
                // goes on to the refresh below.
                try {
                    List<GenreVideo> newList = newGenre.getGenreVideoList();
                    if (dataChild != null)
                        dataChild.get(position).addAll(newList);
                } catch (Exception e) {
                    e.getMessage();
                }
                if (!dataChild.isEmpty())
                    videoAdapter.notifyDataSetChanged();

            }
        }, 2000);
    }

}
