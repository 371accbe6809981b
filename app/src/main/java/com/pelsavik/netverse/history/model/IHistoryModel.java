/*
 * Contract for the history data layer: fetch a page of history videos, or remove one or all
 * entries.
 */
package com.pelsavik.netverse.history.model;

import android.app.Activity;
import android.content.Context;

public interface IHistoryModel {

    void onGetVideoType(Activity mActivity, String videoType, int categoryLength);

    void removeFromHistory(Context context, int position, String videoId, Boolean isRemoveAll);
}
