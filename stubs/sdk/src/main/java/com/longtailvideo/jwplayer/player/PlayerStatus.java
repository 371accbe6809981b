/*
 * Stand-in for the JW Player SDK (not served): the states a provider reports to the player page.
 */
package com.longtailvideo.jwplayer.player;

public enum PlayerStatus {
    IDLE,
    LOADING,
    BUFFERING,
    PLAYING,
    PAUSED,
    COMPLETE,
    ERROR
}
