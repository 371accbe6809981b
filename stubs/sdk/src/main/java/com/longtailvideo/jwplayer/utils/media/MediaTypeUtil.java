/*
 * Stand-in for the JW Player SDK (not served): reads the type of a media source as ExoPlayer's
 * content type: "hls" (or .m3u8), "dash" (or .mpd), "smoothstreaming" (or .ism), anything else is a
 * plain file.
 */
package com.longtailvideo.jwplayer.utils.media;

import com.google.android.exoplayer2.C;

import java.util.Locale;

public final class MediaTypeUtil {
    private MediaTypeUtil() {
    }

    public static int toMediaType(String type) {
        if (type == null) {
            return C.CONTENT_TYPE_OTHER;
        }
        String value = type.toLowerCase(Locale.ROOT);
        if (value.equals("hls") || value.endsWith("m3u8")) {
            return C.CONTENT_TYPE_HLS;
        }
        if (value.equals("dash") || value.endsWith("mpd")) {
            return C.CONTENT_TYPE_DASH;
        }
        if (value.equals("smoothstreaming") || value.endsWith("ism") || value.endsWith("manifest")) {
            return C.CONTENT_TYPE_SS;
        }
        return C.CONTENT_TYPE_OTHER;
    }
}
