/*
 * Runs the scan-TV login screen: an OtpView collects a code, and the completed value from its
 * callback is sent through LoginPresenter.onVerifyOtp behind a progress dialog when the verify
 * button is pressed. On success the server message is shown and the screen closes; on failure the
 * field is cleared and refocused for another try.
 */
package com.pelsavik.netverse.login.view;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mukesh.OnOtpCompletionListener;
import com.mukesh.OtpView;
import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.login.presenter.LoginPresenter;
import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.views.ProgressDialogDarkBackground;

import java.io.IOException;

import retrofit2.Response;

public class LoginForTVActivity extends AppCompatActivity implements ILoginView, OnOtpCompletionListener {
    public LoginPresenter loginPresenter;
    @BindView(R.id.otp_view)
    OtpView otpView;
    @BindView(R.id.tv_title)
    TextView toolbarTitle;
    private ProgressDialogDarkBackground loadingProgress;
    /**
     * otpText is set only by onOtpCompleted and is what verifyCode sends.
     */
    private String otpText, languageSaved;

    private void loadLocale() {
        languageSaved = AppController.getStringPreference("language", "en");
    }


    /**
     * Theme and locale are applied before setContentView, in the same order as LoginActivity.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setUniqueID(getApplicationContext());
        if (Utils.isDarkThemeEnabled()) {
            setTheme(R.style.DefaultTheme);
        } else {
            setTheme(R.style.LightTheme);
        }

        loadLocale();
        Utils.changeLocale(languageSaved, getApplicationContext(), this);

        setContentView(R.layout.activity_scan_tv_login);
        ButterKnife.bind(this);
        setListeners();
        toolbarTitle.setText(getString(R.string.text_scan_tv));
        loginPresenter = new LoginPresenter(this);
    }


    @OnClick(R.id.ib_back)
    public void onBackPress() {
        onBackPressed();
    }

    private void setListeners() {
        otpView.setOtpCompletionListener(this);
    }

    /**
     * Proceeds only when the field holds exactly 6 characters; with 5 it shows a toast and sends
     * nothing. The value sent is otpText, not the field's own text.
     */
    @OnClick(R.id.btn_verified)
    public void verifyCode() {
        if (otpView.getText().length() == 6) {
            loadingProgress = new ProgressDialogDarkBackground(this);
            loadingProgress.showProgress();
            loginPresenter.onVerifyOtp(this, otpText);
        } else {
            Logger.showLongMessage(this, "Enter a valid code");
        }
    }


    /**
     * OtpView calls this once every digit has been filled in.
     */
    @Override
    public void onOtpCompleted(String otp) {
        otpText = otp;
    }

    /**
     * Shows the message from the body, clears the field and closes the screen.
     */
    @Override
    public void onSuccessPresenter(boolean status, Response<UserResponse> response) throws IOException {
        Logger.showLongMessage(this, response.body().getMessage());
        otpView.getText().clear();
        finish();
    }

    /**
     * The screen stays open with an empty, focused field; the message is not shown.
     */
    @Override
    public void onFailurePresenter(String message, Response<UserResponse> userResponseResponse) throws IOException {
        otpView.requestFocus();
        otpView.getText().clear();
    }

    @Override
    public void dismissProgress() {
        // The null check covers a call made before any verify attempt has created the dialog.
        Dialog progress = loadingProgress;
        if (progress != null && progress.isShowing()) {
            loadingProgress.dismiss();
        }
    }

    @Override
    public void onResendSuccessPresenter(boolean status, Response<UserResponse> response) throws IOException {

    }
}
