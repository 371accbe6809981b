/*
 * Stand-in for the JW Player SDK (not served): what a native provider tells the player page
 * (JsEventBridge forwards each call as a page event; the first argument names the provider).
 */
package com.longtailvideo.jwplayer.player;

import com.jwplayer.pub.api.errors.ExceptionKey;
import com.jwplayer.pub.api.media.adaptive.QualityLevel;

import org.json.JSONArray;

public interface JsEventListener {
    void startTimers(String providerId);

    void seeking(String providerId);

    void itemLoaded(String providerId);

    void error(String providerId, ExceptionKey key, int code, int detailCode);

    void volume(String providerId, float volume);

    void audioTracks(String providerId, JSONArray tracks, int current);

    void metadata(String providerId, String metadataJson);

    void seekableRangeChanged(String providerId, double start, double end);

    void state(String providerId, PlayerStatus status);

    void playbackRateChanged(String providerId, float rate);

    void seeked(String providerId, double position);

    void visualQuality(String providerId, boolean auto, QualityLevel level, String reason);

    void qualityChanged(String providerId, JSONArray levels, int current);

    void qualityLevels(String providerId, JSONArray levels);
}
