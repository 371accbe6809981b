/*
 * Adds to ResponseStatus the "response" object parsed as TvodData. getTvodData returns null if the
 * key is absent.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TvodResponse extends ResponseStatus {

    @Expose
    @SerializedName("response")
    private TvodData tvodData;
    public TvodData getTvodData() {
        return tvodData;
    }
}
