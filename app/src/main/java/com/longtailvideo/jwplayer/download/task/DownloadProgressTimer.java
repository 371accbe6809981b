/*
 * Polls a Download every 500 ms and forwards its percent downloaded to a listener until it is
 * cancelled. Both references are dropped when the timer finishes or when either is found null.
 */
package com.longtailvideo.jwplayer.download.task;

import android.os.CountDownTimer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.offline.Download;
import com.jwplayer.pub.api.drm.MediaDownloadResultListener;

public final class DownloadProgressTimer extends CountDownTimer {

  private @Nullable
  Download download;
  private @Nullable
  MediaDownloadResultListener listener;

  public DownloadProgressTimer(
      @NonNull Download download,
      @NonNull MediaDownloadResultListener listener
  ) {
    // A total duration of Long.MAX_VALUE milliseconds means the timer only stops by cancel,
    // ticking every 500 ms.
    super(Long.MAX_VALUE, 500);
    this.download = download;
    this.listener = listener;
  }

  @Override
  public final void onTick(long l) {
    // MediaDownloader can pass a null resultListener, in which case the first tick cancels the
    // timer and clears both fields.
    if (download == null || listener == null) {
      cancel();
      listener = null;
      download = null;
    } else {
      listener.onDownloadUpdate(download.getPercentDownloaded());
    }
  }

  @Override
  public final void onFinish() {
    listener = null;
    download = null;
  }
}
