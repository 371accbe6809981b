/*
 * Stand-in for the JW Player SDK (not served): hears how a media download goes: the track choices,
 * progress in percent, completion (with the download id) and failure.
 */
package com.jwplayer.pub.api.drm;

import java.util.List;

public interface MediaDownloadResultListener {
    void onDownloadOptionsAvailable(List<MediaDownloadOption> videoOptions, List<MediaDownloadOption> audioOptions);

    void onDownloadUpdate(float percent);

    void onDownloadComplete(String id);

    void onMediaDownloadFailed(Exception exception);
}
