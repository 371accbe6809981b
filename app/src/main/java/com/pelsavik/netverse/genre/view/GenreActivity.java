/*
 * Shows the videos of one genre as a vertical list of category rows, each row with its own paging.
 * Loading is a fixed chain. onCreate asks for the "new" category. onNewResponse creates the row
 * adapter and asks for "popular". onPopularResponse then asks for "all". Each response that
 * qualifies appends to three parallel lists, which are given to the shared adapter. Paging inside
 * a row goes through onLoadMore, which is guarded by loadingMore. A shimmer placeholder, the empty
 * view and the no-internet view are toggled around these calls. Retry clears the lists and
 * restarts the chain.
 */
package com.pelsavik.netverse.genre.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.genre.adapter.GenreMainRecyclerAdapter;
import com.pelsavik.netverse.genre.adapter.GenreVideoAdapter;
import com.pelsavik.netverse.genre.model.Genre;
import com.pelsavik.netverse.genre.model.GenreLoadMoreResponse;
import com.pelsavik.netverse.genre.model.HomeGenrePojo;
import com.pelsavik.netverse.genre.presenter.GenrePresenter;
import com.pelsavik.netverse.home.presenter.HomeVideosAdapter;
import com.pelsavik.netverse.model.UserResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Response;

public class GenreActivity extends AppCompatActivity implements GenreIView, GenreVideoAdapter.LoadMoreListener {

