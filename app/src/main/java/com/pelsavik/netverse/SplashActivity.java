/*
 * Shows a Lottie splash animation while it asks a HomePresenter for home banner data, acting as
 * that presenter's view callback. Banner results and failures are written to the
 * HomeBannerResponse singleton and then announced with a local broadcast of action "home_api", so
 * a receiver can read the singleton once the broadcast arrives. A successful banner load also
 * saves the user details as JSON in the "SESSION_WAKTU" preferences. When the animation ends the
 * activity opens FirstAdsActivity and finishes, and nothing there waits for the banner request to
 * return. Most of the other view callbacks are empty.
 */
package com.pelsavik.netverse;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieListener;
import com.google.gson.Gson;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.home.model.CheckCompleteProfileResponse;
import com.pelsavik.netverse.home.model.HomeBannerResponse;
import com.pelsavik.netverse.home.presenter.HomePresenter;
import com.pelsavik.netverse.home.presenter.IHomePresenter;
import com.pelsavik.netverse.home.view.IHomeView;
import com.pelsavik.netverse.model.ContinuousWatchingResponse;
import com.pelsavik.netverse.model.ContinuousWatchingResponseUpdate;
import com.pelsavik.netverse.model.ContinuousWatchingResponses;
import com.pelsavik.netverse.model.HomeGenreResponse;
import com.pelsavik.netverse.model.User;
import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.netcoin.model.NetCoinResponse;
import com.pelsavik.netverse.server.rest.RestClient;
import com.pelsavik.netverse.splashscreen.view.FirstAdsActivity;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Response;

public class SplashActivity extends Activity implements IHomeView {

    public LottieAnimationView animationView;
    private Handler threadHandler;
    private Runnable mRunnable;
    private String language;
    private IHomePresenter homePresenter;
    private String urlLottie;

    /**
     * Static, so it outlives this activity; it is null until the first successful banner load
     * assigns it.
     */
    private static SharedPreferences preferences;
    private List<User> continueResponseList = new ArrayList<>();


    /*
     * Loads the saved language preference
     */
    private void loadLocale() {
        // Falls back to "en" when no language was stored; onCreate reads this field right after,
        // so it must run before Utils.changeLocale.
        language = AppController.getStringPreference("language", "en");
    }

    @Override
    public void onApiFailure(String message, Response<UserResponse> response) {
        Intent intent = new Intent("home_api");
        HomeBannerResponse.getInstance().setStatus("ApiFailure");
        if (response != null) {
            // A new Retrofit instance is built only to get its converter for UserResponse bodies;
            // the client builder is not used for any request here.
            Converter<ResponseBody, UserResponse> converter = RestClient.getRetrofit(new OkHttpClient.Builder()).
                    responseBodyConverter(UserResponse.class, new Annotation[0]);
            UserResponse message1 = null;
            try {
                message1 = converter.convert(response.errorBody());
                HomeBannerResponse.getInstance().setStatusCode(message1.getStatusCode());
            } catch (Exception e) {
                Logger.logError(e);
            }
        }
        // Sent on every path, so listeners always hear about the failure even when no status code
        // could be read.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        Utils.setUniqueID(getApplicationContext());
        loadLocale();
        Utils.changeLocale(language, getApplicationContext(), this);
        // Resets the isWebseries flag to false on each launch of this screen.
        AppController.storeBooleanPreferences(getString(R.string.isWebseries), false);
        threadHandler = new Handler();
        // The presenter gets this activity as its view, and the banner request starts before the
        // animation is set up, so results can arrive while the splash is still playing.
        homePresenter = new HomePresenter(this);
        homePresenter.onGetBannerResult(this);
        urlLottie = getIntent().getStringExtra("urlSplash");
        animationView = findViewById(R.id.animation_view);

        // Without an "urlSplash" extra the bundled animation plays; otherwise it is loaded from
        // that URL, and the bundled animation plays if that load fails.
        if (urlLottie == null) {
            animationView.setAnimation(R.raw.nmdsplash);
        } else {
            animationView.setFailureListener(new LottieListener<Throwable>() {
                @Override
                public void onResult(Throwable result) {
                    Logger.logErrorThrowable("SplashActivity", result);
                    animationView.setAnimation(R.raw.nmdsplash);
                }
            });
            animationView.setAnimationFromUrl(urlLottie);
        }
        animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {

                // Logged-out users have their video counter reset to 0 every time the splash
                // finishes.
                if (!AppController.getBooleanPreference("logged_in", false)) {

                    AppController.storeIntegerPreference("is_logout_video_count", 0);
                }
                Intent intent = new Intent(SplashActivity.this, FirstAdsActivity.class);
                startActivity(intent);
                // Finishing removes the splash from the back stack, so Back from FirstAdsActivity
                // does not return here.
                finish();

            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {

            }
        });

    }


    @Override
    public void onInternetFailure(String message) {
        Intent intent = new Intent("home_api");
        HomeBannerResponse.getInstance().setStatus("InternetFailure");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }


    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public void onFollowSuccess(String message, int pos) {

    }

    @Override
    public void onUnFollowSuccess(String message, int pos) {

    }

    @Override
    public void onSuccessGetDetailCoin(NetCoinResponse netCoinResponse) {

    }

    @Override
    public void onSuccessLoadChechkCompleteProfile(CheckCompleteProfileResponse response) {

    }

    @Override
    public void onSuccessLoadHomeGenre(boolean isTruncate, HomeGenreResponse response) {

    }

    @Override
    public void onSuccessContinuousWatchingUpdate(boolean isTruncate, ContinuousWatchingResponseUpdate response) {

    }

    /**
     * Copies the continue-watching list into its singleton only when it is non-null and non-empty;
     * a null or empty list leaves earlier singleton contents as they were.
     */
    @Override
    public void onSuccessContinuousWatching(boolean isTruncate, ContinuousWatchingResponse response) {
        continueResponseList = new ArrayList<>();
        continueResponseList = response.getUserDetailsList();
        if (continueResponseList != null && continueResponseList.size() > 0) {
            ContinuousWatchingResponses.getInstance().setUserDetailsList(response.getUserDetailsList());
            ContinuousWatchingResponses.getInstance().setStatusCode(response.getStatusCode());
        }
    }

    @Override
    public void onSuccessLoadBanner(boolean isTruncate, UserResponse response) {
        HomeBannerResponse.getInstance().setUser(response.getUserDetails());
        HomeBannerResponse.getInstance().setStatus("Success");
        Intent intent = new Intent("home_api");

        //My session
        preferences = getSharedPreferences("SESSION_WAKTU", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        String json;
        Gson gson = new Gson();

        // The user details are stored as a Gson JSON string under the key "UserDetail".
        json = gson.toJson(response.getUserDetails());
        editor.putString("UserDetail", json);
        editor.apply();
        editor.commit();

        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    @Override
    public void onFavouriteSuccess(String isTruncate, boolean response, int position) {
    }

    @Override
    public void onSendToModel(boolean isTruncate, UserResponse modelList) {

    }


}
