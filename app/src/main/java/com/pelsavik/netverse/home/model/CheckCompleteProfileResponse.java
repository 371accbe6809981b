/*
 * Gson envelope whose only mapped key is "data". It is parsed into the Data type and returned
 * unchanged by getData.
 */
package com.pelsavik.netverse.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of check_complete_profile. The flag sits in the "data" object; getData() is null when
 * that key is absent.
 */
public class CheckCompleteProfileResponse {

    @Expose
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }
}
