/*
 * Stand-in for the JW Player SDK (not served): the download service that media downloads are sent
 * to (DownloadService.sendAddDownload). It is ExoPlayer's DownloadService without a foreground
 * notification; the app subclasses it with its DownloadManager.
 */
package com.jwplayer.pub.api.drm;

import com.google.android.exoplayer2.offline.DownloadService;

public abstract class DrmDownloadService extends DownloadService {
    protected DrmDownloadService() {
        super(FOREGROUND_NOTIFICATION_ID_NONE);
    }
}
