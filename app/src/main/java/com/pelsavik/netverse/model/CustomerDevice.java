/*
 * Gson target with a single mapped key, status, read through getStatus.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The revoke request attached to a device entry.
 */
public class CustomerDevice {

    /**
     * For example "PENDING". Null when the key is absent.
     */
    @Expose
    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }
}
