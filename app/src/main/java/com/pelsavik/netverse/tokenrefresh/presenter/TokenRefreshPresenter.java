/*
 * Connects a token refresh view to TokenRefreshModel. The constructor builds the model with this
 * presenter as its response listener, and onTokenRefresh forwards the device token and type to it.
 * The model's asynchronous results come back through onTokenRefreshFailure and
 * onTokenRefreshSuccess, which pass them on to the view.
 */
package com.pelsavik.netverse.tokenrefresh.presenter;

import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.tokenrefresh.model.TokenRefreshModel;
import com.pelsavik.netverse.tokenrefresh.view.ITokenRefreshView;

import java.io.IOException;

import retrofit2.Response;

public class TokenRefreshPresenter implements ITokenRefreshPresenter, ITokenRefreshResponsePresenter {
    private ITokenRefreshView iLoginView;
    private TokenRefreshModel user;

    public TokenRefreshPresenter(ITokenRefreshView iLoginView){

        this.iLoginView=iLoginView;
        user = new TokenRefreshModel(this);
    }

    @Override
    public void onTokenRefresh(String deviceToken, String deviceType) {
        user.onTokenRefreshApi(deviceToken,deviceType);
    }

    @Override
    public void onTokenRefreshFailure(String message) {
        // The view methods declare IOException, so each result is handed over inside a try, and
        // any IOException is logged rather than rethrown.
        try {
            iLoginView.onFailurePresenter(message);
        }catch (IOException e) {
            Logger.logError(e);
        }
    }

    @Override
    public void onTokenRefreshSuccess(boolean b, Response<UserResponse> response) {
        try {
            iLoginView.onSuccessPresenter(b,response);
        }catch (IOException e) {
            Logger.logError(e);
        }
    }

}
