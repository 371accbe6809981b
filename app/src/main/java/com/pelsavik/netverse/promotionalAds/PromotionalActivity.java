/*
 * Shows a grid of promotional videos built from a HomePageResponse passed as JSON in the "myjson"
 * intent extra, and fetches further pages as the user scrolls down. onCreate picks a theme, binds
 * the views, styles the header from the response (background colour, image, title, logo), and
 * gives the response's list to PromotionalAdapter. The scroll listener asks MoreVideoPresenter for
 * page nextPage. onPresenterSuccess appends the returned items to that same list, which the
 * adapter also holds, and moves nextPage forward. The isLoading flag keeps a second request from
 * going out before the first one is answered.
 */
package com.pelsavik.netverse.promotionalAds;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.model.HomePageResponse;
import com.pelsavik.netverse.model.VideoViewAllResponse;
import com.pelsavik.netverse.morevideodetails.presenter.MoreVideoPresenter;
import com.pelsavik.netverse.morevideodetails.view.IMoreVideoView;
import com.pelsavik.netverse.promotionalAds.model.PromotionalAdapter;
import com.pelsavik.netverse.views.GridSpaceItemDecoration;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public class PromotionalActivity extends AppCompatActivity implements IMoreVideoView {

    @BindView(R.id.parentLayout)
    LinearLayout parentLayout;
    @BindView(R.id.promotionalImageView)
    ImageView promotionalImageView;
    @BindView(R.id.childRecyclerView)
    RecyclerView childRecyclerView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.logoImage)
    ImageView logoImage;
    public PromotionalAdapter adapter;
    /**
     * The adapter keeps this same list object, so adding items here and then calling
     * notifyDataSetChanged is enough to show them.
     */
    public List videoList;
    public String categoryType;
    private MoreVideoPresenter myFavouritesPresenter;
    /**
     * The first scroll request asks for page 2, so the list that came in the intent counts as page
     * 1.
     */
    private int currentPage = 2, lastPage, nextPage = 2;
    /**
     * Set to true just before a request and back to false in onPresenterSuccess, so each scroll
     * event does not start another call.
     */
    private boolean isLoading = false;
    /**
     * Set only when the promotional title is present. If it stays 0, videoList.size() < 0 is never
     * true and no further pages load.
     */
    private int total = 0;

    @OnClick(R.id.backPressView)
    public void onBackPress() {
        onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme has to be applied before setContentView, or the inflated views will not use
        // its style attributes.
        if (Utils.isDarkThemeEnabled()) {
            setAppTheme(R.style.DarkThemes);
        } else {
            setAppTheme(R.style.AppTheme);
        }
        setContentView(R.layout.advertisement_list_page);
        // Must come after setContentView, because the fields are filled by looking up views in the
        // content that was just set.
        ButterKnife.bind(this);
        myFavouritesPresenter = new MoreVideoPresenter(this);
        Gson gson = new Gson();
        HomePageResponse mGetHomeVideos = gson.fromJson(getIntent().getStringExtra("myjson"), HomePageResponse.class);
        // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException for
        // a string it cannot parse.
        parentLayout.setBackgroundColor(Color.parseColor(mGetHomeVideos.getColorCode()));
        Utils.glideLoadImage(this, mGetHomeVideos.getAppBackGroundImage(), promotionalImageView);
        // The paging fields and the logo are filled only when there is a promotional title.
        // Otherwise lastPage and total keep their defaults.
        if (mGetHomeVideos.getPromotionalAdsTitle() != null) {
            title.setText(mGetHomeVideos.getPromotionalAdsTitle());
            categoryType = mGetHomeVideos.getCategoryType();
            lastPage = mGetHomeVideos.getLastPage();
            total = mGetHomeVideos.getTotal();
            currentPage = 2;
            Utils.glideLoadImage(this, mGetHomeVideos.getLogo(), logoImage);
        }

        videoList = mGetHomeVideos.getData();
        adapter = new PromotionalAdapter(this, videoList);
        int spanCount = Utils.setSpanCountFav(this);
        GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
        int spacing = getResources().getDimensionPixelSize(R.dimen.dp_8);
        // The decoration gets the same span count as the layout manager, so the dp_8 spacing lines
        // up with the columns.
        childRecyclerView.addItemDecoration(new GridSpaceItemDecoration(spanCount, spacing, true, 0));
        childRecyclerView.setLayoutManager(layoutManager);
        childRecyclerView.setAdapter(adapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        toolbarTitle.setText("Promotional Ads");

        // Load the next page when scrolling down, if more items remain
        childRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy > 0 means only downward scrolls count. This callback fires many times during
                // a single scroll, which is why isLoading is checked.
                if (dy > 0 && !isLoading) {
                    // Example: 20 items are loaded and total is 45, so page nextPage = 2 is
                    // requested. Once the list reaches 45 items, requests stop.
                    if (videoList.size() < total && nextPage <= total) {
                        isLoading = true;
                        myFavouritesPresenter.onGetVideos(PromotionalActivity.this, categoryType, nextPage);
                    }
                }
            }
        });

    }

    @Override
    public void onPresenterSuccess(Boolean isSuccess, Response<VideoViewAllResponse> responseBodyResponse) throws IOException {
        isLoading = false;
        HomePageResponse userDetails = responseBodyResponse.body().getUserDetails();
        // If the page comes back empty, nextPage stays the same, so the next downward scroll asks
        // for the same page again.
        if (responseBodyResponse.body().getUserDetails() != null && userDetails.getData() != null && !userDetails.getData().isEmpty()) {
            currentPage = userDetails.getCurrentPage();
            lastPage = userDetails.getLastPage();
            videoList.addAll(userDetails.getData());
            adapter.notifyDataSetChanged();
            // The next page comes from the server's reported current page. For example, a
            // currentPage of 3 gives a next request for page 4.
            nextPage = currentPage + 1;
        }
    }

    /**
     * Required by IMoreVideoView and left empty on this screen, as is onUnfollowSuccessPresenter.
     */
    @Override
    public void onFollowSuccessPresenter(String isSuccess) throws IOException {

    }

    @Override
    public void onUnfollowSuccessPresenter(String isSuccess) throws IOException {

    }

    public void setAppTheme(@StyleRes int resource) {
        setTheme(resource);
    }
}
