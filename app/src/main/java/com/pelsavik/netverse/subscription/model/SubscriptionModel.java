/*
 * Performs the subscription network calls through the shared REST client and reports results back
 * to the presenter given at construction. Both calls run asynchronously through Retrofit's
 * enqueue, so the activity passed in must still be usable when a callback arrives. A response with
 * a body is forwarded to the presenter, while a response without one is handed to
 * Utils.onSuccessError. The list call checks connectivity first; the subscribe call instead shows
 * a progress dialog that its callbacks cancel when the call ends.
 */
package com.pelsavik.netverse.subscription.model;

import android.app.Activity;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.subscription.presenter.ISubscriptionResponsePresenter;
import com.pelsavik.netverse.views.LoadingProgressDialog;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubscriptionModel implements ISubscriptionModel {

    /**
     * Receives the results of both calls and passes them on toward the view.
     */
    private ISubscriptionResponsePresenter responsePresenter;

    public SubscriptionModel(ISubscriptionResponsePresenter responsePresenter) {
        this.responsePresenter = responsePresenter;
    }

    @Override
    public void getSubscriptionListFromApi(Activity activity) {
        // The call is built before the connectivity check but is only enqueued when the check
        // passes; otherwise it is simply dropped.
        Call<UserResponse> userResponseCall = AppController.getRestClient().getVplayServices().getSubscriptionList();
        if (Utils.checkNetworkAndShowDialog(activity)) {
            userResponseCall.enqueue(new Callback<UserResponse>() {
                @Override
                public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                    // Retrofit gives a null body for a non-success status or an empty payload, and
                    // Utils.onSuccessError handles that case.
                    if (response.body() != null) {
                        // Exceptions thrown while the presenter and view process the response are
                        // logged here, so a failure in the UI update does not escape the Retrofit
                        // callback.
                        try {
                            responsePresenter.apiResponse(response);
                        } catch (Exception e) {
                            Logger.logError(e);
                        }
                    } else {
                        Utils.onSuccessError(activity,response);
                    }
                }

                @Override
                public void onFailure(Call<UserResponse> call, Throwable t) {
                }
            });
        } else {
            // With no network, no request is made and the presenter gets the localised no-internet
            // message through onInternetFailure.
            responsePresenter.onInternetFailure(activity.getResources().getString(R.string.no_internet));
        }
    }

    @Override
    public void putSubscriptionListApi(Activity activity, Integer id, Integer getTheSubscriptionForm, int adapterPosition, HashMap<String, String> hashMap) {
        // Writes into the caller's map, so the map passed in is changed; String.valueOf turns a
        // null id into the text "null".
        hashMap.put(activity.getString(R.string.subscription_plan_id),String.valueOf(id));
        hashMap.put(activity.getString(R.string.getTheSubscriptionForm),String.valueOf(getTheSubscriptionForm));
        // Shown before the request is enqueued and cancelled in both the response and failure
        // callbacks, so it is dismissed whichever way the call ends.
        LoadingProgressDialog transparentProgressDialog = new LoadingProgressDialog(activity, R.style.TransparentProgressDialog, true);
        transparentProgressDialog.showProgress();
        Call<UserResponse> userResponseCall = AppController.getRestClient().getVplayServices().subscribePlan(hashMap);
        userResponseCall.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                if (response.body() != null) {
                    // adapterPosition is passed through unchanged so the view can tell which row
                    // was subscribed.
                    responsePresenter.onSuccessSubscriptionPresenter(response, adapterPosition);
                } else {
                    Utils.onSuccessError(activity,response);
                }
                transparentProgressDialog.cancel();
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                transparentProgressDialog.cancel();
            }
        });
    }
}
