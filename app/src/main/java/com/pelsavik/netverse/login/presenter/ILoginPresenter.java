/*
 * Actions the login screen hands to its presenter: credential login with the two fields used for
 * error display, resending mail, social login with account data, and OTP verification.
 */
package com.pelsavik.netverse.login.presenter;

import android.app.Activity;
import android.widget.TextView;

public interface ILoginPresenter {

    void onLogin(Activity activity, String userName, String password, TextView userNameAlert, TextView passwordAlert);

    void resendMail(Activity activity, String  email);

    void onSocialLogin(Activity activity, String socialLoginEmail, String loginType, String socialLoginId, String socialLoginAccess, String profilePic, String socialUserName);

    void onVerifyOtp(Activity activity, String otp);

}
