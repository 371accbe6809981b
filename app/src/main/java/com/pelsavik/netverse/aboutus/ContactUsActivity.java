/*
 * Contact form screen that collects name, email, phone and message, checks them in order when
 * Submit is pressed, and posts them through the REST client's submitContactForm call. Name and
 * email are prefilled from stored preferences. Each check puts an error on its own field and
 * focuses it when it fails, and the checks are joined with &&, so only the first failing field
 * shows an error. A response with a body shows a toast, clears the fields and closes the screen.
 * The static helpers take the activity as an argument and are used by the click listener through
 * the self field.
 */
package com.pelsavik.netverse.aboutus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StyleRes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.views.LoadingProgressDialog;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactUsActivity extends Activity {
    /**
     * Assigned by ContactUsActivity_ViewBinding during ButterKnife.bind in onCreate; left
     * package-private so that class can write them directly.
     */
    @BindView(R.id.toolbar_title_text)
    TextView toolbarTitle;
    @BindView(R.id.backIv)
    ImageView backIv;
    private String languageSaved;
    /**
     * Set in onCreate and used by the click listener and network callbacks both as the activity
     * and as a Context.
     */
    public ContactUsActivity self;
    private String strTitle;
    private EditText phoneInput;
    private EditText nameInput;
    private EditText commentsInput;
    private EditText emailInput;
    /**
     * Created once in onCreate and reused; each submit overwrites the same four keys.
     */
    private Map<String, String> param;

    public static EditText getCommentsInput(ContactUsActivity activity) {
        return activity.commentsInput;
    }

    public static EditText getEmailInput(ContactUsActivity activity) {
        return activity.emailInput;
    }

    public static EditText getNameInput(ContactUsActivity activity) {
        return activity.nameInput;
    }

    /**
     * Requires at least 7 characters, so "123456" fails and "1234567" passes; the upper limit of
     * 15 comes from the length filter set in onCreate.
     */
    private boolean checkValidMobileNumber(String message, Activity activity) {
        if (message.length() < 7) {
            phoneInput.requestFocus();
            phoneInput.setError(activity.getString(R.string.invalid_mobile_number));
            return false;
        }
        return true;
    }

    public static EditText getPhoneInput(ContactUsActivity activity) {
        return activity.phoneInput;
    }

    /**
     * The first activity is the one whose phone field gets the error; the second only supplies the
     * error string.
     */
    public static boolean checkMobileNumberFor(ContactUsActivity activity, String message, ContactUsActivity activity2) {
        return activity.checkValidMobileNumber(message, activity2);
    }

    public static void clearForm(ContactUsActivity activity) {
        activity.removeAll();
    }

    /* Loads the saved language preference */
    private void loadLocale() {
        languageSaved = AppController.getStringPreference("language", "en");
    }

    /**
     * Clearing the fields is followed by going back, so a successful submit also closes the
     * screen.
     */
    private void removeAll() {
        nameInput.setText("");
        emailInput.setText("");
        phoneInput.setText("");
        commentsInput.setText("");
        onBackPress();
    }

    /**
     * The last check in the submit chain: an empty message puts an error on the comments field;
     * otherwise all four fields are read and trimmed again and sent.
     */
    public void checkMessage(String text, Activity activity) {
        if (!TextUtils.isEmpty(text)) {
            submitApi(self, nameInput.getText().toString().trim(), emailInput.getText().toString().trim(),
                    phoneInput.getText().toString().trim(), commentsInput.getText().toString().trim());
        } else {
            commentsInput.requestFocus();
            commentsInput.setError(activity.getString(R.string.error_message));
        }
    }

    public boolean emailValidation(String email, Activity activity) {
        if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            return true;
        }
        emailInput.requestFocus();
        emailInput.setError(activity.getString(R.string.error_invalid_email));
        return false;
    }

    /**
     * Bound to the back icon through ButterKnife, and also called by removeAll after a successful
     * submit.
     */
    @OnClick(R.id.backIv)
    public void onBackPress() {
        onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme is chosen before super.onCreate and setContentView, so it is in place before
        // any views are inflated.
        if (Utils.isDarkThemeEnabled()) {
            setAppTheme(R.style.AppTheme_Dark_NoActionBar);
        } else {
            setAppTheme(R.style.AppTheme_NoActionBar);
        }
        super.onCreate(savedInstanceState);
        loadLocale();
        Utils.changeLocale(languageSaved, getApplicationContext(), this);
        setContentView(R.layout.activity_contect_us);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Must be set before the submit listener can run, since every check and the submit call go
        // through it.
        self = this;
        strTitle = intent.getStringExtra("title");
        toolbarTitle.setText(strTitle);

        Button submitActionButton = findViewById(R.id.submitActionButton);

        nameInput = findViewById(R.id.nameInput);
        phoneInput = findViewById(R.id.mobileInput);
        emailInput = findViewById(R.id.emailInput);
        commentsInput = findViewById(R.id.commentsInput);

        String name = AppController.getStringPreference("name", "");
        String email = AppController.getStringPreference("user_email", "");

        nameInput.setText(name);
        emailInput.setText(email);

        // Phone input is capped at 15 characters, and the comments input below at 250; longer
        // typed or pasted text is cut off at the cap.
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.LengthFilter(15);
        phoneInput.setFilters(filterArray);

        InputFilter[] filterArray1 = new InputFilter[1];
        filterArray1[0] = new InputFilter.LengthFilter(250);
        commentsInput.setFilters(filterArray1);

        param = new HashMap<>();
        Utils.setUpUi(findViewById(R.id.main_layout), this);

        submitActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Network is checked here and again in submitApi; without it no field is
                // validated.
                if (Utils.checkNetworkAndShowDialog(getApplicationContext())) {
                    // Order is name, email, non-empty phone, phone length, then message; the first
                    // false stops the chain.
                    if (validateName(getNameInput(self).getText().toString().trim(), self)
                            && emailValidation(getEmailInput(self).getText().toString().trim(), self)
                            && validateMobileNumber(getPhoneInput(self).getText().toString().trim(), self)
                            && checkMobileNumberFor(self, getPhoneInput(self).getText().toString().trim(), self)) {
                        checkMessage(getCommentsInput(self).getText().toString().trim(), self);
                    }

                } else {
                    Logger.showShortMessage(getApplicationContext(), getString(R.string.check_internet_connection));
                }
            }
        });
    }

    public void setAppTheme(@StyleRes int theme) {
        setTheme(theme);
    }

    public void submitApi(Context context, String stringName, String stringEmail, String stringPhone, String message) {
        param.put("email", stringEmail);
        param.put("message", message);
        param.put("name", stringName);
        param.put("phone", stringPhone);
        // The call is created before the network check, but it is only enqueued when the network
        // is available.
        Call<UserResponse> call = AppController.getRestClient().getVplayServices().submitContactForm(param);
        // The loading dialog is cancelled in both onResponse and onFailure, so it never stays on
        // screen after the request ends.
        final LoadingProgressDialog progressDialog = new LoadingProgressDialog(context, R.style.ProgressDialogTheme, true);
        if (Utils.checkNetworkAndShowDialog(context)) {
            progressDialog.showProgress();
            call.enqueue(new Callback<UserResponse>() {
                @Override
                public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                    // Any response with a body counts as success; a response without one is handed
                    // to Utils.onSuccessError, which gets the full Response.
                    if (response.body() != null) {
                        try {
                            Toast.makeText(self, R.string.contact_success, Toast.LENGTH_LONG).show();
                            clearForm(self);
                        } catch (Exception e) {
                            Logger.logError(e);
                        }
                    } else {
                        Utils.onSuccessError(context, response);
                    }
                    progressDialog.cancel();
                }

                @Override
                public void onFailure(Call<UserResponse> call, Throwable t) {
                    progressDialog.cancel();
                }
            });
        } else {
            Logger.showShortMessage(context, context.getString(R.string.check_internet_connection));
        }
    }

    /**
     * Only checks that the phone is non-empty; length is checked separately by
     * checkValidMobileNumber.
     */
    public boolean validateMobileNumber(String text, Activity activity) {
        if (!TextUtils.isEmpty(text)) {
            return true;
        }
        phoneInput.requestFocus();
        phoneInput.setError(activity.getString(R.string.otp_error));
        return false;
    }

    /**
     * Empty input shows the fullname_error message, and one or two characters show valid_name, so
     * "Al" fails while "Ali" passes.
     */
    public boolean validateName(String text, Activity activity) {
        if (!TextUtils.isEmpty(text)) {
            if (text.length() < 3) {
                nameInput.requestFocus();
                nameInput.setError(activity.getString(R.string.valid_name));
                return false;
            }
            return true;
        }
        nameInput.requestFocus();
        nameInput.setError(activity.getString(R.string.fullname_error));
        return false;
    }
}
