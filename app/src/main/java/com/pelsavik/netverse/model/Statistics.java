/*
 * Holds account statistics parsed by Gson: the subscribed plan as a nested SubscribedPlan, the
 * remaining plan duration as a string, and favourite and notification counts as ints.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Statistics {
    /**
     * Null when the key is missing or JSON null, so callers must check before reading plan fields.
     */
    @SerializedName("subscribed_plan")
    @Expose
    private SubscribedPlan subscribedPlan;
    @SerializedName("plan_duration_left")
    @Expose
    private String planDurationLeft;
    /**
     * Both counts are primitive ints that read 0 when their keys are absent.
     */
    @SerializedName("favourites_count")
    @Expose
    private int favouriteCount;
    @SerializedName("notification_count")
    @Expose
    private int notificationCount;

    /**
     * @return The subscribedPlan
     */
    public SubscribedPlan getSubscribedPlan() {
        return subscribedPlan;
    }

    /**
     * @return The planDurationLeft
     */
    public String getPlanDurationLeft() {
        return planDurationLeft;
    }

    /**
     * @return The favouriteCount
     */
    public int getFavouriteCount() {
        return favouriteCount;
    }

    /**
     * @return The notificationCount
     */
    public int getNotificationCount() {
        return notificationCount;
    }
}
