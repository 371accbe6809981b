/*
 * Has the same shape as the list form, except that response here is a single User object, so JSON
 * with an array under that key will fail to parse into this class.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContinuousWatchingResponseUpdate {

    @Expose
    @SerializedName("statusCode")
    private int statusCode;
    @Expose
    @SerializedName("response")
    private User userDetailsList;

    public int getStatusCode() {
        return statusCode;
    }

    public User getUserDetailsList() {
        return userDetailsList;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setUserDetailsList(User userDetailsList) {
        this.userDetailsList = userDetailsList;
    }
}
