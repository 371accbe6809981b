/*
 * Holds a status code and a Long read from the "title" key. Both are boxed, so either is null when
 * its key is missing.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TimeStampResponse {
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    /**
     * Gson parses this value as a number, so a non-numeric string under the key makes parsing
     * fail.
     */
    @SerializedName("title")
    @Expose
    private Long timeStamp;

    /**
     * @return The statusCode
     */
    public Integer getStatusCode() {
        return statusCode;
    }


    /**
     * @return The timeStamp
     */
    public Long getTimeStamp() {
        return timeStamp;
    }


}
