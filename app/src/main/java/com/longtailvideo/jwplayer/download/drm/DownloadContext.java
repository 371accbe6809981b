/*
 * Holds the shared factories and the mutable per-request state used to fetch a DRM license once a
 * DownloadHelper has prepared. LicenseHelperCallback takes the prepared helper and checks that the
 * stream has DRM init data whose scheme data sits in the manifest. It then builds a
 * LicenseFetchTask from the shared media item's DRM configuration and the shared callback, and
 * runs it. Every failure, whether from preparation or from the checks, goes to that callback's
 * onError.
 */
package com.longtailvideo.jwplayer.download.drm;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Log;
import com.longtailvideo.jwplayer.download.tracks.DrmInitHelper;

import java.io.IOException;

/**
 * Shared state for the license-fetch step. mediaItem and callback must be set before
 * LicenseHelperCallback is prepared, because it reads both.
 */
public final class DownloadContext {

  public final DataSource.Factory dataSourceFactory;
  public final RenderersFactory renderersFactory;
  public MediaItem mediaItem;
  public DrmKeyCallback callback;
  /**
   * Holds the most recent LicenseFetchTask and is replaced each time onPrepared passes both
   * checks.
   */
  public LicenseFetchTask downloader;

  public DownloadContext(
      DataSource.Factory dataSourceFactory,
      RenderersFactory renderersFactory,
      DrmInitHelper drmInitHelper) {
    this.dataSourceFactory = dataSourceFactory;
    this.renderersFactory = renderersFactory;
  }

  public static final class LicenseHelperCallback implements DownloadHelper.Callback {
    public final DownloadContext downloadContext;

    public LicenseHelperCallback(DownloadContext downloadContext) {
      this.downloadContext = downloadContext;
    }

    @Override
    public final void onPrepared(@NonNull DownloadHelper helper) {
      // A null format means the prepared stream carries no DRM init data, which is reported to the
      // callback as an UnsupportedOperationException.
      Format drmFormat = DrmInitHelper.getDrmFormat(helper);
      if (drmFormat == null) {
        Log.e("LicenseFetcher", "No DRM init data found");
        downloadContext.callback.onError(new UnsupportedOperationException("No DRM init data found"));
        return;
      } else if (!DrmInitHelper.hasManifestDrmData(drmFormat.drmInitData)) {
        Log.e(
            "LicenseFetcher",
            "Downloading content where DRM scheme data is not located in the manifest is not supported");
        downloadContext.callback.onError(
            new UnsupportedOperationException(
                "Downloading content where DRM scheme data is not located in the manifest is not supported"));
        return;
      }

      // Dereferences mediaItem.localConfiguration, so mediaItem must be set and carry a local
      // configuration before preparation completes.
      downloadContext.downloader =
          new LicenseFetchTask(
              drmFormat,
              downloadContext.mediaItem.localConfiguration.drmConfiguration,
              downloadContext.dataSourceFactory,
              downloadContext.callback);
      downloadContext.downloader.execute();
    }

    @Override
    public final void onPrepareError(@NonNull DownloadHelper helper, @NonNull IOException e) {
      String message = "Failed to start download";
      // Live content only changes the log text; the callback still receives the original
      // IOException unchanged.
      if (e instanceof DownloadHelper.LiveContentUnsupportedException) {
        message = "Downloading live content unsupported";
      }
      Log.e("LicenseFetcher", message, e);
      downloadContext.callback.onError(e);
    }
  }
}
