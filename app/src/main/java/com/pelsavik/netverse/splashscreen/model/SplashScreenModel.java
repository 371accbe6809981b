/*
 * Requests splash-screen data through the shared Retrofit client and reports the outcome to the
 * presenter given at construction. A successful HTTP reply passes its body to
 * onSuccessDinamisSplashScreen. A non-2xx reply or a transport error passes a message to
 * onFailureDinamisSplashScreen. When the device is offline, no request is sent and Logger shows a
 * short message instead.
 */
package com.pelsavik.netverse.splashscreen.model;

import android.content.Context;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.splashscreen.presenter.ISplashScreenResponsePresenter;

import retrofit2.Call;
import retrofit2.Callback;

public class SplashScreenModel implements ISplashScreenModel {

    private ISplashScreenResponsePresenter splashScreenResponsePresenter;

    public SplashScreenModel(ISplashScreenResponsePresenter splashScreenResponsePresenter) {
        this.splashScreenResponsePresenter = splashScreenResponsePresenter;
    }

    @Override
    public void getDinamisSplashscreen(Context context) {
        // The Call is built before the network check, but it is only enqueued when the check
        // passes.
        Call<SplashscreenResponse> call = AppController.getRestClient().getVplayServices().getDinamisSplashScreen();
        if (Utils.checkNetworkAndShowDialog(context.getApplicationContext())) {
            call.enqueue(new Callback<SplashscreenResponse>() {
                @Override
                public void onResponse(Call<SplashscreenResponse> call, retrofit2.Response<SplashscreenResponse> response) {
                    if (response.isSuccessful()) {
                        // Runtime exceptions thrown while the presenter handles the body are
                        // logged and swallowed, so the failure callback is not invoked for them.
                        try {
                            splashScreenResponsePresenter.onSuccessDinamisSplashScreen(response.body());
                        } catch (RuntimeException e) {
                            Logger.logError(e);
                        }
                    } else {
                        splashScreenResponsePresenter.onFailureDinamisSplashScreen(response.message());
                    }
                }

                @Override
                public void onFailure(Call<SplashscreenResponse> call, Throwable t) {
                    splashScreenResponsePresenter.onFailureDinamisSplashScreen(t.getMessage());
                }
            });
        } else {
            // In this branch the presenter gets no callback at all, so a caller waiting for one
            // would wait indefinitely.
            Logger.showShortMessage(context, context.getString(R.string.no_internet_connection));
        }
    }
}
