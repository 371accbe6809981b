/*
 * Describes one payment plan as decoded by Gson: identifiers, name, type, description, price,
 * period, device limit and whether the user is subscribed.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentData {
    @SerializedName("slug")
    @Expose
    private String slug;

    /**
     * amount and duration stay Strings as sent. A numeric JSON amount such as 49 is also accepted
     * and becomes the string "49".
     */
    @SerializedName("amount")
    @Expose
    private String amount;

    @SerializedName("duration")
    @Expose
    private String duration;

    /**
     * Boxed Integer, so a plan without is_subscribe reads as null; unboxing it without a check
     * throws NullPointerException.
     */
    @SerializedName("is_subscribe")
    @Expose
    private Integer isSubscribe;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("device_limit")
    @Expose
    private Integer deviceLimit;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("name")
    @Expose
    private String name;

    public PaymentData() {
    }

    public String getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public Integer getDeviceLimit() {
        return deviceLimit;
    }

    public String getDuration() {
        return duration;
    }

    public Integer getId() {
        return id;
    }

    public Integer getIsSubscribe() {
        return isSubscribe;
    }

    public String getName() {
        return name;
    }

    public String getSlug() {
        return slug;
    }

    public String getType() {
        return type;
    }

    /**
     * Only the device limit and subscription flag have setters; the other fields are written only
     * by decoding.
     */
    public void setDeviceLimit(Integer deviceLimit) {
        this.deviceLimit = deviceLimit;
    }

    public void setIsSubscribe(Integer isSubscribe) {
        this.isSubscribe = isSubscribe;
    }
}