    /**
     * Read from the "type" intent extra. It is sent as text with each category request and parsed
     * to an int for load-more, so it must be numeric for paging to work.
     */
    public String genreType;
    public boolean loadingMore = false;
    @BindView(R.id.mainGenreRecycler)
    RecyclerView mainGenreRecycler;
    @BindView(R.id.emptyView)
    View emptyView;
    @BindView(R.id.noInternetView)
    View noInternetView;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.shimmer)
    ShimmerFrameLayout shimmer;
    @BindView(R.id.adsExploreDetail)
    AdManagerAdView adsExploreDetail;
    /**
     * Holds one entry per shown row, in the same order as listOfGenre and homeGenreInfoList, and
     * that entry is the row's video list. The three lists are appended together and cleared
     * together in retryInternet.
     */
    private List<List> genreCategoryModel = new ArrayList<>();
    private List<HomeGenrePojo> homeGenreInfoList = new ArrayList<>();
    private List<Genre> listOfGenre;
    private LinearLayoutManager linearLayoutManager;
    private GenreMainRecyclerAdapter genreMainRecyclerAdapter;
    private GenrePresenter presenter;
    private String strTitle;

    /**
     * The banner keeps its layout visibility until the ad resolves. A failed load sets it to GONE
     * so it takes no space, and a successful load makes it visible.
     */
    private void showAdsBanner() {
        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
        adsExploreDetail.loadAd(adRequest);
        adsExploreDetail.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                // Code to be executed when an ad request fails.
                adsExploreDetail.setVisibility(View.GONE);
            }

            @Override
            public void onAdImpression() {
            }

            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                adsExploreDetail.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdOpened() {
            }
        });
    }

    @Override
    public void handleLoadMoreFailure() {
        // Only the busy flag is cleared. The row keeps its current items, and a later scroll can
        // request the same page again.
        loadingMore = false;
    }

    @Override
    public void onApiFailure(String message) {
        // Rows already added stay in the lists. The chain stops here because the next request is
        // only issued from a response handler, so only the retry button continues.
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
        noInternetView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onApiResponse(boolean success, Response<UserResponse> response) {
        // This is the last step of the chain, for the "all" category. It is tagged with category
        // type 2. Unlike the new and popular rows it has no minimum total, so only a missing or
        // empty list skips it.
        Genre genre = response.body().getUserDetails().getAllGenreType();
        if (genre != null && genre.getGenreVideoList() != null && !genre.getGenreVideoList().isEmpty()) {
            genre.setCategoryType(2);
            genre.setPaginationType("all");
            listOfGenre.add(genre);
            HomeGenrePojo genrePojoModel = new HomeGenrePojo(genre.getTotal(), genre.getCurrentPage(), genre.getLastPage(), "all");
            homeGenreInfoList.add(genrePojoModel);
            genreCategoryModel.add(genre.getGenreVideoList());
            genreMainRecyclerAdapter.notifyDataSetChanged();
        }

        // Checked after the last of the three requests, so the empty view appears only when none
        // of new, popular or all produced a row.
        if (genreCategoryModel.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            noInternetView.setVisibility(View.GONE);
            mainGenreRecycler.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.Back)
    public void onBackPress() {
        onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The theme must be applied before setContentView inflates the layout, otherwise the
        // inflated views keep the previous theme.
        if (Utils.isDarkThemeEnabled()) {
            setTheme(R.style.DarkTheme);
        } else {
            setTheme(R.style.AppTheme);
        }
        setContentView(R.layout.activity_movie_grid_layout);
        // Fills the bound view fields and click handlers, using the layout that was just set.
        // Every view access below depends on it.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        strTitle = intent.getStringExtra("title");
        toolbarTitle.setText(strTitle);
        listOfGenre = new ArrayList<>();
        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mainGenreRecycler.setLayoutManager(linearLayoutManager);
        genreType = getIntent().getStringExtra("type");
        presenter = new GenrePresenter(this);
        shimmer.startShimmer();
        presenter.onNewApiRequest(this, genreType);
        showAdsBanner();
    }

    @Override
    public void onInternetFailure(String message) {
        // Same visual result as onApiFailure, and the chain likewise waits for the retry button.
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
        noInternetView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadMore(int currentPage, int lastPage, int position, GenreVideoAdapter genreVideoAdapter, String mType) {
        // Only one page request runs at a time. Further scroll triggers are dropped while
        // loadingMore is true; the page's arrival or handleLoadMoreFailure clears it.
        if (!loadingMore) {
            loadingMore = true;
            // Integer.parseInt throws NumberFormatException if the type extra is null or not
            // numeric. The row's pagination label mType fills the String position parameter of the
            // request. The int position received here is not passed on.
            presenter.onLoadMoreApiRequest(this, currentPage, Integer.parseInt(genreType), lastPage, mType, genreVideoAdapter);
        }
    }

    @Override
    public void onLoadMoreApiResponse(boolean success, Response<GenreLoadMoreResponse> response, int position, GenreVideoAdapter genreVideoAdapter) {
        // The flag is cleared before the page is handed over, so the next scroll can request
        // again. The page and the row's own adapter go to the main adapter together.
        loadingMore = false;
        genreMainRecyclerAdapter.setLoadMoreData(response.body().getUserDetails(), position, genreVideoAdapter);
    }

    @Override
    public void onNewResponse(boolean success, Response<UserResponse> response) {
        shimmer.stopShimmer();
        // The new row needs a non-empty list and a total of at least 10. For example, a genre
        // reporting a total of 9 is skipped even when its list has items.
        Genre booksGenre = response.body().getUserDetails().getGenre();
        Objects.toString(booksGenre);
        if (booksGenre != null && booksGenre.getGenreVideoList() != null && !booksGenre.getGenreVideoList().isEmpty() && booksGenre.getTotal() >= 10) {
            booksGenre.setPaginationType("new");
            listOfGenre.add(booksGenre);
            HomeGenrePojo genrePojoModel = new HomeGenrePojo(booksGenre.getTotal(), booksGenre.getCurrentPage(), booksGenre.getLastPage(), "new");
            homeGenreInfoList.add(genrePojoModel);
            genreCategoryModel.add(booksGenre.getGenreVideoList());
            // The adapter is built only when none exists yet. On a retry it is reused, and only
            // the data is added again.
            if (genreMainRecyclerAdapter == null) {
                genreMainRecyclerAdapter = new GenreMainRecyclerAdapter(this, listOfGenre, this, this, homeGenreInfoList, genreCategoryModel);
                mainGenreRecycler.setVisibility(View.VISIBLE);
                mainGenreRecycler.setAdapter(genreMainRecyclerAdapter);
                emptyView.setVisibility(View.GONE);
                noInternetView.setVisibility(View.GONE);
            }
        } else if (genreMainRecyclerAdapter == null) {
            genreMainRecyclerAdapter = new GenreMainRecyclerAdapter(this, listOfGenre, this, this, homeGenreInfoList, genreCategoryModel);
            mainGenreRecycler.setVisibility(View.VISIBLE);
            mainGenreRecycler.setAdapter(genreMainRecyclerAdapter);
            emptyView.setVisibility(View.GONE);
            noInternetView.setVisibility(View.GONE);
        }
        // Runs whatever the new response contained, so a skipped new row does not stop the chain.
        presenter.onPopularRequest(this, genreType);
    }

    @Override
    public void onPopularResponse(boolean success, Response<UserResponse> response) {
        Genre popularMovies = response.body().getUserDetails().getGenreTypeOfPopular();
        // Uses the same threshold as the new row: a non-empty list and a total of at least 10.
        if (popularMovies != null && popularMovies.getGenreVideoList() != null && !popularMovies.getGenreVideoList().isEmpty() && popularMovies.getTotal() >= 10) {
            popularMovies.setPaginationType("popular");
            listOfGenre.add(popularMovies);
            HomeGenrePojo genrePojoModel = new HomeGenrePojo(popularMovies.getTotal(), popularMovies.getCurrentPage(), popularMovies.getLastPage(), "popular");
            homeGenreInfoList.add(genrePojoModel);
            genreCategoryModel.add(popularMovies.getGenreVideoList());
            genreMainRecyclerAdapter.notifyDataSetChanged();
        }
        // Continues to the "all" request, which closes the chain.
        presenter.onApiRequest(this, genreType);
    }

    @OnClick(R.id.retry)
    public void retryInternet() {
        // All three lists are emptied together so they stay aligned, and the adapter is told
        // before the chain starts again.
        noInternetView.setVisibility(View.GONE);
        listOfGenre.clear();
        homeGenreInfoList.clear();
        genreCategoryModel.clear();
        // The adapter is still null if no response ever reached onNewResponse, for example when
        // the very first request failed.
        if (genreMainRecyclerAdapter != null) {
            genreMainRecyclerAdapter.notifyDataSetChanged();
        }
        shimmer.startShimmer();
        shimmer.setVisibility(View.VISIBLE);
        presenter.onNewApiRequest(this, genreType);
    }

    @Override
    public void homeAdapterInstance(HomeVideosAdapter homeVideosAdapter) {

    }
}
