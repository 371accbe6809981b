/*
 * Contract for loading two lists of a user's stored offline videos.
 */
package com.pelsavik.netverse.offlinevideo.model;

import android.app.Activity;

public interface IOfflineVideoModel {
    void getAllOfflineVideoDownloadingList(Activity activity);
    void getAllOfflineVideoList(Activity activity);
}
