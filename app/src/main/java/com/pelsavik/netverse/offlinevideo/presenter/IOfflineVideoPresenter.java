/*
 * Contract for a presenter that asks the model for offline video lists and later receives those
 * lists back to show.
 */
package com.pelsavik.netverse.offlinevideo.presenter;

import android.app.Activity;

import com.pelsavik.netverse.localdb.DownloadVideo;

import java.util.List;

public interface IOfflineVideoPresenter {
    void getOfflineVideoDownloadingList(Activity activity);
    void getAllOfflineVideoList(Activity activity);
    void showOfflineVideoDownloadingList(List<DownloadVideo> downloadVideoList);
    void showOfflineVideoList(List<DownloadVideo> downloadVideoList);
}
