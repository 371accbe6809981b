/*
 * Stand-in for the JW Player SDK (not served): one track a download can be limited to (label,
 * bitrate, kind), as offered to a MediaDownloadResultListener.
 */
package com.jwplayer.pub.api.drm;

public interface MediaDownloadOption {
    String getLabel();

    String getBitrate();

    MediaDownloadType getType();
}
