/*
 * Operations a login model offers: check typed credentials and start login, resend a mail for an
 * email, log in with social account data, and verify an OTP.
 */
package com.pelsavik.netverse.login.model;

import android.app.Activity;
import android.widget.TextView;

public interface ILoginModel {

    int onCheckUserDetailValidity(Activity activity, String userName, String password, TextView userNameValue, TextView passwordValue);

    void onResendMail(Activity activity, String email);

    void onSocialLogin(Activity activity, String socialLoginEmail, String loginType, String socialLoginId, String socialLoginAccess, String profilePic, String socialUserName);

    void onVerifyOtpApi(Activity activity, String otp);
}
