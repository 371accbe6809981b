/*
 * Stand-in for the JW Player SDK (not served): the kind of track a download option offers.
 */
package com.jwplayer.pub.api.drm;

public enum MediaDownloadType {
    VIDEO,
    AUDIO
}
