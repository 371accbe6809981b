/*
 * Stand-in for the JW Player SDK (not served): runs player-page JavaScript: fires the named event
 * with the arguments given as JavaScript literals.
 */
package com.longtailvideo.jwplayer.player;

public interface JsExecutor {
    void fireEvent(String... arguments);
}
