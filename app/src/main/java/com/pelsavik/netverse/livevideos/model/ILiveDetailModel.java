package com.pelsavik.netverse.livevideos.model;

import android.app.Activity;

public interface ILiveDetailModel {
    /**
     * LiveDetailModel reads boolean2 as the video id and boolean1 as createdAt.
     */
    void onGetVideoDetails(Activity activity, String boolean2,String boolean1);
}
