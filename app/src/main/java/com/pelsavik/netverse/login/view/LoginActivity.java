/*
 * Runs the login screen: it applies the stored theme and language, binds the views, and lets the
 * user sign in with a name and password or through the FacebookLogIn or GooglePlusSignIn activity.
 * It can also log in socially as soon as it opens, using account values kept in AppController
 * preferences. Each sign-in path shows a ProgressDialogDarkBackground and hands the credentials to
 * a LoginPresenter, which reports back through onSuccessPresenter, onFailurePresenter,
 * onResendSuccessPresenter and dismissProgress. A successful login copies the user's details into
 * preferences and replaces the task with MainActivity. A failure is read from the error body and
 * may open a dialog that asks the presenter to resend the activation mail to the address held in
 * emailResend.
 */
package com.pelsavik.netverse.login.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.forgotpassword.views.ForgotPasswordActivity;
import com.pelsavik.netverse.login.presenter.ILoginPresenter;
import com.pelsavik.netverse.login.presenter.LoginPresenter;
import com.pelsavik.netverse.main.MainActivity;
import com.pelsavik.netverse.model.User;
import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.server.rest.RestClient;
import com.pelsavik.netverse.signup.view.SignUpActivity;
import com.pelsavik.netverse.sociallogin.FacebookLogIn;
import com.pelsavik.netverse.sociallogin.GooglePlusSignIn;
import com.pelsavik.netverse.views.ProgressDialogDarkBackground;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Response;

/**
 * Implements ILoginView so the presenter created in onCreate can report results back; every
 * presenter callback relies on onCreate having already set loginPresenter and bound the views.
 */
public class LoginActivity extends AppCompatActivity implements ILoginView {
    @BindView(R.id.et_username_phone)
    TextView etUserName;
    @BindView(R.id.et_password)
    EditText editPassword;
    @BindView(R.id.tv_signup_user)
    TextView signUp;
    @BindView(R.id.btn_login)
    Button login;
    @BindView(R.id.tv_forget_password)
    TextView forgotPassword;
    @BindView(R.id.password_hide)
    ImageView passwordHide;
    @BindView(R.id.app_logo)
    ImageView appLogo;
    /**
     * A new dialog is created by each sign-in attempt, so this stays null until the first attempt;
     * dismissProgress checks for that.
     */
    private ProgressDialogDarkBackground loadingProgress;
    private ILoginPresenter loginPresenter;
    /**
     * The social fields mirror preferences saved by the social login activities and are read in
     * onCreate and again in onActivityResult before onSocialLogin sends them; emailResend is the
     * address the resend dialog uses.
     */
    private String emailResend, socialLoginAccess, socialLoginId, socialLoginType, socialLoginEmail, socialUserName, socialLoginProfilePicture, callingActivty, languageSaved;
    private boolean fromDetail, fromChat;

    /**
     * Starts false to match the PasswordTransformationMethod that onCreate sets, so the first tap
     * reveals the password.
     */
    private boolean isPasswordShow = false;

    /**
     * Falls back to "en" when no language was saved; the value feeds Utils.changeLocale in
     * onCreate.
     */
    private void loadLocale() {
        languageSaved = AppController.getStringPreference("language", "en");
    }

