/*
 * Stand-in for the JW Player SDK (not served): the player was set up (an internal event, not a
 * public one).
 */
package com.jwplayer.events.internal.setup;

public class SetupEvent {
    public SetupEvent() {
    }
}
