/*
 * Extends ResponseStatus with the user parsed from the "response" key and a device restriction
 * type string. Only the restriction type has a setter, so it can be replaced after parsing while
 * the user object stays as parsed.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserResponse extends ResponseStatus {
    @Expose
    @SerializedName("response")
    private User userDetails;

    @Expose
    @SerializedName("device_restriction_type")
    private String deviceRestrictionType;


    public String getDeviceRestrictionType() {
        return deviceRestrictionType;
    }

    public void setDeviceRestrictionType(String deviceRestrictionType) {
        this.deviceRestrictionType = deviceRestrictionType;
    }

    /**
     * @return The userDetails
     */
    public User getUserDetails() {
        return userDetails;
    }


}