    /**
     * Each tap swaps both the transformation method and the eye icon, then flips isPasswordShow
     * once, so text and icon stay in step.
     */
    private void onShowPassword() {
        if (isPasswordShow) {
            editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            passwordHide.setImageResource(R.drawable.ic_subscription_new_pass_visibility);
            // Puts the cursor back at the end of the text after the transformation swap, so typing
            // continues after the last character.
            editPassword.setSelection(editPassword.getText().length());
            isPasswordShow = false;
        } else {
            editPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            passwordHide.setImageResource(R.drawable.ic_subscription_new_pass_visibility_off);
            editPassword.setSelection(editPassword.getText().length());

            isPasswordShow = true;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        Utils.setUniqueID(getApplicationContext());
        // The theme has to be set before setContentView for the inflated layout to use it; the
        // same check later picks the logo and the title colours.
        if (Utils.isDarkThemeEnabled()) {
            setTheme(R.style.DefaultTheme);
        } else {
            setTheme(R.style.LightTheme);
        }

        // The saved locale is applied before setContentView and before any getString call in this
        // method.
        loadLocale();
        Utils.changeLocale(languageSaved, getApplicationContext(), this);

        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        View view = findViewById(R.id.login_root);
        Utils.setUpUi(view, this);

        // Turns the notification preference back on each time this screen is created.
        AppController.storeBooleanPreferences("notification", true);

        callingActivty = getIntent().getStringExtra("callingActivity");
        fromDetail = getIntent().getBooleanExtra("fromDetail", false);
        fromChat = getIntent().getBooleanExtra("horizontal", false);
        // fromMenu stops the automatic social login at the end of onCreate.
        boolean isMenu = getIntent().getBooleanExtra("fromMenu", false);
        String text;
        // Builds a two-part title, app_subname followed by app_name, each bold and with its own
        // colour for the current theme; the sign-up TextView shows it as styled HTML.
        if (Utils.isDarkThemeEnabled()) {
            text = "<medium><b><font color='#434343'>" + getString(R.string.app_subname) + "</font></b></medium><medium><b><font color='#FFFFFF'>" + getString(R.string.app_name) + "</font></b></medium>";
            appLogo.setImageDrawable(getDrawable(R.drawable.ic_app_logo_download_dark));
        } else {
            text = "<medium><b><font color='#000000'>" + getString(R.string.app_subname) + "</font></b></medium><medium><b><font color='#172F58'>" + getString(R.string.app_name) + "</font></b></medium>";
            appLogo.setImageDrawable(getDrawable(R.drawable.ic_netvers_logo_download));
        }
        // On API 24 and later the text goes through Html.fromHtml with FROM_HTML_MODE_LEGACY; older
        // releases use the one-argument Html.fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            signUp.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
        } else {
            signUp.setText(Html.fromHtml(text));
        }

        loginPresenter = new LoginPresenter(this);
        // Pan mode shifts the window so the focused field stays visible above the keyboard,
        // without resizing the layout.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Missing preference keys give empty strings, so the social fields are never null when
        // onSocialLogin sends them.
        socialLoginAccess = AppController.getStringPreference("token", "");
        socialLoginEmail = AppController.getStringPreference("email", "");
        socialLoginId = AppController.getStringPreference("social_user_id", "");
        socialLoginType = AppController.getStringPreference("login_type", "");
        socialUserName = AppController.getStringPreference("name", "");
        socialLoginProfilePicture = AppController.getStringPreference("profile_picture", "");

        boolean isLoggedSocially = AppController.getBooleanPreference("social_login", false);
        editPassword.setTransformationMethod(new PasswordTransformationMethod());
        passwordHide.setOnClickListener(v -> LoginActivity.this.onShowPassword());
        // When the last login was social and the screen was not opened from the menu, the stored
        // account is logged in at once with no user input.
        if (isLoggedSocially && !isMenu) {
            onSocialLogin();
        }
    }

    /**
     * Starts the social activity only after the network check passes; its result returns to
     * onActivityResult under request code 321.
     */
    @OnClick(R.id.btn_fb_signin)
    public void onFacebookSignInClick() {
        if (Utils.checkNetworkAndShowDialog(getApplicationContext())) {
            Intent intent = new Intent(this, FacebookLogIn.class);
            startActivityForResult(intent, 321);
        } else {
            Logger.showShortMessage(getApplicationContext(), getString(R.string.network_not_available));
        }
    }

    @OnClick(R.id.tv_forget_password)
    public void onForgotPasswordClick() {
        startActivity(new Intent(this, ForgotPasswordActivity.class));
    }

    /**
     * Uses the same request code 321 as the FacebookLogIn button, so onActivityResult handles both
     * results alike.
     */
    @OnClick(R.id.btn_google_signin)
    public void onGoogleSignInClick() {
        if (Utils.checkNetworkAndShowDialog(getApplicationContext())) {
            Intent intent = new Intent(this, GooglePlusSignIn.class);
            startActivityForResult(intent, 321);
        } else {
            Logger.showShortMessage(getApplicationContext(), getString(R.string.network_not_available));
        }
    }

