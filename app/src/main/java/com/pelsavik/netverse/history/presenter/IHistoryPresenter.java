/*
 * Contract the history screen calls: load a page of history videos, or remove one or all entries.
 */
package com.pelsavik.netverse.history.presenter;

import android.app.Activity;
import android.content.Context;

public interface IHistoryPresenter {

    void onGetVideos(Activity mActivity, String videoType, int categoryLength);

    void onRemoveFromHistoryList(Context context, int position, String videoId, Boolean isRemoveAll);
}
