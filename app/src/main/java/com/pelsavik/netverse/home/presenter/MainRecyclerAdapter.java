/*
 * Binds the home screen's vertical list, where each row is a category with a title, an optional
 * background image and logo, and its own horizontal list of items driven by a HomeVideosAdapter.
 * Rows are indexed in parallel across dataChild (the items), homePageResponses (category details)
 * and homeCategoryInfoList (paging state), so the three lists must line up by position. Horizontal
 * paging starts in a scroll listener that calls LoadMoreListener.onLoadMore, and the owner feeds
 * results back through setLoadMoreData or setContinueLoadMoreData. One isLoading flag and a saved
 * scroll offset per row are shared across binds, and a banner slider path drives a ViewPager from
 * a Timer that clearTimer stops.
 */
package com.pelsavik.netverse.home.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.gson.Gson;
import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.home.model.HomeCategoryInfo;
import com.pelsavik.netverse.interfaces.FavouriteVideo;
import com.pelsavik.netverse.model.HomePageData;
import com.pelsavik.netverse.model.HomePageResponse;
import com.pelsavik.netverse.promotionalAds.PromotionalActivity;
import com.pelsavik.netverse.views.FadePageTransformer;
import com.pelsavik.netverse.views.SubCatHorizontalScrollListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.relex.circleindicator.CircleIndicator;

