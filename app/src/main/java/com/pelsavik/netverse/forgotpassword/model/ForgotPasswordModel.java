package com.pelsavik.netverse.forgotpassword.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.forgotpassword.presenter.IForgotPasswordResponsePresenter;
import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.views.LoadingProgressDialog;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Model class to model all the forgot password api calls.
 */
public class ForgotPasswordModel implements IForgotPasswordModel {

  /**
   * Receives only responses with a non-null body. Every other outcome is handled inside this
   * model.
   */
  private IForgotPasswordResponsePresenter forgotPasswordResponsePresenter;

  /**
   * Instantiates a new Forgot password model.
   *
   * @param presenter the presenter
   */
  public ForgotPasswordModel(IForgotPasswordResponsePresenter presenter) {
    this.forgotPasswordResponsePresenter = presenter;
  }

  /**
   * Gets email id.
   *
   * @param context the context
   * @param emailId the email id
   */
  @Override
  public void getEmailId(Context context, String emailId) {
    // The empty check must run first. && stops at the first failure, so Patterns never gets a null
    // string and the user sees only one message.
    if (isEmailNotEmpty(emailId, context) && isEmailValid(emailId, context)) {
      callForgotPasswordApi(context, emailId);
    }
  }

  /**
   * Send email id to the server and response to presenter.
   *
   * @param context the context
   * @param emailId the email id
   */
  private void callForgotPasswordApi(Context context, String emailId) {
    HashMap<String, String> map = new HashMap<>();
    map.put("email", emailId);
    Call<UserResponse> resultCall = AppController.getRestClient().getVplayServices()
        .forgotPassword(map);
    // The dialog is created before the network check but shown only when the request is enqueued.
    // With no network it is never shown.
    LoadingProgressDialog progressDialog = new LoadingProgressDialog(context,
        R.style.Primaryme_progress_bar, true);
    if (Utils.checkNetworkAndShowDialog(context)) {
      progressDialog.showProgress();
      resultCall.enqueue(new Callback<UserResponse>() {
        @Override
        public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
          if (response.body() != null) {
            try {
              forgotPasswordResponsePresenter.onSuccessResponse(true, response);
            } catch (RuntimeException e) {
              Logger.logError(e);
            }
          } else {
            Utils.onSuccessError(context, response);
          }
          // Cancelled after the presenter or the error handler has run, on every response path
          // that reached enqueue.
          progressDialog.cancel();
        }

        @Override
        public void onFailure(Call<UserResponse> call, Throwable t) {
          // A transport failure only hides the progress dialog; no message is shown.
          progressDialog.cancel();
        }
      });
    } else {
      Logger.showShortMessage(context, context.getString(R.string.check_internet_connectivity));
    }
  }

  /**
   * check Email id is empty or not
   * @param emailId the email id
   * @param context the context
   * @return true if the email id is not empty
   */
  private boolean isEmailNotEmpty(String emailId, Context context) {
    // Null and "" both count as empty. A whitespace-only string passes here and is then rejected
    // by the pattern check.
    if (TextUtils.isEmpty(emailId)) {
      Logger.showShortMessage(context, context.getString(R.string.email_id_empty));
      return false;
    }
    return true;
  }

  /**
   * check Email id is valid or not
   * @param emailId the email id
   * @param context the context
   * @return true if the email id is valid
   */
  private boolean isEmailValid(String emailId, Context context) {
    // matches() requires the whole string to fit, so surrounding spaces fail, as does a domain
    // without a dot.
    if (Patterns.EMAIL_ADDRESS.matcher(emailId).matches()) {
      return true;
    } else {
      Logger.showShortMessage(context, context.getString(R.string.invalid_email));
      return false;
    }
  }
}
