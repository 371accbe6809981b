/*
 * Takes a URL and a name from its start intent and derives a file extension from them, which it
 * passes to ExoPlayer's content-type inference; binding is not supported, so onBind returns null.
 */
package com.pelsavik.netverse.services;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.util.Util;
import com.pelsavik.netverse.R;

public class DownloadVideo extends Service {

    public static final int STATUS_FINISHED = 1;

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String stringUrl = intent.getStringExtra(getString(R.string.download_url));
        String name = intent.getStringExtra(getString(R.string.name));
        Uri uriVideo = Uri.parse(stringUrl);
        downloadMediaSource(uriVideo, name);
        // If the process is killed, the system restarts the service and delivers this intent
        // again.
        return START_REDELIVER_INTENT;
    }

    private void downloadMediaSource(Uri uriVideo, String name) {
        String extension;
        // A name such as mp4 becomes ".mp4"; without a name the URL's last path segment, such as
        // movie.m3u8, is used whole.
        if (!TextUtils.isEmpty(name)) {
            extension = "." + name;
        } else {
            extension = uriVideo.getLastPathSegment();
        }
        Util.inferContentType(extension);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopSelf();
    }
}
