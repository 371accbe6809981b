/*
 * Carries a playback position read from JSON: a whole-number progress percentage, and a seconds
 * offset kept as a double so fractional seconds are not cut off.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.SerializedName;

public class ContinueWatchingModel {

    @SerializedName("progress_percentage")
    private int progressPercentage;
    @SerializedName("seconds")
    private double seconds;

    public int getProgressPercentage() {
        return progressPercentage;
    }

    public double getSeconds() {
        return seconds;
    }

    public void setProgressPercentage(int progressPercentage) {
        this.progressPercentage = progressPercentage;
    }

    public void setSeconds(double seconds) {
        this.seconds = seconds;
    }
}
