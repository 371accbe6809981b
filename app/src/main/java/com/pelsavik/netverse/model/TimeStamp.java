/*
 * Holds a time value as a boxed Long and a string title, both read by Gson and returned through
 * getters.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TimeStamp {
    @SerializedName("time")
    @Expose
    private Long time;

    /**
     * Bound to the "title" key, although its getter is named getTimeStamp.
     */
    @SerializedName("title")
    @Expose
    private String timeStampValue;

    public Long getTime() {
        return time;
    }

    public String getTimeStamp() {
        return timeStampValue;
    }

}
