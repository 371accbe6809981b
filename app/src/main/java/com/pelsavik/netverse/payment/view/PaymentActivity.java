/*
 * Runs a card-payment screen for three flows chosen by intent extras: subscribing to a plan,
 * buying a single video, or a plain card payment. onCreate reads the extras, picks the screen mode
 * and installs watchers that format the card number and check the expiry. The confirm click
 * validates the fields and hands the data to SubscriptionPresenter, PurchaseVideoPresenter or
 * PaymentPresenter. Their success callbacks fill the receipt, set isPaySuccess so that back is
 * ignored, and close the screen after a delay. isValidationFailure is set by the expiry watcher
 * through hasError and read before any submit.
 */
package com.pelsavik.netverse.payment.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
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

import com.google.android.material.textfield.TextInputLayout;
import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.main.MainActivity;
import com.pelsavik.netverse.model.TransactionData;
import com.pelsavik.netverse.model.TransactionResponse;
import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.payment.presenter.PaymentPresenter;
import com.pelsavik.netverse.purchasevideo.presenter.PurchaseVideoPresenter;
import com.pelsavik.netverse.purchasevideo.view.IPurchaseVideoView;
import com.pelsavik.netverse.subscription.presenter.SubscriptionPresenter;
import com.pelsavik.netverse.subscription.view.ISubscriptionView;
import com.pelsavik.netverse.views.CreditCardUtils;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import retrofit2.Response;

public class PaymentActivity extends AppCompatActivity implements ISubscriptionView, ICardView, CardExpiryTextWatcher.ErrorListener, IPurchaseVideoView {

