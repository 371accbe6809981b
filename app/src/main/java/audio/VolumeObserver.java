/*
 * Watches a content URI through Android's ContentObserver and calls a VolumeListener when the
 * changed setting's last path segment names speaker or headphone music volume, matched
 * case-insensitively. The one-argument onChange delegates with a null URI, so such a change is
 * only logged.
 */
package audio;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import logging.Logger;

public class VolumeObserver extends ContentObserver {
    public VolumeListener listener;

    public VolumeObserver(Handler handler, VolumeListener listener) {
        super(handler);
        this.listener = listener;
    }

    @Override
    public void onChange(boolean selfChange) {
        this.onChange(selfChange, null);
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        Logger.log("Audio Change called " + selfChange + " URI : " + uri);
        // Only music volume changes (speaker or headphone) are forwarded
        if (uri != null && ("volume_music_speaker".equalsIgnoreCase(uri.getLastPathSegment()) || "volume_music_headphone".equalsIgnoreCase(uri.getLastPathSegment()))) {
            // The listener field is public and can be replaced or cleared after construction, so
            // it is checked on every change.
            if (listener != null) {
                listener.onVolumeChanged();
            }
        }
    }

    public interface VolumeListener {
        void onVolumeChanged();
    }
}
