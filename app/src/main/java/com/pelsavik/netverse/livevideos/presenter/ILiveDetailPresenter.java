/*
 * Declares the call that loads details for one video, given the hosting activity.
 */
package com.pelsavik.netverse.livevideos.presenter;

import android.app.Activity;

public interface ILiveDetailPresenter {
    void onGetDetails(Activity activity, String videoId, String liveOnDemand);
}
