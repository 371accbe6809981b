/*
 * Base Gson model. Gson also fills fields declared in a superclass, so every envelope that extends
 * this exposes message, statusCode and error next to its own payload.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Status fields shared by the API envelopes (UserResponse, TvodResponse, DeviceResponse, ...).
 * Subclasses add their own "response" or "data" payload.
 */
public class ResponseStatus {

    /**
     * Null when the key is absent.
     */
    @Expose
    @SerializedName("message")
    private String message;

    /**
     * Boxed, so it is null when the key is absent; callers null-check before comparing.
     */
    @Expose
    @SerializedName("statusCode")
    private Integer statusCode;

    /**
     * Primitive, so an absent or null "error" key reads as false.
     */
    @Expose
    @SerializedName("error")
    private boolean error;

    public String getMessage() {
        return message;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public boolean getError() {
        return error;
    }
}
