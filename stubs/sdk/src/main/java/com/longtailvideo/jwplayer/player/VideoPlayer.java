/*
 * Stand-in for the JW Player SDK (not served): the media player a PlayerProvider plays with.
 */
package com.longtailvideo.jwplayer.player;

public interface VideoPlayer {
}
