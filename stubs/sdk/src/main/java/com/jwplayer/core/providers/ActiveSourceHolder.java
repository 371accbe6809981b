/*
 * Stand-in for the JW Player SDK (not served): holds the source that is playing.
 */
package com.jwplayer.core.providers;

public interface ActiveSourceHolder {
    void setActiveSource(ActiveSource source);
}