    /**
     * Marks the session as not social, so a later onCreate skips the automatic social login, and
     * keeps the trimmed typed name in emailResend. It then passes the trimmed name and password,
     * plus both fields, to the presenter; any exception is only printed.
     */
    @OnClick(R.id.btn_login)
    public void onSignIn() {
        try {
            loadingProgress = new ProgressDialogDarkBackground(this);
            loadingProgress.showProgress();
            AppController.storeBooleanPreferences("social_login", false);
            emailResend = etUserName.getText().toString().trim();
            loginPresenter.onLogin(this, etUserName.getText().toString().trim(),
                    editPassword.getText().toString().trim(), etUserName, editPassword);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes this screen's own extras on to sign-up; a RESULT_OK coming back under request code
     * 111 leads straight to MainActivity.
     */
    @OnClick(R.id.tv_signup_user)
    public void onSignUp() {
        Intent intent = new Intent(this, SignUpActivity.class);
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        startActivityForResult(intent, 111);
    }

    /**
     * Sends the social fields as they currently stand, so callers must load them from preferences
     * first, as onCreate and onActivityResult do.
     */
    public final void onSocialLogin() {
        loadingProgress = new ProgressDialogDarkBackground(this);
        loadingProgress.showProgress();
        emailResend = socialLoginEmail;
        loginPresenter.onSocialLogin(this, socialLoginEmail, socialLoginType, socialLoginId, socialLoginAccess, socialLoginProfilePicture, socialUserName);
    }

    /**
     * Does nothing unless status is true. Otherwise it copies the user's fields into preferences
     * and starts MainActivity, then shows the check-mail dialog when the message equals
     * text_you_are_not_verified, or a toast with the message otherwise.
     */
    @Override
    public void onSuccessPresenter(boolean status, Response<UserResponse> response) {
        User user = response.body().getUserDetails();
        user.getAccessToken();
        if (status) {
            AppController.storeBooleanPreferences("logged_in", true);
            AppController.storeStringPreferences("login_user_access_token", user.getAccessToken());
            AppController.storeStringPreferences("name", user.getName());
            AppController.storeIntegerPreference("user_id", user.getId());
            AppController.storeStringPreferences("user_email", user.getEmail());
            AppController.storeStringPreferences("user_mobile", user.getPhone());
            AppController.storeStringPreferences("user_dob", user.getDob());
            AppController.storeStringPreferences("user_gender", user.getGender());
            AppController.storeStringPreferences("profile_picture", user.getProfilePicture());
            AppController.storeStringPreferences("user_country_code", user.getCountryCode());
            AppController.storeStringPreferences("user_unique_id", user.getUniqueId());
            AppController.storeIntegerPreference("is_subscribed", user.isSubscribed());
            AppController.storeStringPreferences("profile_picture", user.getProfilePicture());
            // The restriction type is written only when it differs from the stored one, ignoring
            // case: stored "A" and received "a" leave the stored value unchanged.
            String previousLimitType = AppController.getStringPreference("restriction", "");
            if (!previousLimitType.equalsIgnoreCase(response.body().getDeviceRestrictionType())) {
                AppController.storeStringPreferences("restriction", response.body().getDeviceRestrictionType());
            }
            // A user without a subscribed plan keeps whatever plan name was stored before.
            if (user.getSubscribedPlan() != null) {
                AppController.storeStringPreferences(getString(R.string.user_type_info), user.getSubscribedPlan().getName());
            }
            setIntentValue();
            if (response.body().getMessage().equals(getString(R.string.text_you_are_not_verified))) {
                showCustomDialogActivation();
            } else {
                Logger.showShortMessage(this, response.body().getMessage());
            }
            AppController.storeBooleanPreferences("social_login", false);
        }
    }

    @Override
    public void onFailurePresenter(String message, Response<UserResponse> userResponseResponse) throws IOException {
        Converter<ResponseBody, UserResponse> converter = RestClient.getRetrofit(new OkHttpClient.Builder())
                .responseBodyConverter(UserResponse.class, new Annotation[0]);
        if (userResponseResponse.raw().code() == 500 || userResponseResponse.raw().code() == 404) {
            Logger.showShortMessage(this, userResponseResponse.raw().code() + " " + userResponseResponse.raw().message());
        } else {
            try {
                UserResponse userResponse = converter.convert(userResponseResponse.errorBody());
                // A 403 status in the body, or a message equal to text_resend_email, opens the
                // dialog that offers to resend the mail; any other message is shown as a toast.
                if (userResponse.getStatusCode() != null && userResponse.getStatusCode() == 403) {
                    showCustomDialog();
                } else {
                    if (userResponse.getMessage().equals(getString(R.string.text_resend_email))) {
                        showCustomDialog();
                    } else {
                        Logger.showShortMessage(this, userResponse.getMessage());
                    }
                }
            } catch (Exception e) {
                // Any failure while reading or parsing the body, including a null message, falls
                // back to the failed_login toast.
                Logger.logError(e);
                Logger.showShortMessage(this, getString(R.string.failed_login));
            }
        }
    }

    /**
     * Starts MainActivity with FLAG_ACTIVITY_NEW_TASK, and finishAffinity closes this activity and
     * those below it in the task, so Back cannot return to the login screen.
     */
    private void setLoginResult() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finishAffinity();
    }

    /**
     * The one route to the post-login screen, used after a successful login and after a sign-up
     * result.
     */
    private void setIntentValue() {
        setLoginResult();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = this.getCurrentFocus();
        if (view instanceof EditText) {
            if (Utils.isTouchInsideView(event, view)) {
                imm.hideSoftInputFromWindow(new View(this).getWindowToken(), 2);
            }
        } else
            imm.hideSoftInputFromWindow(new View(this).getWindowToken(), 2);
        return super.dispatchTouchEvent(event);
    }

    /**
     * The presenter calls this when a request ends; the null check covers a call made before any
     * sign-in has created the dialog.
     */
    @Override
    public void dismissProgress() {
        if (loadingProgress != null && loadingProgress.isShowing()) {
            loadingProgress.dismiss();
        }
    }

    /**
     * Shows the check-mail dialog after a resend whatever status is.
     */
    @Override
    public void onResendSuccessPresenter(boolean status, Response<UserResponse> response) {
        showCustomDialogActivation();
    }

    /**
     * Opens a non-cancellable dialog offering to resend the activation mail. Confirming sends it
     * to emailResend, which holds the typed name or the social email from the last attempt.
     */
    private void showCustomDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.alert_activate_email);
        dialog.setCancelable(false);
        dialog.show();

