/*
 * Stand-in for the JW Player SDK (not served): finds the DRM data of prepared media: the first
 * track format that carries DRM init data, and whether that data holds the scheme data itself (a
 * manifest that carries the DRM scheme data).
 */
package com.longtailvideo.jwplayer.download.tracks;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.offline.DownloadHelper;

public final class DrmInitHelper {
    public DrmInitHelper() {
    }

    /** The first format of the first period that has DRM init data, or null. */
    public static Format getDrmFormat(DownloadHelper helper) {
        for (int period = 0; period < helper.getPeriodCount(); period++) {
            Tracks tracks = helper.getTracks(period);
            for (Tracks.Group group : tracks.getGroups()) {
                for (int i = 0; i < group.length; i++) {
                    Format format = group.getTrackFormat(i);
                    if (format.drmInitData != null) {
                        return format;
                    }
                }
            }
        }
        return null;
    }

    /** Whether any scheme of the init data carries its data. */
    public static boolean hasManifestDrmData(DrmInitData drmInitData) {
        if (drmInitData == null) {
            return false;
        }
        for (int i = 0; i < drmInitData.schemeDataCount; i++) {
            if (drmInitData.get(i).hasData()) {
                return true;
            }
        }
        return false;
    }
}