    public PaymentPresenter paymentPresenter;
    public SubscriptionPresenter subscriptionPresenter;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.backIv)
    ImageView backIv;
    @BindView(R.id.cvv_textCardView)
    TextInputLayout cvvTextInput;
    @BindView(R.id.card_number)
    EditText cardNumber;
    @BindView(R.id.lasts_name)
    EditText cardHolderName;
    @BindView(R.id.expiryCalender)
    EditText expireEditText;
    @BindView(R.id.cvvCardView)
    EditText cvvEditText;
    @BindView(R.id.confirmPayment)
    Button confirmPayment;
    @BindView(R.id.subscribePlanName)
    TextView subscribePlanName;
    @BindView(R.id.subscriptionType)
    LinearLayout subscriptionTypeLayout;
    @BindView(R.id.transactionIdTv)
    TextView transactionId;
    @BindView(R.id.transactionTime)
    TextView transactionTime;
    @BindView(R.id.save_button)
    CheckBox save;
    @BindView(R.id.subscribeDetail)
    LinearLayout subscribeDetail;
    @BindView(R.id.successSubcribe)
    RelativeLayout successSubscribe;
    @BindView(R.id.payment_type)
    TextView paymentType;
    @Nullable
    @BindView(R.id.amount)
    TextView amountTv;
    private String amount;

    @Nullable
    @BindView(R.id.type_text)
    TextView typeTv;
    private String type;
    /**
     * Set only by the expiry watcher through hasError. While it is true, the confirm click sends
     * nothing, and this class shows no message.
     */
    private boolean isValidationFailure;
    /**
     * Zero when the extra is absent. A non-zero value makes fromSubscribePage send only card_id
     * instead of the card details.
     */
    private int cardId;
    private String cardNumberText;
    private String cardNameText;
    /**
     * The month, year and CVV extras are used only to prefill the disabled fields when the screen
     * is opened from the card screen.
     */
    private int monthNumberText;
    private int yearNumberText;
    private int subscriptionId, packageId;
    private int itemPosition;
    private int cvvText;
    private String cvvTextString;
    private boolean isFromSubscribe;
    private boolean isFromCardActivity;
    private Activity activity;
    private boolean isFromDetail;
    private String paymentMethod;
    /**
     * Holds the formatted text last produced by CreditCardUtils.handleCardNumber in the number
     * watcher.
     */
    private String mRawCardNumber;
    /**
     * Becomes true when a payment succeeds; from then on back presses are ignored until the
     * delayed finish closes the screen.
     */
    private boolean isPaySuccess;
    private PurchaseVideoPresenter mPurchaseVideoPresenter;
    private boolean mIsFromPurchase;
    private String mVideoId;


    /**
     * Builds the subscription form and passes it to the presenter. The expiry is split on "/" and
     * each part is parsed to an int to drop leading zeros, so "07/25" is sent as month "7" and
     * year "25". When the expiry is empty, both are sent as empty strings.
     */
    private void fromSubscribePage() {
        HashMap<String, String> hashMap = new HashMap<>();
        String[] monthYearValidation;
        String monthString = "", yearString = "";

        final String expiryValue = expireEditText.getText().toString();
        if (!expiryValue.equals("")) {
            monthYearValidation = expiryValue.split("/");
            monthString = monthYearValidation[0];
            yearString = monthYearValidation[1];
            int monthInt = Integer.parseInt(monthString);
            int yearInt = Integer.parseInt(yearString);
            monthString = String.valueOf(monthInt);
            yearString = String.valueOf(yearInt);

        }

        // Spaces inserted by the number watcher are removed, so "4111 1111 1111 1111" is sent as
        // its 16 digits.
        String cardNumberWithoutSpace = cardNumber.getText().toString().replaceAll("\\s+", "");
        // A saved card sends card_id alone, with no card details and no is_save flag.
        if (cardId != 0) {
            hashMap.put("card_id", String.valueOf(cardId));
        } else {
            if (save.isChecked()) {
                hashMap.put("is_save", "1");
            } else {
                hashMap.put("is_save", "0");
            }
            hashMap.put("name", cardHolderName.getText().toString());
            hashMap.put("card_number", cardNumberWithoutSpace);
            hashMap.put("cvv", cvvEditText.getText().toString());
            hashMap.put("month", monthString);
            hashMap.put("year", yearString);
            hashMap.put("payment_type", "credit");
            hashMap.put("coupon_code", "");
        }
        subscriptionPresenter.putSubscriptionData(activity, subscriptionId, packageId, itemPosition, hashMap);
    }

    @Override
    public void subscriptionSuccess(Response<UserResponse> response, int itemPosition) {
        // A null body does nothing: no receipt is shown and the screen does not navigate.
        if (response.body() != null) {
            successSubscribe.setVisibility(View.VISIBLE);
            TransactionData transactionData = response.body().getUserDetails().getTransactionData();
            setPaymentResponseForCard(transactionData);
            // The subscribed flag and plan name are stored in preferences before any navigation,
            // so the next screen can read them.
            AppController.storeIntegerPreference("is_subscribed", 1);
            AppController.storeStringPreferences(activity.getString(R.string.subscribed_plan_name), transactionData.getPlanName());
            paymentType.setText(paymentMethod);
            isPaySuccess = true;
            // From a video's detail page the result goes back to the caller after 5 seconds.
            // Otherwise MainActivity is opened after 10 seconds.
            if (isFromDetail) {
                launchVideoDetailActivity();
            } else {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        Intent intent = new Intent(activity, MainActivity.class);
                        intent.putExtra("payment_page", true);
                        // CLEAR_TASK together with NEW_TASK empties the back stack, so
                        // MainActivity becomes its root and this screen cannot be returned to.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        // The message is read from the same response the runnable captured, 10
                        // seconds after the callback.
                        Logger.showShortMessage(getApplicationContext(), response.body().getMessage());
                        finish();
                    }
                }, 10000);

            }
        }
    }


    @Override
    public void onSuccessAddCard(boolean isAdded, Response<UserResponse> response) throws IOException {
        // isAdded only decides the first message. Outside the subscribe flow the same message is
        // shown again and the screen closes; inside it, only the result is set and the screen
        // stays open.
        if (isAdded)
            Logger.showShortMessage(this, response.body().getMessage());
        if (isFromSubscribe) {
            setResult(RESULT_OK);
        } else {
            Logger.showShortMessage(getApplicationContext(), response.body().getMessage());
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Both failure callbacks are empty, so a failed request shows nothing here and the confirm
     * button can simply be pressed again.
     */
    @Override
    public void onApiFailure(String msg) {

    }

    @Override
    public void onInternetFailure(String message) {

    }


    /**
     * Left empty; this screen reacts only to purchaseVideoSuccess from the purchase presenter.
     */
    @Override
    public void onPurchaseVideoListPresenterSuccess(boolean isSuccess, Response<TransactionResponse> response) {

    }

    /**
     * A single video bought with a new card: the receipt shows, then the video's page opens.
     */
    @Override
    public void purchaseVideoSuccess(Response<UserResponse> response) {
        if (response.body() != null) {
            successSubscribe.setVisibility(View.VISIBLE);
            setPaymentResponseForCard(response.body().getUserDetails().getTransactionData());
            paymentType.setText(paymentMethod);
            isPaySuccess = true;
            Logger.showShortMessage(getApplicationContext(), response.body().getMessage());
            launchVideoDetailActivity();
        }
    }

    @Override
    public void onSuccessGetCardList(boolean isGetList, Response<UserResponse> response) throws IOException {
    }

    @Override
    public void onSuccessDeleteCard(boolean isDeleted, Response<UserResponse> response) throws IOException {

    }

    @Override
    public void getResponseMessage(Response<UserResponse> response) {

    }

    /**
     * Fills the receipt. The server time comes day-first in 24-hour form and is shown month-first
     * in 12-hour form with AM/PM. MMM month names are read in English and shown in the device's
     * default locale.
     */
    private void setPaymentResponseForCard(TransactionData transactionData) {
        transactionId.setText(transactionData.getTransactionId());
        // The time part changes from 24-hour to 12-hour form, so "14:30:00" is shown as "2:30 PM".
        String dateString = transactionData.getUpdatedAt();
        DateFormat originalFormat = new SimpleDateFormat("dd MMM yyyy HH:mm:ss", Locale.ENGLISH);
        String formattedTime = "";
        Date date = null;
        try {
            date = originalFormat.parse(dateString);
        } catch (ParseException e) {
            // On a parse failure, date stays null and the raw server string is shown unchanged.
            Logger.logError(e);
        }
        SimpleDateFormat outputTime = new SimpleDateFormat("MMM dd yyyy h:mm a");
        formattedTime = date != null ? outputTime.format(date) : dateString;
        transactionTime.setText(formattedTime);
        // An empty plan name, as in a single video purchase, hides the plan row instead of showing
        // a blank.
        if (!TextUtils.isEmpty(transactionData.getPlanName())) {
            subscribePlanName.setText(transactionData.getPlanName());
        } else {
            subscriptionTypeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so that it applies to the
        // inflated views.
        if (Utils.isDarkThemeEnabled()) {
            setAppTheme(R.style.AppTheme_Dark_Tra);
        } else {
            setAppTheme(R.style.AppTheme_Light_Us);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        // Binding must happen before any bound field is used below.
        ButterKnife.bind(this);
        activity = this;
        Intent intent = getIntent();
        Utils.setUpUi(findViewById(R.id.main_content), this);
        subscriptionId = intent.getIntExtra(activity.getString(R.string.sub_id), 0);
        packageId = intent.getIntExtra(activity.getString(R.string.main_sub), 0);
        // Defaults to -1 when absent. It is passed through to the subscription presenter and comes
        // back in subscriptionSuccess.
        itemPosition = intent.getIntExtra(activity.getString(R.string.plan_position), -1);
        isFromSubscribe = intent.getBooleanExtra(activity.getString(R.string.from_subscribe), false);
        isFromCardActivity = intent.getBooleanExtra(activity.getString(R.string.from_card_activity), false);
        cardId = intent.getIntExtra("card_id", 0);
        cardNumberText = intent.getStringExtra(activity.getString(R.string.card_number));
        cardNameText = intent.getStringExtra(activity.getString(R.string.card_name));
        monthNumberText = intent.getIntExtra(activity.getString(R.string.month_number), 0);
        yearNumberText = intent.getIntExtra(activity.getString(R.string.year_number), 0);
        cvvText = intent.getIntExtra(activity.getString(R.string.text_cvv), 0);
        isFromDetail = intent.getBooleanExtra("fromDetail", false);
        paymentMethod = intent.getStringExtra("payment_type");
        mIsFromPurchase = intent.getBooleanExtra("isPurchase", false);
        mVideoId = intent.getStringExtra(getString(R.string.video_id));
        // Limits the CVV to 3 characters, which matches the exact length of 3 that
        // validateCvvValue requires.
        cvvEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        cvvTextInput.setHintEnabled(false);
        // A missing CVV extra gives 0, so the string is "0"; it is shown only in the card-screen
        // prefill.
        cvvTextString = String.valueOf(cvvText);
        paymentPresenter = new PaymentPresenter(this);
        subscriptionPresenter = new SubscriptionPresenter(this);
        mPurchaseVideoPresenter = new PurchaseVideoPresenter(this);
        // Reset before the number watcher is attached, so the watcher starts from an empty value.
        mRawCardNumber = "";
        cardNumber.addTextChangedListener(new CreditCardNumberFormattingTextWatcher());
        CardExpiryTextWatcher cardExpiryWatcher = new CardExpiryTextWatcher(activity, expireEditText);
        cardExpiryWatcher.setErrorListener(this);
        expireEditText.addTextChangedListener(cardExpiryWatcher);
        // Caps the expiry at 5 characters, the length of "MM/YY". With validateMonthValue's check
        // of at least 5, only exactly 5 characters pass.
        expireEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        // Picks the mode. In the purchase branch the save box is shown and then hidden, so it ends
        // up gone.
        if (isFromSubscribe) {
            save.setVisibility(View.VISIBLE);
            subscribeDetail.setVisibility(View.VISIBLE);
            confirmPayment.setText(R.string.payut_subscription);
            toolbarTitle.setText(activity.getString(R.string.subscription));
        } else if (mIsFromPurchase) {
            save.setVisibility(View.VISIBLE);
            subscribeDetail.setVisibility(View.GONE);
            confirmPayment.setText(R.string.payut_subscription);
            save.setVisibility(View.GONE);
            toolbarTitle.setText(activity.getString(R.string.subscription));
        } else {
            save.setVisibility(View.GONE);
            subscribeDetail.setVisibility(View.GONE);
            confirmPayment.setText(R.string.subscribe);
            toolbarTitle.setText(activity.getString(R.string.payment_method));
        }
        // Prefills and locks the fields for a card chosen on the card screen; this runs after the
        // mode choice and overrides its save and button settings. Each setText also fires the
        // watchers added above. The expiry is built from the int extras without padding, so 7 and
        // 2025 give "7/2025".
        if (isFromCardActivity) {
            cardNumber.setText(cardNumberText);
            cardHolderName.setText(cardNameText);
            expireEditText.setText(monthNumberText + "/" + yearNumberText);
            cvvEditText.setText(cvvTextString);
            save.setVisibility(View.GONE);
            subscribeDetail.setVisibility(View.VISIBLE);
            cardNumber.setEnabled(false);
            cvvEditText.setEnabled(false);
            cardHolderName.setEnabled(false);
            expireEditText.setEnabled(false);
            confirmPayment.setText(R.string.payut_subscription);
        }
        amount = intent.getStringExtra(activity.getString(R.string.amount));
        type = intent.getStringExtra(activity.getString(R.string.type));
        // The amount string is shown after the currency symbol as received, and type is prefixed
        // with "/", so "month" is shown as "/month".
        amountTv.setText(getApplicationContext().getString(R.string.currency_symbol)+amount);
        typeTv.setText("/" + type);
    }

    /**
     * After 5 seconds, returns RESULT_OK to the caller with paid_user set to true and the
     * fromDetail flag, then finishes; it starts no activity itself.
     */
    private void launchVideoDetailActivity() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                Intent intent = new Intent();
                intent.putExtra(getString(R.string.paid_user), true);
                intent.putExtra("fromDetail", isFromDetail);
                setResult(RESULT_OK, intent);
                finish();
            }
        }, 5000);
    }

    public void onBackPressed() {
        // Back is swallowed after a successful payment, so the user waits for the delayed finish
        // instead of leaving midway.
        if (!isPaySuccess) {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.backIv)
    public void onBackPress() {
        // Routes the toolbar back icon through the same isPaySuccess gate.
        onBackPressed();
    }

    @OnClick(R.id.confirmPayment)
    public void confirmPaymentButtonClick() {
        // The network is checked first. The && chains below short-circuit, so only the first
        // failing check focuses its field and shows its error. The order is: number empty, number
        // length, expiry empty, expiry length, CVV empty, CVV length, name empty.
        if (Utils.checkNetworkAndShowDialog(getApplicationContext())) {
            if (validateNumber(cardNumber.getText().toString()) && validateNumberValue(cardNumber.getText().toString())) {
                if (validateMonthYear(expireEditText.getText().toString())) {
                    // A failure reported by the expiry watcher blocks the submit here without any
                    // message.
                    if (!isValidationFailure) {
                        if (isFromSubscribe) {
                            fromSubscribePage();
                        } else if (mIsFromPurchase) {
                            mPurchaseVideoPresenter.purchaseVideo(this, mVideoId, amount);
                        } else {
                            // Unlike the subscription path, this sends the card number with its
                            // spaces and the expiry text as typed.
                            paymentPresenter.sendPaymentDatas(this, cardHolderName.getText().toString(), cardNumber.getText().toString(), cvvEditText.getText().toString(), expireEditText.getText().toString());
                        }
                    }
                }
            }
        } else {
            Logger.showShortMessage(getApplicationContext(), getString(R.string.internet_error_msg));
        }
    }

    private boolean validateMonthYear(String expiry) {
        return validateMonth(expiry) && validateMonthValue(expiry) && validation();
    }


    private boolean validateNumber(String number) {
        if (TextUtils.isEmpty(number)) {
            cardNumber.requestFocus();
            cardNumber.setError(getString(R.string.empty_card_number));
            return false;
        } else {
            return true;
        }
    }

    private boolean validateNumberValue(String number) {
        // 19 is the length of four groups of four digits with three spaces between them, as the
        // number watcher formats them.
        if (number.length() == 19) {
            return true;
        } else {
            cardNumber.requestFocus();
            cardNumber.setError(getString(R.string.card_number_minmaxLength));
            return false;
        }
    }


    private boolean validateMonth(String monthYear) {
        if (TextUtils.isEmpty(monthYear)) {
            expireEditText.requestFocus();
            expireEditText.setError(getString(R.string.empty_month_year));
            return false;
        } else {
            return true;
        }
    }

    private boolean validateMonthValue(String monthYear) {
        if (monthYear.length() >= 5) {
            return true;
        } else {
            expireEditText.requestFocus();
            expireEditText.setError(getString(R.string.invalid_month_year));
            return false;
        }
    }

    private boolean validateName(String name) {
        if (TextUtils.isEmpty(name)) {
            cardHolderName.requestFocus();
            cardHolderName.setError(getString(R.string.empty_name));
            return false;
        } else {
            return true;
        }
    }

    private boolean validateCvv(String cvv) {
        if (TextUtils.isEmpty(cvv)) {
            cvvEditText.requestFocus();
            cvvEditText.setError(getString(R.string.empty_cvv));
            return false;
        } else {
            return true;
        }
    }

    private boolean validateCvvValue(String cvv) {
        if (cvv.length() == 3) {
            return true;
        } else {
            cvvEditText.requestFocus();
            cvvEditText.setError(getString(R.string.minimum_limit));
            return false;
        }
    }

    /**
     * Reached only through validateMonthYear, so the CVV and name are checked only after the
     * expiry has passed.
     */
    private boolean validation() {
        return validateCvv(cvvEditText.getText().toString()) && validateCvvValue(cvvEditText.getText().toString()) &&
                validateName(cardHolderName.getText().toString());
    }

    @Override
    public void hasError(boolean error) {
        // Each report from the expiry watcher replaces the last one, so a later valid entry clears
        // the block.
        isValidationFailure = error;
    }


    public void setAppTheme(@StyleRes int appTheme) {
        // Must be called before super.onCreate for the theme to take effect, as onCreate does.
        setTheme(appTheme);
    }


    public class CreditCardNumberFormattingTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // stub method; not used
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // stub method; not used
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The cursor position and the length are captured before reformatting, so the cursor
            // can be put back afterwards.
            int selectionEnd = cardNumber.getSelectionEnd();
            int oldLength = cardNumber.getText().length();
            mRawCardNumber = CreditCardUtils.handleCardNumber(editable.toString());
            int newLength = mRawCardNumber.length();

            // The listener is removed while the text is replaced; otherwise setText would call
            // afterTextChanged again on the watcher's own change.
            cardNumber.removeTextChangedListener(this);
            cardNumber.setText(mRawCardNumber);
            CreditCardUtils.CardType cardType = CreditCardUtils.selectCardType(mRawCardNumber.replace(" ", ""));

            // The cursor is capped at 19 characters for the four-group layout, or 17 for the AMEX
            // 4-6-5 layout.
            int allowedLength = "XXXX XXXX XXXX XXXX".length();
            if (cardType == CreditCardUtils.CardType.AMEX_CARD) {
                allowedLength = "XXXX XXXXXX XXXXX".length();
            }
            cardNumber.setSelection(cardNumber.length() > allowedLength ? allowedLength : cardNumber.length());
            cardNumber.addTextChangedListener(this);
            // When the text did not grow and the cursor was inside it, as after deleting a middle
            // digit, the cursor is put back where it was instead of jumping to the end.
            if (newLength <= oldLength && selectionEnd < newLength) {
                cardNumber.setSelection(selectionEnd);
            }
        }
    }
}
