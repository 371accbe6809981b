/*
 * Validates a typed email address and, if it passes, hands it to the model for the reset request,
 * then relays the model's success or failure to the view. The presenter builds its own model and
 * passes itself in as the callback, so results come back through onFailureResponse and
 * onSuccessResponse.
 */
package com.pelsavik.netverse.forgotpassword.presenter;

import android.content.Context;
import android.util.Patterns;

import com.pelsavik.netverse.forgotpassword.model.ForgotPasswordModel;
import com.pelsavik.netverse.forgotpassword.model.IForgotPasswordModel;
import com.pelsavik.netverse.forgotpassword.views.IForgotPasswordView;
import com.pelsavik.netverse.model.UserResponse;

import retrofit2.Response;

public class ForgotPasswordPresenter implements IForgotPasswordPresenter, IForgotPasswordResponsePresenter {
    private IForgotPasswordView forgotPasswordView;
    private IForgotPasswordModel iForgotPasswordModel;

    public ForgotPasswordPresenter(IForgotPasswordView forgotPasswordView) {
        this.forgotPasswordView = forgotPasswordView;
        this.iForgotPasswordModel = new ForgotPasswordModel(this);
    }

    @Override
    public void getEmailId(Context context, String emailId) {
        if (emailId.isEmpty()) {
            forgotPasswordView.onEmailIdEmpty();
        } else if (!Patterns.EMAIL_ADDRESS.matcher(emailId).matches()) {
            forgotPasswordView.onInvalidEmailId();
        } else {
            iForgotPasswordModel.getEmailId(context, emailId);
        }
    }

    @Override
    public void onFailureResponse(String message) {
        forgotPasswordView.onFailure(message);
    }

    @Override
    public void onSuccessResponse(boolean success, Response<UserResponse> response) {
        forgotPasswordView.onSuccess(success, response);
    }
}
