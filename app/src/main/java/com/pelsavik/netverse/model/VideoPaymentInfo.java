/*
 * Holds a video's purchase state as read by Gson. is_bought and the two view counts become int and
 * Integer fields that have getters only, so their values come solely from parsing.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoPaymentInfo {
    @SerializedName("transaction_id")
    private String transactionId;

    @Expose
    @SerializedName("is_bought")
    private int isVideoBought;

    @Expose
    @SerializedName("global_view_count")
    private Integer globalViewCount;

    @Expose
    @SerializedName("user_view_count")
    private Integer userViewCount;

    public Integer getGlobalViewCount() {
        return globalViewCount;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public Integer getUserViewCount() {
        return userViewCount;
    }

    public int isVideoBought() {
        return isVideoBought;
    }

}
