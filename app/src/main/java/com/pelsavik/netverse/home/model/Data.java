/*
 * Gson fills this flag from the JSON boolean is_complete_profile; a missing key leaves the
 * primitive at its default, false.
 */
package com.pelsavik.netverse.home.model;

import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("is_complete_profile")
    private boolean isCompleteProfile;

    public boolean isIsCompleteProfile() {
        return isCompleteProfile;
    }

    public void setIsCompleteProfile(boolean isCompleteProfile) {
        this.isCompleteProfile = isCompleteProfile;
    }
}
