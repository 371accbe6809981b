/*
 * Declares the network operations for subscription plans: loading the plan list and submitting one
 * chosen plan.
 */
package com.pelsavik.netverse.subscription.model;

import android.app.Activity;

import java.util.HashMap;

public interface ISubscriptionModel {

    void getSubscriptionListFromApi(Activity activity);

    void putSubscriptionListApi(Activity activity, Integer id, Integer getTheSubscriptionForm, int adapterPosition, HashMap<String, String> hashMap);
}
