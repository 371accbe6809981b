/*
 * Lets the user pick a saved card in a swipeable pager, enter its CVV and pay either for a
 * subscription plan or for a single video, then shows a receipt. onCreate reads the plan, package,
 * amount and mode flags from the launching intent and asks PaymentPresenter for the cards.
 * onSuccessGetCardList fills the cardList shared with CardPagerAdapter, or opens PaymentActivity
 * with request 987 when there are none. Confirming payment checks the CVV in the EditText handed
 * over through setView, then calls SubscriptionPresenter or PurchaseVideoPresenter depending on
 * isFromSubscribe. Their success callbacks render the transaction, set isPaySuccess to block back
 * navigation, and may, after a delay, hand a result back or restart MainActivity.
 */
package com.pelsavik.netverse.payment.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.main.MainActivity;
import com.pelsavik.netverse.model.CardData;
import com.pelsavik.netverse.model.TransactionData;
import com.pelsavik.netverse.model.TransactionResponse;
import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.payment.presenter.CardPagerAdapter;
import com.pelsavik.netverse.payment.presenter.PaymentPresenter;
import com.pelsavik.netverse.purchasevideo.presenter.PurchaseVideoPresenter;
import com.pelsavik.netverse.purchasevideo.view.IPurchaseVideoView;
import com.pelsavik.netverse.subscription.presenter.SubscriptionPresenter;
import com.pelsavik.netverse.subscription.view.ISubscriptionView;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import retrofit2.Response;

