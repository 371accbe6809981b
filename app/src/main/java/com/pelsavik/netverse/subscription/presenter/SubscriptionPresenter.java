/*
 * Sits between SubscriptionActivity and SubscriptionModel: requests from the view go to the model,
 * and the model's callbacks go back to the view. The presenter creates its own model with itself
 * as the response receiver, so each presenter has one model. It keeps no state besides these
 * references.
 */
package com.pelsavik.netverse.subscription.presenter;

import android.app.Activity;

import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.subscription.model.ISubscriptionModel;
import com.pelsavik.netverse.subscription.model.SubscriptionModel;
import com.pelsavik.netverse.subscription.view.ISubscriptionView;
import com.pelsavik.netverse.subscription.view.SubscriptionActivity;

import java.util.HashMap;

import retrofit2.Response;

public class SubscriptionPresenter implements ISubscriptionPresenter, ISubscriptionResponsePresenter {

    private ISubscriptionView subscriptionView;
    private ISubscriptionModel subscriptionModel;
    private SubscriptionActivity subscriptionFragment;

    public SubscriptionPresenter(ISubscriptionView subscriptionView) {
        this.subscriptionView = subscriptionView;
        this.subscriptionFragment = subscriptionFragment;
        // The model keeps this presenter as its callback target, which links the two for the
        // presenter's lifetime.
        subscriptionModel = new SubscriptionModel(this);
    }

    @Override
    public void getSubscriptionList(Activity activity) {
        subscriptionModel.getSubscriptionListFromApi(activity);
    }

    @Override
    public void putSubscriptionData(Activity activity,Integer id,Integer getTheSubscriptionForm,int adapterPosition,HashMap<String, String> hashMap) {
        subscriptionModel.putSubscriptionListApi(activity,id,getTheSubscriptionForm,adapterPosition,hashMap);
    }

    @Override
    public void apiResponse(Response<UserResponse> response) {
        // The model calls this only for a response with a non-null body, and getResponseMessage
        // relies on that when it reads the body.
        subscriptionView.getResponseMessage(response);
    }

    @Override
    public void onInternetFailure(String noInternet) {
        subscriptionView.onInternetFailure(noInternet);
    }

    @Override
    public void onApiFailure(String failure) {
        subscriptionView.onApiFailure(failure);
    }

    @Override
    public void onSuccessSubscriptionPresenter(Response<UserResponse> response,int adapterPosition) {
        // adapterPosition is the row index the adapter passed along when the subscription was
        // submitted.
        subscriptionView.subscriptionSuccess(response,adapterPosition);
    }
}
