/*
 * Stand-in for the JW Player SDK (not served): the lifecycle moments of the player's host that SDK
 * parts can observe.
 */
package com.jwplayer.lifecycle;

public enum LifecycleEvent {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY
}
