/*
 * Drives a media download through ExoPlayer's offline API. PrepareCallback receives the prepared
 * DownloadHelper; when the stream has DRM init data with in-manifest scheme data, it prepares a
 * second helper through DownloadContext to fetch license keys and stores the returned key set id
 * before continuing. handlePrepared then either offers video and audio options to the result
 * listener or sends a download request to DrmDownloadService. As a DownloadManager listener, it
 * tracks the downloading flag and keeps one DownloadProgressTimer running while a download is in
 * progress. Callers must set helper, mediaItem and resultListener before preparation, because
 * these code paths read them.
 */
package com.longtailvideo.jwplayer.download.task;

import static com.google.android.exoplayer2.C.TRACK_TYPE_AUDIO;
import static com.google.android.exoplayer2.C.TRACK_TYPE_VIDEO;
import static com.google.android.exoplayer2.offline.Download.STATE_COMPLETED;
import static com.google.android.exoplayer2.offline.Download.STATE_DOWNLOADING;
import static com.google.android.exoplayer2.offline.Download.STATE_FAILED;
import static com.google.android.exoplayer2.offline.Download.STATE_QUEUED;
import static com.google.android.exoplayer2.offline.Download.STATE_REMOVING;
import static com.google.android.exoplayer2.offline.Download.STATE_RESTARTING;
import static com.google.android.exoplayer2.offline.Download.STATE_STOPPED;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Log;
import com.google.common.collect.ImmutableList;
import com.jwplayer.core.json.adapters.PlaylistItemJsonAdapter;
import com.jwplayer.pub.api.drm.DrmDownloadService;
import com.jwplayer.pub.api.drm.MediaDownloadOption;
import com.jwplayer.pub.api.drm.MediaDownloadResultListener;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.longtailvideo.jwplayer.download.drm.DownloadContext;
import com.longtailvideo.jwplayer.download.drm.DrmKeyCallback;
import com.longtailvideo.jwplayer.download.tracks.DrmInitHelper;
import com.longtailvideo.jwplayer.download.tracks.TrackOptionFactory;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class MediaDownloader implements DownloadManager.Listener {
  @NonNull public final DownloadManager downloadManager;
  public final DownloadContext downloadContext;
  public final PlaylistItemJsonAdapter serializer;
  private final TrackOptionFactory optionFactory;
  public MediaItem mediaItem;
  public MediaDownloadResultListener resultListener;
  private final DrmInitHelper drmHelper;
  public final DataSource.Factory dataSourceFactory;
  public final RenderersFactory renderersFactory;
  public DownloadHelper helper;
  public DownloadProgressTimer progressTimer;
  public boolean downloading;

  /**
   * Stays null for content without DRM; startDownload attaches whatever value it holds when the
   * request is built.
   */
  private byte[] keySetId;

  public MediaDownloader(
      RenderersFactory renderersFactory,
      DataSource.Factory dataSourceFactory,
      DrmInitHelper drmHelper,
      DownloadContext downloadContext,
      DownloadManager downloadManager,
      PlaylistItemJsonAdapter serializer,
      TrackOptionFactory optionFactory) {
    this.renderersFactory = renderersFactory;
    this.dataSourceFactory = dataSourceFactory;
    this.drmHelper = drmHelper;
    this.downloadContext = downloadContext;
    this.downloadManager = downloadManager;
    this.serializer = serializer;
    this.optionFactory = optionFactory;
    // Registers itself for all of the manager's downloads, and onDownloadChanged does not filter
    // by id, so any download drives the flag and the timer.
    downloadManager.addListener(this);
  }

  /**
   * Finding a group of either type makes handlePrepared offer choices instead of downloading the
   * whole stream.
   */
  private static final ImmutableList<Integer> dialogTrackTypes = ImmutableList.of(TRACK_TYPE_VIDEO, TRACK_TYPE_AUDIO);

  @Override
  public final void onDownloadChanged(
      @NonNull DownloadManager downloadManager,
      @NonNull Download download,
      @Nullable Exception finalException) {
    int state = download.state;
    // Every state other than downloading and completed stops the timer and clears the flag;
    // STATE_DOWNLOADING cancels any previous timer first, so at most one runs per instance.
    switch (state) {
      case STATE_QUEUED:
      case STATE_STOPPED:
      case STATE_FAILED:
      case STATE_REMOVING:
      case STATE_RESTARTING:
        if (progressTimer != null) progressTimer.cancel();
        downloading = false;
        break;
      case STATE_DOWNLOADING:
        downloading = true;
        if (progressTimer != null) progressTimer.cancel();
        // The timer reads from this Download snapshot; a null resultListener makes it cancel
        // itself on its first tick.
        progressTimer = new DownloadProgressTimer(download, resultListener);
        progressTimer.start();
        break;
      case STATE_COMPLETED:
        // The listener receives 100 before the completion id, and the timer is stopped only after
        // both calls.
        if (resultListener != null) {
          resultListener.onDownloadUpdate(100);
          resultListener.onDownloadComplete(download.request.id);
        }
        if (progressTimer != null) progressTimer.cancel();
        downloading = false;
        break;
    }
  }

  public static void handlePrepared(MediaDownloader mediaDownloader, Context context) {
    // Reads the helper field rather than the helper passed to onPrepared, so the field must hold
    // the prepared helper; on this path the helper is released only after startDownload has taken
    // the request from it.
    if (mediaDownloader.helper.getPeriodCount() == 0) {
      Log.d("MediaDownloader", "No periods found. Downloading entire stream.");
      mediaDownloader.startDownload(context);
      mediaDownloader.helper.release();
      return;
    }
    Tracks tracks = mediaDownloader.helper.getTracks(0);

    // Returns on the first video or audio group found, but both lists are built from all groups,
    // so an audio-only stream yields an empty video list and a filled audio list; the helper is
    // not released on this path.
    for (Tracks.Group group : tracks.getGroups()) {
      if (dialogTrackTypes.contains(group.getType())) {
        List<MediaDownloadOption> videoOptions =
            mediaDownloader.optionFactory.buildOptions(tracks, TRACK_TYPE_VIDEO);
        List<MediaDownloadOption> audioOptions =
            mediaDownloader.optionFactory.buildOptions(tracks, TRACK_TYPE_AUDIO);
        mediaDownloader.resultListener.onDownloadOptionsAvailable(videoOptions, audioOptions);
        return;
      }
    }
    Log.d("MediaDownloader", "No dialog content. Downloading entire stream.");
    mediaDownloader.startDownload(context);
    mediaDownloader.helper.release();
  }

  public static void initDrm(MediaDownloader mediaDownloader) {
    // Only reads the helper; nothing is initialized here.
    DrmInitHelper drmInitHelper = mediaDownloader.drmHelper;
  }

  public static void setKeySetId(MediaDownloader mediaDownloader, byte[] keySetId) {
    mediaDownloader.keySetId = keySetId;
  }

  public final void startDownload(Context context) {
    // The mediaItem tag must be a PlaylistItem or the cast throws; its JSON becomes the request's
    // UTF-8 data, and mediaId becomes the request id.
    String tag = serializer.toJson((PlaylistItem) mediaItem.localConfiguration.tag).toString();
    DownloadRequest request =
        helper
            .getDownloadRequest(mediaItem.mediaId, tag.getBytes(StandardCharsets.UTF_8))
            .copyWithKeySetId(keySetId);
    // The last argument false asks the service not to start in the foreground.
    DownloadService.sendAddDownload(context, DrmDownloadService.class, request, false);
  }

  public static void removeDownload(Context context, String id) {
    // Removal is addressed by request id, the same mediaId used in startDownload.
    DownloadService.sendRemoveDownload(context, DrmDownloadService.class, id, false);
  }

  public static final class PrepareCallback implements DownloadHelper.Callback {
    public final MediaDownloader mediaDownloader;
    public final Context context;
    public final MediaDownloadResultListener listener;

    public PrepareCallback(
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
      // Failures go to the listener given to this callback, which need not be the resultListener
      // field.
      listener.onMediaDownloadFailed(e);
    }

    @Override
    public final void onPrepared(@NonNull DownloadHelper helper) {
      MediaDownloader.initDrm(mediaDownloader);
      Format drmFormat = DrmInitHelper.getDrmFormat(helper);
      // No DRM format means there is no license to fetch, so handling goes straight to the track
      // decision.
      if (drmFormat == null) {
        // No DRM: continue without fetching a license.
        MediaDownloader.handlePrepared(mediaDownloader, context);
      } else {
        MediaDownloader.initDrm(mediaDownloader);
        DrmInitData drmInitData = drmFormat.drmInitData;
        // The first scheme data entry that carries data starts the license fetch; if no entry has
        // data, the loop falls through to the unsupported-content failure.
        for (int i = 0; i < drmInitData.schemeDataCount; i++) {
          if (drmInitData.get(i).hasData()) {
            DownloadContext downloadContext = mediaDownloader.downloadContext;
            MediaItem mediaItem = mediaDownloader.mediaItem;
            DrmKeyCallback callback =
                new DrmKeyCallback() {
                  @Override
                  public final void onKeysLoaded(byte[] emeKeys) {
                    // The fetched keys become the key set id before handlePrepared runs, so a
                    // request built later carries them.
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

            // A second helper is prepared for the same media item only to drive the license fetch;
            // handlePrepared later works on the original helper field.
            DownloadHelper.forMediaItem(
                    context, mediaItem, downloadContext.renderersFactory, downloadContext.dataSourceFactory)
                .prepare(new DownloadContext.LicenseHelperCallback(downloadContext));
            // Returning here limits each prepare to one license fetch, even when several scheme
            // entries have data.
            return;
          }
        }
        Log.e("MediaDownloader", "Downloading content where DRM scheme data is not located in the manifest is not supported");
        UnsupportedOperationException e = new UnsupportedOperationException("Downloading content where DRM scheme data is not located in the manifest is not supported");
        listener.onMediaDownloadFailed(e);
      }
    }
  }
}
