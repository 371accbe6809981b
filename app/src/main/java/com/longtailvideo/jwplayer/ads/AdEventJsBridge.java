package com.longtailvideo.jwplayer.ads;

import com.longtailvideo.jwplayer.player.EventDispatchQueue;

import app.util.CommonUtils;

/**
 * Forwards each ad event to the web player by evaluating the script
 * "playerInstance.trigger('<event>', <payload>);" through the dispatch queue.
 */
public final class AdEventJsBridge implements AdEventSink {
    private final EventDispatchQueue webBridge;

    public AdEventJsBridge(EventDispatchQueue EventDispatchQueue) {
        this.webBridge = EventDispatchQueue;
    }

    @Override
    public final void triggerAdComplete(String str) {
        // The payload string goes between the comma and the closing parenthesis. It must therefore
        // already be a complete JavaScript expression, such as a JSON object literal.
        String script = CommonUtils.buildThreeStrings("trigger('adComplete', ", str, ");");
        // Every trigger method passes the same two true flags. A newly added event should follow
        // the same pattern and use the web player's own event name.
        this.webBridge.evaluate("playerInstance.".concat(script), true, true);
    }

    @Override
    public final void triggerAdPlay(String str) {
        String script = CommonUtils.buildThreeStrings("trigger('adPlay', ", str, ");");
        this.webBridge.evaluate("playerInstance.".concat(script), true, true);
    }

    @Override
    public final void triggerAdPause(String str) {
        String script = CommonUtils.buildThreeStrings("trigger('adPause', ", str, ");");
        this.webBridge.evaluate("playerInstance.".concat(script), true, true);
    }

    @Override
    public final void triggerAdClick(String str) {
        String script = CommonUtils.buildThreeStrings("trigger('adClick', ", str, ");");
        this.webBridge.evaluate("playerInstance.".concat(script), true, true);
    }

    @Override
    public final void triggerAdSkipped(String str) {
        String script = CommonUtils.buildThreeStrings("trigger('adSkipped', ", str, ");");
        this.webBridge.evaluate("playerInstance.".concat(script), true, true);
    }

    @Override
    public final void triggerAdImpression(String str) {
        String script = CommonUtils.buildThreeStrings("trigger('adImpression', ", str, ");");
        this.webBridge.evaluate("playerInstance.".concat(script), true, true);
    }

    @Override
    public final void triggerAdViewableImpression(String str) {
        String script = CommonUtils.buildThreeStrings("trigger('adViewableImpression', ", str, ");");
        this.webBridge.evaluate("playerInstance.".concat(script), true, true);
    }

    @Override
    public final void triggerAdTime(String str) {
        String script = CommonUtils.buildThreeStrings("trigger('adTime', ", str, ");");
        this.webBridge.evaluate("playerInstance.".concat(script), true, true);
    }

    @Override
    public final void triggerAdError(String str) {
        String script = CommonUtils.buildThreeStrings("trigger('adError', ", str, ");");
        this.webBridge.evaluate("playerInstance.".concat(script), true, true);
    }

    @Override
    public final void triggerAdRequest(String str) {
        String script = CommonUtils.buildThreeStrings("trigger('adRequest', ", str, ");");
        this.webBridge.evaluate("playerInstance.".concat(script), true, true);
    }

    @Override
    public final void triggerAdBreakStart(String str) {
        String script = CommonUtils.buildThreeStrings("trigger('adBreakStart', ", str, ");");
        this.webBridge.evaluate("playerInstance.".concat(script), true, true);
    }

    @Override
    public final void triggerAdBreakEnd(String str) {
        String script = CommonUtils.buildThreeStrings("trigger('adBreakEnd', ", str, ");");
        this.webBridge.evaluate("playerInstance.".concat(script), true, true);
    }

    @Override
    public final void triggerAdCompanions(String str) {
        String script = CommonUtils.buildThreeStrings("trigger('adCompanions', ", str, ");");
        this.webBridge.evaluate("playerInstance.".concat(script), true, true);
    }
}
