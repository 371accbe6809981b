/*
 * Stand-in for the JW Player SDK (not served): one of the player's internal event buses; it carries
 * the SetupEventType events. The stand-in player fires into it, and listeners registered on it (the
 * SDK's own PlayerStateTracker, and JWPlayer.addListeners callers) hear them.
 */
package com.longtailvideo.jwplayer.player.events.bus;

import com.longtailvideo.jwplayer.player.events.dispatch.EventDispatcher;
import com.longtailvideo.jwplayer.player.events.types.SetupEventType;

public final class SetupErrorEventBus extends EventDispatcher<SetupEventType> {
    public SetupErrorEventBus() {
        super(SetupEventType.class);
    }
}
