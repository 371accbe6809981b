/*
 * Stand-in for the JW Player SDK (not served): hears a render target's surface come and go.
 */
package com.longtailvideo.jwplayer.player.surface;

public interface SurfaceListener {
    void onSurfaceCreated();

    void onSurfaceDestroyed();
}
