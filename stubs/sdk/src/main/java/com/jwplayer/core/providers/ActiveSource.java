/*
 * Stand-in for the JW Player SDK (not served): a playing source that can be released.
 */
package com.jwplayer.core.providers;

public interface ActiveSource {
    void release();
}
