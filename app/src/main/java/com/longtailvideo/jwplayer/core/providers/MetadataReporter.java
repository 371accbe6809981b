/*
 * Turns ExoPlayer track and metadata callbacks into player metadata events. When tracks change, it
 * reads the selected video and audio formats from the TrackInfoProvider, merges their fields into
 * a stored Metadata snapshot and sends that snapshot as JSON under metadataKey. When timed
 * metadata arrives, it splits ID3 frames from EMSG messages and passes each group to the cue sink
 * and to its own handler. The stored snapshot is the only state carried between callbacks, and the
 * video size, error and state callbacks do nothing.
 */
package com.longtailvideo.jwplayer.core.providers;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import com.google.android.exoplayer2.metadata.id3.Id3Frame;
import com.google.android.exoplayer2.video.VideoSize;
import com.jwplayer.data.json.parsers.MetadataJsonSerializer;
import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.events.MetaEvent;
import com.jwplayer.pub.api.media.meta.EMSGMetadataCue;
import com.jwplayer.pub.api.media.meta.ID3MetadataCue;
import com.jwplayer.pub.api.media.meta.Metadata;
import com.longtailvideo.jwplayer.player.JsEventListener;
import com.longtailvideo.jwplayer.f.a.bridge.MetaEventBridge;
import com.longtailvideo.jwplayer.listeners.PlaybackListener;
import com.longtailvideo.jwplayer.listeners.TrackEventListener;
import com.longtailvideo.jwplayer.metadata.cues.EmsgCueHandler;
import com.longtailvideo.jwplayer.metadata.cues.MetadataCueSink;
import com.longtailvideo.jwplayer.player.TrackInfoProvider;

import java.util.ArrayList;
import java.util.List;

public final class MetadataReporter implements PlaybackListener, TrackEventListener {
  private final TrackInfoProvider player;
  /**
   * Holds the latest snapshot published from onTracksChanged. It is null until the first publish,
   * and each new builder copies it so fields from earlier updates are kept.
   */
  private Metadata metadata;
  private final JsEventListener eventDispatcher;
  private final MetadataCueSink cueSink;
  private final MetaEventBridge metaEventSink;
  private EmsgCueHandler emsgCueSink;
  private final String metadataKey;
  private JWPlayer jwPlayer;

  public MetadataReporter(
      TrackInfoProvider player,
      JsEventListener eventDispatcher,
      MetaEventBridge metaEventSink,
      EmsgCueHandler emsgSink,
      String metadataKey,
      JWPlayer jwPlayer, MetadataCueSink cueSink) {
    this.player = player;
    this.eventDispatcher = eventDispatcher;
    this.metaEventSink = metaEventSink;
    this.metadataKey = metadataKey;
    this.emsgCueSink = emsgSink;
    this.jwPlayer = jwPlayer;
    this.cueSink = cueSink;
  }

  @Override
  public final void onVideoSizeChanged(VideoSize videoSize) {
  }

  @Override
  public final void onTracksChanged() {
    // Track group 0 holds the video formats, group 1 the audio formats.
    List<Format> videoTrackFormatList = player.getTrackFormats(0);
    int currentVideoFormatIndex = player.getSelectedTrackIndex(0);
    // Publishes only when the group has more than one format and a selection exists, so a
    // single-format stream or index -1 skips the update. For example, with three video formats and
    // index 2 selected, bitrate, frame rate, size, id and MIME type come from the third format.
    if (videoTrackFormatList.size() > 1 && currentVideoFormatIndex >= 0) {
      Format selectedVideoTrackFormat = videoTrackFormatList.get(currentVideoFormatIndex);
      Metadata.Builder metadataBuilder =
          metadata == null ? new Metadata.Builder() : new Metadata.Builder(metadata);
      metadataBuilder
          .videoBitrate(selectedVideoTrackFormat.bitrate)
          .frameRate(selectedVideoTrackFormat.frameRate)
          .height(selectedVideoTrackFormat.height)
          .width(selectedVideoTrackFormat.width)
          .videoId(selectedVideoTrackFormat.id)
          .videoMimeType(selectedVideoTrackFormat.sampleMimeType);
      publishMetadata(metadataBuilder);
    }
    List<Format> audioTrackFormatList = player.getTrackFormats(1);
    int activeAudioTrackId = player.getSelectedTrackIndex(1);
    // Runs after the video update, so its builder starts from a snapshot that already holds the
    // new video fields; a single call can therefore send two events.
    if (audioTrackFormatList.size() > 1 && activeAudioTrackId >= 0) {
      Format activeAudioFormat = audioTrackFormatList.get(activeAudioTrackId);
      Metadata.Builder metadataBuilder =
          metadata == null ? new Metadata.Builder() : new Metadata.Builder(metadata);
      metadataBuilder
          .audioChannels(activeAudioFormat.channelCount)
          .audioSamplingRate(activeAudioFormat.sampleRate)
          .audioBitrate(activeAudioFormat.bitrate)
          .language(activeAudioFormat.language)
          .audioMimeType(activeAudioFormat.sampleMimeType);
      publishMetadata(metadataBuilder);
    }
  }

  @Override
  public final void onPlayerError(Exception exception) {
  }

  @Override
  public final void onPlayerStateChanged(boolean z, int i) {
  }

  private void publishMetadata(Metadata.Builder builder) {
      metadata = builder.build();
      // Stores the snapshot before sending it, so the next builder copies it; the JSON goes out
      // through the event dispatcher keyed by metadataKey.
      eventDispatcher.onEvent(metadataKey, new MetadataJsonSerializer().toJson(metadata).toString());
  }


  @Override
  public final void onMetadata(com.google.android.exoplayer2.metadata.Metadata metadata) {
    // Null or empty metadata is ignored.
    if (metadata != null && metadata.length() != 0) {
      List<Id3Frame> arrayList = new ArrayList<>();
      List<EventMessage> arrayList2 = new ArrayList<>();
      // Entries that are neither an Id3Frame nor an EventMessage are dropped.
      for (int index = 0; index < metadata.length(); index++) {
        com.google.android.exoplayer2.metadata.Metadata.Entry entry = metadata.get(index);
        if (entry instanceof Id3Frame) {
          arrayList.add((Id3Frame) entry);
        } else if (entry instanceof EventMessage) {
          arrayList2.add((EventMessage) entry);
        }
      }
      // All EMSG entries in the batch become a single cue and are also handed to the EMSG handler.
      if (arrayList2.size() > 0) {
        cueSink.addCue(new EMSGMetadataCue(arrayList2));
        emsgCueSink.handleEventMessages(arrayList2);
      }
      if (arrayList.size() > 0) {
        cueSink.addCue(new ID3MetadataCue(arrayList));
        // ID3 metadata is built on a fresh builder, so this event carries only the frames and does
        // not change the snapshot stored by onTracksChanged.
        Metadata.Builder i3MetadataBuilder = new Metadata.Builder().id3Metadata(arrayList);
        MetaEvent metaEvent = new MetaEvent(jwPlayer, i3MetadataBuilder.build());
        metaEventSink.sendMetaEvent(metaEvent);
      }
    }
  }
}
