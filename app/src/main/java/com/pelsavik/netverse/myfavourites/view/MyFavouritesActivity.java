/*
 * Shows the user's favourites in a paged grid, loading each page through the presenter and
 * appending it to one list handed to the adapter. The presenter answers through the view
 * callbacks: onPresenterSuccess advances the page counters and switches between the empty view and
 * the grid, and the failure callbacks reveal panels whose retry buttons restart from page one.
 * More pages are requested when the nested scroll view reaches its bottom or when the adapter
 * calls onLoadMore, both bounded by currentPage and lastPage. Removals go from the adapter to the
 * presenter and return through onRemoveFavouriteSuccess with the item's position.
 */
package com.pelsavik.netverse.myfavourites.view;

import android.content.Context;
import android.content.Intent;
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
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.model.Data;
import com.pelsavik.netverse.model.User;
import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.myfavourites.presenter.MyFavouritesAdapter;
import com.pelsavik.netverse.myfavourites.presenter.MyFavouritesPresenter;
import com.pelsavik.netverse.views.GridSpaceItemDecoration;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Response;

public class MyFavouritesActivity extends AppCompatActivity implements IFavouritesView, MyFavouritesAdapter.RemoveFavourite, MyFavouritesAdapter.LoadMoreListener {

    @BindView(R.id.favouriteRecycler)
    RecyclerView favouriteRecycler;

    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;

    @BindView(R.id.noInternet)
    View noInternet;

    @BindView(R.id.backIv)
    ImageView backIv;

    @BindView(R.id.emptyView)
    View emptyView;

    @BindView(R.id.emptyMessage)
    TextView emptyMessage;


    @BindView(R.id.scrollViewFavourite)
    NestedScrollView scrollViewFavourite;

    @BindView(R.id.loaderFavourite)
    ProgressBar loaderFavourite;

    @BindView(R.id.errorMessage)
    View errorMessage;

    @BindView(R.id.mShimmer)
    ShimmerFrameLayout mShimmer;

    private MyFavouritesPresenter myFavouritesPresenter;
    private MyFavouritesAdapter favouritesAdapter;
    private String strTitle;

    /**
     * Favourites from every page loaded so far; appended to on each page and cleared before any
     * reload from page one.
     */
    private ArrayList<Data>recents;

    //for load more
    private int currentPage = 1;
    /**
     * Last page reported by the server; it stays 0 until the first response, so the 1 <= 0 check
     * blocks both paging paths until then.
     */
    private int lastPage;
    /**
     * True when a scroll-triggered request may start; cleared when one is sent and set back in
     * onPresenterSuccess, so repeated bottom-scroll events don't send duplicate requests.
     */
    private boolean isLoading = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView so the inflated layout
        // picks up the dark or light styling.
        if (Utils.isDarkThemeEnabled()){
            setAppTheme(R.style.AppTheme_DarkTheme);
        }
        else{
            setAppTheme(R.style.AppTheme);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_favourites_layout);
        ButterKnife.bind(this);
         recents = new ArrayList<>();

        strTitle = getIntent().getStringExtra("title");
        toolbarTitle.setText(strTitle);


        favouritesAdapter = new MyFavouritesAdapter(getApplicationContext(), this, recents, this,this);
        int spanCount = Utils.setSpanCountFav(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, spanCount);
        int spacing = getResources().getDimensionPixelSize(R.dimen.feed_item_space);
        favouriteRecycler.addItemDecoration(new GridSpaceItemDecoration(spanCount, spacing, true, 0));
        favouriteRecycler.setLayoutManager(gridLayoutManager);
        favouriteRecycler.setAdapter(favouritesAdapter);

        myFavouritesPresenter =new MyFavouritesPresenter(this);
        mShimmer.startShimmer();
        myFavouritesPresenter.onGetFavouriteList(this,currentPage);

        scrollViewFavourite.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                View recylerview = scrollViewFavourite.getChildAt(scrollViewFavourite.getChildCount() - 1);

                // diff is the distance between the bottom of the scroll content and the bottom of
                // the visible area; for example, content bottom 2000, height 800 and scrollY 1200
                // give 0, which means the end has been reached.
                int diff = (recylerview.getBottom() - (scrollViewFavourite.getHeight() + scrollViewFavourite
                        .getScrollY()));

