/*
 * Shows the live-streaming screen: a poster for the selected live video, a grid of current live
 * videos, a list of banners, a paged grid of upcoming videos and an ad banner, all filled from one
 * presenter response. LivePresenter is created in onViewCreated and reports back through the
 * ILiveView callbacks; onSuccess rebuilds every list and adapter, while onLoadMore and
 * onSuccessLoadMore add later pages of upcoming videos using the page counters onSuccess stores. A
 * player fragment is placed in playerContainer by addFragment and removed by removePlayer. The
 * full-screen callbacks resize that container and hide the toolbar and bottom bar passed to
 * newInstance.
 */
package com.pelsavik.netverse.livevideos.view;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alsavio.PlayerFragment;
import com.alsavio.PlayerFragmentLive;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.livevideos.presenter.LiveBannerAdapter;
import com.pelsavik.netverse.livevideos.presenter.LivePresenter;
import com.pelsavik.netverse.livevideos.presenter.LiveVideosAdapter;
import com.pelsavik.netverse.livevideos.presenter.UpcomingLiveVideosAdapter;
import com.pelsavik.netverse.model.HomePageData;
import com.pelsavik.netverse.model.HomePageResponse;
import com.pelsavik.netverse.model.User;
import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.views.GridSpaceItemDecoration;
import com.pelsavik.netverse.views.LoadingProgressDialog;
import com.roughike.bottombar.BottomBar;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Response;

/**
 * Acts as the view for LivePresenter and as the listener for both video adapters and the player
 * fragments, so adapters and players call back into this fragment.
 */
