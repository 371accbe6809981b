/*
 * Shows the web series of one category type as a list of sections, loaded in two stages through
 * WebSeriesDetailPresenter. onCreate requests section "1", the main categories. Its success
 * callback stores them, asks for section "2" (genres) and installs the adapter. The genre reply
 * appends more rows and decides whether the empty view shows. Paging inside a row goes through
 * onLoadMore, which remembers the row position and adapter that onLoadMoreCategorySuccess later
 * updates.
 */
package com.pelsavik.netverse.webseries.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatActivity;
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

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class WebSeriesCategoryActivity extends AppCompatActivity implements IWebseriesDetailView, WebSeriesSubCategoryVideoAdapter.LoadMoreListener {

    @BindView(R.id.categoryrv)
    RecyclerView categoryrv;

    @BindView(R.id.toolbar_title_cat)
    TextView toolbarTitleCat;

    /*empty view*/
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.empty_bar_back)
    ImageView emptyBarBack;

    @BindView(R.id.backinternet)
    ImageView backInternet;
    @BindView(R.id.no_internet)
    View noInternet;
    @BindView(R.id.error)
    View errorMessage;
    @BindView(R.id.emptyMessage)
    TextView emptyMessage;

    public WebSeriesDetailPresenter presenter;
    private User user;
    private String categoryType, strTitle;
    private List<WebSeriesCategoryDetail> mainData;
    private WebSeriesSubCategoryVideoAdapter adapter;
    public WebSeriesSubCategoryAdapter subCategoryAdapter;
    /**
     * adapterPosition and adapter hold the row from the latest onLoadMore, so a page result can be
     * routed back to it. The size counters total the items across all received sections and
     * together decide the empty view.
     */
    private int adapterPosition, mainDataSize = 0, subCategoryVideoSize = 0, genreVideoSize = 0;
    /**
     * Kept parallel to subCategoryInfos. Only sections with items are added, always to both lists
     * together, so index i of one describes row i of the other.
     */
    private List<List> subCategoryVideoList = new ArrayList<>();
    private List<SubCategoryInfo> subCategoryInfos = new ArrayList<>();

    @BindView(R.id.mShimmer)
    ShimmerFrameLayout mShimmer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView so that the inflated
        // layout uses it.
        if (Utils.isDarkThemeEnabled())
            setAppTheme(R.style.AppTheme);
        else
            setAppTheme(R.style.AppThemeLight);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_category);
        // Binding must follow setContentView, because the views are looked up under the window.
        ButterKnife.bind(this);
        final Intent intent = getIntent();
        categoryrv.setHasFixedSize(true);
        categoryType = intent.getStringExtra("type");
        strTitle = intent.getStringExtra("title");
        toolbarTitleCat.setText(strTitle);
        categoryrv.setLayoutManager(new LinearLayoutManager(this));
        mShimmer.startShimmer();
        presenter = new WebSeriesDetailPresenter(this);
        // Starts at page 1 of section "1"; the reply arrives in onWebSeriesCategorySuccess with
        // currentPage "1".
        presenter.onGetWebSeriesCategorySection(this,categoryType,1,"1");
    }

    public void setAppTheme(@StyleRes int appThemeDark) {
        setTheme(appThemeDark);
    }

    @Override
    public void onWebSeriesCategorySuccess(Response<UserResponse> mylibraryResponseResponse, String currentPage) {
        mShimmer.stopShimmer();
        mShimmer.setVisibility(View.GONE);
        user = mylibraryResponseResponse.body().getUserDetails();
        // "1" loads the main categories, then the genre sections are requested with "2"
        if (currentPage == "1"){
            // A retry reloads section "1", so the row lists are emptied before the rows are added
            // again.
            subCategoryVideoList.clear();
            subCategoryInfos.clear();
            mainData = user.getWebSeriesCategoryResponse();
            presenter.onGetWebSeriesCategorySection(this,categoryType,1,"2");
            addMainCategoryVideos();
            subCategoryAdapter = new WebSeriesSubCategoryAdapter(this, this,  subCategoryVideoList, 1);
            subCategoryAdapter.setSubCategoryInfos(subCategoryInfos);
            categoryrv.setAdapter(subCategoryAdapter);
        } else {
            // Genre rows are appended after the main rows. This branch reuses the adapter built in
            // the "1" stage, so that stage must have run first.
            addGenreCategoryVideos();
            subCategoryAdapter.setSubCategoryInfos(subCategoryInfos);
            // Sum of items over all received sections. For example, main categories with 5 and 0
            // series plus no genre series give 5, so the empty view stays hidden.
            int totalSubListSize = mainDataSize + subCategoryVideoSize + genreVideoSize;
            if (totalSubListSize == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
            subCategoryAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Adds each category's item count to mainDataSize. Each category that has items also gets its
     * list appended plus a SubCategoryInfo whose page field is the next page to fetch: a category
     * at page 1 of 3 is stored with 2 and 3. A null or empty category counts as zero and gets no
     * row.
     */
    private void addMainCategoryVideos() {
        for (int i = 0; i < mainData.size(); i++) {
            mainDataSize = mainDataSize + (mainData.get(i).getData() == null ? 0 : mainData.get(i).getData().size());
            if (mainData.get(i).getData() != null && !mainData.get(i).getData().isEmpty()) {
                subCategoryVideoList.add(mainData.get(i).getData());
                subCategoryInfos.add(new SubCategoryInfo(mainData.get(i).getTotal(), mainData.get(i).getCurrentPage()+1, mainData.get(i).getLastPage(), getString(R.string.category_type_main) ,"",categoryType,mainData.get(i).getCategoryName()));
            }
        }

        subCategoryVideoList.size();
        subCategoryInfos.size();
    }

    /**
     * Works like addMainCategoryVideos for the genre sections. Each row is tagged as a genre and
     * carries its genre id as a string, so paging can request that genre.
     */
    private void addGenreCategoryVideos() {
        for (int i = 0; i < user.getGenreWebSeries().size(); i++) {
            GenreWebSeries genreWebSeries = (GenreWebSeries) user.getGenreWebSeries().get(i);
            genreVideoSize = genreVideoSize + (genreWebSeries.getSeriesList().getData() == null ? 0 : genreWebSeries.getSeriesList().getData().size());
            if (genreWebSeries.getSeriesList().getData() != null && !genreWebSeries.getSeriesList().getData().isEmpty()) {
                subCategoryInfos.add(new SubCategoryInfo(genreWebSeries.getSeriesList().getTotal(), genreWebSeries.getSeriesList().getCurrentPage() + 1, genreWebSeries.getSeriesList().getLastPage(), getString(R.string.category_type_genre), String.valueOf(genreWebSeries.getId()), categoryType, genreWebSeries.getName()));
                subCategoryVideoList.add(genreWebSeries.getSeriesList().getData());
            }
        }
    }

    /**
     * Picks where the new page sits in the reply. Section "1" returns it as the first category
     * entry; section "2" returns it under the more-series block. The page is handed to the row
     * stored by the latest onLoadMore.
     */
    @Override
    public void onLoadMoreCategorySuccess(Response<UserResponse> mylibraryResponseResponse, String currentPage) {
        WebSeriesCategoryDetail categoryDetail;
        if (currentPage == "1") {
            categoryDetail = (WebSeriesCategoryDetail) mylibraryResponseResponse.body().getUserDetails().getWebSeriesCategoryResponse().get(0);
        }
        else
        {
            categoryDetail  = mylibraryResponseResponse.body().getUserDetails().getMoreWebSeries().getSeriesList();
        }
        subCategoryAdapter.setLoadMoreData(categoryDetail, adapterPosition, adapter);
    }

    /**
     * Detail, season and related callbacks have no work on this screen.
     */
    @Override
    public void onSeasonListSuccess(Response<UserResponse> mylibraryResponseResponse) {

    }

    @Override
    public void onWebSeriesDetailSuccess(Response<UserResponse> mylibraryResponseResponse) {

    }

    @Override
    public void onWebSeriesRelatedSuccess(Response<UserResponse> mylibraryResponseResponse) {

    }
    @Override
    public void onWebSeriesSeasaonSuccess(Response<UserResponse> mylibraryResponseResponse) {

    }

    /**
     * Both failure callbacks only reveal an overlay; its retry button hides the overlay and
     * reloads.
     */
    @Override
    public void onApiFailure(String s) {
        errorMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onInternetFailure(String s) {
        noInternet.setVisibility(View.VISIBLE);
    }

    /**
     * Called by a row's adapter when it wants more items. A request goes out only while the next
     * page is within range: next page 3 with last page 3 loads, next page 4 does not. Rows titled
     * as genres page with section "2" and their genre id; all others use section "1" and an empty
     * genre id.
     */
    @Override
    public void onLoadMore(String title, int currentPage, int adapterPosition, int lastPage, String categoryId, String genreId, WebSeriesSubCategoryVideoAdapter adapter) {
        this.adapterPosition = adapterPosition;
        this.adapter = adapter;
        if (currentPage <= lastPage) {
            if (title.equals(getString(R.string.category_type_genre_title))) {
                presenter.onLoadMoreWebSeriesCategorySection(this, categoryType, currentPage, "2", genreId);
            } else {
                presenter.onLoadMoreWebSeriesCategorySection(this, categoryType, currentPage, "1","");
            }
        }
    }

    @OnClick(R.id.back)
    public void onBackPress() {
        onBackPressed();
    }

    @OnClick(R.id.empty_bar_back)
    public void onEmptyBackPress() {
        onBackPressed();
    }

    @OnClick(R.id.backinternet)
    public void onNoInternetBackPress() {
        onBackPressed();
    }

    @OnClick(R.id.retryinternet)
    public void retryInternet() {
        noInternet.setVisibility(View.GONE);
        // Retry restarts the two-stage load from section "1", page 1, which clears the existing
        // rows first.
        presenter.onGetWebSeriesCategorySection(this,categoryType,1,"1");
    }

    @OnClick(R.id.retryapi)
    public void retryApi() {
        errorMessage.setVisibility(View.GONE);
        presenter.onGetWebSeriesCategorySection(this,categoryType,1,"1");
    }
}
