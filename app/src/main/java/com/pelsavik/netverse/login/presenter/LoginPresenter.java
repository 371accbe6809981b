/*
 * Links the login view and the login model both ways. View actions go to a LoginModel created in
 * the constructor with this presenter as its callback target, and the model's results are passed
 * back to the ILoginView. The view's result methods may throw IOException, which is caught and
 * logged here, so the model's callbacks never receive it. Progress dismissal is forwarded
 * unchanged.
 */
package com.pelsavik.netverse.login.presenter;

import android.app.Activity;
import android.widget.TextView;

import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.login.model.ILoginModel;
import com.pelsavik.netverse.login.model.LoginModel;
import com.pelsavik.netverse.login.view.ILoginView;
import com.pelsavik.netverse.model.UserResponse;

import java.io.IOException;

import retrofit2.Response;

public class LoginPresenter implements ILoginPresenter, ILoginResponsePresenter {

    private ILoginView iLoginView;
    private ILoginModel user;

    public LoginPresenter(ILoginView iLoginView) {
        this.iLoginView = iLoginView;
        // Passing this makes the presenter the model's ILoginResponsePresenter, so each request's
        // outcome comes back through the methods below.
        user = new LoginModel(this);
    }

    @Override
    public void onLogin(Activity activity, String userName, String password, TextView etLogin, TextView etPasswrod) {
        // The 1/0 result is discarded; the view learns of a failed check from the field errors and
        // the dismissed progress.
        user.onCheckUserDetailValidity(activity, userName, password, etLogin, etPasswrod);
    }

    @Override
    public void onLoginSuccess(boolean isSuccess, Response<UserResponse> response) {
        try {
            iLoginView.onSuccessPresenter(isSuccess, response);
        } catch (IOException e) {
            Logger.logError(e);
        }
    }

    @Override
    public void onLoginFailure(String message, Response<UserResponse> response) {
        try {
            iLoginView.onFailurePresenter(message,response);
        } catch (IOException e) {
            Logger.logError(e);
        }
    }

    @Override
    public void dismissProgress() {
        iLoginView.dismissProgress();
    }

    @Override
    public void onResendSuccess(boolean isSuccess, Response<UserResponse> response) {
        try {
            iLoginView.onResendSuccessPresenter(isSuccess, response);
        } catch (IOException e) {
            Logger.logError(e);
        }
    }
    @Override
    public void resendMail(Activity activity, String email) {
        user.onResendMail(activity, email);
    }
    @Override
    public void onSocialLogin(Activity activity, String socialLoginEmail, String loginType, String socialLoginId, String socialLoginAccess, String profilePic, String socialUserName) {
        user.onSocialLogin(activity,socialLoginEmail,loginType, socialLoginId, socialLoginAccess, profilePic, socialUserName);
    }
    @Override
    public void onVerifyOtp(Activity activity, String otp) {
        user.onVerifyOtpApi(activity,otp);
    }
}
