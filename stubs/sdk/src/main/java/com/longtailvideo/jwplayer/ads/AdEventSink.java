/*
 * Stand-in for the JW Player SDK (not served): receives ad events as JSON payloads, one method per
 * ad event (AdEventJsBridge passes them to the player page).
 */
package com.longtailvideo.jwplayer.ads;

public interface AdEventSink {
    void triggerAdComplete(String payload);

    void triggerAdPlay(String payload);

    void triggerAdPause(String payload);

    void triggerAdClick(String payload);

    void triggerAdSkipped(String payload);

    void triggerAdImpression(String payload);

    void triggerAdViewableImpression(String payload);

    void triggerAdTime(String payload);

    void triggerAdError(String payload);

    void triggerAdRequest(String payload);

    void triggerAdBreakStart(String payload);

    void triggerAdBreakEnd(String payload);

    void triggerAdCompanions(String payload);
}
