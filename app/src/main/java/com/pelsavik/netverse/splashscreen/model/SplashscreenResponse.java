/*
 * Gson model: deserializing the splash settings JSON fills the private response field from the
 * "response" key, which getResponse exposes read-only.
 */
package com.pelsavik.netverse.splashscreen.model;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the splash screen settings. getResponse() is null when the "response" key is absent.
 */
public class SplashscreenResponse {

    @SerializedName("response")
    private Response response;

    public Response getResponse() {
        return response;
    }
}
