/*
 * Declares one method that takes an activity, a video id and a createdAt string; implementations
 * define its behaviour.
 */
package com.pelsavik.netverse.livevideos.model;

import android.app.Activity;

public interface ILiveDetailModel {
    void onGetVideoDetails(Activity activity, String videoId,String createdAt);
}
