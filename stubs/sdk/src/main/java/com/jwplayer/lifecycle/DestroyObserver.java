/*
 * Stand-in for the JW Player SDK (not served): told when the player's host is destroyed.
 */
package com.jwplayer.lifecycle;

public interface DestroyObserver {
    void onDestroy();
}
