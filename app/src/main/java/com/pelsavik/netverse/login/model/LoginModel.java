/*
 * Checks login input and sends login, resend-mail and activation-code requests through the app's
 * REST client, reporting each result to an ILoginResponsePresenter. Typed credentials pass four
 * checks in order, then login() builds the request map. onSocialLogin first stores the social
 * account fields and login type on this instance, and login() reads them when the "social_login"
 * preference is true. Each request is enqueued with Retrofit only when
 * Utils.checkNetworkAndShowDialog returns true. Every outcome, including a failed check, no
 * network or a transport failure, calls dismissProgress on the presenter.
 */
package com.pelsavik.netverse.login.model;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.TextView;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.login.presenter.ILoginResponsePresenter;
import com.pelsavik.netverse.model.UserResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginModel implements ILoginModel {
    /**
     * Receives every progress, success and failure callback; it is assigned only in the
     * constructor.
     */
    private ILoginResponsePresenter iLoginResponsePresenter;
    /**
     * Sent as login_type. onSocialLogin overwrites it and onCheckUserDetailValidity resets it to
     * "normal", so it keeps the last value set between calls.
     */
    private String loginType = "normal";

    /**
     * Social account data from the last onSocialLogin call; login() sends these only when the
     * social_login preference is true and ignores them otherwise.
     */
    private String socialLoginEmail, socialLoginId, socialLoginAccess, socialLoginProfilePicture, socialUserName;

    public LoginModel(ILoginResponsePresenter iLoginResponsePresenter) {
        this.iLoginResponsePresenter = iLoginResponsePresenter;
    }

    /**
     * @param userName - UserName
     * @param activity - Activity
     * @param etLogin  - EditText
     * @return -checks the username if it is empty
     */
    private boolean checkUserName(String userName, Context activity, TextView etLogin) {
        // TextUtils.isEmpty treats null as empty, so a null name stops here and never reaches the
        // email pattern in checkValidEmailId.
        if (TextUtils.isEmpty(userName)) {
            etLogin.requestFocus();
            etLogin.setError(activity.getString(R.string.error_empty_email));
            iLoginResponsePresenter.dismissProgress();
            return false;
        } else {
            return true;
        }
    }

    /**
     * @param userName -UserName
     * @param activity - Activity
     * @param etLogin  -EditText
     * @return - checks for the validity of the email id.
     */
    private boolean checkValidEmailId(String userName, Context activity, TextView etLogin) {
        if (!Patterns.EMAIL_ADDRESS.matcher(userName).matches()) {
            etLogin.requestFocus();
            etLogin.setError(activity.getString(R.string.error_invalid_email_address));
            iLoginResponsePresenter.dismissProgress();
            return false;
        } else {
            return true;
        }
    }

    /*
     * @param password -password
     * @param activity - Activity
     * @param etPswd   - EditText
     * checks the password if it is empty
     */
    private boolean checkEmailId(String password, Context activity, TextView etPswd) {
        // Rejects a null or empty password, which also keeps the following length check from
        // calling length() on null.
        if (TextUtils.isEmpty(password)) {
            etPswd.requestFocus();
            etPswd.setError(activity.getString(R.string.error_empty_password));
            iLoginResponsePresenter.dismissProgress();
            return false;
        } else {
            return true;
        }
    }

    /**
     * @param password - password
     * @param activity - Activity
     * @param etPswd   - EditText
     * @return - checks for the min length validation of the password field
     */
    private boolean checkPasswordMinLengthValidation(String password, Context activity, TextView etPswd) {
        // The minimum is 6 characters: "abc12" (length 5) fails with the min-length error, and
        // "abc123" (length 6) passes.
        if (password.length() < 6) {
            etPswd.requestFocus();
            etPswd.setError(activity.getString(R.string.error_password_min_length));
            iLoginResponsePresenter.dismissProgress();
            return false;
        } else {
            return true;
        }
    }

    /*
     * @param userName - Username
     * @param pass - Password
     * login will proceed with the parameter password and username
     */
    private void login(final Activity activity, String userName, String pass) {
        // Request body for the login endpoint; each key is the field name the server receives.
        HashMap<String, String> loginParam = new HashMap<>();

        // The stored preference, not loginType, picks this branch, so the fields saved by
        // onSocialLogin are sent only when that flag is set.
        if (AppController.getBooleanPreference("social_login", false)) {
            loginParam.put("email", socialLoginEmail);
            loginParam.put("name", socialUserName);
            loginParam.put("token", socialLoginAccess);
            loginParam.put("profile_picture", socialLoginProfilePicture);
            loginParam.put("social_user_id", socialLoginId);
        } else {
            loginParam.put("email", userName);
        }
        // Always sent; for social login onSocialLogin passes an empty string here.
        loginParam.put("password", pass);
        loginParam.put("login_type", loginType);
        loginParam.put("acesstype", "mobile");
        // Falls back to "0" when no mobile_device_id preference is stored.
        loginParam.put("device_token", AppController.getStringPreference("mobile_device_id", "0"));
        loginParam.put("device_type", "Android");
        // The call is built before the network check but is enqueued only when the check passes.
        final Call<UserResponse> call = AppController.getRestClient().getVplayServices().login(loginParam);

        // When this returns false, the else branch shows a short message and dismisses progress so
        // the screen is not left waiting.
        if (Utils.checkNetworkAndShowDialog(activity)) {
            call.enqueue(new Callback<UserResponse>() {
                @Override
                public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                    // Progress is dismissed before the result is passed on, so it is cleared on
                    // both the success and the null-body path.
                    iLoginResponsePresenter.dismissProgress();
                    // Retrofit gives a null body for a non-2xx status; that case goes to
                    // onLoginFailure with the HTTP status message.
                    if (response.body() != null) {
                        try {
                            iLoginResponsePresenter.onLoginSuccess(true, response);
                        } catch (RuntimeException e) {
                            Logger.logError(e);
                        }
                    } else {
                        iLoginResponsePresenter.onLoginFailure(response.message(),response);
                    }
                }

                @Override
                public void onFailure(Call<UserResponse> call, Throwable t) {
                    // A transport failure only clears the progress; no failure callback is made.
                    iLoginResponsePresenter.dismissProgress();
                }
            });
        } else {
            Logger.showShortMessage(activity, activity.getString(R.string.msg_no_internet));
            iLoginResponsePresenter.dismissProgress();
        }
    }

    @Override
    public void onResendMail(final Activity activity, String email) {
        // Only the email key is sent to the resend endpoint.
        HashMap<String, String> loginParam = new HashMap<>();
        loginParam.put("email", email);
        final Call<UserResponse> call = AppController.getRestClient().getVplayServices().resendMail(loginParam);
        if (Utils.checkNetworkAndShowDialog(activity)) {
            call.enqueue(new Callback<UserResponse>() {
                @Override
                public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                    iLoginResponsePresenter.dismissProgress();
                    // A null body here goes to Utils.onSuccessError, not to onLoginFailure as in
                    // login().
                    if (response.body() != null) {
                        try {
                            iLoginResponsePresenter.onResendSuccess(true, response);
                        } catch (RuntimeException e) {
                            Logger.logError(e);
                        }
                    } else {
                        // not getting valid response
                        Utils.onSuccessError(activity, response);
                    }
                }

                @Override
                public void onFailure(Call<UserResponse> call, Throwable t) {
                    iLoginResponsePresenter.dismissProgress();
                }
            });
        } else {
            Logger.showShortMessage(activity, activity.getString(R.string.msg_no_internet));
            iLoginResponsePresenter.dismissProgress();
        }
    }
    @Override
    public void onSocialLogin(Activity activity, String socialLoginEmail, String loginType, String socialLoginId, String socialLoginAccess, String socialLoginProfilePicture, String socialUserName) {
        this.socialLoginAccess = socialLoginAccess;
        this.socialUserName = socialUserName;
        this.socialLoginEmail = socialLoginEmail;
        this.socialLoginId = socialLoginId;
        this.socialLoginProfilePicture = socialLoginProfilePicture;
        this.loginType = loginType;
        String password = "";
        login(activity, socialLoginEmail, password);
    }
    /*
     * @parma String otp
     * @param Activity activity
     */
    @Override
    public void onVerifyOtpApi(final Activity activity, String otp) {
        final HashMap<String, String> loginParam = new HashMap<>();
        // The OTP is sent under the activation_code key.
        loginParam.put("activation_code", otp);

        final Call<UserResponse> call = AppController.getRestClient().getVplayServices().verifyActivationCode(loginParam);
        if (Utils.checkNetworkAndShowDialog(activity)) {
            call.enqueue(new Callback<UserResponse>() {
                @Override
                public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                    iLoginResponsePresenter.dismissProgress();
                    // A successful verification is reported through onLoginSuccess, the same path
                    // a normal login takes.
                    if (response.body() != null) {
                        try {
                            iLoginResponsePresenter.onLoginSuccess(true, response);
                        } catch (RuntimeException e) {
                            Logger.logError(e);
                        }
                    } else {
                        // not getting valid response
                        iLoginResponsePresenter.onLoginFailure(response.message(),response);
                        // Runs after the presenter failure callback, so a null body is handled by
                        // both.
                        Utils.onSuccessError(activity, response);
                    }
                }

                @Override
                public void onFailure(Call<UserResponse> call, Throwable t) {
                    iLoginResponsePresenter.dismissProgress();
                }
            });
        } else {
            Logger.showShortMessage(activity, activity.getString(R.string.msg_no_internet));
            iLoginResponsePresenter.dismissProgress();
        }
    }

    @Override
    public int onCheckUserDetailValidity(Activity activity, String mName, String mPassword, TextView mTvEmail, TextView mTvPassword) {
        if (checkUserName(mName, activity, mTvEmail) && checkValidEmailId(mName, activity, mTvEmail) && checkEmailId(mPassword, activity, mTvPassword) && checkPasswordMinLengthValidation(mPassword, activity, mTvPassword)) {
            // Resets the type in case an earlier onSocialLogin left a social value.
            loginType = "normal";
            login(activity, mName, mPassword);
            return 1;
        } else {
            return 0;
        }
    }
}
