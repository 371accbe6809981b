/*
 * Wraps a reply whose response key holds an array of User objects next to a numeric statusCode.
 * Gson fills both fields and the getters return them unchanged.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContinuousWatchingResponse {

    @Expose
    @SerializedName("statusCode")
    private int statusCode;
    /**
     * Null when the response key is missing; an empty JSON array gives an empty list instead.
     */
    @Expose
    @SerializedName("response")
    private List<User> userDetailsList;

    public int getStatusCode() {
        return statusCode;
    }

    public List<User> getUserDetailsList() {
        return userDetailsList;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setUserDetailsList(List<User> userDetailsList) {
        this.userDetailsList = userDetailsList;
    }
}
