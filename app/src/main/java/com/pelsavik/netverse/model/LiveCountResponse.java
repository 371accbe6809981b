/*
 * Holds the viewer count Gson reads from totalWebRTCWatchersCount, or 0 if the key is missing.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveCountResponse
{
    @Expose
    @SerializedName("totalWebRTCWatchersCount")
    private int totalWatchCount;

    public int getTotalWatchCount()
    {
        return totalWatchCount;
    }
}
