/*
 * Declares the calls that load the live page and fetch a further page of live videos.
 */
package com.pelsavik.netverse.livevideos.presenter;

import android.app.Activity;
import android.content.Context;

public interface ILivePresenter {
    void onLiveLoadMore(Activity activity, int load);
    void onLiveResult(Context context);
}
