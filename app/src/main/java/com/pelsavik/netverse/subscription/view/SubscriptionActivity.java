/*
 * Screen that lists subscription plans side by side and sends the user to checkout for one of
 * them. On creation it builds the presenter, binds views, attaches an adapter to an empty list and
 * requests the plans; the response fills that same list and notifies the adapter. A checkout
 * result either closes the screen with a result for its caller or clears and reloads the list, and
 * back navigation reports the stored subscription state through the result code. Each retry
 * control hides its error view and requests the list again.
 */
package com.pelsavik.netverse.subscription.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.model.PaymentData;
import com.pelsavik.netverse.model.User;
import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.subscription.presenter.SubscriptionAdapter;
import com.pelsavik.netverse.subscription.presenter.SubscriptionPresenter;

import java.util.ArrayList;

import retrofit2.Response;

public class SubscriptionActivity extends AppCompatActivity implements ISubscriptionView {
    @BindView(R.id.subscription_list)
    RecyclerView subscriptionList;
    @BindView(R.id.bar_title)
    TextView toolbarTitle;
    @BindView(R.id.bar_back)
    ImageView backImageView;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.subscriptionList)
    RelativeLayout parentLayout;
    @BindView(R.id.no_internet_layout)
    View noInternet;
    @BindView(R.id.empty_image)
    ImageView noSubscription;
    @BindView(R.id.empty_message)
    TextView emptyMessage;
    @BindView(R.id.parent_layout)
    View errorMessage;
    public SubscriptionAdapter subscriptionAdapter;
    public SubscriptionPresenter subscriptionPresenter;
    /**
     * Shared with the adapter by reference; the response appends rather than replaces, so reloads
     * clear this list before requesting again.
     */
    private ArrayList<PaymentData> getListSubscription;
    /**
     * Taken from the launching intent; it decides whether a successful checkout closes this screen
     * or reloads the list.
     */
    private boolean fromDetail;

    @Override
    public void getResponseMessage(Response<UserResponse> response) {
        // The body is not null here because the model forwards only responses that have one.
        User user = response.body().getUserDetails();
        // A missing user or an empty plan list hides the list area and shows the empty view with
        // the no-subscriptions image and text.
        if (user == null || user.getAllSubscriptions().isEmpty()) {
            noSubscription.setImageResource(R.drawable.ic_no_subscribtions);
            emptyMessage.setText(R.string.no_subscriptions);
            parentLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            getListSubscription.addAll(user.getAllSubscriptions());
            subscriptionAdapter.notifyDataSetChanged();
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 986 is the request code the adapter uses when it starts checkout.
        if (requestCode == 986 && resultCode == RESULT_OK) {
            // When the screen was opened with "fromDetail" set, a successful checkout ends it with
            // result 921 for its caller.
            if (fromDetail) {
                setResult(921);
                finish();
            } else {
                // Notifying right after clearing stops the adapter from showing rows beyond the
                // list's new size while the reload is pending.
                getListSubscription.clear();
                subscriptionAdapter.notifyDataSetChanged();
                subscriptionPresenter.getSubscriptionList(SubscriptionActivity.this);
            }
        } else if (resultCode == 121) {
            // Result code 121 on any request code clears the list, requests the plans again and
            // finishes with result 921.
            getListSubscription.clear();
            subscriptionPresenter.getSubscriptionList(SubscriptionActivity.this);
            setResult(921);
            finish();
        }
    }

    @Override
    public void subscriptionSuccess(Response<UserResponse> response,int adapterPosition) {

    }

    @Override
    public void onApiFailure(String failure) {
        // The failure text is not shown; only the error layout becomes visible, and its try-again
        // button calls retryApi.
        errorMessage.setVisibility(View.VISIBLE);
    }
    @Override
    public void onInternetFailure(String noInternet) {
        // Only reveals the no-internet layout, whose retry text calls retryInternet.
        this.noInternet.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.try_again)
    public void retryApi() {
        errorMessage.setVisibility(View.GONE);
        subscriptionPresenter.getSubscriptionList(SubscriptionActivity.this);
    }

    @Override
    public void onBackPressed() {
        // Only a logged-in user gets a result code: 921 when the stored subscribed flag is 1,
        // otherwise 121; for a logged-out user the result is left unset.
        boolean isLoggedIn = AppController.getBooleanPreference("logged_in", false);
        if (isLoggedIn) {
            //set the Subscribed status
            int isSubscribed = AppController.getIntegerPreferences("is_subscribed", 0);
            if (isSubscribed == 1) setResult(921);
            else setResult(121);
        }
        super.onBackPressed();
    }

    @OnClick(R.id.retry_text)
    public void retryInternet() {
        noInternet.setVisibility(View.GONE);
        // Cleared because the response appends to the list.
        getListSubscription.clear();
        subscriptionPresenter.getSubscriptionList(SubscriptionActivity.this);
    }

    @OnClick(R.id.bar_back)
    public void onBackPress() {
        // The toolbar back arrow goes through the same result-setting path as the system back
        // button.
        onBackPressed();
    }

    /**
     * Set the app theme according to the style attributes
     *
     * @param appTheme new app theme
     */
    public void setAppTheme(@StyleRes int appTheme) {
        setTheme(appTheme);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        //Set the theme according to Utils
        if (Utils.isDarkThemeEnabled()) {
            setAppTheme(R.style.DarkTheme);
        } else {
            setAppTheme(R.style.LightTheme);
        }
        // The theme is applied before super.onCreate and setContentView so the inflated layout
        // uses it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription);
        subscriptionPresenter = new SubscriptionPresenter(this);
        // Must come after setContentView, since binding searches the window's view tree, and
        // before the toolbar title and RecyclerView are used below.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        fromDetail = intent.getBooleanExtra("fromDetail", false);
        toolbarTitle.setText(title);
        // The adapter receives this same list instance, so items added later show up after
        // notifyDataSetChanged.
        getListSubscription = new ArrayList<>();
        subscriptionAdapter = new SubscriptionAdapter(SubscriptionActivity.this, getListSubscription, fromDetail);
        // Plans scroll horizontally as cards.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SubscriptionActivity.this, RecyclerView.HORIZONTAL, false);
        subscriptionList.setLayoutManager(linearLayoutManager);
        subscriptionList.setHasFixedSize(false);
        subscriptionList.setNestedScrollingEnabled(false);
        subscriptionList.setAdapter(subscriptionAdapter);
        // The request is made last, once the adapter is attached and ready for the results.
        subscriptionPresenter.getSubscriptionList(SubscriptionActivity.this);
    }
}
