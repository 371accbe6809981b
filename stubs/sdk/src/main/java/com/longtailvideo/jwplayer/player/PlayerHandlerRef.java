/*
 * Stand-in for the JW Player SDK (not served): a reference to the player's handler that a
 * PluginHost can be given.
 */
package com.longtailvideo.jwplayer.player;

public interface PlayerHandlerRef {
}