public class MainRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_BANNER = 0;
    private static final int TYPE_CATEGORY = 1;
    private final List<HomePageData> bannerData;
    public final List homePageResponses;
    private final List<HomeCategoryInfo> homeCategoryInfoList;
    private final HomeVideosAdapter.LoadMoreListener loadMoreListener;
    private final FavouriteVideo favouriteVideo;
    private final ArrayList<String> typeApiValues;
    /**
     * One list of items per row; its size is the row count, and setContinueLoadMoreData may
     * replace this reference with a copy.
     */
    private List<List> dataChild;
    private HomeVideosAdapter childRecyclerAdapter;
    private RecyclerView.RecycledViewPool viewPool;
    private Activity context;
    private boolean isContinueWatching;

    private Timer timer;
    /**
     * Keeps setAutoSwipe from starting a second timer; it is set from the timer thread on each
     * tick and reset by clearTimer.
     */
    private boolean timerStarted;
    private List<String> typeList = new ArrayList<>();

    /**
     * Maps a row's adapter position to the first visible item index of its horizontal list, saved
     * in onViewRecycled and restored on the next bind.
     */
    private SparseIntArray listPosition = new SparseIntArray();

    /**
     * Next banner page to show; it wraps to 0 when it reaches totalpage, which starts at 6 and is
     * replaced by the banner count on bind.
     */
    private int currentpage = 0;
    private int totalpage = 6;

    /**
     * A single loading flag for every row: while any row is fetching, isLoading() reports true to
     * each row's scroll listener.
     */
    private boolean isLoading = false;

    public MainRecyclerAdapter(Activity context, List<HomePageResponse> homePageResponses, FavouriteVideo favouriteVideo, ArrayList<String> typeApiValues,
                               HomeVideosAdapter.LoadMoreListener loadMoreListener, List<HomePageData> bannerData,
                               List<List> dataChild, List<HomeCategoryInfo> homeCategoryInfoList,
                               boolean isContinueWatching) {
        this.context = context;
        this.homePageResponses = homePageResponses;
        this.favouriteVideo = favouriteVideo;
        this.typeApiValues = typeApiValues;
        this.loadMoreListener = loadMoreListener;
        this.bannerData = bannerData;
        this.dataChild = dataChild;
        this.homeCategoryInfoList = homeCategoryInfoList;
        this.isContinueWatching = isContinueWatching;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_BANNER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_slider, parent, false);
            return new BannerViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recent_videos_layout, parent, false);
            return new RecentVideosHolder(view);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports TYPE_CATEGORY, so onCreateViewHolder builds a RecentVideosHolder
        // for each row.
        return TYPE_CATEGORY;
    }


    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int recentHolder) {

        if (holder instanceof BannerViewHolder) {
            // With no banners, all three slider views are hidden; the title is hidden in both
            // branches.
            if (bannerData.isEmpty()) {
                ((BannerViewHolder) holder).titleView.setVisibility(View.GONE);
                ((BannerViewHolder) holder).viewPager.setVisibility(View.GONE);
                ((BannerViewHolder) holder).circleIndicator.setVisibility(View.GONE);
                return;
            } else {
                ((BannerViewHolder) holder).titleView.setVisibility(View.GONE);
                ((BannerViewHolder) holder).viewPager.setVisibility(View.VISIBLE);
            }

            // The indicator is attached to the pager only when there are at least two banners.
            if (bannerData.size() > 1)
                ((BannerViewHolder) holder).circleIndicator.setViewPager(((BannerViewHolder) holder).viewPager);

            BannerAdapter bannerAdapter = new BannerAdapter(context, bannerData, ((BannerViewHolder) holder).viewPager, "");
            ((BannerViewHolder) holder).viewPager.setAdapter(bannerAdapter);
            ((BannerViewHolder) holder).viewPager.setPageTransformer(false, new FadePageTransformer());
            // The offscreen limit equals the banner count so every page stays created, and the
            // same count bounds the auto-swipe wrap.
            totalpage = bannerData.size();
            ((BannerViewHolder) holder).viewPager.setOffscreenPageLimit(totalpage);
            setAutoSwipe(((BannerViewHolder) holder));
            Activity activity = context;
            showBanneradsHome(((BannerViewHolder) holder), activity);

        } else {

            // Child data is read by the holder's adapter position, while the other lists use the
            // bind position. An empty row clears the title, items, images and ad, then returns
            // before listeners are set.
            List<HomePageData> videoResponse = (List<HomePageData>) dataChild.get(((RecentVideosHolder) holder).getAdapterPosition());
            // setData still runs with the empty list so the reused child adapter drops the items
            // of the row this holder showed before.
            if (videoResponse.isEmpty()) {
                ((RecentVideosHolder) holder).categoryTitle.setText("");
                ((RecentVideosHolder) holder).setData(videoResponse, ((HomePageResponse) homePageResponses.get(recentHolder)).getVideoType(), ((HomePageResponse) homePageResponses.get(recentHolder)).getIsCategoryType());
                ((RecentVideosHolder) holder).backgroundImage.setVisibility(View.GONE);
                ((RecentVideosHolder) holder).logoImage.setVisibility(View.GONE);
                ((RecentVideosHolder) holder).adView.setVisibility(View.GONE);
                return;
            }

            ((RecentVideosHolder) holder).categoryTitle.setText(((HomePageResponse) homePageResponses.get(recentHolder)).getCategoryName());
            ((RecentVideosHolder) holder).setData(videoResponse, ((HomePageResponse) homePageResponses.get(recentHolder)).getVideoType(), ((HomePageResponse) homePageResponses.get(recentHolder)).getIsCategoryType());
            RecentVideosHolder recentHolder1 = (RecentVideosHolder) holder;
            // Re-attached on each bind because the holder may now show a different row.
            scrollListener(recentHolder1, recentHolder);

            String backgroundimg = ((HomePageResponse) homePageResponses.get(recentHolder)).getAppBackGroundImage();

            TextView titleTxt = ((RecentVideosHolder) holder).categoryTitle;
            ImageView logoImg = ((RecentVideosHolder) holder).logoImage;
            ImageView backImg = ((RecentVideosHolder) holder).backgroundImage;
            RelativeLayout infoLayout = ((RecentVideosHolder) holder).infoLayout;

            // A row with a background image gets white text, a logo and the image, and infoLayout
            // is aligned to the image's bottom edge with a 220-pixel bottom margin so the title
            // sits over the image.
            if (backgroundimg != null) {
                titleTxt.setTextColor(Color.parseColor("#FFFFFF"));

                logoImg.setVisibility(View.VISIBLE);
                Utils.glideLoadImage(context, ((HomePageResponse) homePageResponses.get(recentHolder)).getLogo(), logoImg);

                backImg.setVisibility(View.VISIBLE);
                Utils.glideLoadImage(context, ((HomePageResponse) homePageResponses.get(recentHolder)).getAppBackGroundImage(), backImg);

                RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                params1.addRule(RelativeLayout.ALIGN_BOTTOM, backImg.getId());
                params1.setMargins(0, 0, 0, 220);
                infoLayout.setLayoutParams(params1);
                infoLayout.requestLayout();

            } else {
                // Each property set in the other branch is reset here, because a reused holder may
                // still carry a previous row's background, logo and margin.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) infoLayout.getLayoutParams();
                params.setMargins(0, 0, 0, 0);
                infoLayout.setLayoutParams(params);

                backImg.setVisibility(View.GONE);
                infoLayout.requestLayout();

                logoImg.setVisibility(View.GONE);

                // Without a background, the title colour follows the app theme: white in dark
                // mode, black otherwise.
                if (Utils.isDarkThemeEnabled()) {
                    titleTxt.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    titleTxt.setTextColor(Color.parseColor("#000000"));
                }
            }

            // Only the row whose name matches the continue_watching string, ignoring case,
            // requests an ad; other rows hide the ad view, which a reused holder may have shown.
            if (((HomePageResponse) homePageResponses.get(recentHolder)).getCategoryName() != null && ((HomePageResponse) homePageResponses.get(recentHolder)).getCategoryName().equalsIgnoreCase(context.getString(R.string.continue_watching))) {
                showBannerAds(recentHolder1, context);
            } else {
                ((RecentVideosHolder) holder).adView.setVisibility(View.GONE);
            }
            // Rows never recycled default to 0 and start at the first item; a saved -1, which
            // findFirstVisibleItemPosition returns when nothing is laid out, is skipped.
            int scrollPosition = listPosition.get(recentHolder, 0);
            if (scrollPosition >= 0) {
                ((RecentVideosHolder) holder).layoutManager.scrollToPositionWithOffset(scrollPosition, 0);
            }

            backImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, PromotionalActivity.class);
                    Gson gson = new Gson();
                    // Reads the position at click time, so the JSON describes the row the holder
                    // shows then; it travels as the myjson extra to PromotionalActivity.
                    String json = gson.toJson(homePageResponses.get(recentHolder1.getAdapterPosition()));
                    intent.putExtra("myjson", json);
                    context.startActivity(intent);
                }
            });
            // Each non-empty bind hands this row's child adapter to the listener, so it receives
            // the adapter of every row as that row binds.
            loadMoreListener.homeAdapterInstance(recentHolder1.childAdapter);

        }
    }

    private void showBannerAds(RecentVideosHolder holder, Activity context) {

        // The ad view keeps its current visibility until the listener reports a result: shown on
        // load, hidden on failure.
        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
        holder.adView.loadAd(adRequest);
        holder.adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                holder.adView.setVisibility(View.VISIBLE);


            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
                holder.adView.setVisibility(View.GONE);
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }
        });
    }

    /**
     * Same flow as showBannerAds, applied to the slider's bannerAdView.
     */
    private void showBanneradsHome(BannerViewHolder holder, Activity context) {
        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
        holder.bannerAdView.loadAd(adRequest);
        holder.bannerAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                holder.bannerAdView.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
                holder.bannerAdView.setVisibility(View.GONE);

            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }
        });
    }

    /**
     * The TimerTask runs on the timer's own thread, so each page change is posted to a Handler
     * created on the binding thread, where the ViewPager may be touched. The first tick comes
     * after 500 ms, then every 7000 ms. With 3 banners the pages shown are 0, 1, 2, then
     * currentpage reaches 3, equals totalpage and wraps to 0.
     */
    private void setAutoSwipe(BannerViewHolder holder) {
        if (!timerStarted) {
            //Auto Swipe of image slider
            final android.os.Handler handler = new android.os.Handler();
            final Runnable update = new Runnable() {
                public void run() {
                    if (currentpage == totalpage) {
                        currentpage = 0;
                    }
                    holder.viewPager.setCurrentItem(currentpage, false);
                    currentpage++;
                }
            };
            timer = new Timer(); // This will create a new Thread

            timer.schedule(new TimerTask() { // task to be scheduled

                @Override
                public void run() {
                    timerStarted = true;
                    handler.post(update);
                }

            }, 500, 7000);
        }
    }

    /**
     * Cancels the timer and drops its queued tasks; timerStarted goes back to false so the next
     * banner bind starts a new timer.
     */
    public void clearTimer() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timerStarted = false;
        }
    }

    @Override
    public int getItemCount() {
        // Rows come from dataChild alone, so homePageResponses and homeCategoryInfoList need at
        // least as many entries or binding throws IndexOutOfBoundsException.
        return dataChild.size();
    }


    //========ViewHolder Class to get all views ========
    public class RecentVideosHolder extends RecyclerView.ViewHolder {

        public final RecyclerView videoRecycler;
        public final HomeVideosAdapter childAdapter;
        public final LinearLayoutManager layoutManager;

        public final ImageView backgroundImage, logoImage;
        public final RelativeLayout infoLayout;

        public final AdManagerAdView adView;
        public final TextView categoryTitle;


        //CONSTRUCTOR
        public RecentVideosHolder(View view) {
            super(view);
            categoryTitle = view.findViewById(R.id.categoryName);
            videoRecycler = view.findViewById(R.id.childRecyclerView);
            adView = view.findViewById(R.id.adView);
            backgroundImage = view.findViewById(R.id.backgroundImage);
            logoImage = view.findViewById(R.id.logo);
            infoLayout = view.findViewById(R.id.infoLayout);
            ProgressBar paginationProgressBar = view.findViewById(R.id.paginationProgressBar);

            // Each holder owns its layout manager and child adapter, so rows scroll and page
            // independently; the child adapter is cleared before it is attached.
            layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            childAdapter = new HomeVideosAdapter(context);
            childAdapter.clear();

            videoRecycler.setLayoutManager(layoutManager);
            videoRecycler.setRecycledViewPool(viewPool);
            videoRecycler.setHasFixedSize(true);
            // Nested scrolling is off so the horizontal list does not take part in the vertical
            // parent's nested scroll handling.
            videoRecycler.setNestedScrollingEnabled(false);
            videoRecycler.setAdapter(childAdapter);


        }

        /**
         * Passes a row's items and its two type strings to the child adapter; empty rows go
         * through here too.
         */
        public void setData(List<HomePageData> videoResponse, String videoType, String categoryType) {
            childAdapter.notifyAdapter(videoResponse, videoType, categoryType);
        }

    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof RecentVideosHolder) {
            int position = holder.getAdapterPosition();
            // Stores the first visible item under the holder's position just before reuse, so
            // scrolling back to the row restores where it was.
            int scrollPosition = ((RecentVideosHolder) holder).layoutManager.findFirstVisibleItemPosition();
            listPosition.put(position, scrollPosition);
            super.onViewRecycled(holder);
        }
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {

        public final ViewPager viewPager;
        public final CircleIndicator circleIndicator;
        public final TextView titleView;
        public final AdManagerAdView bannerAdView;

        //CONSTRUCTOR
        public BannerViewHolder(View view) {
            super(view);
            viewPager = view.findViewById(R.id.viewpager);
            circleIndicator = view.findViewById(R.id.indicator);
            titleView = view.findViewById(R.id.title_view);
            bannerAdView = view.findViewById(R.id.bannerAdView);
        }
    }

    private void scrollListener(RecentVideosHolder recentHolder, final int position) {
        // Old listeners are removed first; a reused holder would otherwise keep firing loadMore
        // for the row it used to show.
        recentHolder.videoRecycler.clearOnScrollListeners();
        recentHolder.videoRecycler.addOnScrollListener(new SubCatHorizontalScrollListener(recentHolder.layoutManager) {
            @Override
            public void loadMore() {
                isLoading = true;
                // Uses the holder's current adapter position, while isLastPage below uses the
                // position captured at bind.
                HomeCategoryInfo categoryInfo = homeCategoryInfoList.get(recentHolder.getAdapterPosition());

                if (categoryInfo != null) {
                    recentHolder.childAdapter.setLoading(true);
                    // The page check and request run after the current scroll callback. With
                    // currentPage 3 and lastPage 3 the request goes out; once setLoadMoreData sets
                    // currentPage to 4, later calls only clear isLoading.
                    recentHolder.videoRecycler.post(new Runnable() {
                        @Override
                        public void run() {
                            isLoading = true;
                            if (categoryInfo.getCurrentPage() <= categoryInfo.getLastPage()) {
                                recentHolder.childAdapter.notifyDataSetChanged();
                                loadMoreListener.onLoadMore(categoryInfo.getCategoryType(), categoryInfo.getCurrentPage(), recentHolder.getAdapterPosition(), categoryInfo.getLastPage(), recentHolder.childAdapter, categoryInfo.getTypeOfCategory(), categoryInfo.getCategorySlug());
                            } else {
                                isLoading = false;
                            }
                        }
                    });
                } else {
                    isLoading = false;
                }
            }

            @Override
            public boolean isLastPage() {
                // Reports the row finished when the server total equals the number of items held,
                // for example 40 of 40.
                return homeCategoryInfoList.get(position).getTotalData() == dataChild.get(position).size();
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });
    }

    /**
     * Called with the fetched page for the row at position. The page counter moves to the
     * response's page plus one at once, and isLoading clears so any row can page again. After a
     * 2000 ms delay the child adapter's loading state is turned off, the new items are appended to
     * the row's list in dataChild, and the child adapter is refreshed; an exception from the
     * append is caught and the refresh still runs.
     */
    public void setLoadMoreData(HomePageResponse homePageData, int position, HomeVideosAdapter homeVideosAdapter) {
        HomeCategoryInfo homeCategoryInfo = homeCategoryInfoList.get(position);

        if (homeCategoryInfo != null) {
            homeCategoryInfo.setCurrentPage(homePageData.getCurrentPage() + 1);
        }
        isLoading = false;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                homeVideosAdapter.setLoading(false);
                try {
                    dataChild.get(position).addAll(homePageData.getData());
                } catch (Exception ex) {

                }
                if (!dataChild.isEmpty()) {
                    homeVideosAdapter.notifyDataSetChanged();
                }
            }
        }, 2000);
    }

    /**
     * Replaces one row's list with data.get(position) by copying the outer list, swapping that
     * entry, then emptying the old outer list and keeping the copy. The list object passed to the
     * constructor is left empty, and later changes the caller makes to it no longer reach this
     * adapter.
     */
    public void setContinueLoadMoreData(List<List> data, int position, HomeVideosAdapter homeVideosAdapter) {
        List<HomePageData> finalHomePageList = data.get(position);
        try {
            List<List> dataChild1 = new ArrayList<>(dataChild);
            dataChild1.set(position, finalHomePageList);
            dataChild.clear();
            dataChild = dataChild1;
        } catch (Exception ex) {

        }
        if (!dataChild.isEmpty()) {
            homeVideosAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Empties whichever outer list the adapter now holds, making getItemCount 0; no notify call is
     * made here, so the view changes only once it is notified elsewhere.
     */
    public void clearData() {
        dataChild.clear();
    }
}
