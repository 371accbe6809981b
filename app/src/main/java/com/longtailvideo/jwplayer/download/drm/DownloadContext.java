package com.longtailvideo.jwplayer.download.drm;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.upstream.DataSource;
import com.longtailvideo.jwplayer.download.tracks.DrmInitHelper;

/**
 * Shared state for the license-fetch step. mediaItem and callback must be set before
 * DownloadContext$1 is prepared, because it reads both.
 */
public final class DownloadContext {

  public final DataSource.Factory dataSourceFactory;
  public final RenderersFactory renderersFactory;
  public MediaItem mediaItem;
  public DrmKeyCallback callback;
  public LicenseFetchTask downloader;

  public DownloadContext(
      DataSource.Factory dataSourceFactory,
      RenderersFactory renderersFactory,
      DrmInitHelper drmInitHelper) {
    this.dataSourceFactory = dataSourceFactory;
    this.renderersFactory = renderersFactory;
  }
}
