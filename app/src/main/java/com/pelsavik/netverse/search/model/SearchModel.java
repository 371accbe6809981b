/*
 * Sends search, follow and unfollow requests through the app's shared Retrofit client and reports
 * the results to the presenter given at construction. Each call is enqueued asynchronously, so
 * every method returns before any result arrives. A non-null body goes to the presenter. A null
 * body, as with an error status, goes to Utils.onSuccessError instead. Follow and unfollow show a
 * progress dialog while their request is in flight.
 */
package com.pelsavik.netverse.search.model;

import android.app.Activity;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.search.presenter.ISearchResponsePresenter;
import com.pelsavik.netverse.views.LoadingProgressDialog;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchModel implements ISearchModel {
    /**
     * Receives every parsed result; the constructor is the only place it is assigned.
     */
    private ISearchResponsePresenter searchPresenter;

    public SearchModel(ISearchResponsePresenter searchPresenter) {
        this.searchPresenter = searchPresenter;
    }

    @Override
    public void onGetSearchResult(Activity activity, String searchText, int offset) {

        // The offset is sent as a string, so 20 becomes "20".
        Call<UserResponse> call = AppController.getRestClient().getVplayServices().getSearchResult(searchText, String.valueOf(offset));

        call.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                if (response.body() != null){
                    // Only runtime exceptions thrown while the presenter passes the result on are
                    // caught and logged here, so they do not escape the network callback.
                    try {
                        searchPresenter.onPresenterSuccess(true,response,searchText);
                    }catch (RuntimeException e){
                        Logger.logError(e);
                    }
                }else{
                    Utils.onSuccessError(activity,response);
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                // A transport failure, such as no network, shows a short connectivity message, and
                // nothing is passed to the presenter.
                Logger.showShortMessage(activity, activity.getString(R.string.check_internet_connectivity));
            }
        });
    }

    @Override
    public void followVideoApi(Activity activity, int videoId) {
        HashMap<String,Integer> stringHashMap = new HashMap<>();
        // The video id is sent as an integer under the "video_slug" key, so id 42 gives
        // {video_slug=42}.
        stringHashMap.put("video_slug",videoId);
        LoadingProgressDialog loadingProgressDialog = new LoadingProgressDialog(activity);
        // The dialog is shown before the request is enqueued and is dismissed in both callbacks.
        // It closes whether the request succeeds, returns an error body or fails.
        loadingProgressDialog.showProgress();
        Call<UserResponse> statusResponseCall = AppController.getRestClient().getVplayServices().addFavourite(stringHashMap);
        statusResponseCall.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                if (response.body() != null){
                    try {
                        // The server's message text is passed up for the screen to use.
                        searchPresenter.onFollowApiSuccess(response.body().getMessage());
                    }catch (Exception e){
                        Logger.logError(e);
                    }
                }else{
                    Utils.onSuccessError(activity,response);
                }
                // Dismissal sits after the if-else, so it runs on both the body and the
                // error-status branches.
                loadingProgressDialog.dismiss();
            }
            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                // A failed follow request only closes the dialog; unlike search, it shows no
                // connectivity message.
                loadingProgressDialog.dismiss();
            }
        });
    }

    @Override
    public void unfollowVideoApi(Activity activity, int videoId) {
        HashMap<String,Integer> stringHashMap = new HashMap<>();
        // The request body has the same shape as in followVideoApi but is sent to the remove
        // endpoint.
        stringHashMap.put("video_slug",videoId);
        LoadingProgressDialog loadingProgressDialog = new LoadingProgressDialog(activity);
        loadingProgressDialog.showProgress();
        Call<UserResponse> statusResponseCall = AppController.getRestClient().getVplayServices().removeFavourite(stringHashMap);
        statusResponseCall.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                if (response.body() != null){
                    try {
                        // Reports through the unfollow callback, so the screen can tell the two
                        // outcomes apart.
                        searchPresenter.onUnFollowApiSuccess(response.body().getMessage());
                    }catch (Exception e){
                        Logger.logError(e);
                    }
                }else{
                    Utils.onSuccessError(activity,response);
                }
                loadingProgressDialog.dismiss();
            }
            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                loadingProgressDialog.dismiss();
            }
        });
    }
}
