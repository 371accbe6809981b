/*
 * Stand-in for the JW Player SDK (not served): evaluates player-page scripts (AdEventJsBridge sends
 * ad events through it) with two flags the caller passes.
 */
package com.longtailvideo.jwplayer.player;

public interface EventDispatchQueue {
    void evaluate(String script, boolean first, boolean second);
}
