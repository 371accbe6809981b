/*
 * Stand-in for OtpView (mukesh android-otpview-pinview), which no registry serves: the listener
 * LoginForTVActivity implements. OtpView calls it with the code once every box is filled.
 */
package com.mukesh;

public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
