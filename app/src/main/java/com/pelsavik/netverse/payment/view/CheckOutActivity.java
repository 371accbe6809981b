/*
 * Checkout screen that shows either a subscription summary or a single video to buy, loads the
 * user's saved cards through PaymentPresenter and launches the chosen payment screen. Intent
 * extras read in onCreate are copied onward by checkIntent or addPaymentIntent. Results from the
 * payment screens (request 987) and from login (request 222) are handled in onActivityResult,
 * which passes a started flag back to the caller. Presenter callbacks arrive through ICardView and
 * fill cardList, which decides whether the saved-card row is shown.
 */
package com.pelsavik.netverse.payment.view;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.login.view.LoginActivity;
import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.payment.presenter.PaymentPresenter;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Response;

public class CheckOutActivity extends AppCompatActivity implements ICardView {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.subscribeDetail)
    LinearLayout subscribeDetail;
    @Nullable
    @BindView(R.id.amount_tv)
    TextView amountTv;
    @Nullable
    @BindView(R.id.type_tv)
    TextView typeTv;
    @BindView(R.id.no_internet)
    View noInternet;
    @BindView(R.id.rl_saved_card)
    RelativeLayout rlSavedCard;
    @BindView(R.id.rl_purchase_video)
    RelativeLayout mPurchaseVideoLayout;
    @BindView(R.id.iv_purchase_video)
    ImageView mPurchaseVideoImage;
    @BindView(R.id.tv_purchase_video)
    TextView mPurchaseVideoName;
    @BindView(R.id.tv_purchase_video_desc)
    TextView mPurchaseVideoDesc;
    @BindView(R.id.tv_purchase_amount)
    TextView mPurchaseAmountText;
    @BindView(R.id.tv_purchase_view_count_amount)
    TextView mPurchaseVideoViewCountText;

    /**
     * Read again when login returns, because its first value is read before LoginActivity has run.
     */
    private boolean isLogged;
    private PaymentPresenter paymentPresenter;
    private int subscriptionId;
    private int packageId;
    private int itemPosition;
    private String amount;
    private String type;
    /**
     * Chooses the layout in onCreate and which extras builder the payment buttons use.
     */
    private boolean isFromSubscribe;
    private boolean fromDetail;
    /**
     * Set by each payment button just before its extras are built, since both builders copy it as
     * payment_type.
     */
    public String paymentType;
    private String videoId;
    private boolean isFromPurchase;

    /**
     * Raw list that onSuccessGetCardList appends to; every refetch clears it first so cards are
     * not listed twice.
     */
    public ArrayList cardList;

    public void setAppTheme(@StyleRes int appTheme) {
        this.setTheme(appTheme);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView so the inflated views pick
        // it up.
        if (Utils.isDarkThemeEnabled()) {
            setAppTheme(R.style.NetverseAppTheme_Green_White_Dark);
        } else {
            setAppTheme(R.style.NetverseAppTheme_Green_White);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkout);
        ButterKnife.bind(this);
        paymentPresenter = new PaymentPresenter(this);
        cardList = new ArrayList();
        Intent intent = getIntent();
        subscriptionId = intent.getIntExtra(getString(R.string.plan_id), 0);
        packageId = intent.getIntExtra(getString(R.string.package_id), 0);

        // Missing extras fall back to -1 for item_position and to false or 0 for the flags and
        // ids.
        itemPosition = intent.getIntExtra("item_position", -1);
        isFromSubscribe = intent.getBooleanExtra("isSubscription", false);
        fromDetail = intent.getBooleanExtra("fromDetail", false);
        amount = intent.getStringExtra("amount");
        type = intent.getStringExtra("type");
        // amountTv is an optional binding; when the layout lacks it, even a subscription falls
        // into the video branch.
        if (isFromSubscribe && amountTv != null) {
            amountTv.setText(getApplicationContext().getString(R.string.Rs) + amount);
            typeTv.setText("/" + type);
            mPurchaseVideoLayout.setVisibility(View.GONE);
            subscribeDetail.setVisibility(View.VISIBLE);

        } else {
            mPurchaseVideoLayout.setVisibility(View.VISIBLE);
            subscribeDetail.setVisibility(View.GONE);
            videoId = intent.getStringExtra(getString(R.string.video_id));
            isFromPurchase = intent.getBooleanExtra("isPurchase", false);
            String videoImage = intent.getStringExtra(getString(R.string.video_image));
            String videoName = intent.getStringExtra(getString(R.string.video_name));
            String videoDesc = intent.getStringExtra(getString(R.string.video_desc));
            // Shows 5 when the caller sends no global_view_count.
            int videoViewCount = intent.getIntExtra("global_view_count", 5);
            // With an empty image string, a rounded rectangle with corner radius 15 is drawn as
            // the background instead of loading an image.
            if (videoImage.isEmpty()) {
                GradientDrawable drawable = new GradientDrawable();
                drawable.setShape(GradientDrawable.RECTANGLE);
                drawable.setCornerRadius(15);
                drawable.setColor(2130970067);
                mPurchaseVideoImage.setBackground(drawable);
            } else {
                Utils.glideLoadImageWithRoundedCorners(this, videoImage, mPurchaseVideoImage);
            }
            mPurchaseVideoName.setText(videoName);
            mPurchaseVideoDesc.setText(videoDesc);
            mPurchaseAmountText.setText(getString(R.string.purchase_video_amount, amount));
            mPurchaseVideoViewCountText.setText(getString(R.string.purchase_video_view_count, String.valueOf(videoViewCount)));
        }


        toolbarTitle.setText(R.string.netverse_payment);
        // Logged-out users go to LoginActivity first; the card list is only fetched after a login
        // result of 121.
        isLogged = AppController.getBooleanPreference("logged_in", Boolean.FALSE);
        if (isLogged) {
            paymentPresenter.getCardList(this);
        } else {
            final Intent i2 = new Intent(this, LoginActivity.class);
            startActivityForResult(i2, 222);
        }
    }

    @OnClick(R.id.back_iv)
    public void onBackPress() {
        onBackPressed();
    }

    @Override
    public void onSuccessGetCardList(boolean success, Response<UserResponse> response) throws IOException {
        if (success) {
            // A failure or a null card list leaves the list and the saved-card row unchanged; the
            // row is only ever made visible here, never hidden.
            if (response.body().getUserDetails().getCardData() != null) {
                cardList.addAll(response.body().getUserDetails().getCardData());
                if (!(cardList.isEmpty())) {
                    rlSavedCard.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onSuccessAddCard(boolean success, Response<UserResponse> response) throws IOException {
        if (success) {
            Logger.showShortMessage(this, response.body().getMessage());
        }
    }

    @Override
    public void onSuccessDeleteCard(boolean success, Response<UserResponse> response) throws IOException {
        // Runs on any response, successful or not, and rebuilds the list from the server.
        cardList.clear();
        paymentPresenter.getCardList(this);
        Logger.showShortMessage(getApplicationContext(), response.body().getMessage());
    }

    @Override
    public void onInternetFailure(String message) {
        // Only shows the offline panel; retryInternet hides it and fetches again.
        noInternet.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.rl_saved_card)
    public void onViewCards() {
        Intent intent = new Intent(this, CardActivity.class);
        // paymentType is set before the extras builder runs so the saved-card screen receives
        // "Saved Card".
        paymentType = "Saved Card";
        if (isFromSubscribe) {
            checkIntent(intent);
        } else {
            addPaymentIntent(intent);
        }
        // All three payment screens share request code 987, so onActivityResult handles them
        // alike.
        startActivityForResult(intent, 987);
    }

    @OnClick(R.id.add_card_btn)
    public void onAddCard() {
        final Intent intent = new Intent(this, PaymentActivity.class);
        paymentType = "Credit/Debit Card";
        if (isFromSubscribe) {
            checkIntent(intent);
        } else {
            addPaymentIntent(intent);
        }
        startActivityForResult(intent, 987);
    }

    @OnClick(R.id.nb_btn)
    public void onNetBanking() {
        final Intent intent = new Intent(this, NetBankingActivity.class);
        paymentType = "Net Banking";
        if (isFromSubscribe) {
            checkIntent(intent);
        } else {
            addPaymentIntent(intent);
        }
        startActivityForResult(intent, 987);
    }

    @OnClick(R.id.retry_btn)
    public void retryInternet() {
        noInternet.setVisibility(View.GONE);
        cardList.clear();
        paymentPresenter.getCardList(this);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 987) {
            // Only an OK result carrying started=true is forwarded; anything else leaves this
            // screen open for another try.
            if (resultCode == RESULT_OK && data != null && data.getBooleanExtra(getString(R.string.started), false)) {
                final Intent intent = new Intent();
                final boolean isStart = data.getBooleanExtra(getString(R.string.started), false);
                intent.putExtra(getString(R.string.started), isStart);
                intent.putExtra("fromDetail", fromDetail);
                // Video purchases answer with result code 182 instead of RESULT_OK, so the two
                // flows return different codes.
                if (isFromPurchase) {
                    setResult(182, intent);

                } else {
                    setResult(RESULT_OK, intent);
                }
                onBackPress();
            }
        } else if (requestCode == 222) {
            isLogged = AppController.getBooleanPreference("logged_in", Boolean.FALSE);
            // Login result 121: an already subscribed user is sent back at once with 121;
            // otherwise the cards load and 121 is preset as the eventual result. Any other login
            // result closes checkout.
            if (resultCode == 121) {
                if (AppController.getIntegerPreferences("is_subscribed", 0) == 1) {
                    setResult(121);
                    finish();
                } else {
                    paymentPresenter.getCardList(this);
                    setResult(121);
                }
            } else {
                onBackPress();
            }
        }
    }

    /**
     * Copies the subscription extras; unlike addPaymentIntent it leaves out isPurchase and the
     * video id.
     */
    private void checkIntent(Intent intent) {
        intent.putExtra(getString(R.string.plan_id), subscriptionId);
        intent.putExtra(getString(R.string.package_id), packageId);
        intent.putExtra("item_position", itemPosition);
        intent.putExtra("isSubscription", isFromSubscribe);
        intent.putExtra("amount", amount);
        intent.putExtra("type", type);
        intent.putExtra("fromDetail", fromDetail);
        intent.putExtra("payment_type", paymentType);

    }

    /**
     * Same extras as checkIntent, plus isPurchase and the video id needed for a single video
     * purchase.
     */
    private void addPaymentIntent(Intent intent) {
        intent.putExtra(getString(R.string.plan_id), subscriptionId);
        intent.putExtra(getString(R.string.package_id), packageId);
        intent.putExtra("item_position", itemPosition);
        intent.putExtra("isSubscription", isFromSubscribe);
        intent.putExtra("amount", amount);
        intent.putExtra("type", type);
        intent.putExtra("fromDetail", fromDetail);
        intent.putExtra("payment_type", paymentType);
        intent.putExtra("isPurchase", isFromPurchase);
        intent.putExtra(getString(R.string.video_id), videoId);
    }
}