                if (diff == 0) {

                    // Fetch only while pages remain and no scroll request is pending; the footer
                    // loader stays visible until the response arrives.
                    if (currentPage <= lastPage && isLoading) {
                        isLoading = false;
                        loaderFavourite.setVisibility(View.VISIBLE);
                        myFavouritesPresenter.onGetFavouriteList(MyFavouritesActivity.this,currentPage);
                    }
                }
            }
        });
    }

    @OnClick(R.id.backIv)
    public void onBackPress(){
        this.onBackPressed();
    }

    @Override
    public void onPresenterSuccess(Boolean status, Response<UserResponse> response) {
        User user = response.body().getUserDetails();
        int resultSize = user.getTotalValue();
        // The next page is one past the page just returned: page 2 of lastPage 3 gives currentPage
        // 3, which allows one more fetch, and after page 3 it becomes 4 and paging stops. These
        // fields update even when status is false.
        currentPage = user.getCurrentPage() + 1;
        lastPage = user.getLastPage();
        isLoading = true;

        loaderFavourite.setVisibility(View.GONE);
        mShimmer.stopShimmer();
        mShimmer.setVisibility(View.GONE);
        if (status) {
            recents.addAll(user.getData());
            // The check is made on the accumulated list, so the empty state appears only when no
            // loaded page has held any item.
            if (recents.isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);
                favouriteRecycler.setVisibility(View.GONE);
                emptyMessage.setText(R.string.no_favourite_message);

            } else {
                emptyView.setVisibility(View.GONE);
                favouriteRecycler.setVisibility(View.VISIBLE);
                // Passes the server's total to the adapter before redrawing.
                favouritesAdapter.getTotalCount(resultSize);
                favouritesAdapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void onRemoveFavouriteSuccess(Boolean status, int position, Response<UserResponse> response, int resultSize) throws IOException {
        if (status) {
            recents.remove(position);

            favouritesAdapter.notifyItemRemoved(position);
            // Rebinds the items after the removed one so their positions, which later remove
            // clicks send, match the shortened list.
            favouritesAdapter.notifyItemRangeChanged(position, recents.size());
            favouritesAdapter.afterRemoveAdapter(recents);

            // We show the empty state when the fav content list is empty
            if (recents.isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);
                favouriteRecycler.setVisibility(View.GONE);
                emptyMessage.setText(R.string.no_favourite_message);

            }
        }
    }

    @Override
    public void onApiFailure(String errorMsg) {
        errorMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onInternetFailure(String errorMsg) {
        noInternet.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.retryInternet)
    public void retryInternet() {
        noInternet.setVisibility(View.GONE);
        // Retry restarts from page one and clears the list, because onPresenterSuccess appends and
        // would otherwise repeat pages already shown.
        currentPage = 1;
        if (!recents.isEmpty()) {
            recents.clear();
            favouritesAdapter.notifyDataSetChanged();
        }
        myFavouritesPresenter.onGetFavouriteList(this,currentPage);
    }

    @OnClick(R.id.retryApi)
    public void retryApi() {
        errorMessage.setVisibility(View.GONE);
        currentPage = 1;
        if (!recents.isEmpty()) {
            recents.clear();
            favouritesAdapter.notifyDataSetChanged();
        }
        myFavouritesPresenter.onGetFavouriteList(this,currentPage);
    }

    @Override
    public void removeFavouriteFromList(Context context, int newsId, int position) {
        // The presenter's answer comes back through onRemoveFavouriteSuccess with this same
        // position.
        myFavouritesPresenter.onRemoveFromFavouriteList(context,newsId,position);
    }
    @Override
    public void onLoadMore() {
        // Requests the next page only while currentPage has not passed lastPage, which is 0 before
        // the first response.
        if (currentPage <= lastPage) {
            myFavouritesPresenter.onGetFavouriteList(MyFavouritesActivity.this,currentPage);
        }
    }

    public void setAppTheme(@StyleRes int styleResId) {
        setTheme(styleResId);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // When the activity started with request code 151 returns result code 155, the list is
        // reloaded from page one with the shimmer shown again; old items are cleared first so the
        // append in onPresenterSuccess starts from an empty list.
        if (requestCode == 151){
            if (resultCode == 155){
                currentPage = 1;
                if (!recents.isEmpty()) {
                    recents.clear();
                    if (favouritesAdapter != null) {
                        favouritesAdapter.notifyDataSetChanged();

                }
                }
                mShimmer.setVisibility(View.VISIBLE);
                mShimmer.startShimmer();
                myFavouritesPresenter.onGetFavouriteList(MyFavouritesActivity.this,currentPage);
            }
        }
    }
}
