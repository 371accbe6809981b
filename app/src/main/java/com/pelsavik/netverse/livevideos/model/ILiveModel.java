/*
 * Loads the first live page, and further pages by page number.
 */
package com.pelsavik.netverse.livevideos.model;

import android.app.Activity;
import android.content.Context;

public interface ILiveModel {
    void onGetLivePage(Context context);
    void onLiveLoadMoreData(Activity activity, int page);
}
