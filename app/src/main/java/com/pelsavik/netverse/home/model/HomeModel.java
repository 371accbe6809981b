/*
 * Fetches home screen data over Retrofit and hands each result to an IHomeResponsePresenter:
 * profile completeness, coin details, genre rows, the home page and banner, continue-watching,
 * favourite toggles and playlist follow or unfollow. Most methods first check connectivity, then
 * enqueue an asynchronous call whose callbacks pass the parsed body to the presenter, catching and
 * logging any exception the presenter throws. Home page and banner bodies are cached as JSON in
 * string preferences, and when offline the matching setOfflineResponse method replays the cached
 * copy through the same presenter callback, or reports an internet failure if nothing is cached.
 * Favourite and follow requests show a LoadingProgressDialog while the request runs.
 */
package com.pelsavik.netverse.home.model;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.home.presenter.IHomeResponsePresenter;
import com.pelsavik.netverse.model.ContinuousWatchingResponse;
import com.pelsavik.netverse.model.ContinuousWatchingResponseUpdate;
import com.pelsavik.netverse.model.HomeGenreResponse;
import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.netcoin.model.NetCoinResponse;
import com.pelsavik.netverse.views.LoadingProgressDialog;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeModel implements IHomeModel{
    /**
     * Receives every success and failure result; it is set once in the constructor and not checked
     * for null.
     */
    private IHomeResponsePresenter homeResponsePresenter;
    /**
     * Shared by all favourite requests: each callApiRequest replaces it, and the callbacks read
     * this field rather than a local, so a callback cancels whichever dialog was created most
     * recently.
     */
    private LoadingProgressDialog loadingProgressDialog;

    public HomeModel(IHomeResponsePresenter homeResponsePresenter) {
        this.homeResponsePresenter = homeResponsePresenter;
    }

    @Override
    public void getChechCompleteProfile(final Context context) {
        if (Utils.checkNetConnection(context)) {
            // getVplayServices() supplies the Retrofit service. enqueue runs the request in the
            // background and, on Android, delivers the callbacks on the main thread later, so this
            // method returns before the presenter hears anything.
            Call<CheckCompleteProfileResponse> call = AppController.getRestClient().getVplayServices().getCheckCompleteProfile();
            call.enqueue(new Callback<CheckCompleteProfileResponse>() {
                @Override
                public void onResponse(Call<CheckCompleteProfileResponse> call, Response<CheckCompleteProfileResponse> response) {
                    if (response.body() != null) {
                        try {
                            homeResponsePresenter.onSuccessCheckCompleteProfile(response.body());
                        } catch (Exception e) {
                            Logger.logError(e);
                        }
                    }
                }

                @Override
                public void onFailure(Call<CheckCompleteProfileResponse> call, Throwable t) {
                    // context is captured to build the error string. onFailure covers transport
                    // errors only; HTTP error codes arrive in onResponse with a null body.
                    homeResponsePresenter.onApiFailure(context.getString(R.string.error_message_server), null);
                }
            });
        } else {
            Logger.showShortMessage(context, context.getString(R.string.lost_check_internet_connection));
        }
    }

    @Override
    public void getDetailCoin(final Context context) {
        if (Utils.checkNetConnection(context)) {
            Call<NetCoinResponse> call = AppController.getRestClient().getVplayServices().getDetailNetCoin();
            call.enqueue(new Callback<NetCoinResponse>() {
                @Override
                public void onResponse(Call<NetCoinResponse> call, Response<NetCoinResponse> response) {
                    if (response.body() != null) {
                        try {
                            homeResponsePresenter.onSuccessGetDetailCoin(response.body());
                        } catch (Exception e) {
                            Logger.logError(e);
                        }
                    }
                }

                @Override
                public void onFailure(Call<NetCoinResponse> call, Throwable t) {
                    homeResponsePresenter.onApiFailure(context.getString(R.string.error_message_server), null);
                }
            });
        } else {
            Logger.showShortMessage(context, context.getString(R.string.lost_check_internet_connection));
        }
    }

    @Override
    public void getHomeGenre(final Context context , int idGenre) {
        if(Utils.checkNetConnection(context)) {
            Call<HomeGenreResponse> call = AppController.getRestClient().getVplayServices().getHomeGenre(idGenre);
            call.enqueue(new Callback<HomeGenreResponse>() {
                @Override
                public void onResponse(Call<HomeGenreResponse> call, Response<HomeGenreResponse> response) {
                    if (response.body() != null) {
                        try {
                            homeResponsePresenter.onApiHomeGenreSuccess(true, response.body());
                        } catch (Exception e) {
                            Logger.logError(e);
                        }
                    }
                }


                @Override
                public void onFailure(Call<HomeGenreResponse> call, Throwable t) {
                    homeResponsePresenter.onApiFailure(context.getString(R.string.error_message_server), null);
                }
            });
        }
    }

    @Override
    public void onAccessingApplication(final Context context) {
        if(Utils.checkNetConnection(context)){
            Call<UserResponse> call = AppController.getRestClient().getVplayServices().getHomePage();
            call.enqueue(new Callback<UserResponse>() {
                @Override
                public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                    if(response.body() != null) {
                        try {
                            // The body is cached before the presenter is called, so the cache
                            // holds the newest page even if the presenter then throws, and later
                            // offline launches replay exactly this JSON.
                            AppController.storeStringPreferences("homePageResponse", new Gson().toJson(response.body()));
                            homeResponsePresenter.onApiSuccess(true, response.body());
                        } catch (Exception e) {
                            Logger.logError(e);
                        }
                    }else{
                        Utils.onSuccessErrorHome(context, response);
                    }
                }

                @Override
                public void onFailure(Call<UserResponse> call, Throwable t) {
                    homeResponsePresenter.onApiFailure(context.getString(R.string.error_message_server), null);
                }
            });
        }else{
            // When the key was never stored, the default is an empty string, which
            // setOfflineResponseHome treats as nothing cached.
            setOfflineResponseHome(AppController.getStringPreference("homePageResponse", ""), context);
        }
    }

    @Override
    public void onLoadBanner(final Context context) {
        if(Utils.checkNetConnection(context)){
            Call<UserResponse> call = AppController.getRestClient().getVplayServices().getHomePageBanner();
            call.enqueue(new Callback<UserResponse>() {
                @Override
                public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                    if(response.body() != null) {
                        try {
                            AppController.storeStringPreferences("homePageResponseBanner", new Gson().toJson(response.body()));
                            homeResponsePresenter.onApiBannerSuccess(true, response.body());
                        } catch (Exception e) {
                            Logger.logError(e);
                        }
                    }else{
                        homeResponsePresenter.onApiFailure(context.getString(R.string.error_message_server), response);
                        Utils.onSuccessErrorHome(context, response);
                    }
                }

                @Override
                public void onFailure(Call<UserResponse> call, Throwable t) {
                    homeResponsePresenter.onApiFailure(context.getString(R.string.error_message_server), null);
                }
            });
        }else{
            setOfflineResponseBanner(AppController.getStringPreference("homePageResponseBanner", ""), context);
        }
    }

    @Override
    public void onLoadContinuousWatching(final Context context) {
        if(Utils.checkNetConnection(context)){
            Call<ContinuousWatchingResponseUpdate> call = AppController.getRestClient().getVplayServices().getContinueWatching();
            call.enqueue(new Callback<ContinuousWatchingResponseUpdate>() {
                @Override
                public void onResponse(Call<ContinuousWatchingResponseUpdate> call, Response<ContinuousWatchingResponseUpdate> response) {
                    if(response.body() != null) {

                        try {
                            homeResponsePresenter.onContinueWatchingUpdteApiSuccess(true, response.body());
                        } catch (Exception e) {
                            Logger.logError(e);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ContinuousWatchingResponseUpdate> call, Throwable t) {
                    homeResponsePresenter.onApiFailure(context.getString(R.string.error_message_server), null);
                }
            });
        }else{
            setOfflineResponseContinueWatching(AppController.getStringPreference("continuousWatchingResponse", ""), context);
        }
    }

    @Override
    public void onUnFollowVideo(Activity activity, int playlistId, int position) {
        apiRequest(activity, playlistId, false);
    }

    @Override
    public void onFollowVideo(Activity activity, int playlistId, int position) {
        apiRequest(activity, playlistId, true);
    }

    @Override
    public void favouriteVideoApi(Activity context, int videoId, boolean isFavourite) {
        callApiRequest(context, videoId, isFavourite);
    }

    /**
     * Builds the add or remove call first, then checks connectivity with
     * Utils.checkNetworkAndShowDialog. When offline, the built call is never enqueued and a toast
     * is shown as well.
     */
    private void callApiRequest(final Activity context, final int videoId, final boolean isFavourite) {
        Call<UserResponse> call;
        HashMap<String, Integer> parameter = new HashMap<>();
        parameter.put("video_slug", videoId);
        if (isFavourite) {
            call = AppController.getRestClient().getVplayServices().addFavourite(parameter);
        } else {
            call = AppController.getRestClient().getVplayServices().removeFavourite(parameter);
        }
        // A new dialog is created even when offline, but showProgress runs only after the network
        // check passes.
        loadingProgressDialog = new LoadingProgressDialog(context);

        if(Utils.checkNetworkAndShowDialog(context)) {
            loadingProgressDialog.showProgress();
            call.enqueue(new Callback<UserResponse>() {
                @Override
                public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                    try {
                        // The dialog is cancelled before the presenter is told.
                        loadingProgressDialog.cancel();
                        // A null body goes to Utils.onSuccessError with the activity instead of
                        // the presenter; an exception from either branch is logged.
                        if (response.body() != null) {
                            homeResponsePresenter.favouriteSuccess(response.body().getMessage(), isFavourite, videoId);
                        } else {
                            Utils.onSuccessError(context, response);
                        }
                    } catch (Exception e) {
                        Logger.logError(e);
                    }
                }

                @Override
                public void onFailure(Call<UserResponse> call, Throwable t) {
                    // A transport failure only cancels the dialog; the presenter gets no
                    // onApiFailure here, unlike in the load methods.
                    loadingProgressDialog.cancel();
                }
            });
        } else {
            Logger.showShortMessage(context, context.getString(R.string.lost_check_internet_connection));
        }
    }

    /**
     * Sends a follow or unfollow request for one playlist id under the key "playlist_slug". There
     * is no connectivity check, so the call is enqueued even when offline, and its failure
     * callback then dismisses the dialog.
     */
    private void apiRequest(final Activity activity, final int playlistId, final boolean follow) {
        Call<UserResponse> call;
        HashMap<String, Integer> parameter = new HashMap<>();
        // A local final dialog, so each request's callback dismisses its own dialog even when
        // several requests overlap.
        final LoadingProgressDialog dialog;
        dialog = new LoadingProgressDialog(activity);
        dialog.showProgress();
        parameter.put("playlist_slug", playlistId);
        if (follow) {
            call = AppController.getRestClient().getVplayServices().followPlaylist(parameter);
        } else {
            call = AppController.getRestClient().getVplayServices().unFollowPlaylist(parameter);
        }
        call.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                if (response.body() != null) {
                    successResponse(follow, response, playlistId);
                } else {
                    Utils.onSuccessError(activity, response);
                }
                // Dismissed after the result is handled, on both the body and the null-body path.
                dialog.dismiss();
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                dialog.dismiss();
            }
        });
    }

    /**
     * The caller has already checked that body() is non-null. The server message and playlist id
     * go to onFollowSuccess or onUnFollowSuccess according to follow, and presenter exceptions are
     * logged rather than passed up.
     */
    private void successResponse(boolean follow, Response<UserResponse> response, int playlistId) {
        try {
            if (follow) {
                homeResponsePresenter.onFollowSuccess(response.body().getMessage(), playlistId);
            } else {
                homeResponsePresenter.onUnFollowSuccess(response.body().getMessage(), playlistId);
            }
        } catch (Exception e) {
            Logger.logError(e);
        }
    }

    /**
     * An empty string means nothing was cached, so the presenter gets onInternetFailure. Otherwise
     * the JSON is parsed and replayed through onApiSuccess with true, exactly as a fresh response
     * would be. Malformed JSON makes fromJson throw outside the try block, so it is not caught
     * here.
     */
    private void setOfflineResponseHome(String strjson, Context context){
        if(strjson.isEmpty()){
            homeResponsePresenter.onInternetFailure(context.getString(R.string.lost_check_internet_connection));
        }else {
            UserResponse responseHome = new Gson().fromJson(strjson, UserResponse.class);
            if (responseHome != null) {
                try {
                    homeResponsePresenter.onApiSuccess(true, responseHome);
                } catch (Exception e) {
                    Logger.logError(e);
                }
            }
        }
    }

    /**
     * Same replay as for the home page, using the banner cache value and onApiBannerSuccess.
     */
    private void setOfflineResponseBanner(String strjson, Context context){
        if(strjson.isEmpty()){
            homeResponsePresenter.onInternetFailure(context.getString(R.string.lost_check_internet_connection));
        }else {
            UserResponse responseBanner = new Gson().fromJson(strjson, UserResponse.class);
            if (responseBanner != null) {
                try {
                    homeResponsePresenter.onApiBannerSuccess(true, responseBanner);
                } catch (Exception e) {
                    Logger.logError(e);
                }
            }
        }
    }

    /**
     * Same replay pattern for continue-watching; an empty cache value is also reported through
     * onInternetFailure.
     */
    private void setOfflineResponseContinueWatching(String strjson, Context context){
        if(strjson.isEmpty()){
            homeResponsePresenter.onInternetFailure(context.getString(R.string.lost_check_internet_connection));
        }else {
            ContinuousWatchingResponse res = new Gson().fromJson(strjson, ContinuousWatchingResponse.class);
            if (res != null) {
                try {
                    homeResponsePresenter.onContinueWatchingApiSuccess(true, res);
                } catch (Exception e) {
                    Logger.logError(e);
                }
            }
        }
    }


}
