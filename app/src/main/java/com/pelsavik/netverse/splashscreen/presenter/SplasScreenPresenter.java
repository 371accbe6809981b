/*
 * Connects the splash view to SplashScreenModel in both directions. The constructor creates the
 * model and passes itself in as the response listener. View requests go straight to the model, and
 * the model's results are forwarded back to the view.
 */
package com.pelsavik.netverse.splashscreen.presenter;

import android.content.Context;

import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.splashscreen.model.ISplashScreenModel;
import com.pelsavik.netverse.splashscreen.model.SplashScreenModel;
import com.pelsavik.netverse.splashscreen.model.SplashscreenResponse;
import com.pelsavik.netverse.splashscreen.view.ISplashScreenView;

public class SplasScreenPresenter implements ISplashScreenPresenter, ISplashScreenResponsePresenter {

    private ISplashScreenView iSplashScreenView;

    private ISplashScreenModel iSplashScreenModel;

    public SplasScreenPresenter(ISplashScreenView iSplashScreenView) {
        this.iSplashScreenView = iSplashScreenView;
        iSplashScreenModel = new SplashScreenModel(this);
    }


    @Override
    public void getDinamisSplashScreen(Context context) {
        iSplashScreenModel.getDinamisSplashscreen(context);
    }


    @Override
    public void onFailureDinamisSplashScreen(String message) {
        // Exceptions thrown by the view's failure handler are logged here. The success path has no
        // such guard, so exceptions from it reach the catch in SplashScreenModel.
        try{
            iSplashScreenView.onFailure(message);
        }catch (Exception e){
            Logger.logError(e);
        }

    }

    @Override
    public void onSuccessDinamisSplashScreen(SplashscreenResponse splashscreenResponse) {
        iSplashScreenView.onSplashScreenSuccess(splashscreenResponse);
    }
}
