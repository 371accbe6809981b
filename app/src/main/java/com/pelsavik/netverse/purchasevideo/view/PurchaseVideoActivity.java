/*
 * Shows a paged vertical list fetched through PurchaseVideoPresenter, ten rows per request, and
 * switches between shimmer, list, empty, server-error and no-internet views. onResume and both
 * retry handlers clear the rows and request page 1. Scrolling the NestedScrollView to its exact
 * bottom asks for the next page, as long as the server's last page hasn't been passed and no
 * request is pending. Results return through the IPurchaseVideoView callbacks, which update the
 * page counters, re-arm the load-more guard and append rows to the list shared with
 * PurchaseVideoAdapter.
 */
package com.pelsavik.netverse.purchasevideo.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.model.CategoryModel;
import com.pelsavik.netverse.model.TransactionResponse;
import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.purchasevideo.presenter.PurchaseVideoAdapter;
import com.pelsavik.netverse.purchasevideo.presenter.PurchaseVideoPresenter;

import java.util.ArrayList;

import retrofit2.Response;

public class PurchaseVideoActivity extends AppCompatActivity implements IPurchaseVideoView {

    @BindView(R.id.empty_view)
    View noPurchaseVideosView;

    @BindView(R.id.empty_text)
    TextView noPurchaseVideoMessage;

    @BindView(R.id.empty_image)
    ImageView noPurchaseVideoImage;

    @BindView(R.id.purchase_recycler)
    RecyclerView mPurchaseRecycler;

    @BindView(R.id.purchase_loader)
    ProgressBar mPurchaseVideoLoader;

    @BindView(R.id.shimmer_view)
    ShimmerFrameLayout mPurchaseShimmer;

    @BindView(R.id.internet_lay)
    View mNoInternetView;

    @BindView(R.id.server_error_layout)
    View mErrorMessageView;

    @BindView(R.id.logNestedScrollview)
    NestedScrollView mPurchaseVideoScrollView;

    @BindView(R.id.login_title)
    TextView mPurchaseVideoTitle;

    public PurchaseVideoAdapter purchaseVideoAdapter;

    /**
     * Row store handed to PurchaseVideoAdapter at creation; this class only clears and appends to
     * it in place, so the adapter keeps reading the same list.
     */
    public ArrayList purchaseVideoList;
    public PurchaseVideoPresenter purchaseVideoPresenter;

    /**
     * Next page to request: 1 after a reset, then the server's current page plus one after each
     * success.
     */
    private int mCurrentPage;
    /**
     * Last page reported by the server; load-more stops once mCurrentPage exceeds it.
     */
    private int mLastPage;
    /**
     * Load-more guard: false by default and while a request is pending, set true when a page
     * arrives, so reaching the bottom starts at most one request at a time.
     */
    private boolean mIsStillLoading;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView so the inflated views use
        // it.
        if (Utils.isDarkThemeEnabled()) {
            setAppTheme(R.style.SignInUpActivityTheme);
        } else {
            setAppTheme(R.style.SignInUpActivityTheme_light);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_purchase);
        // Fills the @BindView fields and click handlers; every view access below depends on this
        // running first.
        ButterKnife.bind(this);
        purchaseVideoList = new ArrayList();
        purchaseVideoPresenter = new PurchaseVideoPresenter(this);

        mPurchaseVideoTitle.setText(R.string.purchase);
        purchaseVideoAdapter = new PurchaseVideoAdapter(PurchaseVideoActivity.this, PurchaseVideoActivity.this, purchaseVideoList);
        LinearLayoutManager mCategoryLinearReviewsLayoutManager = new LinearLayoutManager(this);
        mCategoryLinearReviewsLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mPurchaseRecycler.setLayoutManager(mCategoryLinearReviewsLayoutManager);
        mPurchaseRecycler.setHasFixedSize(false);
        // With nested scrolling off, the outer NestedScrollView scrolls the rows, so paging is
        // detected from its scroll position below.
        mPurchaseRecycler.setNestedScrollingEnabled(false);
        mPurchaseRecycler.setAdapter(purchaseVideoAdapter);

        // Loads the next page once the scroll view reaches its bottom
        mPurchaseVideoScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // diff is how far the last child's bottom lies below the visible bottom; for
                // example bottom 2000, height 800 and scrollY 1200 give 0, meaning the end is
                // reached.
                int diff = (mPurchaseVideoScrollView.getChildAt(mPurchaseVideoScrollView.getChildCount() - 1).getBottom() - (mPurchaseVideoScrollView.getHeight() + mPurchaseVideoScrollView.getScrollY()));

