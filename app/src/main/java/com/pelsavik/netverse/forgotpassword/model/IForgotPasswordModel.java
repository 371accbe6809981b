package com.pelsavik.netverse.forgotpassword.model;

import android.content.Context;

/**
 * Model interface to act on Forgot password.
 */
public interface IForgotPasswordModel {

  /**
   * Gets email id.
   *
   * @param context the context
   * @param emailId the email id
   */
  void getEmailId(Context context, String emailId);

}
