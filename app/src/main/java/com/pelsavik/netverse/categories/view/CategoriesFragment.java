/*
 * Displays a paged, growing list of categories with two banner ads, a shimmer placeholder while
 * loading, and empty, error and no-connection states. On view creation it asks CategoriesPresenter
 * for page 1. Results arrive in onSuccessPresenter, which appends the page to categoryList, the
 * same list the adapter renders, and records the next page to request. Scrolling the
 * NestedScrollView to its bottom requests that page while isLoading is false and it does not
 * exceed lastPage. Pull-to-refresh and the two retry buttons clear the list and restart from page
 * 1.
 */
package com.pelsavik.netverse.categories.view;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import com.pelsavik.netverse.categories.presenter.CategoriesAdapter;
import com.pelsavik.netverse.categories.presenter.CategoriesPresenter;
import com.pelsavik.netverse.model.CategoryModel;
import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.views.CategoryScrollListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class CategoriesFragment extends Fragment implements ICategoriesView{
    @BindView(R.id.swipe_categories)
    SwipeRefreshLayout swipeCategories;
    @BindView(R.id.scrollCater)
    NestedScrollView scrollCater;
    @BindView(R.id.categoryRecyclerView)
    RecyclerView categoryRecyclerView;
    @BindView(R.id.adsExplore1)
    AdManagerAdView adsExplore1;
    @BindView(R.id.adsExplore2)
    AdManagerAdView adsExplore2;
    @BindView(R.id.noInternet)
    View noInternet;
    @BindView(R.id.emptyView)
    View emptyView;
    @BindView(R.id.errorMessage)
    View errorMessage;
    @BindView(R.id.mShimmer)
    ShimmerFrameLayout mShimmer;
    /**
     * currentPage holds the next page to request, set to the server's current page plus one after
     * each success; lastPage and totalCategoryData are copied from the same response.
     */
    private int currentPage, lastPage, totalCategoryData;
    private CategoriesPresenter categoriesPresenter;
    private CategoriesAdapter categoriesAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Set before a scroll-triggered request and cleared in onSuccessPresenter, so repeated scroll
     * events at the bottom do not request the same page twice.
     */
    private boolean isLoading = false;
    public List pageData;
    public ArrayList categoryList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locks the host activity to portrait before any view is created.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        // The layout is inflated through an inflater cloned onto a theme wrapper: views take their
        // attributes from AppTheme when dark theme is on and from AppTheme_NoActionBar otherwise.
        // ButterKnife.bind then fills the bound view fields that onViewCreated relies on.
        if (Utils.isDarkThemeEnabled()) {
            ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.AppTheme);
            LayoutInflater localInflater = inflater.cloneInContext(contextThemeWrapper);
            view = localInflater.inflate(R.layout.fragment_categories, container, false);
        } else {
            ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.AppTheme_NoActionBar);
            LayoutInflater localInflater = inflater.cloneInContext(contextThemeWrapper);
            view = localInflater.inflate(R.layout.fragment_categories, container, false);
        } ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        pageData = new ArrayList();
        categoryList = new ArrayList();
        categoriesPresenter = new CategoriesPresenter(this);
        // A refresh empties the shared list and notifies the adapter before reloading, so stale
        // rows disappear at once. It also zeroes totalCategoryData and requests page 1 again.
        swipeCategories.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                categoryList.clear();
                if (categoriesAdapter != null) {
                    categoriesAdapter.notifyDataSetChanged();
                }
                currentPage = 1;
                totalCategoryData = 0;
                categoriesPresenter.getCategoryDetails(getActivity(), currentPage);
            }
        });
        categoryRecyclerView.setLayoutManager(linearLayoutManager);
        onScrollListener();
        mShimmer.startShimmer();
        // The first page is requested with a literal 1. The shimmer started just before stays
        // visible until a success or failure callback hides it.
        categoriesPresenter.getCategoryDetails(getActivity(), 1);
        showBannerAds();
    }
    private void onCategoriesScrollChange(GridLayoutManager layoutManager) {
        categoryRecyclerView.addOnScrollListener(new CategoryScrollListener(layoutManager) {
            @Override
            public void loadNextPage() {
                isLoading = true;
                categoriesPresenter.getCategoryDetails(getActivity(), 2);
            }

            @Override
            public boolean isLastPage() {
                    return totalCategoryData > categoryList.size();
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });
    }
    // Loads the next page once the scroll view has been scrolled to its bottom.
    private void onScrollListener() {
        scrollCater.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // diff is the distance from the bottom of the scroll view's last child to the
                // bottom of the visible area. For example, child bottom 2000, height 800 and
                // scrollY 1200 give 0, meaning the end of the content is in view.
                int diff = (scrollCater.getChildAt(scrollCater.getChildCount() - 1).getBottom()-(scrollCater.getHeight()+scrollCater.getScrollY()));
                // With currentPage 2 and lastPage 3, pages 2 and 3 are fetched on successive
                // bottom hits. After page 3 returns, currentPage becomes 4 and further scrolling
                // requests nothing.
                if (diff == 0 && currentPage<=lastPage) {
                    if(!isLoading) {
                        isLoading=true;
                        categoriesPresenter.getCategoryDetails(getActivity(), currentPage);
                    }
                }
            }
        });
    }
    private void showBannerAds() {
            // A single request object is built and shared by both banners. Each banner is shown
            // when its ad loads and removed from the layout when loading fails.
            AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
            adsExplore1.loadAd(adRequest);
            adsExplore1.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    adsExplore1.setVisibility(View.VISIBLE);
                }
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                    adsExplore1.setVisibility(View.GONE);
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
            adsExplore2.loadAd(adRequest);
            adsExplore2.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    adsExplore2.setVisibility(View.VISIBLE);
                }
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                    adsExplore2.setVisibility(View.GONE);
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
    public void onSuccessPresenter(boolean checkResponse, Response<UserResponse> response) throws IOException {
        // This dereference depends on the model forwarding only responses whose body is non-null.
        CategoryModel categoryModel = response.body().getUserDetails().getCategoryModel();
        // The loading flag, shimmer and refresh spinner are reset first, so they clear even when
        // the page is empty.
        isLoading = false;
        mShimmer.stopShimmer();
        mShimmer.setVisibility(View.GONE);
        swipeCategories.setRefreshing(false);
        pageData = categoryModel.getData();
        totalCategoryData = categoryModel.getTotal();
        currentPage = categoryModel.getCurrentPage() + 1;
        lastPage = categoryModel.getLastPage();
        // Pages accumulate: new items are appended, so the list holds every page loaded since the
        // last reset.
        categoryList.addAll(pageData);
        // The empty state is based on the accumulated list, so it shows only when no loaded page
        // contributed any item.
        if (categoryList.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            categoryRecyclerView.setVisibility(View.GONE);
        } else {
            categoryRecyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            // The adapter is created once with categoryList itself; later pages only need a
            // notify, because the adapter reads that same list.
            if (categoriesAdapter == null) {
                categoriesAdapter = new CategoriesAdapter(getActivity(), categoryList);
                categoryRecyclerView.setAdapter(categoriesAdapter);
            } else {
                categoriesAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onApiFailure(String message) {
        // Hides the placeholder and shows the error panel, whose tryAgain button leads to
        // retryApi.
        mShimmer.stopShimmer();
        mShimmer.setVisibility(View.GONE);
        errorMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onInternetFailure(String message) {
        // Shows the no-connection panel in place of the placeholder; its tryInternet button leads
        // to retryInternet.
        mShimmer.startShimmer();
        mShimmer.setVisibility(View.GONE);
        noInternet.setVisibility(View.VISIBLE);
    }
    @OnClick(R.id.tryAgain)
    public void retryApi() {
        mShimmer.setVisibility(View.VISIBLE);
        mShimmer.startShimmer();
        errorMessage.setVisibility(View.GONE);
        categoryList.clear();
        if (categoriesAdapter != null) {
            categoriesAdapter.notifyDataSetChanged();
        }
        currentPage = 1;
        categoriesPresenter.getCategoryDetails(getActivity(), currentPage);
    }
    @OnClick(R.id.tryInternet)
    public void retryInternet() {
        mShimmer.setVisibility(View.VISIBLE);
        mShimmer.startShimmer();
        noInternet.setVisibility(View.GONE);
        categoryList.clear();
        if (categoriesAdapter != null) {
            categoriesAdapter.notifyDataSetChanged();
        }
        currentPage = 1;
        categoriesPresenter.getCategoryDetails(getActivity(), currentPage);
    }
}
