/*
 * Shows the user's playlists in a grid and handles rename and delete requests from
 * UserPlayListAdapter. It pages them in from CreatePlaylistPresenter when the nested scroll view
 * reaches its bottom or when the adapter asks for more. Every page arrives in
 * onSuccessGetPlayList, which appends to the shared playlists list, advances currentPage and hides
 * the shimmer, the loader and the progress dialog. Failure callbacks show an error view or an
 * offline view, whose retry buttons request page 1 again. A successful rename or a qualifying
 * activity result clears the list and reloads it from page 1.
 */
package com.pelsavik.netverse.playlist.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.playlist.presenter.CreatePlaylistPresenter;
import com.pelsavik.netverse.playlist.presenter.UserPlayListAdapter;
import com.pelsavik.netverse.views.GridSpaceItemDecoration;
import com.pelsavik.netverse.views.LoadingProgressDialog;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Response;

public class PlaylistItemActivity extends AppCompatActivity implements UserPlayListAdapter.LoadMoreListener, UserPlayListAdapter.PlayListEdit, ICreatePlaylistView {

    /**
     * Backing list shared with UserPlayListAdapter; pages are appended to it, and it is cleared
     * before each reload.
     */
    public ArrayList playlists;
    @BindView(R.id.btn_back)
    ImageView backIv;
    @BindView(R.id.scrollview_nested)
    NestedScrollView scrollViewNested;
    @BindView(R.id.error_message)
    View errorMessage;
    @BindView(R.id.no_internet)
    View noInternet;
    @BindView(R.id.loader)
    ProgressBar loader;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_layout)
    View toolbarLayout;
    @BindView(R.id.playlist)
    RecyclerView playlist;
    @BindView(R.id.shimmer_view_container)
    ShimmerFrameLayout mShimmer;
    @BindView(R.id.empty_message)
    TextView emptyMessage;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.parent)
    RelativeLayout parentLayout;
    /**
     * Next page to request; each page response sets it to the server's current page plus one.
     */
    private int currentPage = 1;
    private int lastPage;
    /**
     * Guards scroll paging: it is set false when a scroll request starts and back to true in
     * onSuccessGetPlayList, so repeated bottom-of-scroll events send only one request at a time.
     */
    private boolean isLoading = true;
    private UserPlayListAdapter playlistAdapter;
    private CreatePlaylistPresenter createPlaylistPresenter;
    /**
     * Created in onCreate without being shown; onLoadMoreClick replaces it with a shown one, and
     * the page and failure callbacks dismiss whichever one is current.
     */
    private LoadingProgressDialog loadingProgressDialog;
    /**
     * Position of the playlist whose deletion is in flight, set in onPlaylistRemoved and read in
     * onSuccessRemovePlaylist; as a single field it holds one pending deletion.
     */
    private int positionAdapter;
    /**
     * Rename dialog handed in by the adapter, dismissed when the rename succeeds.
     */
    private Dialog dialog;

    /**
     * Called before super.onCreate, because a theme has to be set before any views are created.
     */
    public void setAppTheme(@StyleRes int theme) {
        setTheme(theme);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Either result code 121 or RESULT_OK triggers a full reload: the list is emptied and page
        // 1 is requested again.
        if (resultCode == 121 || resultCode == Activity.RESULT_OK) {
            if (!playlists.isEmpty()) {
                playlists.clear();
                playlistAdapter.notifyDataSetChanged();
            }
            currentPage = 1;
            createPlaylistPresenter.getSavedPlayList(this, 1, "");
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (Utils.isDarkThemeEnabled()) {
            setAppTheme(R.style.DarkTheme);
        } else {
            setAppTheme(R.style.LightTheme);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playlist);
        ButterKnife.bind(this);
        createPlaylistPresenter = new CreatePlaylistPresenter(this, false);
        playlists = new ArrayList<>();
        playlistAdapter = new UserPlayListAdapter(this, playlists, this, this);
        playlist.setAdapter(playlistAdapter);
        toolbarTitle.setText(R.string.playlists);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);


        Configuration configuration = this.getResources().getConfiguration();
        int widthLayout = metrics.widthPixels;
        int heightLayout = metrics.heightPixels;

        float xScale = metrics.xdpi;
        float yScale = metrics.ydpi;

        // Pixels divided by dots per inch give the physical size in inches: 1080 by 1920 pixels at
        // 420 dpi is about 2.57 by 4.57 inches, a diagonal near 5.2, so 2 columns are used.
        float widthDpi = widthLayout / xScale;
        float heightDpi = heightLayout / yScale;
        int noOfColumns;

        double screenInches = Math.sqrt(widthDpi * widthDpi + heightDpi * heightDpi);
        // The 10-inch test rounds first, so a 9.5-inch diagonal already gets 4 columns, while the
        // 7-inch test compares the raw value.
        if (Math.round(screenInches) >= 10) {
            noOfColumns = 4;
        } else if (screenInches >= 7.0) {
            noOfColumns = 3;
        } else {
            noOfColumns = 2;
        }

        GridLayoutManager itemLayoutManager = new GridLayoutManager(this, noOfColumns);
        int landSpacing = getResources().getDimensionPixelSize(R.dimen.video_item_spacing);
        playlist.addItemDecoration(new GridSpaceItemDecoration(noOfColumns, landSpacing, true, 0));
        playlist.setLayoutManager(itemLayoutManager);

        // Page 1 load: the shimmer stands in for the grid until onSuccessGetPlayList stops it.
        currentPage = 1;
        loadingProgressDialog = new LoadingProgressDialog(this, R.style.CustomAlertDialog, true);
        mShimmer.startShimmer();
        createPlaylistPresenter.getSavedPlayList(this, 1, "");
        scrollViewNested.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                View view = scrollViewNested.getChildAt(scrollViewNested.getChildCount() - 1);
                // Zero only when the last child's bottom edge meets the bottom of the visible area
                // exactly, that is, when the view is scrolled fully down.
                int bottomDetector = view.getBottom() - (scrollViewNested.getHeight() + scrollViewNested.getScrollY());
                if (bottomDetector == 0) {
                    // Example: after page 2 of 3, currentPage is 3, so one more request goes out;
                    // after page 3 it is 4, and further scrolling sends no request.
                    if (currentPage <= lastPage) {
                        if (isLoading) {
                            isLoading = false;
                            loader.setVisibility(View.VISIBLE);
                            createPlaylistPresenter.getSavedPlayList(PlaylistItemActivity.this, currentPage, "");
                        }
                    }
                }
            }
        });
    }

    @OnClick(R.id.btn_back)
    public void onBackPress() {
        onBackPressed();
    }

    public void onFailureResponse(String message) {
        this.loadingProgressDialog.dismiss();
    }

    @Override
    public void onInternetFailure(String message) {
        noInternet.setVisibility(View.VISIBLE);
        mShimmer.stopShimmer();
        this.loadingProgressDialog.dismiss();
    }

    @Override
    public void onApiFailure(String message) {
        mShimmer.stopShimmer();
        errorMessage.setVisibility(View.VISIBLE);
        this.loadingProgressDialog.dismiss();
    }

    /**
     * Paging triggered by the adapter rather than by the scroll listener; it shows a progress
     * dialog instead of the bottom loader and does not check isLoading.
     */
    @Override
    public void onLoadMoreClick() {
        if (currentPage <= lastPage) {
            loadingProgressDialog = new LoadingProgressDialog(this, R.style.CustomAlertDialog, true);
            loadingProgressDialog.showProgress();
            createPlaylistPresenter.getSavedPlayList(this, currentPage, "");
        }
    }

    @Override
    public void onPlayListRename(String name, String id, Dialog dialog) {
        this.dialog = dialog;
        createPlaylistPresenter.onCreatePlayList(this, name, "", id, true);
    }

    @Override
    public void onPlaylistRemoved(String playlistId, int position) {
        positionAdapter = position;
        createPlaylistPresenter.removePlaylist(this, playlistId);
    }

    @Override
    public void onSuccessCreatePlayList(boolean isSuccessful, Response<UserResponse> response, boolean isCreatePlaylist) throws IOException {
        if (isSuccessful) {
            String message = response.body().getMessage();
            Logger.showShortMessage(this, message);
            if (isCreatePlaylist) {
                dialog.dismiss();
                // Clearing before the page-1 request keeps the reload from appending to the old
                // rows.
                playlists.clear();
                currentPage = 1;
                createPlaylistPresenter.getSavedPlayList(this, currentPage, "");
            }

        }
    }

    @Override
    public void onSuccessGetPlayList(boolean isSuccessful, @NonNull Response<UserResponse> response) throws IOException {
        // The shimmer is stopped only for the first page but hidden on every response, including
        // unsuccessful ones.
        if (currentPage == 1) {
            mShimmer.stopShimmer();
        }
        mShimmer.setVisibility(View.GONE);
        loader.setVisibility(View.GONE);
        loadingProgressDialog.dismiss();
        // Reset before the checks so the scroll listener can request again even when this response
        // carries no data.
        isLoading = true;
        if (isSuccessful && response.body().getUserDetails().getMyPlaylist() != null) {
            int total = response.body().getUserDetails().getMyPlaylist().getTotal();
            // Example: a response for page 2 of 3 sets currentPage to 3 and lastPage to 3.
            currentPage = response.body().getUserDetails().getMyPlaylist().getCurrentPage() + 1;
            lastPage = response.body().getUserDetails().getMyPlaylist().getLastPage();
            playlistAdapter.getTotalCount(total);
            playlists.addAll(response.body().getUserDetails().getMyPlaylist().getData());

            playlistAdapter.notifyDataSetChanged();
            if (!this.playlists.isEmpty()) {
                playlistAdapter.notifyDataSetChanged();
            } else {
                // An empty result shows the empty view and its message instead of the grid.
                emptyView.setVisibility(View.VISIBLE);
                emptyMessage.setText(R.string.no_playlist_found);
            }
        }
    }

    @Override
    public void onSuccessGetVideosPlayList(boolean isSuccessful, Response<UserResponse> response) throws IOException {

    }

    @Override
    public void onSuccessRemoveVideo(boolean isSuccessful, Response<UserResponse> response) throws IOException {

    }

    @Override
    public void onSuccessRemovePlaylist(boolean isSuccessful, Response<UserResponse> response) throws IOException {
        String message = response.body().getMessage();
        Logger.showShortMessage(this, message);
        // The item range change after the removal makes the adapter rebind the rows from that
        // position on.
        playlists.remove(positionAdapter);
        playlistAdapter.notifyItemRemoved(positionAdapter);
        playlistAdapter.notifyItemRangeChanged(positionAdapter, playlists.size());
        if (playlists.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            emptyMessage.setText(R.string.no_playlist_found);
        }

    }

    @OnClick(R.id.retry)
    public void retryApi() {
        // Clears the list and restarts from page 1 after an API error.
        errorMessage.setVisibility(View.GONE);
        playlists.clear();
        playlistAdapter.notifyDataSetChanged();
        currentPage = 1;
        createPlaylistPresenter.getSavedPlayList(this, 1, "");
    }

    @OnClick(R.id.retry_internet)
    public void retryInternet() {
        // Hides the offline view, clears the list and requests page 1 again.
        noInternet.setVisibility(View.GONE);
        playlists.clear();
        playlistAdapter.notifyDataSetChanged();
        createPlaylistPresenter.getSavedPlayList(this, 1, "");
    }
}
