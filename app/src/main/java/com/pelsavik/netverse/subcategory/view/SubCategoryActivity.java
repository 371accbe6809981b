/*
 * Shows a category's videos as a vertical list of rows, loaded in two requests through
 * SubcategoryPresenter. Request "1" returns the main category rows and starts request "2"; request
 * "2" appends subcategory and genre rows. Each row is added at the same time to
 * subCategoryVideoList and subCategoryInfos, so the two lists stay index-aligned for
 * SubCategoryAdapter. For paging, onLoadMore remembers which row and inner adapter asked for more,
 * and onApiLoadMoreSuccess gives the returned page to categoryAdapter for that row. Failures show
 * an error or no-internet view, and each has a retry that restarts request "1".
 */
package com.pelsavik.netverse.subcategory.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.pelsavik.netverse.model.HomePageResponse;
import com.pelsavik.netverse.model.SubCategoryData;
import com.pelsavik.netverse.model.User;
import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.subcategory.model.SubCategoryInfo;
import com.pelsavik.netverse.subcategory.presenter.ISubCategoryPresenter;
import com.pelsavik.netverse.subcategory.presenter.SubCategoryAdapter;
import com.pelsavik.netverse.subcategory.presenter.SubCategoryVideoAdapter;
import com.pelsavik.netverse.subcategory.presenter.SubcategoryPresenter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class SubCategoryActivity extends AppCompatActivity implements ISubCategoryView, SubCategoryVideoAdapter.LoadMoreListener {

    @BindView(R.id.categoryrv)
    RecyclerView categoryrv;
    @BindView(R.id.toolbar_title_cat)
    TextView toolbarTitleCat;
    private User user;

    private ISubCategoryPresenter iSubCategoryPresenter;
    public SubCategoryAdapter categoryAdapter;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.no_internet)
    View noInternet;
    @BindView(R.id.error_message)
    View errorMessage;
    @BindView(R.id.empty_message)
    TextView emptyMessage;
    @BindView(R.id.shimmer)
    ShimmerFrameLayout mShimmer;

    private String categoryType;
    private String isWebSeries;
    private Context context;
    private String strTitle;
    /**
     * Main category entries from the first response; addMainCategoryVideos reads them.
     */
    private List<SubCategoryData> mainData;

    /**
     * Running counts of videos added by each add method; their sum decides whether the empty view
     * is shown after the second response.
     */
    private int mainDataSize = 0;
    private int subCategoryVideoSize = 0;
    private int genreVideoSize = 0;

    /**
     * Video lists, one per row, with the paging info for row i at index i in subCategoryInfos.
     * Each add method appends to both lists for the same entry, which keeps the two lists in step.
     */
    private List<List>subCategoryVideoList = new ArrayList<>();
    private List<SubCategoryInfo> subCategoryInfos = new ArrayList<>();

    /**
     * Only the most recent load-more request is remembered, so a second request made before the
     * first response replaces these values.
     */
    private int adapterPosition;
    private SubCategoryVideoAdapter adapter;



    public User getUser_2() {
        return user;
    }



    public List<SubCategoryData> getMainData(){
        return mainData;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView so the inflated layout
        // uses it.
        if (Utils.isDarkThemeEnabled()) {
            setAppTheme(R.style.AppTheme_Dark);
        } else {
            setAppTheme(R.style.AppTheme_Light);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subcategory_activity);
        ButterKnife.bind(this);
        categoryrv.setHasFixedSize(true);
        context = this;
        Intent intent = getIntent();
        categoryType = intent.getStringExtra("type");
        strTitle = intent.getStringExtra("title");
        isWebSeries = intent.getStringExtra("isWebSeries");
        toolbarTitleCat.setText(strTitle);
        categoryrv.setLayoutManager(new LinearLayoutManager(this));

        iSubCategoryPresenter = new SubcategoryPresenter(this);
        mShimmer.startShimmer();
        // Starts the two-step load; the result arrives in onApiResult with request type "1".
        iSubCategoryPresenter.getSubCategoryList(context,categoryType,isWebSeries,"1");
    }



    public void setAppTheme(@StyleRes int theme) {
        setTheme(theme);
    }

    @OnClick(R.id.backView)
    public void onBackPress() {
        onBackPressed();
    }

    @Override
    public void onApiFailure(String message) {
        errorMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onInternetFailure(String message) {
        noInternet.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.retryInternet)
    public void retryInternet() {
        noInternet.setVisibility(View.GONE);
        // Retrying restarts from request "1", which clears and rebuilds the row lists.
        iSubCategoryPresenter.getSubCategoryList(context,categoryType,isWebSeries,"1");
    }

    @OnClick(R.id.retryApi)
    public void retryApi() {
        errorMessage.setVisibility(View.GONE);
        iSubCategoryPresenter.getSubCategoryList(context,categoryType,isWebSeries,"1");
    }

    @Override
    public void onApiResult(boolean status, Response<UserResponse> result, String requestType) {
        mShimmer.stopShimmer();
        mShimmer.setVisibility(View.GONE);
        user = result.body().getUserDetails();
        // Request type "1" builds the rows and a new adapter; any other type adds rows to the
        // adapter already built here.
        if(requestType == "1") {
            subCategoryVideoList.clear();
            subCategoryInfos.clear();
            mainData = user.getCategoryMainDataList();

            // The second request is sent before the main rows and categoryAdapter are set up
            // below. Its result branch uses categoryAdapter and appends after the main rows.
            iSubCategoryPresenter.getSubCategoryList(context, categoryType, isWebSeries, "2");
            addMainCategoryVideos();

            categoryAdapter = new SubCategoryAdapter(this,
                    this, subCategoryVideoList, user.isWebSeries());

            categoryAdapter.setSubCategoryInfos(subCategoryInfos);
            categoryrv.setAdapter(categoryAdapter);
        } else {
            addSubCategoryVideos();
            addGenreCategoryVideos();

            categoryAdapter.setSubCategoryInfos(subCategoryInfos);
            // The empty view appears only when the main, subcategory and genre counts are all
            // zero.
            if ((mainDataSize + subCategoryVideoSize + genreVideoSize) == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
            categoryAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Entries whose video data is null or empty are skipped and add no row. Each row stores total,
     * next page as currentPage + 1, lastPage, the main category label, the id, type and title. For
     * example, currentPage 1 and lastPage 3 store next page 2.
     */
    private void addMainCategoryVideos() {
        for ( int i = 0; i < mainData.size(); i++) {
            if(mainData.get(i).getVideoList().getData() != null && !mainData.get(i).getVideoList().getData().isEmpty()) {
                mainDataSize = mainDataSize + mainData.get(i).getVideoList().getData().size();
                subCategoryVideoList.add(mainData.get(i).getVideoList().getData());
                subCategoryInfos.add(new SubCategoryInfo(mainData.get(i).getVideoList().getTotal(), mainData.get(i).getVideoList().getCurrentPage() + 1, mainData.get(i).getVideoList().getLastPage(), getString(R.string.main_category), String.valueOf(mainData.get(i).getCategoryId()), mainData.get(i).getCategoryType(), mainData.get(i).getTitle()));
            }
        }
    }

    /**
     * Same filter as the main rows, but the row type is the categoryType from the intent and the
     * row title is the genre name.
     */
    private void addGenreCategoryVideos() {
        for (int i = 0; i < user.getGenreVideos().size(); i++) {
            if(((SubCategoryData) user.getGenreVideos().get(i)).getVideoList().getData() != null && !((SubCategoryData) user.getGenreVideos().get(i)).getVideoList().getData().isEmpty()) {
                genreVideoSize = genreVideoSize + ((SubCategoryData) user.getGenreVideos().get(i)).getVideoList().getData().size();
                subCategoryInfos.add(new SubCategoryInfo(((SubCategoryData) user.getGenreVideos().get(i)).getVideoList().getTotal(), ((SubCategoryData) user.getGenreVideos().get(i)).getVideoList().getCurrentPage() + 1, ((SubCategoryData) user.getGenreVideos().get(i)).getVideoList().getLastPage(), getString(R.string.genre_type), String.valueOf(((SubCategoryData) user.getGenreVideos().get(i)).getCategoryId()), categoryType, ((SubCategoryData) user.getGenreVideos().get(i)).getGenreName()));
                subCategoryVideoList.add(((SubCategoryData) user.getGenreVideos().get(i)).getVideoList().getData());
            }
        }
    }

    /**
     * Subcategory rows use the subcategory string both as their kind label and as their type.
     */
    private void addSubCategoryVideos() {
        for ( int i = 0; i < user.getSubCategoryVideos().size(); i++) {
            if(((SubCategoryData) user.getSubCategoryVideos().get(i)).getVideoList().getData() != null && !((SubCategoryData) user.getSubCategoryVideos().get(i)).getVideoList().getData().isEmpty()) {
                subCategoryVideoSize = subCategoryVideoSize + ((SubCategoryData) user.getSubCategoryVideos().get(i)).getVideoList().getData().size();
                subCategoryInfos.add(new SubCategoryInfo(((SubCategoryData) user.getSubCategoryVideos().get(i)).getVideoList().getTotal(), ((SubCategoryData) user.getSubCategoryVideos().get(i)).getVideoList().getCurrentPage() + 1, ((SubCategoryData) user.getSubCategoryVideos().get(i)).getVideoList().getLastPage(), getString(R.string.subcategory), String.valueOf(((SubCategoryData) user.getSubCategoryVideos().get(i)).getCategoryId()), getString(R.string.subcategory), ((SubCategoryData) user.getSubCategoryVideos().get(i)).getTitle()));
                subCategoryVideoList.add(((SubCategoryData) user.getSubCategoryVideos().get(i)).getVideoList().getData());
            }
        }
    }


    @Override
    public void onApiLoadMoreSuccess(boolean status, retrofit2.Response<UserResponse> result) throws IOException {
        // The page is handed to categoryAdapter with the row position and inner adapter saved by
        // the last onLoadMore.
        HomePageResponse homePageResponse = result.body().getUserDetails().getCategoryMoreVideos().getVideoList();
        categoryAdapter.setLoadMoreData(homePageResponse, adapterPosition, adapter);
    }

    @Override
    public void onLoadMore(String title, int pageNumber, int adapterPosition, int lastPage, String videoType, String categoryId, SubCategoryVideoAdapter adapter) {
        this.adapterPosition = adapterPosition;
        this.adapter = adapter;
        int page = pageNumber;
        // A request is sent only while the page does not pass the last page; for example, page 3
        // with lastPage 3 is fetched and page 4 is not.
        if (page <= lastPage) {
            // When the title matches the genre string, title, videoType and categoryId fill the
            // type, category and genre arguments. Any other row sends videoType and categoryId
            // with an empty genre.
            if(title.equals(getString(R.string.genre))) {
                iSubCategoryPresenter.getVideosLoadMore(context, title, videoType, categoryId, page, isWebSeries);
            } else {
                iSubCategoryPresenter.getVideosLoadMore(context, videoType, categoryId, "", page, isWebSeries);
            }
        }
    }
}
