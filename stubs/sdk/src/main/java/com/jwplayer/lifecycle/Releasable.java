/*
 * Stand-in for the JW Player SDK (not served): something the player lets go of its resources on
 * release (the first commit's com/jwplayer/setup/VolleyRequests is one).
 */
package com.jwplayer.lifecycle;

public interface Releasable {
    void release();
}
