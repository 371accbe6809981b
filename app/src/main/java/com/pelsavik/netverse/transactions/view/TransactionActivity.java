/*
 * Shows a paged list of transactions in a RecyclerView inside a NestedScrollView and fetches pages
 * through TransactionPresenter, which answers through the ITransactionView callbacks. onResume
 * clears the list and requests page 1. The scroll listener requests the next page when the scroll
 * view reaches its exact bottom. currentPage, lastPage and isLoading are shared by the listener
 * and onTransactionSuccess: the listener clears isLoading before each request, and the success
 * callback sets it again and advances currentPage. The retry handlers hide their error view and
 * start over from page 1.
 */
package com.pelsavik.netverse.transactions.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.model.CategoryModel;
import com.pelsavik.netverse.model.TransactionResponse;
import com.pelsavik.netverse.transactions.presenter.TransactionAdapter;
import com.pelsavik.netverse.transactions.presenter.TransactionPresenter;

import java.util.ArrayList;

import retrofit2.Response;

public class TransactionActivity extends AppCompatActivity implements ITransactionView, TransactionAdapter.LoadMoreListener{

    /**
     * Rows handed to the adapter in onCreate; every clear or addAll here is followed by
     * adapter.notifyDataSetChanged so the list redraws.
     */
    public ArrayList transactions;

    @BindView(R.id.transaction_recycler)
    RecyclerView transactionRecycler;

