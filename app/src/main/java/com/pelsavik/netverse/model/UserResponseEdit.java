/*
 * Reads the same "response" and "device_restriction_type" keys as UserResponse but parses the user
 * into NewUser instead of User. Only the restriction type can be changed after parsing.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserResponseEdit extends ResponseStatus {
    /**
     * Null when the response key is missing or JSON null.
     */
    @Expose
    @SerializedName("response")
    private NewUser userDetails;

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
    public NewUser getUserDetails() {
        return userDetails;
    }


}