public class CardActivity extends AppCompatActivity implements ICardView, CardPagerAdapter.ItemClickInterfaceCardList,
        ISubscriptionView, ViewPager.OnPageChangeListener, IPurchaseVideoView
{
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.back_iv)
    ImageView backIv;

    @BindView(R.id.card_layout)
    LinearLayout cardLayout;

    @BindView(R.id.subscribe_detail)
    LinearLayout subscribeDetail;

    @BindView(R.id.amount_tv)
    @Nullable
    TextView amountTv;

    @BindView(R.id.type_tv)
    @Nullable
    TextView typeTv;

    @BindView(R.id.no_internet)
    View noInternet;

    @BindView(R.id.view_layout)
    LinearLayout viewLayout;

    @BindView(R.id.btn_add_card)
    Button btnAddCard;

    @BindView(R.id.confirm_payment)
    Button confirmPayment;

    @BindView(R.id.success_subscribe)
    RelativeLayout successSubscribe;

    @BindView(R.id.subscribe_plan_name_card)
    TextView subscribePlanNameCard;

    @BindView(R.id.transaction_time_card)
    TextView transactionTimeCard;

    @BindView(R.id.payment_type_card)
    TextView paymentTypeCard;

    @BindView(R.id.transaction_id_card)
    TextView transactionIdCard;

    @BindView(R.id.errorMessage)
    View errorMessage;

    @BindView(R.id.layout_subscription_type)
    LinearLayout mSubscriptionTypeLayout;

    @BindView(R.id.pager)
    ViewPager pager;

    /**
     * Same list instance the adapter displays; results are appended with addAll, so retryApi,
     * retryInternet, onSuccessDeleteCard and the 987 result clear it before refetching to avoid
     * duplicate cards.
     */
    public ArrayList cardList;
    private PaymentPresenter paymentPresenter;
    public SubscriptionPresenter subscriptionPresenter;
    private int subscriptionId;
    private int packageId;
    /**
     * Comes from the intent with default -1 and is only passed through, to putSubscriptionData and
     * to PaymentActivity.
     */
    private int itemPosition;
    /**
     * Current pager page, kept by onPageSelected; stays 0 until the user swipes.
     */
    private int selectedPosition;
    private boolean fromDetail;
    private boolean isFromSubscribe;
    /**
     * Set by both success callbacks; once true, onBackPressed ignores the back key and
     * onBackPress.
     */
    private boolean isPaySuccess;
    private String amount;
    public String paymentType;
    private String type;
    private String videoId;
    private boolean isFromPurchase;
    private PurchaseVideoPresenter purchaseVideoPresenter;
    /**
     * -1 means no card has been tapped; onLayoutClickListener replaces it.
     */
    private int selectedCardId = -1;
    /**
     * CVV field registered by setView; while it is null, isCvvValidationSuccess returns false and
     * no payment is sent.
     */
    private EditText view;
    private String editTextValue;
    /**
     * Self reference read through the static getActivity from inside the delayed Runnable in
     * subscriptionSuccess.
     */
    private Activity activity;
    public CardPagerAdapter cardPagerAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        // The theme has to be set before super.onCreate and setContentView so the inflated layout
        // uses it.
        if (Utils.isDarkThemeEnabled())
        {
            setAppTheme(R.style.DarkTheme);
        }
        else
        {
            setAppTheme(R.style.AppTheme);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card);
        // Fills every @BindView field and wires the @OnClick methods; the views must not be
        // touched before this.
        ButterKnife.bind(this);
        paymentPresenter = new PaymentPresenter(this);
        subscriptionPresenter = new SubscriptionPresenter(this);
        // The reply arrives in onSuccessGetCardList, or in onApiFailure or onInternetFailure.
        paymentPresenter.getCardList(this);
        cardList = new ArrayList();
        activity = this;

        Intent intent = getIntent();
        // Missing extras fall back to 0 for the ids, -1 for item_position and false for the flags;
        // the string extras may be null.
        subscriptionId = intent.getIntExtra(getString(R.string.key_subscription_plan_id), 0);
        packageId = intent.getIntExtra(getString(R.string.package_id), 0);
        itemPosition = intent.getIntExtra("item_position", -1);
        isFromSubscribe = intent.getBooleanExtra("isSubscription", false);
        fromDetail = intent.getBooleanExtra("fromDetail", false);
        amount = intent.getStringExtra("amount");
        type = intent.getStringExtra("type");
        paymentType = intent.getStringExtra("payment_type");
        isFromPurchase = intent.getBooleanExtra("isPurchase", false);

        toolbarTitle.setText(R.string.careds);

        // The adapter keeps the same cardList object, so after appending, notifyDataSetChanged is
        // all it needs to show new pages.
        cardPagerAdapter = new CardPagerAdapter(this, cardList, this,
                this, isFromSubscribe, isFromPurchase);
        pager.setAdapter(cardPagerAdapter);
        pager.setPageMargin(30);
        pager.addOnPageChangeListener(this);

        // amountTv and typeTv are optional bindings and may be absent from the layout; without
        // them, or outside the subscription flow, the plan summary is hidden.
        if (isFromSubscribe && (amountTv != null))
        {
            amountTv.setText(getApplicationContext().getString(R.string.symbol) + amount);
            typeTv.setText("/" + type);
        }
        else
        {
            subscribeDetail.setVisibility(View.GONE);
        }
        videoId = intent.getStringExtra(getString(R.string.key_video_id));
        purchaseVideoPresenter = new PurchaseVideoPresenter(this);
    }

    @OnClick(R.id.btn_add_card)
    public void onAddCard()
    {
        // The result returns to onActivityResult under request 987; in the subscription flow
        // checkIntent forwards the plan, package, amount and flags.
        Intent intent = new Intent(this, PaymentActivity.class);
        if (isFromSubscribe)
        {
            checkIntent(intent);
        }
        startActivityForResult(intent, 987);
    }

    @OnClick(R.id.back_iv)
    public void onBackPress()
    {
        onBackPressed();
    }

    @OnClick(R.id.confirm_payment)
    public void onCardSubmit()
    {
        // A tapped card wins; otherwise the first page is used only when exactly one card exists,
        // so one card and no tap sends cardList.get(0).getId(), while three cards and no tap asks
        // the user to choose.
        if (selectedCardId != -1)
        {
            if (isCvvValidationSuccess())
            {
                subscribeOrPurchaseApi(String.valueOf(selectedCardId));
            }
        }
        else if (selectedPosition == 0 && cardList.size() == 1)
        {
            if (isCvvValidationSuccess())
            {
                String paymentId = String.valueOf(((CardData) cardList.
                        get(selectedPosition)).getId());
                subscribeOrPurchaseApi(paymentId);
            }
        }
        else
        {
            Logger.showShortMessage(this, "Please select a card to make payment");
        }
    }

    @Override
    public void onItemClickListener(Activity context, int position, int card_id)
    {
        // Deletes by pager position; the refreshed list arrives through onSuccessDeleteCard.
        paymentPresenter.deleteCard(context, position);
    }

    @Override
    public void onLayoutClickListener(String card_number, int security, int paymentId, String date,
                                      boolean expiryStatus, int paymentType, EditText view)
    {
        // Stores the paymentType argument as selectedCardId, which onCardSubmit later sends as
        // card_id.
        this.selectedCardId = paymentType;
    }

    private boolean isCvvValidationSuccess()
    {
        EditText viewText = view;
        if (viewText != null)
        {
            String editTextValue = view.getText().toString();
            // The empty check runs first and && stops there, so a blank field gets the empty-CVV
            // error and never the length error.
            return validateCvv(editTextValue, view) && validateCvvValue(editTextValue, view);
        }
        return false;
    }

    private boolean validateCvvValue(String editTextValue, EditText view)
    {
        int length = editTextValue.length();
        // Only the length is checked: "12" or "1234" put cvv_error on the field and move focus to
        // it, while any three characters pass.
        if (length == 3)
        {
            return true;
        }
        else
        {
            view.requestFocus();
            view.setError(getString(R.string.cvv_error));
            return false;
        }
    }

    private boolean validateCvv(String editTextValue, EditText view)
    {
        // TextUtils.isEmpty treats null and "" alike, so both get empty_cvv_error.
        if (!TextUtils.isEmpty(editTextValue))
        {
            return true;
        }
        view.requestFocus();
        view.setError(getString(R.string.empty_cvv_error));
        return false;
    }

    private void subscribeOrPurchaseApi(String paymentId)
    {
        if (isFromSubscribe)
        {
            // The subscription body sends the chosen id as card_id, with payment_type fixed to
            // "credit" and an empty coupon_code.
            HashMap hashMap = new HashMap<>();
            hashMap.put("card_id", paymentId);
            hashMap.put("payment_type", "credit");
            hashMap.put("coupon_code", "");
            subscriptionPresenter.putSubscriptionData(this, subscriptionId, packageId,
                    itemPosition, hashMap);
        }
        else
        {
            // The purchase call takes only videoId and amount.
            purchaseVideoPresenter.purchaseVideo(this, videoId, amount);
        }
    }

    @Override
    public void onApiFailure(String string)
    {
        // The overlay stays until retryApi hides it and loads the cards again.
        errorMessage.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.retry_layout)
    public void retryApi()
    {
        errorMessage.setVisibility(View.GONE);
        cardList.clear();
        paymentPresenter.getCardList(this);
    }

    @Override
    public void onInternetFailure(String string)
    {
        // Hidden again by retryInternet, which also refetches the cards.
        noInternet.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.retry)
    public void retryInternet()
    {
        noInternet.setVisibility(View.GONE);
        cardList.clear();
        paymentPresenter.getCardList(this);
    }

    @Override
    public void onSuccessAddCard(boolean success, Response<UserResponse> response) throws IOException
    {
        if (success)
        {
            // On failure nothing is shown to the user.
            Logger.showShortMessage(this, response.body().getMessage());
        }
    }

    @Override
    public void onSuccessDeleteCard(boolean success, Response<UserResponse> response) throws IOException
    {
        // Clears and refetches whatever the success flag says, so the pager matches the server
        // after a delete.
        cardList.clear();
        paymentPresenter.getCardList(this);
        Logger.showShortMessage(getApplicationContext(), response.body().getMessage());
    }

    @Override
    public void onSuccessGetCardList(boolean success, Response<UserResponse> response)
            throws IOException
    {
        if (success)
        {
            // Null card data leaves the screen untouched; an empty list falls through to opening
            // PaymentActivity.
            if (response.body().getUserDetails().getCardData() != null)
            {
                cardList.addAll(response.body().getUserDetails().getCardData());
                if (!cardList.isEmpty())
                {
                    cardLayout.setVisibility(View.VISIBLE);
                    cardPagerAdapter.notifyDataSetChanged();
                    // In the subscription or video purchase flow the add-card button and
                    // viewLayout give way to the confirm button; in any other flow those views
                    // keep their layout state.
                    if (isFromSubscribe)
                    {
                        subscribeDetail.setVisibility(View.VISIBLE);
                        btnAddCard.setVisibility(View.GONE);
                        viewLayout.setVisibility(View.GONE);
                        confirmPayment.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        if (!TextUtils.isEmpty(videoId))
                        {
                            subscribeDetail.setVisibility(View.GONE);
                            btnAddCard.setVisibility(View.GONE);
                            viewLayout.setVisibility(View.GONE);
                            confirmPayment.setVisibility(View.VISIBLE);
                        }
                    }
                }
                else
                {
                    // No saved card yet: go straight to adding one
                    Intent intent = new Intent(this, PaymentActivity.class);
                    if (isFromSubscribe)
                    {
                        checkIntent(intent);
                    }
                    startActivityForResult(intent, 987);
                }

            }
        }
    }

    private void checkIntent(Intent intent)
    {
        // Writes the same keys onCreate reads, so PaymentActivity receives this screen's plan,
        // package, amount and flags.
        intent.putExtra(getString(R.string.key_subscription_plan_id), subscriptionId);
        intent.putExtra(getString(R.string.package_id), packageId);
        intent.putExtra("item_position", itemPosition);
        intent.putExtra("isSubscription", isFromSubscribe);
        intent.putExtra("amount", amount);
        intent.putExtra("type", type);
        intent.putExtra("fromDetail", fromDetail);
    }

    @Override
    public void getResponseMessage(Response<UserResponse> response)
    {

    }

    @Override
    public void onPageScrolled(int i, float v, int i1)
    {

    }

    @Override
    public void onPageSelected(int i)
    {
        // onCardSubmit reads this to pick the only card when nothing was tapped.
        selectedPosition = i;
    }

    @Override
    public void onPageScrollStateChanged(int i)
    {
    }

    @Override
    public void subscriptionSuccess(Response<UserResponse> response, int pos)
    {
        if (response.body() != null)
        {
            TransactionData transactionData = response.body().getUserDetails().getTransactionData();
            setPaymentResponse(transactionData);

            // The value 1 is what the request 222 branch of onActivityResult checks.
            AppController.storeIntegerPreference("is_subscribed", 1);
            AppController.storeStringPreferences(activity.getString(R.string.key_plan_name),
                    transactionData.getPlanName());
            paymentTypeCard.setText(paymentType);
            isPaySuccess = true;
            // From the detail screen a result is returned after 5 seconds through
            // setVideoDetailActivity; otherwise the receipt shows for 10 seconds before the
            // restart.
            if (fromDetail)
            {
                Logger.showShortMessage(getApplicationContext(), response.body().getMessage());
                setVideoDetailActivity();
            }
            else
            {
                // Show the receipt for a while, then restart on the main screen
                new Handler().postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        Intent intent = new Intent(getActivity(CardActivity.this),
                                MainActivity.class);
                        intent.putExtra("payment_page", true);
                        // NEW_TASK with CLEAR_TASK drops the whole back stack, so MainActivity
                        // becomes its only screen.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        getActivity(CardActivity.this).startActivity(intent);
                        Logger.showShortMessage(getApplicationContext(),
                                response.body().getMessage());
                        finish();
                    }
                }, 10000);
            }
        }
    }

    private void setPaymentResponse(TransactionData transactionData)
    {
        // Swaps the card pager for the receipt panel.
        successSubscribe.setVisibility(View.VISIBLE);
        cardLayout.setVisibility(View.GONE);

        transactionIdCard.setText(transactionData.getTransactionId());
        String updatedAt = transactionData.getUpdatedAt();

        // Reads the server time with English month names and reformats it with the device's
        // default locale, for example "14:30:00" on the 24-hour clock becomes "2:30 PM".
        SimpleDateFormat beforeFormat = new SimpleDateFormat("dd MMM yyyy HH:mm:ss", Locale.ENGLISH);
        Date beforeDate = null;
        try
        {
            beforeDate = beforeFormat.parse(updatedAt);
        }
        catch (ParseException e)
        {
            Logger.logError(e);
        }
        // Formatted with the device's default locale; if parsing failed, the raw updatedAt string
        // is shown.
        SimpleDateFormat afterFormat = new SimpleDateFormat("MMM dd yyyy h:mm a");
        String afterDate = beforeDate != null ? afterFormat.format(beforeDate) : updatedAt;
        transactionTimeCard.setText(afterDate);
        // An empty plan name hides the plan row.
        if (!TextUtils.isEmpty(transactionData.getPlanName()))
        {
            subscribePlanNameCard.setText(transactionData.getPlanName());
        }
        else
        {
            mSubscriptionTypeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Static accessors read this instance's state from the anonymous Runnables.
     */
    public static Activity getActivity(CardActivity cardActivity)
    {
        return cardActivity.activity;
    }

    public static boolean isFromDetail(CardActivity cardActivity)
    {
        return cardActivity.fromDetail;
    }

    @Override
    public void purchaseVideoSuccess(Response<UserResponse> response)
    {
        // Sets no preference; unless isFromPurchase, the receipt stays up and back navigation is
        // blocked.
        if (response.body() != null)
        {
            TransactionData transactionData = response.body().getUserDetails().getTransactionData();
            setPaymentResponse(transactionData);
            isPaySuccess = true;
            if (isFromPurchase)
            {
                Logger.showShortMessage(getApplicationContext(), response.body().getMessage());
                setVideoDetailActivity();
            }
        }
    }

    @Override
    public void onPurchaseVideoListPresenterSuccess(boolean success, Response<TransactionResponse> response)
    {

    }

    // Back navigation is blocked once a payment has gone through
    @Override
    public void onBackPressed()
    {
        if (!isPaySuccess)
        {
            super.onBackPressed();
        }
    }

    private void setVideoDetailActivity()
    {
        // After 5000 ms returns RESULT_OK with isPurchasedKey true and the fromDetail flag, then
        // finishes.
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                Intent intent = new Intent();
                boolean result = true;
                intent.putExtra(getString(R.string.isPurchasedKey), result);
                intent.putExtra("fromDetail", isFromDetail(CardActivity.this));
                setResult(RESULT_OK, intent);
                finish();
            }
        }, 5000);
    }

    public void setAppTheme(@StyleRes int style)
    {
        setTheme(style);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // 987 is PaymentActivity. A purchased result is passed on and the screen left; any other
        // OK reloads the cards; a cancel leaves only when there are still no cards.
        if (requestCode == 987)
        {
            if (resultCode == RESULT_OK)
            {
                boolean isPurchased = data != null
                        && data.getBooleanExtra(getString(R.string.isPurchasedKey), false);
                if (isPurchased)
                {
                    Intent intent = new Intent();
                    boolean result = data.getBooleanExtra(getString(R.string.isPurchasedKey),
                            false);
                    intent.putExtra(getString(R.string.isPurchasedKey), result);
                    intent.putExtra("fromDetail", fromDetail);
                    setResult(RESULT_OK, intent);
                    // Goes through onBackPressed, which closes the screen only while isPaySuccess
                    // is false.
                    onBackPress();
                }
                else
                {
                    cardList.clear();
                    paymentPresenter.getCardList(this);
                }
            }
            else
            {
                if (cardList.isEmpty())
                {
                    onBackPress();
                }
            }
        }
        else if (requestCode == 222)
        {
            // For 222, result 121 finishes with 121 when the user is already subscribed, and
            // otherwise reloads the cards and stays; any other result leaves.
            if (resultCode == 121)
            {
                if (AppController.getIntegerPreferences("is_subscribed", 0) == 1)
                {
                    setResult(121);
                    finish();
                }
                else
                {
                    paymentPresenter.getCardList(this);
                    setResult(121);
                }
            }
            else
            {
                onBackPress();
            }
        }
    }

    /**
     * Registers the CVV field that isCvvValidationSuccess reads and puts back the text kept by
     * setEditTextValue.
     */
    public void setView(EditText view)
    {
        this.view = view;
        view.setText(editTextValue);
    }

    /**
     * Current pager page, as tracked by onPageSelected.
     */
    public int getSelectedPosition()
    {
        return selectedPosition;
    }

    /**
     * Kept until the next setView writes it into the field.
     */
    public void setEditTextValue(String editTextValue)
    {
        this.editTextValue = editTextValue;
    }
}
