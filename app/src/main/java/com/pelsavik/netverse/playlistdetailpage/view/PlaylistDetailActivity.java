/*
 * Shows the videos of one playlist in a grid, loading them page by page through
 * CreatePlaylistPresenter and letting the user favourite, unfavourite or remove videos. onCreate
 * reads the playlist id and name from the intent, builds the grid and requests page 1. Each reply
 * to onSuccessGetVideosPlayList appends to the videos list, which the adapter shares, and moves
 * currentPage and lastPage forward. Reaching the bottom of the scroll view, or the adapter's
 * load-more call, requests the next page while currentPage has not passed lastPage. Favourite and
 * removal replies arrive later on separate callbacks, so the id or position each concerns is
 * stored in a field before the request is sent.
 */
package com.pelsavik.netverse.playlistdetailpage.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.interfaces.FavouriteVideo;
import com.pelsavik.netverse.model.HomePageData;
import com.pelsavik.netverse.model.PlaylistVideoData;
import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.model.VideoViewAllResponse;
import com.pelsavik.netverse.morevideodetails.presenter.MoreVideoPresenter;
import com.pelsavik.netverse.morevideodetails.view.IMoreVideoView;
import com.pelsavik.netverse.playlist.presenter.CreatePlaylistPresenter;
import com.pelsavik.netverse.playlist.view.ICreatePlaylistView;
import com.pelsavik.netverse.playlistdetailpage.presenter.PlaylistDetailAdapter;
import com.pelsavik.netverse.views.GridSpaceItemDecoration;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Response;

