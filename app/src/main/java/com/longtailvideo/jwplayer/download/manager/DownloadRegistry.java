/*
 * Keeps an in-memory map from each download's request id to its latest Download snapshot. The map
 * is seeded from the manager's persisted download index at construction and is then kept current
 * through the manager's change and removal callbacks.
 */
package com.longtailvideo.jwplayer.download.manager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadCursor;
import com.google.android.exoplayer2.offline.DownloadManager;

import java.io.IOException;
import java.util.HashMap;

public final class DownloadRegistry implements DownloadManager.Listener {
  public final DownloadManager manager;
  public final HashMap<String, Download> downloads;

  public DownloadRegistry(DownloadManager manager) {
    this.manager = manager;
    this.downloads = new HashMap<>();

    // Registering before scanning the index means changes the manager reports while the index is
    // being read also reach the map.
    manager.addListener(this);

    try (DownloadCursor cursor = manager.getDownloadIndex().getDownloads()) {
      while (cursor.moveToNext()) {
        Download download = cursor.getDownload();
        // Request ids are the map keys, so a later row with the same id replaces the earlier one.
        downloads.put(download.request.id, download);
      }
    } catch (IOException e) {
      // The index could not be read; keep whatever was loaded so far.
    }
  }

  @Override
  public final void onDownloadChanged(
      @NonNull DownloadManager downloadManager,
      @NonNull Download download,
      @Nullable Exception finalException) {
    // Replaces any earlier snapshot for this id, so the map holds one latest state per download.
    downloads.put(download.request.id, download);
  }

  @Override
  public final void onDownloadRemoved(
      @NonNull DownloadManager downloadManager, @NonNull Download download) {
    downloads.remove(download.request.id);
  }
}
