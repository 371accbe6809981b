/*
 * Stand-in for the JW Player SDK (not served): the kinds of internal setup event.
 */
package com.longtailvideo.jwplayer.core.events.types;

public enum SetupEventType {
    SETUP
}