public class PlaylistDetailActivity extends AppCompatActivity implements ICreatePlaylistView, PlaylistDetailAdapter.LoadMoreListener, FavouriteVideo, IMoreVideoView, PlaylistDetailAdapter.RemovePlaylistVideo {
    @BindView(R.id.backIv)
    ImageView backIv;
    @BindView(R.id.playList_recyler)
    RecyclerView playListRecyler;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.emptyView)
    View emptyView;
    @BindView(R.id.noInternet)
    View noInternet;
    @BindView(R.id.scrollViewPlaylist)
    NestedScrollView scrollViewPlaylist;
    @BindView(R.id.loaderPlaylist)
    ProgressBar loaderPlaylist;
    @BindView(R.id.mShimmer)
    ShimmerFrameLayout mShimmer;
    @BindView(R.id.errorMessage)
    View errorMessage;
    /**
     * The next page to request, not the last one loaded: it starts at 1 and after each reply
     * becomes the server's current page plus one.
     */
    private int currentPage = 1;
    /**
     * True means a scroll-triggered request may be sent; it is cleared when one goes out and set
     * again only in onSuccessGetVideosPlayList, so repeated bottom hits send one request at a
     * time.
     */
    private boolean isLoading = true;
    /**
     * The adapter holds this same list object, so adds and removals here change what the grid
     * shows once a notify call follows.
     */
    public ArrayList videos;
    public PlaylistDetailAdapter adapter;
    private CreatePlaylistPresenter createPlaylistPresenter;
    /**
     * Stays 0 until the first reply, so a scroll load before then is blocked: currentPage 1 <= 0
     * is false.
     */
    private int lastPage;
    private String playlistId;
    /**
     * Id of the video whose favourite or unfavourite request was last sent, read by
     * onFollowSuccessPresenter and onUnfollowSuccessPresenter.
     */
    private int isFavouriteVideoId;
    private MoreVideoPresenter myFavouritesPresenter;
    private int adapterPosition;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView so the inflated views take
        // its attributes.
        if (Utils.isDarkThemeEnabled()) {
            setAppTheme(R.style.Theme_Netverse_Dark_NoActionBar);
        } else {
            setAppTheme(R.style.Theme_Netverse_Light_NoActionBar);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playlist);
        // Binding must come before any annotated view field is used below.
        ButterKnife.bind(this);
        int spanCount = Utils.setSpanCountFav(this);
        int spacingInPixels = (int) getResources().getDimensionPixelSize(R.dimen.dp10);
        myFavouritesPresenter = new MoreVideoPresenter(this);
        videos = new ArrayList();
        playlistId = getIntent().getStringExtra("playlistId");
        toolbarTitle.setText(getIntent().getStringExtra("playlistName"));
        createPlaylistPresenter = new CreatePlaylistPresenter(this, false);
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, spanCount);
        // The spacing decoration and the layout manager share spanCount so gaps line up with the
        // grid columns.
        playListRecyler.addItemDecoration(new GridSpaceItemDecoration(spanCount, spacingInPixels, true, 0));
        playListRecyler.setLayoutManager(mLayoutManager);
        mShimmer.startShimmer();
        adapter = new PlaylistDetailAdapter(this, videos, this, this, this, getIntent().getStringExtra("playlistName"));
        playListRecyler.setAdapter(adapter);
        // load the first page
        createPlaylistPresenter.getVideosPlaylist(this, currentPage, playlistId);
        // Fires only at the exact bottom: with the last child's bottom at 2400 px and a view
        // height of 800 px, scrollY must equal 1600.
        scrollViewPlaylist.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // on scroll change we are checking when users scroll as bottom.
            if (scrollY == ((scrollViewPlaylist.getChildAt(scrollViewPlaylist.getChildCount() - 1).getBottom() - (scrollViewPlaylist.getHeight())))) {
                // making progress bar visible and loading the next page.
                if (currentPage <= lastPage) {
                    // Checked and cleared together, so scroll events arriving before the reply do
                    // not repeat the request.
                    if (isLoading) {
                        isLoading = false;
                        loaderPlaylist.setVisibility(View.VISIBLE);
                        createPlaylistPresenter.getVideosPlaylist(PlaylistDetailActivity.this, currentPage, playlistId);
                    }
                }
            }
        });
    }

    @Override
    public void onSuccessCreatePlayList(boolean isSuccess, Response<UserResponse> response, boolean isNewPlaylist) throws IOException {

    }

    @Override
    public void onSuccessGetPlayList(boolean isSuccess, Response<UserResponse> response) throws IOException {

    }


    @Override
    public void onSuccessGetVideosPlayList(boolean isSuccess, Response<UserResponse> response) throws IOException {
        if (isSuccess) {
            mShimmer.stopShimmer();
            mShimmer.setVisibility(View.GONE);
            int count = response.body().getUserDetails().getPlaylistVideos().getTotal();
            // With a reply for page 2 and lastPage 3, currentPage becomes 3 and one more load is
            // allowed; after page 3 it becomes 4 and loads stop.
            currentPage = response.body().getUserDetails().getPlaylistVideos().getCurrentPage() + 1;
            lastPage = response.body().getUserDetails().getPlaylistVideos().getLastPage();
            adapter.getTotalCount(count);
            loaderPlaylist.setVisibility(View.GONE);
            isLoading = true;
            // Rows are appended, not replaced; the empty check runs after the append, so an empty
            // first page shows the empty view.
            videos.addAll(response.body().getUserDetails().getPlaylistVideos().getData());
            adapter.notifyDataSetChanged();
            if (videos.isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);
                playListRecyler.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                playListRecyler.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onSuccessRemovePlaylist(boolean isSuccess, Response<UserResponse> response) throws IOException {

    }

    @Override
    public void onFailureResponse(String message) {

    }

    @Override
    public void onInternetFailure(String message) {
        // Only reveals the no-internet view; retryInternet hides it and reloads.
        noInternet.setVisibility(View.VISIBLE);
    }

    @Override
    public void onApiFailure(String message) {
        errorMessage.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.backIv)
    public void onBackPress() {
        finish();
    }

    @Override
    public void onLoadMore() {
        // Unlike the scroll listener, this path checks only the page range, not isLoading.
        if (currentPage <= lastPage) {
            createPlaylistPresenter.getVideosPlaylist(this, currentPage, playlistId);
        }
    }

    @Override
    public void onPresenterSuccess(Boolean isSuccess, Response<VideoViewAllResponse> response) throws IOException {

    }

    @Override
    public void onFollowSuccessPresenter(String message) throws IOException {
        // Marks the video whose id was stored in favouriteOrUnfavouriteVideos before the request
        // went out.
        adapter.addToFavouriteVideo(isFavouriteVideoId);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onUnfollowSuccessPresenter(String message) throws IOException {
        adapter.removeFromFavouriteVideo(isFavouriteVideoId);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void favouriteOrUnfavouriteVideos(int id, boolean isLike) {
        // Stored first because the reply callbacks carry only a message, not the video id.
        isFavouriteVideoId = id;
        if (isLike) {
            myFavouritesPresenter.followVideo(this, id);
        } else {
            myFavouritesPresenter.unfollowVideo(this, id);
        }
    }

    @Override
    public void onRemoveVideoFromPlaylist(String playlistId, String videoId, int adapterPosition) {
        // The position is kept for onSuccessRemoveVideo, which finds the row again by the video id.
        this.adapterPosition = adapterPosition;
        createPlaylistPresenter.removeVideosPlaylist(this, playlistId, videoId);
    }

    @Override
    public void onSuccessRemoveVideo(boolean isSuccess, Response<UserResponse> response) throws IOException {
        if (isSuccess) {
            Logger.showShortMessage(this, response.body().getMessage());
            // The row is the one whose video this reply's request named, as a second removal
            // sent before this reply came has stored its own position since.
            String removedVideoId = response.raw().request().url().queryParameter("video_id");
            // The loop does not break, so the last matching row wins; if no row matches, the
            // position stored in onRemoveVideoFromPlaylist is used.
            for (int i = 0; i < videos.size(); i++) {
                HomePageData video = ((PlaylistVideoData) videos.get(i)).getVideo();
                if (video != null && String.valueOf(video.getId()).equals(removedVideoId)) {
                    adapterPosition = i;
                }
            }
            videos.remove(adapterPosition);
            adapter.notifyItemRemoved(adapterPosition);
            // Rebinds the rows from the removed position onward, whose positions have each shifted
            // down by one.
            adapter.notifyItemRangeChanged(adapterPosition, videos.size());
            if (videos.isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);
                playListRecyler.setVisibility(View.GONE);
            }
            // Tells the calling screen the playlist changed, so it can refresh when this activity
            // finishes.
            setResult(RESULT_OK);
        }
    }

    @OnClick(R.id.retryInternet)
    public void retryInternet() {
        noInternet.setVisibility(View.GONE);
        // The page counter and the list are reset together so the reload starts at page 1 and does
        // not append duplicate rows to those already shown.
        currentPage = 1;
        videos.clear();
        adapter.notifyDataSetChanged();
        createPlaylistPresenter.getVideosPlaylist(this, 1, playlistId);
    }

    @OnClick(R.id.retryApi)
    public void retryApi() {
        errorMessage.setVisibility(View.GONE);
        // Same reset as retryInternet, so the request below always asks for page 1.
        currentPage = 1;
        videos.clear();
        adapter.notifyDataSetChanged();
        createPlaylistPresenter.getVideosPlaylist(this, currentPage, playlistId);
    }

    public void setAppTheme(@StyleRes int styleId) {
        setTheme(styleId);
    }
}
