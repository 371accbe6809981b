/*
 * Describes one selectable download track. It exposes a display label, bitrate text and type
 * through MediaDownloadOption, and keeps the media TrackGroup and the track's index inside it so a
 * chosen option can be traced back to a concrete track.
 */
package com.longtailvideo.jwplayer.download.task;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.source.TrackGroup;
import com.jwplayer.pub.api.drm.MediaDownloadOption;
import com.jwplayer.pub.api.drm.MediaDownloadType;

public final class DownloadOption implements MediaDownloadOption {
  private final String label;
  private final String bitrate;
  private final MediaDownloadType type;
  public final TrackGroup trackGroup;
  /**
   * Position of the track within trackGroup, taken from the loop index in
   * TrackOptionFactory.buildOptions.
   */
  public final int trackIndex;

  public DownloadOption(
      String label, String bitrate, MediaDownloadType type, TrackGroup trackGroup, int trackIndex) {
    this.label = label;
    this.bitrate = bitrate;
    this.type = type;
    this.trackGroup = trackGroup;
    this.trackIndex = trackIndex;
  }

  @NonNull
  @Override
  public final String getLabel() {
    return label;
  }

  @NonNull
  @Override
  public final String getBitrate() {
    return bitrate;
  }

  @NonNull
  @Override
  public final MediaDownloadType getType() {
    return type;
  }

  @Override
  public final String toString() {
    // Only label, bitrate and type are printed; trackGroup and trackIndex are left out.
    return "MediaDownloadOption{"
        + "label='"
        + label
        + '\''
        + ", bitrate='"
        + bitrate
        + '\''
        + ", type="
        + type
        + '}';
  }
}
