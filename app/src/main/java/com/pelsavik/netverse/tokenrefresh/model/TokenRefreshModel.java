/*
 * Sends a device token and device type to the token refresh endpoint and reports the outcome to
 * the presenter passed to the constructor. The two values go into a map as the device_token and
 * device_type fields. The call is enqueued, so the method returns at once. A transport failure
 * passes the throwable's message to onTokenRefreshFailure, and a response with a body goes to
 * onTokenRefreshSuccess with true.
 */
package com.pelsavik.netverse.tokenrefresh.model;

import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.tokenrefresh.presenter.ITokenRefreshResponsePresenter;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TokenRefreshModel implements ITokenRefreshModel{

    private ITokenRefreshResponsePresenter iLoginResponsePresenter;

    public TokenRefreshModel(ITokenRefreshResponsePresenter iLoginResponsePresenter){

        this.iLoginResponsePresenter=iLoginResponsePresenter;
    }

    @Override
    public void onTokenRefreshApi(String deviceToken, String deviceType) {

        HashMap<String, String> data =new HashMap<>();
        data.put("device_token",deviceToken);
        data.put("device_type",deviceType);

        AppController.getRestClient().getVplayServices().onTokenRefresh(data).enqueue(new Callback<UserResponse>() {

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                iLoginResponsePresenter.onTokenRefreshFailure(t.getMessage());
            }

            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {

                // When the body is null, neither presenter callback runs, so the caller gets no
                // result for that request.
                if(response.body()!=null)
                {
                    try {
                        iLoginResponsePresenter.onTokenRefreshSuccess(true,response);
                    }catch (RuntimeException e){
                        Logger.logError(e);
                    }

                }
            }
        });
    }
}
