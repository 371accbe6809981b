/*
 * Stand-in for the JW Player SDK (not served): fetches the offline Widevine licence of a DRM format
 * from the licence server of the media item's DRM configuration, with ExoPlayer's
 * OfflineLicenseHelper, on a background thread, and tells the callback on the main thread.
 */
package com.longtailvideo.jwplayer.download.drm;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.OfflineLicenseHelper;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;

public final class LicenseFetchTask {
    private final Format format;
    private final MediaItem.DrmConfiguration drmConfiguration;
    private final DataSource.Factory dataSourceFactory;
    private final DrmKeyCallback callback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public LicenseFetchTask(Format format, MediaItem.DrmConfiguration drmConfiguration,
                            DataSource.Factory dataSourceFactory, DrmKeyCallback callback) {
        this.format = format;
        this.drmConfiguration = drmConfiguration;
        this.dataSourceFactory = dataSourceFactory;
        this.callback = callback;
    }

    public void execute() {
        new Thread(this::fetch, "LicenseFetchTask").start();
    }

    private void fetch() {
        OfflineLicenseHelper helper = null;
        try {
            if (drmConfiguration == null || drmConfiguration.licenseUri == null) {
                throw new IllegalStateException("The media item has no DRM licence server");
            }
            HttpDataSource.Factory httpFactory = dataSourceFactory instanceof HttpDataSource.Factory
                    ? (HttpDataSource.Factory) dataSourceFactory : new DefaultHttpDataSource.Factory();
            helper = OfflineLicenseHelper.newWidevineInstance(drmConfiguration.licenseUri.toString(),
                    drmConfiguration.forceDefaultLicenseUri, httpFactory, drmConfiguration.licenseRequestHeaders,
                    new DrmSessionEventListener.EventDispatcher());
            byte[] keySetId = helper.downloadLicense(format);
            mainHandler.post(() -> callback.onKeysLoaded(keySetId));
        } catch (Exception e) {
            mainHandler.post(() -> callback.onError(e));
        } finally {
            if (helper != null) {
                helper.release();
            }
        }
    }
}
