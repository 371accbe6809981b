/*
 * Launch activity that tries to fetch a splash-screen value, then hands over to SplashActivity
 * with that value as the urlSplash extra. Offline and failure paths pass null, and success passes
 * the mobile splash screen string. The presenter is created in onCreate with this activity as its
 * view, and its callbacks drive the handover.
 */
package com.pelsavik.netverse.splashscreen.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.SplashActivity;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.splashscreen.model.SplashscreenResponse;
import com.pelsavik.netverse.splashscreen.presenter.ISplashScreenPresenter;
import com.pelsavik.netverse.splashscreen.presenter.SplasScreenPresenter;

public class FirstSplashScreen extends AppCompatActivity implements ISplashScreenView {

    private ISplashScreenPresenter splashScreenPresenter;


    public final void startSplashActivity(String urlSplash) {
        startActivity(new Intent(FirstSplashScreen.this, SplashActivity.class).putExtra("urlSplash", urlSplash));
        // finish closes this activity, so pressing back from SplashActivity does not return here.
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_first_splash_screen);
        this.splashScreenPresenter = new SplasScreenPresenter(this);

        // The network is checked here as well as in the model. When offline, no request is made
        // and the app proceeds at once with a null URL.
        if (Utils.checkNetworkAndShowDialog(this)) {
            splashScreenPresenter.getDinamisSplashScreen(FirstSplashScreen.this);
        } else {
            startSplashActivity(null);
        }
    }

    @Override
    public void onFailure(String message) {
        startSplashActivity(null);
    }

    @Override
    public void onSplashScreenSuccess(SplashscreenResponse splashscreenResponse) {
        // Expects getResponse() to be non-null when the request succeeded.
        startSplashActivity(splashscreenResponse.getResponse().getMobileSplashScreen());
    }
}
