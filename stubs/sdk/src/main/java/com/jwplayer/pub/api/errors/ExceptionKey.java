/*
 * Stand-in for the JW Player SDK (not served): the kinds of playback failure a provider reports.
 */
package com.jwplayer.pub.api.errors;

public enum ExceptionKey {
    GENERIC,
    NETWORK,
    MEDIA_SOURCE,
    DECODER,
    DRM
}
