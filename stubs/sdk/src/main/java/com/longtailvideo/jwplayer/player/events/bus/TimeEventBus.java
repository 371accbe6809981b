/*
 * Stand-in for the JW Player SDK (not served): one of the player's internal event buses; it carries
 * the TimeEventType events. The stand-in player fires into it, and listeners registered on it (the
 * SDK's own PlayerStateTracker, and JWPlayer.addListeners callers) hear them.
 */
package com.longtailvideo.jwplayer.player.events.bus;

import com.longtailvideo.jwplayer.player.events.dispatch.EventDispatcher;
import com.longtailvideo.jwplayer.player.events.types.TimeEventType;

public final class TimeEventBus extends EventDispatcher<TimeEventType> {
    public TimeEventBus() {
        super(TimeEventType.class);
    }
}
