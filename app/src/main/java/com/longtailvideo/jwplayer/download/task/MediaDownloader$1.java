package com.longtailvideo.jwplayer.download.task;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.util.Log;
import com.jwplayer.pub.api.drm.MediaDownloadResultListener;
import com.longtailvideo.jwplayer.download.drm.DownloadContext;
import com.longtailvideo.jwplayer.download.drm.DrmKeyCallback;
import com.longtailvideo.jwplayer.download.tracks.DrmInitHelper;

import java.io.IOException;

/**
 * Callback for the first preparation. Without DRM it goes straight to track handling; with DRM a
 * license is fetched through a second helper first, and track handling runs once keys arrive.
 */
public final class MediaDownloader$1 implements DownloadHelper.Callback {
  public final MediaDownloader mediaDownloader;
  public final Context context;
  public final MediaDownloadResultListener listener;

  public MediaDownloader$1(
      MediaDownloader mediaDownloader, Context context, MediaDownloadResultListener listener) {
    this.mediaDownloader = mediaDownloader;
    this.context = context;
    this.listener = listener;
  }

  @Override
  public final void onPrepareError(@NonNull DownloadHelper helper, @NonNull IOException e) {
    String message = "Failed to start download";
    if (e instanceof DownloadHelper.LiveContentUnsupportedException) {
      message = "Downloading live content unsupported";
    }
    Log.e("MediaDownloader", message, e);
    // The message only affects the log; the listener receives the original exception.
    listener.onMediaDownloadFailed(e);
  }

  @Override
  public final void onPrepared(@NonNull DownloadHelper helper) {
    MediaDownloader.initDrm(mediaDownloader);
    Format drmFormat = DrmInitHelper.getDrmFormat(helper);
    if (drmFormat == null) {
      // No DRM: continue without fetching a license.
      MediaDownloader.handlePrepared(mediaDownloader, context);
    } else {
      MediaDownloader.initDrm(mediaDownloader);
      DrmInitData drmInitData = drmFormat.drmInitData;
      // The first scheme entry that carries data starts the license path. The loop returns right
      // after, so at most one fetch is started.
      for (int i = 0; i < drmInitData.schemeDataCount; i++) {
        if (drmInitData.get(i).hasData()) {
          DownloadContext downloadContext = mediaDownloader.downloadContext;
          MediaItem mediaItem = mediaDownloader.mediaItem;
          DrmKeyCallback callback =
              new DrmKeyCallback() {
                @Override
                public final void onKeysLoaded(byte[] emeKeys) {
                  // Stored before handlePrepared, which may call startDownload directly, so the
                  // request carries the key set id.
                  MediaDownloader.setKeySetId(mediaDownloader, emeKeys);
                  MediaDownloader.handlePrepared(mediaDownloader, context);
                }

                @Override
                public final void onError(Exception e) {
                  listener.onMediaDownloadFailed(e);
                }
              };
          // Set before preparing, because DownloadContext.LicenseHelperCallback reads both fields once
          // prepared.
          downloadContext.mediaItem = mediaItem;
          downloadContext.callback = callback;

          // This helper is used only for the license. Track handling later uses
          // mediaDownloader.helper instead.
          DownloadHelper.forMediaItem(
                  context, mediaItem, downloadContext.renderersFactory, downloadContext.dataSourceFactory)
              .prepare(new DownloadContext.LicenseHelperCallback(downloadContext));
          return;
        }
      }
      // Reached only when no scheme entry carries data.
      Log.e("MediaDownloader", "Downloading content where DRM scheme data is not located in the manifest is not supported");
      UnsupportedOperationException e = new UnsupportedOperationException("Downloading content where DRM scheme data is not located in the manifest is not supported");
      listener.onMediaDownloadFailed(e);
    }
  }
}
