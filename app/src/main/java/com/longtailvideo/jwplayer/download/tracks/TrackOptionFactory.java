/*
 * Turns the track groups of a prepared stream into download options for one track type. Each track
 * in every group of that type becomes one DownloadOption that keeps its media TrackGroup and
 * index. Video tracks are labelled by height and kbps. Audio tracks use the first available of
 * format label, language label or id, with the constructor's fallback label as the default. Any
 * other track type yields an empty list.
 */
package com.longtailvideo.jwplayer.download.tracks;

import static com.google.android.exoplayer2.C.TRACK_TYPE_AUDIO;
import static com.google.android.exoplayer2.C.TRACK_TYPE_VIDEO;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.TrackGroup;
import com.jwplayer.pub.api.drm.MediaDownloadOption;
import com.jwplayer.pub.api.drm.MediaDownloadType;
import com.longtailvideo.jwplayer.download.task.DownloadOption;
import com.longtailvideo.jwplayer.utils.LanguageLabels;

import java.util.ArrayList;
import java.util.List;

public final class TrackOptionFactory {

  /**
   * Default audio label, also passed to LanguageLabels.labelFor when a language is present.
   */
  private final String fallbackLabel;

  public TrackOptionFactory(String fallbackLabel) {
    this.fallbackLabel = fallbackLabel;
  }

  public final List<MediaDownloadOption> buildOptions(Tracks tracks, int trackType) {
    List<MediaDownloadOption> options = new ArrayList<>();
    for (Tracks.Group group : tracks.getGroups()) {
      // Groups of other types are skipped, so the returned list keeps the order in which groups
      // and tracks appear in tracks.
      if (group.getType() == trackType) {
        for (int i = 0; i < group.length; i++) {
          Format format = group.getTrackFormat(i);
          if (trackType == TRACK_TYPE_VIDEO) {
            TrackGroup trackGroup = group.getMediaTrackGroup();
            // Integer division truncates, so height 720 and bitrate 2500000 give "720p
            // (2500kbps)"; an unset bitrate of Format.NO_VALUE (-1) shows as 0kbps.
            String label = format.height + "p (" + format.bitrate / 1000 + "kbps)";
            options.add(
                new DownloadOption(
                    label,
                    String.valueOf(format.bitrate),
                    MediaDownloadType.VIDEO,
                    trackGroup,
                    i));
          } else if (trackType == TRACK_TYPE_AUDIO) {
            TrackGroup trackGroup = group.getMediaTrackGroup();
            String label = fallbackLabel;
            // An explicit format label wins over the language, which wins over the id, so a track
            // with both a label and a language uses the label.
            if (format.label != null) {
              label = format.label;
            } else if (format.language != null) {
              label = LanguageLabels.labelFor(format.language, label);
            } else if (format.id != null) {
              label = format.id;
            }
            options.add(
                new DownloadOption(
                    label,
                    String.valueOf(format.bitrate),
                    MediaDownloadType.AUDIO,
                    trackGroup,
                    i));
          }
        }
      }
    }
    return options;
  }
}
