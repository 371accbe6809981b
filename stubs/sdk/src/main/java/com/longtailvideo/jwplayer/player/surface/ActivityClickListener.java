/*
 * Stand-in for the JW Player SDK (not served): hears a render target's surface come and go.
 */
package com.longtailvideo.jwplayer.player.surface;

public interface ActivityClickListener {
    void onSurfaceCreated();

    void onSurfaceDestroyed();
}
