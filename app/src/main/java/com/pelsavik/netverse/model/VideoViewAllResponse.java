/*
 * Adds to ResponseStatus the response key, which Gson parses into a HomePageResponse returned by
 * getUserDetails.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoViewAllResponse extends ResponseStatus {

    @Expose
    @SerializedName("response")
    private HomePageResponse userDetails;

    public HomePageResponse getUserDetails() {
        return userDetails;
    }
}