    @BindView(R.id.backIv)
    ImageView backIv;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.noInternet)View noInternet;

    @BindView(R.id.emptyView)View emptyView;

    @BindView(R.id.no_transaction)ImageView noTransaction;

    @BindView(R.id.empty_message)TextView emptyMessage;

    @BindView(R.id.transaction_loader)ProgressBar transactionLoader;

    @BindView(R.id.transaction_scroll_view)NestedScrollView transactionScrollView;

    @BindView(R.id.errorMessage) View errorMessage;

    @BindView(R.id.mShimmerViewContainer)
    ShimmerFrameLayout mShimmer;

    /**
     * Page number sent with the next scroll request: starts at 1, becomes the server's page plus
     * one after each success, and is reset to 1 by onResume and both retry handlers.
     */
    private int currentPage = 1;

    /**
     * True while another page may be requested; cleared before each scroll request and set again
     * in onTransactionSuccess, so repeated scroll events at the bottom start only one request.
     */
    private boolean isLoading = true;

    /**
     * Last page reported by the server; it stays 0 until a response arrives, so the check 1 <= 0
     * blocks scroll loading before the first page is in.
     */
    private int lastPage;

    public TransactionAdapter adapter;

    public TransactionPresenter presenter;

    @Override
    public void onCreate(@Nullable  Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView so the inflated layout
        // uses it.
        if (Utils.isDarkThemeEnabled()){
            setAppTheme(R.style.MyDarkTheme);
        }else {
            setAppTheme(R.style.MyTravelAppTheme);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transactions);
        // Binding needs the inflated layout, so it must follow setContentView; every @BindView
        // field is null until this runs.
        ButterKnife.bind(this);
        //Create new TransactionPresenter instance.
        presenter = new TransactionPresenter(this);
        //Create new array list to save the transaction list.
        transactions = new ArrayList<>();
        //set toolbar Text
        toolbarTitle.setText(R.string.transactions);
        //Create instance of adapter
        adapter = new TransactionAdapter(TransactionActivity.this,TransactionActivity.this,transactions,this);
        //Initialize Layout manager for Recycler View.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        //Set the layout manager for the recycler view.
        transactionRecycler.setLayoutManager(linearLayoutManager);
        //Set has fixed size to false.
        transactionRecycler.setHasFixedSize(false);
        //disable nested scrolling: scrolling will be done by nested scroll view.
        transactionRecycler.setNestedScrollingEnabled(false);
        //set adapter for recycler view.
        transactionRecycler.setAdapter(adapter);
        //Notify the adapter.
        adapter.notifyDataSetChanged();

        transactionScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int i, int i1, int i2, int i3) {
                // The last child's bottom minus the visible bottom (height plus scrollY) is the
                // distance left to scroll; e.g. bottom 2000, height 800 and scrollY 1200 give 0,
                // while scrollY 1199 gives 1 and loads nothing.
                View view =
                        (View) transactionScrollView.getChildAt(transactionScrollView.getChildCount() - 1);

                int diff = (view.getBottom() - (transactionScrollView.getHeight() +
                        transactionScrollView.getScrollY()));
                if (diff == 0) {
                    // Loads only while pages remain and no request is pending; e.g. after page 3
                    // of 3 arrives currentPage is 4, so 4 <= 3 fails and scrolling stops fetching.
                    if (currentPage <= getLastPage(TransactionActivity.this) && isLoading(TransactionActivity.this)) {
                        // Cleared before the request so further scroll events at the bottom are
                        // ignored until onTransactionSuccess sets the flag again.
                        stopLoading(TransactionActivity.this);
                        transactionLoader.setVisibility(View.VISIBLE);
                        mShimmer.startShimmer();
                        presenter.onGetTransactionsList(TransactionActivity.this,"","","",String.valueOf(getCurrentPage(TransactionActivity.this)),"10");

                    }
                }
            }
        });

    }

    public void setAppTheme(@StyleRes int styleResId) {
        TransactionActivity.this.setTheme(styleResId);
    }
    @OnClick(R.id.backIv)
    public void onBackPress() {
        onBackPressed();
    }

    //Returns the last page number.
    public static int getLastPage(TransactionActivity transactionActivity){
        return transactionActivity.lastPage;
    }

    //Returns the current page number.
    public static int getCurrentPage(TransactionActivity transactionActivity){
        return transactionActivity.currentPage;
    }

    //Returns the isLoading status.
    public static boolean isLoading(TransactionActivity transactionActivity){
        return transactionActivity.isLoading;
    }

    //Method to set isLoading status to false.
    public static void stopLoading(TransactionActivity transactionActivity){
        transactionActivity.isLoading = false;
    }

    @Override
    public void onLoadMore() {
    }

    /**
     * Runs on first display and on every return to the screen, so the list is always rebuilt from
     * page 1; clearing first keeps appended rows from being duplicated.
     */
    @Override
    public void onResume() {
        super.onResume();
        transactions.clear();
        adapter.notifyDataSetChanged();
        mShimmer.setVisibility(View.VISIBLE);
        mShimmer.startShimmer();
        currentPage = 1;
        presenter.onGetTransactionsList(TransactionActivity.this,"","","",String.valueOf(1),"10");
    }

    /**
     * Hides the placeholders, re-enables scroll loading, stores the total count and paging state
     * from the response, appends the rows when asked, then shows either the list or the empty
     * view.
     */
    @Override
    public void onTransactionSuccess(Boolean shouldAppendTransactionList,Response<TransactionResponse> response) {
        mShimmer.stopShimmer();
        mShimmer.setVisibility(View.GONE);
        isLoading = true;
        CategoryModel transaction = response.body().getTransactionData();
        if (currentPage == 0){
            transactions.clear();
        }
        int totalCounts = transaction.getTotal();
        // E.g. a response for page 2 of 5 sets currentPage to 3 and lastPage to 5, so the next
        // scroll request asks for page 3.
        currentPage = transaction.getCurrentPage() + 1;
        lastPage    = transaction.getLastPage();
        adapter.getTotalCount(totalCounts);
        transactionLoader.setVisibility(View.GONE);
        // When the flag is false no rows are added, but the paging state and the empty-view check
        // still run.
        if (shouldAppendTransactionList){
            transactions.addAll(transaction.getData());
            adapter.notifyDataSetChanged();
        }
        if (transactions.isEmpty()){
            emptyMessage.setText(R.string.no_content_found);
            noTransaction.setImageResource(R.drawable.notransaction_image);
            emptyView.setVisibility(View.VISIBLE);
            transactionRecycler.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            transactionRecycler.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onApiFailure(String ErrorMessage) {
        errorMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onInternetFailure(String ErrorMessage) {
        noInternet.setVisibility(View.VISIBLE);
    }

    //Retry when api fails.
    @OnClick(R.id.try_to_connect_api)
    public void retryApi(){
        errorMessage.setVisibility(View.GONE);
        transactions.clear();
        adapter.notifyDataSetChanged();
        currentPage = 1;
        presenter.onGetTransactionsList(TransactionActivity.this,"","","",String.valueOf(1),"10");
    }

    //Retry when Internet fails
    @OnClick(R.id.retryInternet)
    public void retryInternet(){
        noInternet.setVisibility(View.GONE);
        transactions.clear();
        adapter.notifyDataSetChanged();
        currentPage = 1;
        presenter.onGetTransactionsList(TransactionActivity.this,"","","",String.valueOf(1),"10");
    }


}
