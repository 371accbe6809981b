/*
 * Fills in missing track indices on the quality levels of a LevelsEvent before listeners see it.
 * It asks playerRef to map each level's bitrate to a track index. Other event types pass through
 * unchanged, and so do all events while playerRef is null.
 */
package com.longtailvideo.jwplayer.f.a.bridge;

import android.os.Handler;
import android.webkit.WebView;

import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.LevelsEvent;
import com.jwplayer.pub.api.media.adaptive.QualityLevel;
import com.longtailvideo.jwplayer.f.a.a.i_2;
import com.longtailvideo.jwplayer.f.a.b.m_2;
import com.longtailvideo.jwplayer.f.a.convert.g_2;

public final class LevelsEventBridge extends EventBridge<m_2> {

  /**
   * Assigned from outside after construction; until it is set, levels keep a track index of -1.
   */
  public com.longtailvideo.jwplayer.player.m_2 playerRef;

  public LevelsEventBridge(final Handler handler,
                           final Handler handlerWebView,
                           final WebView webView,
                           final String instanceName,
                           final g_2<m_2> converter,
                           final i_2<m_2>[] listeners) {
    super(handler, handlerWebView, webView, instanceName, m_2.class, converter, listeners);
  }

  @Override
  public final void notifyListeners(final m_2 type, final Event event) {
    final Event event0;
    if (event instanceof LevelsEvent && playerRef != null) {
      final LevelsEvent levelsEvent = (LevelsEvent) event;
      // The list is changed in place, so getLevels() must return a mutable list, and the same
      // LevelsEvent object is passed on.
      for (int i = 0; i < levelsEvent.getLevels().size(); i++) {
        final QualityLevel qualityLevel = levelsEvent.getLevels().get(i);
        // -1 means the level has no track index yet; look it up by bitrate
        if (qualityLevel.getTrackIndex() == -1) {
          final int trackIndex = playerRef.a(qualityLevel.getBitrate());
          // The Builder copies the level and changes only trackIndex. For example, a level at
          // bitrate 800000 with index -1 becomes the same level with the index that
          // playerRef.a(800000) returns.
          levelsEvent.getLevels().set(i, new QualityLevel.Builder(qualityLevel).trackIndex(trackIndex).build());
        }
      }
      event0 = levelsEvent;
    } else {
      event0 = event;
    }
    super.notifyListeners(type, event0);
  }
}
