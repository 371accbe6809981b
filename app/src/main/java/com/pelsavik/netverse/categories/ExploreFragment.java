/*
 * Shows a vertically scrolling list of rows of web series, each row one category or genre, loaded
 * through WebSeriesDetailPresenter, which calls back into the IWebseriesDetailView methods here.
 * onViewCreated sends a page-1 request with request type "1". Its success handler builds rows from
 * the main categories, sends a second request of type "2" and installs the row adapter. The type
 * "2" response appends genre rows and decides whether the empty view shows. Rows are kept as two
 * parallel lists, the item lists and their SubCategoryInfo paging data, and the adapter reads
 * both. Paging within a row goes through onLoadMore, which remembers the row position and inner
 * adapter for onLoadMoreCategorySuccess.
 */
package com.pelsavik.netverse.categories;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.model.GenreWebSeries;
import com.pelsavik.netverse.model.User;
import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.model.WebSeriesCategoryDetail;
import com.pelsavik.netverse.subcategory.model.SubCategoryInfo;
import com.pelsavik.netverse.webseries.presenter.WebSeriesDetailPresenter;
import com.pelsavik.netverse.webseries.presenter.WebSeriesSubCategoryAdapter;
import com.pelsavik.netverse.webseries.presenter.WebSeriesSubCategoryVideoAdapter;
import com.pelsavik.netverse.webseries.view.IWebseriesDetailView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class ExploreFragment extends Fragment implements IWebseriesDetailView, WebSeriesSubCategoryVideoAdapter.LoadMoreListener {
    public WebSeriesDetailPresenter presenter;
    private String categoryType;
    private Activity activity;
    private String strTitle;
    private User user;
    /**
     * Categories from the type "1" response, turned into rows by addMainCategoryVideos.
     */
    private List<WebSeriesCategoryDetail> mainData;
    /**
     * Parallel to subCategoryInfos: index i of each describes the same row, so the two are always
     * appended and cleared together.
     */
    private List<List> subCategoryVideoList;
    private List<SubCategoryInfo> subCategoryInfos;
    /**
     * mainDataSize and genreVideoSize sum the item counts of the main and genre lists;
     * onWebSeriesCategorySuccess shows the empty view when their sum with subCategoryVideoSize is
     * zero.
     */
    private int mainDataSize = 0;
    private int subCategoryVideoSize = 0;


    private int genreVideoSize = 0;
    /**
     * Row position and inner adapter of the latest onLoadMore call, kept so
     * onLoadMoreCategorySuccess knows where to put the page; a newer call replaces them.
     */
    private int adapterPosition;
    private WebSeriesSubCategoryVideoAdapter adapter;
    @BindView(R.id.categoryrv)
    RecyclerView categoryrv;
    @BindView(R.id.emptyView)
    View emptyView;
    @BindView(R.id.empty_bar_back)
    ImageView emptyBarBack;
    @BindView(R.id.back_internet)
    ImageView backInternet;
    @BindView(R.id.noInternet)
    View noInternet;
    @BindView(R.id.errorMessage)
    View errorMessage;
    @BindView(R.id.emptyMessage)
    TextView emptyMessage;
    @BindView(R.id.mShimmer)
    ShimmerFrameLayout mShimmer;
    public WebSeriesSubCategoryAdapter subCategoryAdapter;
    /**
     * The row lists are created once here and only cleared afterwards, so each new adapter is
     * handed the same list objects.
     */
    public ExploreFragment() {
        // Required empty public constructor
        subCategoryVideoList = new ArrayList<>();
        subCategoryInfos = new ArrayList<>();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    public void setAppTheme(@StyleRes int styleID) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v;
        if (Utils.isDarkThemeEnabled()) {
            // Cloning the inflater with a themed context makes the layout inflate with the dark or
            // light theme chosen by Utils.isDarkThemeEnabled, whatever the activity's own theme;
            // ButterKnife.bind then fills the @BindView fields from the inflated view.
            LayoutInflater localInflater = inflater.cloneInContext(new ContextThemeWrapper(getActivity(), R.style.Theme_NetverseNewTheme));
            v = localInflater.inflate(R.layout.fragment_explore, container, false);
            ButterKnife.bind(this, v);
        } else {
            LayoutInflater localInflater = inflater.cloneInContext(new ContextThemeWrapper(getActivity(), R.style.Theme_NetverseNew));
            v = localInflater.inflate(R.layout.fragment_explore, container, false);
            ButterKnife.bind(this, v);
        }
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        categoryrv.setHasFixedSize(true);
        // This categoryType is passed to every presenter request in this fragment, including
        // load-more calls and retries.
        categoryType = "14";
        categoryrv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The shimmer keeps running until the first success callback stops and hides it.
        mShimmer.startShimmer();
        presenter = new WebSeriesDetailPresenter(this);
        presenter.onGetWebSeriesCategorySection(getActivity(), categoryType, 1, "1");
    }

    @Override
    public void onWebSeriesRelatedSuccess(Response<UserResponse> response) {

    }

    @Override
    public void onWebSeriesCategorySuccess(Response<UserResponse> response, String requestType) {
        mShimmer.stopShimmer();
        mShimmer.setVisibility(View.GONE);
        this.user = response.body().getUserDetails();
        // Request type "1" is the first page of main categories. The lists are cleared so that a
        // retry does not duplicate rows, then the type "2" request for genres is sent. The else
        // branch uses subCategoryAdapter, so it needs a type "1" response to have been handled
        // first.
        if (requestType == "1") {
            subCategoryVideoList.clear();
            subCategoryInfos.clear();
            mainData = user.getWebSeriesCategoryResponse();
            presenter.onGetWebSeriesCategorySection(getActivity(), categoryType, 1, "2");
            addMainCategoryVideos();
            // A new adapter is built on each type "1" response, over the same list objects.
            subCategoryAdapter = new WebSeriesSubCategoryAdapter(requireActivity(),
                    this, subCategoryVideoList, 1);
            subCategoryAdapter.setSubCategoryInfos(subCategoryInfos);
            categoryrv.setAdapter(subCategoryAdapter);
        } else {
            addGenreCategoryVideos();
            subCategoryAdapter.setSubCategoryInfos(subCategoryInfos);
            // Example: two main categories with 3 and 0 items and no genres give a sum of 3, so
            // the empty view is hidden, and the 0-item category adds no row.
            if((mainDataSize + subCategoryVideoSize + genreVideoSize) == 0){
                emptyView.setVisibility(View.VISIBLE);
            }else{
                emptyView.setVisibility(View.GONE);
            }
            subCategoryAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadMoreCategorySuccess(Response<UserResponse> response, String requestType) {
        WebSeriesCategoryDetail data;
        // Type "1" pages arrive as a category list whose first entry holds the page; other pages
        // come as a single series list. Either one goes to the row remembered by onLoadMore.
        if (requestType == "1") {
            data = response.body().getUserDetails().getWebSeriesCategoryResponse().get(0);
        } else {
            data = response.body().getUserDetails().getMoreWebSeries().getSeriesList();
        }
        subCategoryAdapter.setLoadMoreData(data, adapterPosition, adapter);
    }

    @Override
    public void onWebSeriesDetailSuccess(Response<UserResponse> response) {
    }

    @Override
    public void onWebSeriesSeasaonSuccess(Response<UserResponse> response) {

    }

    @Override
    public void onInternetFailure(String message) {
        // The overlay stays visible until its retry button is clicked.
        noInternet.setVisibility(View.VISIBLE);
    }

    @Override
    public void onApiFailure(String message) {
        errorMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSeasonListSuccess(Response<UserResponse> response) {

    }

    @Override
    public void onLoadMore(String title, int page, int adapterPos, int lastPage, String categorySlug, String seriesId, WebSeriesSubCategoryVideoAdapter adapter) {
        // Position and adapter are stored before the page check, so they change even when no
        // request is sent.
        adapterPosition = adapterPos;
        this.adapter = adapter;
        // Example: a row whose info says lastPage 3 and that asks for page 4 returns here with no
        // request.
        if (page > lastPage)
            return;
        // Rows titled with the faid_web_series string page by seriesId with type "2"; all other
        // rows use type "1" and an empty id.
        if (title.equals(getString(R.string.faid_web_series)))
            presenter.onLoadMoreWebSeriesCategorySection(getActivity(), categoryType, page, "2", seriesId);
        else
            presenter.onLoadMoreWebSeriesCategorySection(getActivity(), categoryType, page, "1", "");
    }

    public static ExploreFragment newInstance(String languages, String url) {
        ExploreFragment exploreFragment = new ExploreFragment();
        Bundle args = new Bundle();
        exploreFragment.setArguments(args);

        return exploreFragment;
    }

    @OnClick(R.id.retryInternet)
    public void retryInternet() {
        // Hides the overlay and restarts from the type "1" request, whose handler clears and
        // rebuilds all rows.
        noInternet.setVisibility(View.GONE);
        presenter.onGetWebSeriesCategorySection(getActivity(),
                categoryType, 1, "1");
    }

    @OnClick(R.id.errorBtn)
    public void retryApi() {
        errorMessage.setVisibility(View.GONE);
        presenter.onGetWebSeriesCategorySection(getActivity(),
                categoryType, 1, "1");
    }

    /**
     * A category adds a row only when its data list is non-null and non-empty, while every
     * non-null list counts toward mainDataSize, an empty one adding 0. SubCategoryInfo gets
     * currentPage + 1 as the next page to fetch, so page 1 is stored as 2, along with the
     * trending_now label and an empty id.
     */
    private void addMainCategoryVideos() {
        for (int i = 0; i < mainData.size(); i++) {
            if (mainData.get(i).getData() != null)
                mainDataSize += mainData.get(i).getData().size();
            if (mainData.get(i).getData() != null && !mainData.get(i).getData().isEmpty()) {
                subCategoryVideoList.add(mainData.get(i).getData());
                subCategoryInfos.add(new SubCategoryInfo(mainData.get(i).getTotal(), mainData.get(i).getCurrentPage() + 1,
                        mainData.get(i).getLastPage(), getString(R.string.trending_now), "", categoryType,
                        mainData.get(i).getCategoryName()));
            }

        }
        subCategoryVideoList.size();
        subCategoryInfos.size();
    }

    /**
     * Genres follow the same rule: a genre's series list adds a row only when non-empty. The row
     * is labelled with category_type_genre and carries the genre id as a string, where main rows
     * carry an empty one.
     */
    private void addGenreCategoryVideos() {
        for (int i = 0; i < user.getGenreWebSeries().size(); i++) {
            if (user.getGenreWebSeries().get(i).getSeriesList().getData() != null)
                genreVideoSize += user.getGenreWebSeries().get(i).getSeriesList().getData().size();
            if (user.getGenreWebSeries().get(i).getSeriesList().getData() != null && !user.getGenreWebSeries().get(i).getSeriesList().getData().isEmpty()) {
                subCategoryInfos.add(new SubCategoryInfo(user.getGenreWebSeries().get(i).getSeriesList().getTotal(),
                        user.getGenreWebSeries().get(i).getSeriesList().getCurrentPage() + 1, user.getGenreWebSeries().get(i).getSeriesList().getLastPage(),
                        getString(R.string.category_type_genre), String.valueOf(user.getGenreWebSeries().get(i).getId()),
                        categoryType,user.getGenreWebSeries().get(i).getName()));
                subCategoryVideoList.add(user.getGenreWebSeries().get(i).getSeriesList().getData());
            }
        }
    }
}
