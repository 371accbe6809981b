/*
 * Screen where the user enters an email to request a password reset. onCreate picks the theme,
 * inflates the layout, binds the views and creates the presenter. The reset button passes the
 * trimmed address to the presenter, which calls back onEmailIdEmpty, onInvalidEmailId, onFailure
 * or onSuccess. Validation errors appear on the input field, while a successful reply shows the
 * server's message and closes the screen.
 */
package com.pelsavik.netverse.forgotpassword.views;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.forgotpassword.presenter.ForgotPasswordPresenter;
import com.pelsavik.netverse.forgotpassword.presenter.IForgotPasswordPresenter;
import com.pelsavik.netverse.model.UserResponse;

import retrofit2.Response;

public class ForgotPasswordActivity extends AppCompatActivity implements IForgotPasswordView {
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.backImageView)
    ImageView backImageView;
    @BindView(R.id.emailId)
    EditText emailId;
    private IForgotPasswordPresenter iForgotPasswordPresenter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so the inflated views take the dark or light
        // style.
        if (Utils.isDarkThemeEnabled()) {
            setTheme(R.style.AppTheme_NoActionBar_Dark);
        } else {
            setTheme(R.style.AppTheme_NoActionBar_Light);
        }
        setContentView(R.layout.activity_forget_password);
        // Binding must follow setContentView, because the views it looks up exist only after
        // inflation.
        ButterKnife.bind(this);
        this.toolbarTitle.setText(R.string.forgot_password);
        Utils.setUpUi(findViewById(R.id.rootView), ForgotPasswordActivity.this);
        iForgotPasswordPresenter = new ForgotPasswordPresenter(this);
    }


    @OnClick(R.id.backImageView)
    public void onBackClick() {
        finish();
    }

    @OnClick(R.id.resetPassword)
    public void onResetPasswordButtonClick() {
        // Trimming means an entry of only spaces arrives empty and is reported as empty, not as
        // invalid.
        iForgotPasswordPresenter.getEmailId(ForgotPasswordActivity.this, emailId.getText().toString().trim());

    }

    @Override
    public void onFailure(String message) {
        Logger.showShortMessage(this, message);
    }

    @Override
    public void onEmailIdEmpty() {
        emailId.setError(getApplicationContext().getString(R.string.error_empty_email_id));
        emailId.requestFocus();
    }

    @Override
    public void onInvalidEmailId() {
        emailId.setError(getApplicationContext().getString(R.string.invalid_email_id));
        emailId.requestFocus();
    }

    @Override
    public void onSuccess(boolean success, Response<UserResponse> response) {
        // A false flag leaves the screen open and shows no message.
        if (success) {
            Logger.showLongMessage(this, response.body().getMessage());
            finish();
        }
    }
}
