/*
 * Turns ad-event callbacks into JavaScript statements for the web player. Each trigger method
 * wraps its payload in a trigger call that carries a fixed event name. It then adds the
 * "playerInstance." prefix and passes the text to the one dispatch queue the bridge holds. The
 * class keeps no state besides that queue, and each trigger method makes one evaluate call.
 */
package com.longtailvideo.jwplayer.ads;

import com.longtailvideo.jwplayer.player.EventDispatchQueue;

import app.util.CommonUtils;

/**
 * Forwards each ad event to the web player by evaluating the script
 * "playerInstance.trigger('<event>', <payload>);" through the dispatch queue.
 */
public final class AdEventJsBridge implements AdEventSink {
    /**
     * Set once in the constructor and shared by every trigger method. A null queue is not rejected
     * here, so it would fail with a NullPointerException on the first trigger call.
     */
    private final EventDispatchQueue webBridge;

    public AdEventJsBridge(EventDispatchQueue dispatchQueue) {
        this.webBridge = dispatchQueue;
    }

    @Override
    public final void triggerAdComplete(String payload) {
        // The payload string goes between the comma and the closing parenthesis. It must therefore
        // already be a complete JavaScript expression, such as a JSON object literal.
        String script = CommonUtils.buildThreeStrings("trigger('adComplete', ", payload, ");");
        // Every trigger method passes the same two true flags. A newly added event should follow
        // the same pattern and use the web player's own event name.
        this.webBridge.evaluate("playerInstance.".concat(script), true, true);
    }

    @Override
    public final void triggerAdPlay(String payload) {
        // With the payload {"id":1}, the evaluated text is playerInstance.trigger('adPlay',
        // {"id":1}); which matches the layout in the class comment.
        String script = CommonUtils.buildThreeStrings("trigger('adPlay', ", payload, ");");
        this.webBridge.evaluate("playerInstance.".concat(script), true, true);
    }

    @Override
    public final void triggerAdPause(String payload) {
        String script = CommonUtils.buildThreeStrings("trigger('adPause', ", payload, ");");
        this.webBridge.evaluate("playerInstance.".concat(script), true, true);
    }

    @Override
    public final void triggerAdClick(String payload) {
        String script = CommonUtils.buildThreeStrings("trigger('adClick', ", payload, ");");
        this.webBridge.evaluate("playerInstance.".concat(script), true, true);
    }

    @Override
    public final void triggerAdSkipped(String payload) {
        String script = CommonUtils.buildThreeStrings("trigger('adSkipped', ", payload, ");");
        this.webBridge.evaluate("playerInstance.".concat(script), true, true);
    }

    @Override
    public final void triggerAdImpression(String payload) {
        String script = CommonUtils.buildThreeStrings("trigger('adImpression', ", payload, ");");
        this.webBridge.evaluate("playerInstance.".concat(script), true, true);
    }

    @Override
    public final void triggerAdViewableImpression(String payload) {
        String script = CommonUtils.buildThreeStrings("trigger('adViewableImpression', ", payload, ");");
        this.webBridge.evaluate("playerInstance.".concat(script), true, true);
    }

    @Override
    public final void triggerAdTime(String payload) {
        String script = CommonUtils.buildThreeStrings("trigger('adTime', ", payload, ");");
        this.webBridge.evaluate("playerInstance.".concat(script), true, true);
    }

    @Override
    public final void triggerAdError(String payload) {
        // The payload is inserted unescaped, so a message meant as a JavaScript string must arrive
        // already quoted, for example 'timeout' rather than timeout.
        String script = CommonUtils.buildThreeStrings("trigger('adError', ", payload, ");");
        this.webBridge.evaluate("playerInstance.".concat(script), true, true);
    }

    @Override
    public final void triggerAdRequest(String payload) {
        String script = CommonUtils.buildThreeStrings("trigger('adRequest', ", payload, ");");
        this.webBridge.evaluate("playerInstance.".concat(script), true, true);
    }

    @Override
    public final void triggerAdBreakStart(String payload) {
        String script = CommonUtils.buildThreeStrings("trigger('adBreakStart', ", payload, ");");
        this.webBridge.evaluate("playerInstance.".concat(script), true, true);
    }

    @Override
    public final void triggerAdBreakEnd(String payload) {
        String script = CommonUtils.buildThreeStrings("trigger('adBreakEnd', ", payload, ");");
        this.webBridge.evaluate("playerInstance.".concat(script), true, true);
    }

    @Override
    public final void triggerAdCompanions(String payload) {
        // The quoted event name is the only part that differs between the thirteen trigger
        // methods. Renaming an event therefore means changing just this string.
        String script = CommonUtils.buildThreeStrings("trigger('adCompanions', ", payload, ");");
        this.webBridge.evaluate("playerInstance.".concat(script), true, true);
    }
}
