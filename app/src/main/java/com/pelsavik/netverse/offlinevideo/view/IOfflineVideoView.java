/*
 * Callback contract a screen implements to receive two kinds of DownloadVideo lists, each through
 * its own method.
 */
package com.pelsavik.netverse.offlinevideo.view;

import com.pelsavik.netverse.localdb.DownloadVideo;

import java.util.List;

public interface IOfflineVideoView {
    void getOfflineVideoList(List<DownloadVideo> downloadVideoList);
    void getOfflineVideoDownloadingList(List<DownloadVideo> downloadVideoList);
}
