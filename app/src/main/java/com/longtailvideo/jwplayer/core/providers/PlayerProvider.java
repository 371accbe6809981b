/*
 * Declares what a playback provider offers: setup and teardown, transport and volume controls,
 * audio, quality and subtitle selection, and state queries. BasePlayerProvider feeds its state
 * getters into getWebTickData, which packs the buffer percentage and the three JS times into one
 * JSON string.
 */
package com.longtailvideo.jwplayer.core.providers;

import com.longtailvideo.jwplayer.player.VideoPlayer;

import java.util.Locale;

/**
 * Playback contract shared by native providers and the JavaScript bridge. Methods ending in JS
 * report float values scaled for JavaScript.
 */
public interface PlayerProvider {
  void destroy();

  String getAudioTracks();

  int getBufferPercentage();

  int getCurrentAudioTrack();

  float getCurrentPositionJS();

  float getDurationJS();

  VideoPlayer getPlayer();

  float getPositionJS();

  String getProviderId();

  String getQualityLevels();

  int getTickInterval();

  String getWebTickData();

  void init(String str, String str2, int i);

  boolean isAudioFile();

  void load();

  void mute(boolean z);

  void pause();

  void play();

  void seek(float f);

  void setCurrentAudioTrack(int i);

  void setCurrentQuality(int i);

  void setLocale(Locale locale);

  void setPlaybackRate(float f);

  void setProviderId(String providerId);

  /**
   * BasePlayerProvider marks this CallSuper, since its version resolves url and maps type to the
   * int that getMediaType returns.
   */
  void setSource(String url, String type, String str3, float f, boolean z, float f2);

  void setSubtitlesTrack(int i);

  void stop();

  boolean supports(String sourceJson);

  void volume(float f);
}