                if (diff == 0) {
                    // For example, after page 2 of 3 mCurrentPage is 3, so 3 <= 3 loads; after
                    // page 3 it is 4 and loading stops.
                    if (mCurrentPage <= mLastPage) { //check current page is not greater than total page count
                        if (mIsStillLoading) {
                            // Cleared before the request so further scroll events at the bottom
                            // send no duplicates until the success callback sets it again.
                            mIsStillLoading = false;
                            mPurchaseVideoLoader.setVisibility(View.VISIBLE);
                            mPurchaseShimmer.startShimmer();
                            purchaseVideoPresenter.getPurchasedVideoList(PurchaseVideoActivity.this, "", "", "", String.valueOf(mCurrentPage
                                    ), "10");
                        }
                    }
                }
            }
        });
    }


    @OnClick(R.id.back_press)
    public void onBackPress() {
        onBackPressed();
    }

    /**
     * Each resume discards the loaded rows and restarts at page 1, so returning to the screen
     * reloads the whole list.
     */
    @Override
    public void onResume() {
        super.onResume();
        purchaseVideoList.clear();
        mCurrentPage = 1;
        getPurchaseVideoByCurrentPage();
    }


    /**
     * Shows the shimmer placeholder and hides the list, then requests mCurrentPage with a page
     * size of 10; the success callback reverses this visibility.
     */
    private void getPurchaseVideoByCurrentPage() {
        mPurchaseShimmer.setVisibility(View.VISIBLE);
        mPurchaseShimmer.startShimmer();
        mPurchaseRecycler.setVisibility(View.GONE);
        purchaseVideoPresenter.getPurchasedVideoList(PurchaseVideoActivity.this, "", "", "", String.valueOf(mCurrentPage), "10");

    }

    @Override
    public void onApiFailure(String failureMessage) {
        mErrorMessageView.setVisibility(View.VISIBLE);
        //Show error layout
    }

    /**
     * Hides the error layout and reloads from page 1 with an empty list, the same reset onResume
     * performs.
     */
    @OnClick(R.id.retry_layout)
    public void retryApi() {
        mErrorMessageView.setVisibility(View.GONE);
        mCurrentPage = 1;
        purchaseVideoList.clear();
        getPurchaseVideoByCurrentPage();
    }

    @Override
    public void onInternetFailure(String failureMessage) {
        mNoInternetView.setVisibility(View.VISIBLE);
    }

    /**
     * Same reset as retryApi, started from the no-internet layout.
     */
    @OnClick(R.id.retry_txt)
    public void retryInternet() {
        mNoInternetView.setVisibility(View.GONE);
        mCurrentPage = 1;
        purchaseVideoList.clear();
        getPurchaseVideoByCurrentPage();
    }

    /**
     * Takes the server's page numbers, re-arms load-more and hides the loading indicators before
     * changing the rows.
     */
    @Override
    public void onPurchaseVideoListPresenterSuccess(boolean isFromLoadMore, Response<TransactionResponse> transactionResponse) {
        mPurchaseShimmer.stopShimmer();
        mPurchaseShimmer.setVisibility(View.GONE);
        mIsStillLoading = true;
        CategoryModel categoryModel = transactionResponse.body().getTransactionData();

        if (mCurrentPage == 0) {
            purchaseVideoList.clear();
        }
        Logger.logInfo("onPurchaseVideoListPresenterSuccess ... totalDataCount :: " + categoryModel.getTotal().intValue());

        // Storing page plus one makes the next scroll-triggered request ask for the page after the
        // one just received.
        mCurrentPage = categoryModel.getCurrentPage() + 1;
        mLastPage = categoryModel.getLastPage();

        mPurchaseVideoLoader.setVisibility(View.GONE);
        mPurchaseRecycler.setVisibility(View.VISIBLE);

        // Rows are appended only when the presenter flags the result with isFromLoadMore;
        // otherwise the list keeps its current contents.
        if (isFromLoadMore) {
            purchaseVideoList.addAll(transactionResponse.body().getTransactionData().getData());
            purchaseVideoAdapter.notifyDataSetChanged();
        }
        // With no rows the empty-state view replaces the list, which also covers a reset followed
        // by a result that added nothing.
        if (purchaseVideoList.isEmpty()) {
            noPurchaseVideoMessage.setText(R.string.no_purchase_videos);
            noPurchaseVideoImage.setImageResource(R.drawable.ic_no_orders);
            noPurchaseVideosView.setVisibility(View.VISIBLE);
            mPurchaseRecycler.setVisibility(View.GONE);
        } else {
            noPurchaseVideosView.setVisibility(View.GONE);
        }
    }


    /**
     * Required by IPurchaseVideoView; does nothing on this screen.
     */
    @Override
    public void purchaseVideoSuccess(Response<UserResponse> userResponse) {

    }


    /**
     * Wraps setTheme with a style resource id; it only takes effect when called before the layout
     * is inflated.
     */
    public void setAppTheme(@StyleRes int appTheme) {
        this.setTheme(appTheme);
    }

}
