/*
 * Shows the user's watch history as a paged grid of videos and lets the user remove single entries
 * or clear them all. Loading and removal go through HistoryPresenter, which reports back through
 * the IHistoryActivity callbacks implemented here. The fields currentPage, lastPage and isLoading
 * are shared between the scroll listener and onPresenterSuccess, and together they decide whether
 * reaching the bottom fetches another page. A request clears isLoading and a successful response
 * sets it again, so only one page request is in flight from scrolling at a time. Views must be
 * bound in onCreate before any of them is touched.
 */
package com.pelsavik.netverse.history.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.history.presenter.HistoryAdapter;
import com.pelsavik.netverse.history.presenter.HistoryPresenter;
import com.pelsavik.netverse.model.HomePageResponse;
import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.model.VideoViewAllResponse;
import com.pelsavik.netverse.views.GridSpaceItemDecoration;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Response;

public class HistoryActivity extends AppCompatActivity implements IHistoryActivity, HistoryAdapter.LoadMoreListener,
        HistoryAdapter.RemoveVideo {

    public HistoryActivity activity;
    @BindView(R.id.history_recycler)
    RecyclerView historyRecycler;
    @BindView(R.id.clear_all_button)
    Button clearAllButton;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.noInternet)
    View noInternet;
    @BindView(R.id.emptyMessage)
    TextView emptyMessage;
    @BindView(R.id.loader)
    ProgressBar loader;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    public HistoryAdapter adapter;
    public HistoryPresenter presenter;
    /**
     * Backing list for the grid, handed to the adapter in onCreate; every reload or clear empties
     * it and then notifies the adapter.
     */
    public ArrayList videos;
    @BindView(R.id.mShimmer)
    ShimmerFrameLayout mShimmer;
    @BindView(R.id.error_message)
    View errorMessage;
    /**
     * Number of the next page to request, not the page already shown; it starts at 1 and is
     * advanced from the server's reply.
     */
    private int currentPage = 1;
    private boolean isLoading = true;
    private int lastPage;
    private String type;

    /**
     * These static accessors read the state of the given instance; the scroll listener calls them
     * with HistoryActivity.this.
     */
    public static int getCurrentPage(HistoryActivity a) {
        return a.currentPage;
    }

    public static boolean isLoading(HistoryActivity a) {
        return a.isLoading;
    }

    public static int getLastPage(HistoryActivity a) {
        return a.lastPage;
    }

    public static String getType(HistoryActivity a) {
        return a.type;
    }

    /**
     * Sets isLoading to false, which stops the scroll listener from sending another request until
     * onPresenterSuccess sets it back to true.
     */
    public static void setLoading(HistoryActivity a) {
        a.isLoading = false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme has to be chosen before super.onCreate and setContentView so that the inflated
        // layout picks it up.
        if (Utils.isDarkThemeEnabled())
            setAppTheme(R.style.TransparentThemeNew);
        else
            setAppTheme(R.style.TransparentTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_all);
        // Binding has to happen before any @BindView field is used; until then those fields are
        // null.
        ButterKnife.bind(this);
        activity = this;
        String title = getIntent().getStringExtra("title");
        toolbarTitle.setText(title);
        videos = new ArrayList();
        // The history tag is passed as the type on every page request, both here and from the
        // scroll listener.
        type = activity.getString(R.string.historyTAG);
        presenter = new HistoryPresenter(this);
        // The same span count is given to the spacing decoration and the layout manager, so the
        // gaps match the number of columns.
        int spanCount = Utils.setSpanCountFav(HistoryActivity.this);
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, spanCount);
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.quarter_item_offset);
        historyRecycler.addItemDecoration(new GridSpaceItemDecoration(spanCount, spacingInPixels, true, 0));
        historyRecycler.setLayoutManager(mLayoutManager);
        mShimmer.startShimmer();
        this.adapter = new HistoryAdapter(this, activity, videos,
                this, this);
        historyRecycler.setAdapter(adapter);
        currentPage = 1;
        // The first page is requested right away, while the shimmer placeholder is showing.
        presenter.onGetVideos(this, type, currentPage);
        // Load the next page once the scroll view reaches its bottom
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The distance is 0 only at the very end of the scroll; for example, a child
                // bottom of 2000, a height of 800 and a scrollY of 1200 give 2000 - (800 + 1200) =
                // 0.
                boolean onBottom = v.getChildAt(v.getChildCount() - 1).getBottom() - (v.getHeight() + v.getScrollY()) == 0;
                if (onBottom) {
                    // For example, with lastPage 3 and page 2 loaded, currentPage is 3, so 3 <= 3
                    // requests page 3; after that reply currentPage becomes 4 and scrolling stops
                    // requesting.
                    if (currentPage <= lastPage && isLoading) {
                        HistoryActivity.setLoading(HistoryActivity.this);
                        loader.setVisibility(View.VISIBLE);
                        presenter.onGetVideos(HistoryActivity.this, getType(HistoryActivity.this), getCurrentPage(HistoryActivity.this));
                    }
                }
            }
        });
    }

    public void setAppTheme(@StyleRes int theme) {
        setTheme(theme);
    }

    @OnClick(R.id.clear_all_button)
    public void clearAllClick() {
        // Clear-all sends position 0, an empty favorite and clear=true; the result comes back in
        // onRemoveHistorySuccess with clear set.
        presenter.onRemoveFromHistoryList(activity, 0, "", true);
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onInternetFailure(String head) {
        noInternet.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPresenterSuccess(Boolean first, Response<VideoViewAllResponse> response) throws IOException {
        mShimmer.stopShimmer();
        mShimmer.setVisibility(View.GONE);
        // Re-enables scroll-triggered paging, which the scroll listener disabled before its
        // request.
        isLoading = true;
        HomePageResponse userDetails = response.body().getUserDetails();
        if (currentPage == 0) {
            videos.clear();
        }
        int total = userDetails.getTotal();
        // The server's page number plus one becomes the next page to ask for, so a reply for page
        // 2 sets currentPage to 3.
        currentPage = userDetails.getCurrentPage() + 1;
        lastPage = userDetails.getLastPage();
        this.adapter.getTotalCount(total);
        loader.setVisibility(View.GONE);
        // Items are appended only when first is true; otherwise only the paging state and the
        // loader are updated.
        if (first) {
            clearAllButton.setVisibility(View.VISIBLE);
            videos.addAll(userDetails.getData());
            adapter.notifyDataSetChanged();
        }
        // When no videos remain, the empty view with the no-history message replaces the grid and
        // the clear button.
        if (videos.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            emptyMessage.setText(R.string.no_history);
            historyRecycler.setVisibility(View.GONE);
            clearAllButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onApiFailure(String head) {
        mShimmer.stopShimmer();
        mShimmer.setVisibility(View.GONE);
        errorMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRemoveHistorySuccess(Boolean newList, int position, Response<UserResponse> response, String
            favorite, Boolean clear) throws IOException {
        // Clear-all path: the list is emptied locally, passed to the adapter and the empty state
        // is shown, then the method returns so the newList branch does not run.
        if (clear) {
            videos.clear();
            adapter.afterRemoveAdapter(videos);
            adapter.notifyDataSetChanged();
            if (videos.isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);
                emptyMessage.setText(R.string.no_history);
                historyRecycler.setVisibility(View.GONE);
                clearAllButton.setVisibility(View.GONE);
            }
            return;
        }
        // After a single removal, a non-empty list is discarded and page 1 is fetched again so the
        // grid matches the server; an already empty list only switches to the empty state.
        if (newList) {
            if (videos.isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);
                emptyMessage.setText(R.string.no_history);
                historyRecycler.setVisibility(View.GONE);
                clearAllButton.setVisibility(View.GONE);
            }
            currentPage = 1;
            if (!videos.isEmpty()) {
                videos.clear();
                presenter.onGetVideos(this, type, currentPage);
            }
        }
    }

    @OnClick(R.id.back_iv)
    public void onBackPress() {
        this.onBackPressed();
    }

    @Override
    public void removeVideoFromList(Context activity, int position, String favorite) {
        // Called back by the adapter for one item; clear=false sends the result down the
        // single-removal path of onRemoveHistorySuccess.
        presenter.onRemoveFromHistoryList(activity, position, favorite, false);
    }

    @OnClick(R.id.retry)
    public void retryInternet() {
        // Retry after a connection failure resets the list and the shimmer and restarts paging
        // from page 1.
        noInternet.setVisibility(View.GONE);
        videos.clear();
        adapter.notifyDataSetChanged();
        mShimmer.startShimmer();
        mShimmer.setVisibility(View.VISIBLE);
        currentPage = 1;
        presenter.onGetVideos(this, type, currentPage);
    }

    @OnClick(R.id.retry_api)
    public void retryApi() {
        // Retry after an API error hides the error view and restarts from page 1, just as the
        // connection retry does.
        mShimmer.startShimmer();
        mShimmer.setVisibility(View.VISIBLE);
        errorMessage.setVisibility(View.GONE);
        videos.clear();
        adapter.notifyDataSetChanged();
        currentPage = 1;
        presenter.onGetVideos(this, type, 1);
    }
}
