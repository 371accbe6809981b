/*
 * Runs a video search screen. Typing is debounced by 500 ms, then onSearchResult asks
 * SearchPresenter for page 1 of the typed text. The presenter answers through onPresenterSuccess,
 * which appends to the result list held by SearchAdapter and records the next and last page.
 * Reaching the bottom of the NestedScrollView, or the adapter's onLoadMore, requests the next page
 * for the same text. Favourite toggles also go through the presenter, and the follow and unfollow
 * callbacks update the adapter using the video id remembered when the toggle was sent.
 */
package com.pelsavik.netverse.search.view;

import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.interfaces.FavouriteVideo;
import com.pelsavik.netverse.model.Data;
import com.pelsavik.netverse.model.User;
import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.search.presenter.SearchAdapter;
import com.pelsavik.netverse.search.presenter.SearchPresenter;
import com.pelsavik.netverse.views.GridSpaceItemDecoration;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class SearchActivity extends AppCompatActivity implements ISearchView, FavouriteVideo, SearchAdapter.LoadMoreListener {
    @BindView(R.id.search_recycler_view)
    RecyclerView searchRecyclerView;
    @BindView(R.id.empty_word)
    View emptyView;
    @BindView(R.id.no_search)
    ImageView noSearch;
    @BindView(R.id.empty_message)
    TextView emptyMessage;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.back_title)
    ImageView backTitle;
    @BindView(R.id.loader)
    ProgressBar loader;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.empty_search)
    TextView emptySearch;
    @BindView(R.id.ad_manager_ad_view)
    AdManagerAdView adManagerAdView;

    private SearchPresenter searchPresenter;
    /**
     * Passed to SearchAdapter when it is built; results are cleared or appended here and the
     * adapter is then notified so the grid shows the change.
     */
    private List<Data> searchResult = new ArrayList<>();
    /**
     * Next page to request. It starts at 1 and is reset to 1 for each new query; after a response
     * it becomes the server's current page plus one, so page 2 returned gives 3.
     */
    private int currentPage = 1;
    /**
     * Last page reported by the server. It stays 0 until a first response, so the scroll check 1
     * <= 0 fails and no page is requested before any result arrives.
     */
    private int lastPage;
    /**
     * Query whose results are shown; onPresenterSuccess ignores responses whose search value
     * differs from it, ignoring case.
     */
    private String searchText;
    private SearchAdapter searchAdapter;
    /**
     * Latest text from the SearchView, read by the delayed runnable when it fires rather than when
     * it is posted.
     */
    private String searchQuery = "";
    /**
     * Video id of the latest favourite toggle. The follow and unfollow callbacks carry only a
     * message, so they act on this value.
     */
    private int isFavouriteVideoId;
    /**
     * Gate for scroll paging: true allows a request. It is cleared when a scroll request starts
     * and set again when a matching response arrives, so repeated scroll events at the bottom send
     * one request.
     */
    private boolean isLoading = true;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView so the inflated views use
        // it.
        if (Utils.isDarkThemeEnabled()) {
            setAppTheme(R.style.AppTheme_Dark);
        } else {
            setAppTheme(R.style.AppTheme);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // ButterKnife
        ButterKnife.bind(this);
        // SearchActivityPresenter
        searchPresenter = new SearchPresenter(this);
        // Setup UI
        Utils.setUpUi(findViewById(R.id.parent_layout), this);
        // Infinite Scrolling
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The last child holds the scrolled content. Its bottom minus the visible height
                // plus scroll offset is the space left below the viewport; for example bottom
                // 2000, height 800 and scrollY 1200 give 0, meaning the end is reached.
                View view = nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1);

                int diff = (view.getBottom() - (nestedScrollView.getHeight() + nestedScrollView
                        .getScrollY()));

                if (diff == 0) {
                    if (currentPage <= lastPage && isLoading) {
                        isLoading = false;
                        loader.setVisibility(View.VISIBLE);
                        searchPresenter.onSearchVideoList(SearchActivity.this, searchText, currentPage);
                    }
                }
            }
        });

        // Search View field
        changeSearchViewTextColor(searchView);
        EditText searchEditText = searchView.findViewById(R.id.search_src_text);
        // This part to change text cursor color
        try {
            // Reflection on a private TextView field. Any failure, such as the field being absent,
            // is only logged, and the screen keeps the default cursor.
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(searchEditText, 0); // This NOT sets it to
            // null; it sets it to 0, which means no drawable.
        } catch (Exception e) {
            Logger.logError(e);
        }
        // This part is to change text color
        if (Utils.isDarkThemeEnabled()) {
            searchEditText.setTextColor(ContextCompat.getColor(this, R.color.white));
        } else {
            searchEditText.setTextColor(ContextCompat.getColor(this, R.color.black));
        }

        if (Utils.isDarkThemeEnabled()) {
            searchView.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_bg_color_s));
        } else {
            searchView.setBackgroundColor(ContextCompat.getColor(this, R.color.white_color_s));
        }

        // The query listener is attached further down, so clearing the query here starts no
        // search.
        searchView.onActionViewExpanded();
        searchView.setQuery("", false);
        searchView.setQueryHint(getResources().getString(R.string.hint_search_term));
        searchView.setIconifiedByDefault(false);
        searchView.setIconified(false);
        searchView.setInputType(InputType.TYPE_CLASS_TEXT);

        emptySearch.setVisibility(View.GONE);

        // Remove Search Icon before EditText
        ImageView searchIcon = searchView.findViewById(R.id.search_mag_icon);

        // Removing and re-adding moves the magnifier icon to the end of its parent; a max width of
        // 0 with adjustViewBounds and a null drawable keep it from taking space.
        ViewGroup linearLayoutSearchView = (ViewGroup) searchIcon.getParent();
        linearLayoutSearchView.removeView(searchIcon);
        linearLayoutSearchView.addView(searchIcon);
        searchIcon.setAdjustViewBounds(true);
        searchIcon.setMaxWidth(0);
        searchIcon.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        searchIcon.setImageDrawable(null);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            private final StringBuilder queryBuilder = new StringBuilder();
            // The Handler and Runnable belong to the listener, so each text change cancels the
            // pending search and only the last one posted runs.
            private Handler mHandler = new Handler();
            private Runnable mRunnable = new Runnable() {
                @Override
                public void run() {
                    onSearchResult(searchQuery);
                }
            };

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling; searches
                // start only from text changes.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                searchChangeListener(newText, queryBuilder, false, mHandler, mRunnable);
                return false;
            }
        });
        // Search Result
        searchResultBind();
    }

    /**
     * Change Text color of SearchView
     *
     * @param v View
     */
    private void changeSearchViewTextColor(View v) {
        // Walks the view tree recursively, turning the hint and text of every TextView grey; views
        // that are neither TextView nor ViewGroup are skipped.
        if (v != null) {
            if (v instanceof TextView) {
                ((TextView) v).setHintTextColor(getResources().getColor(R.color.grayed_out));
                ((TextView) v).setTextColor(getResources().getColor(R.color.grayed_out));
            } else if (v instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) v;
                for (int i = 0; i < vg.getChildCount(); i++) {
                    changeSearchViewTextColor(vg.getChildAt(i));
                }
            }
        }
    }

    /**
     * Appends the changed text and schedules a delayed search
     *
     * @param newText String text on change
     */
    private void searchChangeListener(String newText, StringBuilder queryBuilder, boolean isSearchAdapter, Handler mHandler, Runnable mRunnable) {
        for (int i = 0; i < newText.length(); i++) {
            final char c = newText.charAt(i);
            queryBuilder.append(Character.toString(c));
        }
        // The only caller passes false, so every change reschedules the search. Typing "cat"
        // quickly posts three times, but only the last post runs, 500 ms later, and searches
        // "cat".
        if (!isSearchAdapter) {
            searchQuery = newText;
            mHandler.removeCallbacks(mRunnable);
            mHandler.postDelayed(mRunnable, 500);
        }
    }

    /**
     * Bind view and adapter on search result
     */
    private void searchResultBind() {
        if (!searchResult.isEmpty()) {
            searchResult.clear();
        }
        // for new search result
        currentPage = 1;
        // searchText is still null at this first bind; onSearchResult hands the adapter the real
        // text later through setSearchText.
        searchAdapter = new SearchAdapter(this, searchResult, searchText, this);
        int spanCount = Utils.setSpanCountFav(this);
        GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
        int spacingFav = getResources().getDimensionPixelSize(R.dimen.favourite_space);
        GridSpaceItemDecoration decorationFav = new GridSpaceItemDecoration(spanCount, spacingFav, true, 0);
        searchRecyclerView.addItemDecoration(decorationFav);
        searchRecyclerView.setLayoutManager(layoutManager);
        searchRecyclerView.setAdapter(searchAdapter);
    }

    @OnClick(R.id.back_title)
    public void onBackPress() {
        onBackPressed();
    }

    /**
     * This method handles result of search
     *
     * @param searchText String
     */
    public void onSearchResult(String searchText) {
        // Blank or whitespace-only text clears the results and hides the grid and both empty views
        // instead of searching; this.searchText keeps the previous query.
        if (!searchText.trim().isEmpty()) {
            this.searchText = searchText;
            searchResult.clear();
            // Check internet connection
            if (Utils.checkNetworkAndShowDialog(this)) {
                // clear before hit
                searchResult.clear();
                // Each new query starts again from page 1.
                currentPage = 1;
                // call to presenter
                searchPresenter.onSearchVideoList(this, searchText, currentPage);
                // pass search text to adapter
                searchAdapter.setSearchText(searchText);
                // data set is changed
                searchAdapter.notifyDataSetChanged();
            } else {
                // show toast
                Logger.showShortMessage(SearchActivity.this, getString(R.string.check_connection));
            }
        } else {
            searchResult.clear();

            // refresh the emptied list
            if (searchAdapter != null) {
                searchAdapter.notifyDataSetChanged();
            }
            if (searchRecyclerView != null && emptyView != null) {
                searchRecyclerView.setVisibility(View.GONE);
                emptySearch.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Call on success listener
     *
     * @param userDetails Response<UserResponse>
     * @param success     Boolean
     */
    @Override
    public void onPresenterSuccess(Boolean success, Response<UserResponse> userDetails, String searchValue) throws IOException {
        // Responses for a query other than the current one are dropped. For example, a late
        // response for "ca" arriving after "cat" was sent is ignored.
        if (searchValue.equalsIgnoreCase(searchText)) {
            loader.setVisibility(View.GONE);
            User user = userDetails.body().getUserDetails();
            int totalValue = user.getTotalValue();
            // The next page comes from the server's current page, not the local counter, so a
            // skipped response cannot shift the paging.
            currentPage = user.getCurrentPage() + 1;
            lastPage = user.getLastPage();

            searchAdapter.getTotalCount(totalValue);
            searchResult.addAll(user.getData());
            // Reopens scroll paging now that this page has arrived.
            isLoading = true;
            emptySearch.setVisibility(View.GONE);
            if (!searchResult.isEmpty()) {
                // Only an empty query reaches this branch; it discards the page that was just
                // appended.
                if (searchText.length() < 1) {
                    searchResult.clear();
                    // for new search result
                    currentPage = 1;
                    searchAdapter.notifyDataSetChanged();
                } else {
                    emptyView.setVisibility(View.GONE);
                    searchRecyclerView.setVisibility(View.VISIBLE);
                    searchAdapter.notifyDataSetChanged();
                }
            } else {
                // No results: the not-found image and message replace the grid, and paging
                // restarts from page 1.
                noSearch.setImageResource(R.drawable.ic_not_found);
                emptyMessage.setText(getString(R.string.no_word));
                searchAdapter.notifyDataSetChanged();
                emptyView.setVisibility(View.VISIBLE);
                searchRecyclerView.setVisibility(View.GONE);
                // for new search result
                currentPage = 1;
            }
        }
    }

    /**
     * FavouriteVideo call
     *
     * @param videoId Integer of Video id
     * @param isFav   boolean
     */
    @Override
    public void favouriteOrUnfavouriteVideos(int videoId, boolean isFav) {
        // Stored before calling the presenter because the success callbacks read it.
        this.isFavouriteVideoId = videoId;
        if (isFav) {
            searchPresenter.followVideo(this, videoId);
        } else {
            searchPresenter.unFollowVideo(this, videoId);
        }
    }

    /**
     * Call to keep video in favourite list
     *
     * @param successMessage String
     * @throws IOException exception
     */
    @Override
    public void onFollowSuccessPresenter(String successMessage) throws IOException {
        // add to favourite adapter list
        searchAdapter.addToFavourite(isFavouriteVideoId);
        searchAdapter.notifyDataSetChanged();
        // show toast
        Logger.showShortMessage(SearchActivity.this, successMessage);
    }

    /**
     * Call to remove video from favourite list
     *
     * @param successMessage String
     * @throws IOException exception
     */
    @Override
    public void onUnfollowSuccessPresenter(String successMessage) throws IOException {
        // remove from favourite adapter list
        searchAdapter.removeFromFavourite(isFavouriteVideoId);
        searchAdapter.notifyDataSetChanged();
        // show toast
        Logger.showShortMessage(SearchActivity.this, successMessage);
    }

    /**
     * Infinite scrolling check
     */
    @Override
    public void onLoadMore() {
        // Unlike the scroll path, this check neither reads nor clears isLoading.
        if (currentPage <= lastPage) {
            loader.setVisibility(View.VISIBLE);
            searchPresenter.onSearchVideoList(this, searchText, currentPage);
        }
    }

    public void setAppTheme(@StyleRes int id) {
        setTheme(id);
    }

    private void showBannerAds() {

        // The listener shows the banner only once an ad loads and hides it if loading fails.
        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
        adManagerAdView.loadAd(adRequest);

        adManagerAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
                adManagerAdView.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                adManagerAdView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdOpened() {
            }
        });

    }
}