        ImageView closeView = dialog.findViewById(R.id.iv_dialog_close);
        Button btnActivate = dialog.findViewById(R.id.btn_dialog_confirm);
        btnActivate.setOnClickListener(v -> {
            loginPresenter.resendMail(this, emailResend);
            dialog.dismiss();
        });
        closeView.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Shows a non-cancellable notice to check the mail that only the close icon dismisses.
     */
    private void showCustomDialogActivation() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.alert_check_mail);
        dialog.setCancelable(false);
        dialog.show();

        ImageView closeView = dialog.findViewById(R.id.iv_dialog_close);
        closeView.setOnClickListener(v -> dialog.dismiss());
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Social login finished: reload the stored social account data and log in with it
        if (requestCode == 321 && resultCode == 1) {
            socialLoginAccess = AppController.getStringPreference("token", "");
            socialLoginEmail = AppController.getStringPreference("email", "");
            socialLoginId = AppController.getStringPreference("social_user_id", "");
            socialLoginType = AppController.getStringPreference("login_type", "");
            socialUserName = AppController.getStringPreference("name", "");
            socialLoginProfilePicture = AppController.getStringPreference("profile_picture", "");
            onSocialLogin();
        }

        // Only code 111 is checked against the request; result codes 921 and 121 act whatever the
        // request was. A 921 is passed back to this activity's caller before it finishes, and a
        // 121 opens MainActivity.
        if (requestCode == 111 && resultCode == RESULT_OK) {
            setIntentValue();
        } else if (resultCode == 921) {
            setResult(921);
            finish();
        } else if (resultCode == 121) {
            setLoginResult();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Default Back handling finishes this screen, after which MainActivity is started and finish
     * is called again.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
