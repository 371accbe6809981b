/*
 * Stand-in for the JW Player SDK (not served): hears the result of a DRM licence fetch: the offline
 * key set id, or the failure.
 */
package com.longtailvideo.jwplayer.download.drm;

public interface DrmKeyCallback {
    void onKeysLoaded(byte[] keySetId);

    void onError(Exception exception);
}
