/*
 * Stand-in for the JW Player SDK (not served): the event kinds one of the player's internal event
 * buses carries. Each constant has the name of the public EventType it stands for.
 */
package com.longtailvideo.jwplayer.player.events.types;

public enum BridgeEventType {
    READY,
    BUFFER,
    PLAY,
    PAUSE,
    IDLE,
    COMPLETE,
    ERROR,
    PLAYBACK_RATE_CHANGED,
    VIEWABLE;
}
