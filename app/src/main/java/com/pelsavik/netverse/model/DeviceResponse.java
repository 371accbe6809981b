/*
 * Reads response as a single User and exposes it through getDeviceList; everything else comes from
 * ResponseStatus.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceResponse extends ResponseStatus {

    @Expose
    @SerializedName("response")
    private User userDetails;

    public User getDeviceList() {
        return userDetails;
    }
}
