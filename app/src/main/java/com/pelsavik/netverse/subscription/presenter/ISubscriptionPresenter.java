/*
 * Declares what the subscription view asks of its presenter: load the plan list, or submit a
 * chosen plan.
 */
package com.pelsavik.netverse.subscription.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface ISubscriptionPresenter {

    void getSubscriptionList(Activity activity);

    void putSubscriptionData(Activity activity,Integer id,Integer getTheSubscriptionForm,int adapterPosition,HashMap<String, String> hashMap);
}
