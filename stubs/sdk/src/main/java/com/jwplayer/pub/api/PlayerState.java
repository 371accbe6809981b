/*
 * Stand-in for the JW Player SDK (not served): the player states the app and the SDK's own
 * PlayerStateTracker read. The stand-in player moves between them only on calls (setup, play,
 * pause, stop, seek) and on its test clock reaching the end of an item.
 */
package com.jwplayer.pub.api;

public enum PlayerState {
    IDLE,
    BUFFERING,
    PLAYING,
    PAUSED,
    COMPLETE,
    ERROR
}