public class LiveVideosFragment extends Fragment implements ILiveView, LiveVideosAdapter.LoadMoreListener,
        LiveVideosAdapter.OnPlayClicked, PlayerFragmentLive.FullScreenInterface,
        UpcomingLiveVideosAdapter.LoadMoreListener, PlayerFragment.SeekPercentageUpddateListener {

    /**
     * Static and set only by newInstance, so every instance shares the last toolbar and bottom bar
     * given; the full-screen methods dereference them and need newInstance to have run first.
     */
    private static RelativeLayout toolbarLayout;
    private static BottomBar bottomBarLayout;
    public FrameLayout playerContainer;
    /**
     * Server clock from the last successful response, handed to both video adapters.
     */
    public String serverTime;
    @BindView(R.id.parentLayout)
    NestedScrollView parentLayout;
    @BindView(R.id.swipeLive)
    SwipeRefreshLayout swipeLive;
    @BindView(R.id.mShimmerViewContainer)
    ShimmerFrameLayout mShimmer;
    @BindView(R.id.noInternet)
    View noInternet;
    @BindView(R.id.noShowView)
    View noShowView;
    @BindView(R.id.errorMessage)
    View errorMessage;
    @BindView(R.id.ads_livestream)
    AdManagerAdView adsLivestream;
    @BindView(R.id.liveVideosRecycler)
    RecyclerView liveVideosRecycler;
    @BindView(R.id.upcomingVideos)
    RecyclerView upcomingVideos;
    @BindView(R.id.banner)
    ImageView banner;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.isPremium)
    TextView isPremium;
    @BindView(R.id.live)
    TextView live;
    @BindView(R.id.liveNowRelativeLayout)
    RelativeLayout liveNowRelativeLayout;
    @BindView(R.id.upcomingRelativeLayout)
    RelativeLayout upcomingRelativeLayout;
    @BindView(R.id.bannerRecycler)
    RecyclerView bannerRecycler;
    @BindView(R.id.emptyMessage)
    TextView emptyMessage;
    @BindView(R.id.emptyView)
    View emptyView;

    private RecyclerView.LayoutManager mainVideoLayout;
    private Fragment playerFrag;
    private LiveVideosAdapter liveVideosAdapter;
    private UpcomingLiveVideosAdapter upcomingLiveVideoAdapter;
    /**
     * Replaced with new lists on each successful load, so a refresh never mixes old and new items.
     */
    private ArrayList<HomePageData> liveVideosList, upcomingVideosList, bannersList;
    /**
     * Index into liveVideosList of the video last chosen through onPlayLive; it stays 0 until
     * then, which matches the poster onSuccess shows first.
     */
    private int adapterPosition;
    private LoadingProgressDialog loadingProgressDialog;
    /**
     * currentPageUpcoming is the next page to request, not the page already shown;
     * lastPageUpcoming is the server's last page.
     */
    private int currentPageUpcoming, lastPageUpcoming;
    private LiveBannerAdapter liveBannerAdapter;
    private LivePresenter livePresenter;
    private boolean isFullScreen;

    public LiveVideosFragment() {
    }

    /**
     * Static accessor so the anonymous refresh listener in onViewCreated can reach the presenter
     * of the enclosing instance.
     */
    public static LivePresenter getLivePresenter(LiveVideosFragment liveVideosFragment) {
        return liveVideosFragment.livePresenter;
    }

    /**
     * Stores the host's toolbar and bottom bar in the static fields before building the fragment;
     * creating another instance overwrites them for all instances.
     */
    public static Fragment newInstance(RelativeLayout toolbar, BottomBar bottomBar) {
        toolbarLayout = toolbar;
        bottomBarLayout = bottomBar;
        return new LiveVideosFragment();
    }

    private void setPosterImage(HomePageData homePageData) {
        // Show the poster image and details of the selected video.
        Utils.glideLoadPosterImage(getActivity(), homePageData.getPosterImage(), banner);
        title.setText(homePageData.getTitle());
        description.setText(homePageData.getDescription());
        // Only the value 1 shows the premium badge; 0 or any other value hides it, and the live
        // badge below follows the same rule.
        if (homePageData.getIsPremium() == 1) {
            isPremium.setVisibility(View.VISIBLE);
        } else {
            isPremium.setVisibility(View.GONE);
        }
        if (homePageData.getIsLiveVideo() == 1) {
            live.setVisibility(View.VISIBLE);
        } else {
            live.setVisibility(View.GONE);
        }
    }

    /**
     * The ad view stays in whatever visibility it had until the listener hears back: it is shown
     * on load and hidden on failure. The other callbacks do nothing.
     */
    private void showBannerAds() {
        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
        adsLivestream.loadAd(adRequest);
        adsLivestream.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                adsLivestream.setVisibility(View.GONE);
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLoaded() {
                adsLivestream.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Replaces whatever is in playerContainer and records the transaction on the child back stack,
     * so the popBackStack in removePlayer can undo it. playerFrag keeps a reference for that later
     * removal.
     */
    public void addFragment(Fragment playerFragment) {
        playerFrag = playerFragment;
        getChildFragmentManager().beginTransaction().replace(R.id.playerContainer, playerFragment, getResources().getString(R.string.player_fragment))
                .setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commit();
    }

    /**
     * Reverses onFullscreenClickListener: the bars come back, pull-to-refresh is enabled again,
     * the container returns to full display width and the player_height dimension, and orientation
     * is locked to portrait. liveVideosAdapter must already exist, which onSuccess only ensures
     * when there are live videos.
     */
    public final void exitFullScreen() {
//       exit from the full screen
        toolbarLayout.setVisibility(View.VISIBLE);
        bottomBarLayout.setVisibility(View.VISIBLE);
        liveVideosAdapter.notifyDataSetChanged();
        swipeLive.setEnabled(true);
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        isFullScreen = false;
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) playerContainer.getLayoutParams();
        layoutParams.width = dm.widthPixels;
        layoutParams.height = getResources().getDimensionPixelSize(R.dimen.player_height);
        layoutParams.leftMargin = 0;
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        playerContainer.setLayoutParams(layoutParams);
        playerContainer.invalidate();
        // When the system auto-rotate setting is on, the portrait lock is lifted after 5 seconds
        // so the screen follows the sensor again; the null check skips this if the fragment has
        // left its activity by then.
        if (android.provider.Settings.System.getInt(getActivity().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (getActivity() != null) {
                        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                    }
                }
            }, 5000);
        }
    }

    /**
     * Getter of isFullScreen
     *
     * @return true if video is playing in full screen
     */
    public boolean getIsFullScreen() {
        return isFullScreen;
    }

    /**
     * Dismisses the progress dialog and shows the error view whose retry button calls retryApi.
     */
    @Override
    public void onApiFailure(String failure, int status) {
        loadingProgressDialog.dismiss();
        errorMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackClickListener() {
        //        Exit from the full screen when back button is pressed
        if ((getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) && isFullScreen) {
            exitFullScreen();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is forced at creation; onViewCreated later relaxes this to sensor portrait.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both branches inflate the same layout and differ only in the theme wrapped around the
        // inflater, dark or light, depending on the app setting.
        if (com.pelsavik.netverse.app.Utils.isDarkThemeEnabled()) {
            Context context = new ContextThemeWrapper(getActivity(), R.style.AppThemeDark);
            // clone the inflater using the ContextThemeWrapper
            LayoutInflater localInflater = inflater.cloneInContext(context);
            View rootView = localInflater.inflate(R.layout.fragment_live_videos, container, false);
            // bind view to this fragment
            ButterKnife.bind(this, rootView);
            return rootView;
        } else {
            Context context = new ContextThemeWrapper(getActivity(), R.style.AppThemeLight);
            // clone the inflater using the ContextThemeWrapper
            LayoutInflater localInflater = inflater.cloneInContext(context);
            View rootView = localInflater.inflate(R.layout.fragment_live_videos, container, false);
            // bind view to this fragment
            ButterKnife.bind(this, rootView);
            return rootView;
        }
    }

    @Override
    public void onDetailClick() {
        // Opening a video's detail page removes the player first.
        removePlayerTwice();
    }

    @Override
    public void onFailure(String failure) {
        // Clears the upcoming adapter's loading state and shows the message as a toast;
        // upcomingLiveVideoAdapter must exist, so this relies on an earlier onSuccess with
        // upcoming videos.
        upcomingLiveVideoAdapter.setLoading(false);
        Logger.showShortMessage(getContext(), failure);
    }

    @Override
    public void onFullscreenClickListener() {
        // Listener when change video to full screen
        isFullScreen = true;
        toolbarLayout.setVisibility(View.GONE);
        bottomBarLayout.setVisibility(View.GONE);
        // Pull-to-refresh is disabled while full screen so a drag on the player cannot start a
        // reload; any refresh spinner is also stopped.
        swipeLive.setEnabled(false);
        swipeLive.setRefreshing(false);
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) playerContainer.getLayoutParams();
        // isInMultiWindowMode exists only from API 24, hence the SDK check; in multi-window mode
        // the container simply fills its parent.
        if (Util.SDK_INT > 23 && getActivity().isInMultiWindowMode()) {
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            Resources resources = getResources();
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // The larger side is taken because the orientation change requested below may not have
            // happened yet. For example, a 1080 by 2340 display gives 2340 in either orientation,
            // and with a 126 pixel navigation bar the width becomes 2466.
            int screenWidth = Math.max(dm.widthPixels, dm.heightPixels);
            // getIdentifier returns 0 when the platform has no such dimen, so the width then falls
            // back to the screen width.
            int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0) {
                layoutParams.width = screenWidth + resources.getDimensionPixelSize(resourceId);
            } else {
                layoutParams.width = screenWidth;
            }
        }
        layoutParams.leftMargin = 0;
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        playerContainer.setLayoutParams(layoutParams);
        playerContainer.invalidate();
        // Same 5 second release of the orientation lock as in exitFullScreen, here from sensor
        // landscape.
        if (android.provider.Settings.System.getInt(getActivity().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (getActivity() != null) {
                        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                    }
                }
            }, 5000);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Hiding this fragment, for example when another tab is selected, stops playback by
        // removing the player before the superclass handles the change.
        if (hidden) {
            removePlayer();
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onInternetFailure(String internetFailure) {
        // Dismisses the progress dialog and shows the offline view whose retry button calls
        // retryInternet.
        loadingProgressDialog.dismiss();
        noInternet.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadMore() {
        // Requests the next upcoming page only while it is within range. For example, after page 1
        // of 3 the counter is 2 and a request is made; after page 3 it is 4 and further scrolling
        // asks for nothing.
        if (currentPageUpcoming <= lastPageUpcoming) {
            livePresenter.onLiveLoadMore(getActivity(), currentPageUpcoming);
        }
    }

    @OnClick(R.id.overlayPlayButton)
    public void onPlayClick() {
        // A premium video for a user whose is_subscribed preference is 0 (the default when unset)
        // goes to the detail page instead of playing; all others go through onPlayLive.
        if (liveVideosList.get(adapterPosition).getIsPremium() == 1 && AppController.getIntegerPreferences("is_subscribed", 0) == 0) {
            liveVideosAdapter.goToDetail(adapterPosition);
        } else {
            onPlayLive(adapterPosition, liveVideosList.get(adapterPosition));
        }
    }

    /**
     * Remembers the chosen video's id in preferences and its position, shows its poster and
     * details, and removes any player already running so only the new selection is shown.
     */
    @Override
    public void onPlayLive(int clickedPosition, HomePageData homePageData) {
        AppController.storeStringPreferences("video_id", String.valueOf(homePageData.getId()));
        adapterPosition = clickedPosition;
        new ArrayList<>();
        setPosterImage(homePageData);
        // With auto-rotate on, any earlier orientation lock is lifted so the device can rotate.
        if (android.provider.Settings.System.getInt(getActivity().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
//        When user clicks on recycler view item, the previously playing player should stop
        removePlayer();
    }

    @Override
    public void onRemoveFullScreenListener() {
        // Listener to exit from full screen
        exitFullScreen();
    }

    /**
     * Runs after the initial load, a retry or a pull-to-refresh; it ends the shimmer and spinner
     * and then rebuilds everything from the response. success.body() and its nested lists are used
     * directly, so they must be present.
     */
    @Override
    public void onSuccess(boolean load, Response<UserResponse> success) {
        mShimmer.stopShimmer();
        mShimmer.setVisibility(View.GONE);
        swipeLive.setRefreshing(false);
        User userDetails = success.body().getUserDetails();
        serverTime = userDetails.getServerTime();
        liveVideosList = new ArrayList<>();
        upcomingVideosList = new ArrayList<>();
        bannersList = new ArrayList<>();
        liveVideosList.addAll(userDetails.getCurrentLiveVideos());
        upcomingVideosList.addAll(userDetails.getUpcomingLiveVideos().getData());
        bannersList.addAll(userDetails.getBanner().getData());
        // With neither live nor upcoming videos the scroll view shows only the no-show message;
        // banners are hidden too, even when the response has some.
        if (liveVideosList.isEmpty() && upcomingVideosList.isEmpty()) {
            liveVideosRecycler.setVisibility(View.GONE);
            bannerRecycler.setVisibility(View.GONE);
            upcomingRelativeLayout.setVisibility(View.GONE);
            upcomingVideos.setVisibility(View.GONE);
            noShowView.setVisibility(View.VISIBLE);
            parentLayout.setVisibility(View.VISIBLE);
            adsLivestream.setVisibility(View.GONE);
        } else {
            noShowView.setVisibility(View.GONE);
            if (!liveVideosList.isEmpty()) {
                setPosterImage(liveVideosList.get(0));
            }
            if (!liveVideosList.isEmpty()) {
                parentLayout.setVisibility(View.VISIBLE);
                liveNowRelativeLayout.setVisibility(View.VISIBLE);
                liveVideosRecycler.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                // Banners are shown only alongside live videos; when there are none,
                // bannerRecycler keeps its earlier visibility.
                liveVideosAdapter = new LiveVideosAdapter(getActivity(), liveVideosList, true, serverTime, this, this);
                if (!bannersList.isEmpty()) {
                    bannerRecycler.setVisibility(View.VISIBLE);
                    liveBannerAdapter = new LiveBannerAdapter(getActivity(), bannersList, true, this, this);
                    bannerRecycler.setAdapter(liveBannerAdapter);
                    bannerRecycler.setNestedScrollingEnabled(false);
                } else {
                    bannerRecycler.setVisibility(View.GONE);
                }
                liveVideosRecycler.setAdapter(liveVideosAdapter);
                liveVideosRecycler.setNestedScrollingEnabled(false);
                showBannerAds();
            } else {
                liveNowRelativeLayout.setVisibility(View.GONE);
                liveVideosRecycler.setVisibility(View.GONE);
                adsLivestream.setVisibility(View.GONE);
            }
            if (!upcomingVideosList.isEmpty()) {
                upcomingRelativeLayout.setVisibility(View.VISIBLE);
                upcomingVideos.setVisibility(View.VISIBLE);
                upcomingLiveVideoAdapter = new UpcomingLiveVideosAdapter(getActivity(), upcomingVideosList, false, serverTime, this);
                int spanCount = Utils.setSpanCountFav(getActivity());
                GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), spanCount);
                int spacing = getResources().getDimensionPixelSize(R.dimen.large_space);
                // Decorations are cleared first because each refresh adds a new one; without this
                // the grid spacing would grow with every reload.
                while (upcomingVideos.getItemDecorationCount() > 0) {
                    upcomingVideos.removeItemDecorationAt(0);
                }
                upcomingVideos.addItemDecoration(new GridSpaceItemDecoration(spanCount, spacing, true, 0));
                upcomingVideos.setLayoutManager(layoutManager);
                upcomingVideos.setAdapter(upcomingLiveVideoAdapter);
                upcomingLiveVideoAdapter.getTotalCount(userDetails.getUpcomingLiveVideos().getTotal());
                // Stores the page after the one received, so onLoadMore asks for the following
                // page; for example page 1 of 4 gives current 2 and last 4.
                currentPageUpcoming = userDetails.getUpcomingLiveVideos().getCurrentPage() + 1;
                lastPageUpcoming = userDetails.getUpcomingLiveVideos().getLastPage();
                upcomingVideos.setNestedScrollingEnabled(false);
            } else {
                upcomingRelativeLayout.setVisibility(View.GONE);
                upcomingVideos.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Page counters are updated from every response, but items are appended only when loadMore is
     * true; upcomingVideosList and the upcoming adapter must already exist from onSuccess.
     */
    @Override
    public void onSuccessLoadMore(boolean loadMore, Response<UserResponse> response) throws IOException {
        HomePageResponse upcomingPageResponse = response.body().getUserDetails().getUpcomingLiveVideos();
        currentPageUpcoming = upcomingPageResponse.getCurrentPage() + 1;
        lastPageUpcoming = upcomingPageResponse.getLastPage();
        if (loadMore) {
            upcomingVideosList.addAll(upcomingPageResponse.getData());
            if (!upcomingVideosList.isEmpty()) {
                upcomingLiveVideoAdapter.setLoading(false);
                upcomingLiveVideoAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        livePresenter = new LivePresenter(this);
        loadingProgressDialog = new LoadingProgressDialog(getActivity(), R.style.AppThemeDialog, true);
        swipeLive.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Playback stops before the reload so no player is left on a video that the new
                // data may no longer list.
                removePlayer();
                getLivePresenter(LiveVideosFragment.this).onLiveResult(getContext());
            }
        });
        mShimmer.startShimmer();
        livePresenter.onLiveResult(getContext());
        liveVideosList = new ArrayList<>();
        upcomingVideosList = new ArrayList<>();
        playerContainer = view.findViewById(R.id.playerContainer);
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The live grid uses the same span count helper as the upcoming grid; the banner list is a
        // vertical linear list.
        int columns = Utils.setSpanCountFav(getActivity());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), columns);
        liveVideosRecycler.setLayoutManager(gridLayoutManager);
        liveVideosRecycler.setFocusable(false);
        liveVideosRecycler.setHasFixedSize(true);
        mainVideoLayout = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        bannerRecycler.setLayoutManager(mainVideoLayout);
        // playerFrag is null on a first creation, so this only acts when an earlier player
        // reference is still held.
        removePlayer();
    }

    /**
     * Method to remove PlayerFragment from container
     */
    public void removePlayer() {
        // Removes the player and pops the back stack entry from addFragment. Both are asynchronous
        // transactions on the child fragment manager. playerFrag is kept afterwards, so a later
        // call removes it again.
        if (playerFrag != null) {
            FragmentManager fragmentManager = getChildFragmentManager();
            fragmentManager.beginTransaction().remove(playerFrag)
                    .commit();
            fragmentManager.popBackStack();
        }
    }

    /**
     * Same steps as removePlayer; used when the detail page is opened.
     */
    public void removePlayerTwice() {
        if (playerFrag != null) {
            FragmentManager fragmentManager = getChildFragmentManager();
            fragmentManager.beginTransaction().remove(playerFrag)
                    .commit();
            fragmentManager.popBackStack();
        }
    }

    @OnClick(R.id.retryApi)
    public void retryApi() {
        // Hides the error view and repeats the full load; the result arrives again through
        // onSuccess or a failure callback.
        errorMessage.setVisibility(View.GONE);
        livePresenter.onLiveResult(getContext());
    }

    @OnClick(R.id.retry)
    public void retryInternet() {
        // Hides the offline view and repeats the full load.
        noInternet.setVisibility(View.GONE);
        livePresenter.onLiveResult(getContext());
    }

    /**
     * The player callbacks here and below do nothing in this fragment.
     */
    @Override
    public void checkForStopPlayer() {
    }

    @Override
    public void onCastMediaPlayFinished() {
    }

    @Override
    public void updateSeekPercent(int percentage) {
    }

    public void setVideoPlayed(boolean isComplete) {
    }
}
