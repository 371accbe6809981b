/*
 * Entry point the view calls with the address to validate and submit.
 */
package com.pelsavik.netverse.forgotpassword.presenter;

import android.content.Context;

public interface IForgotPasswordPresenter {
    void getEmailId(Context context, String emailId);
}
