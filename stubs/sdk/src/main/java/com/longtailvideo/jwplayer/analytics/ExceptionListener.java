/*
 * Stand-in for the JW Player SDK (not served): hears playback exceptions (MetricsCollector reports
 * them).
 */
package com.longtailvideo.jwplayer.analytics;

public interface ExceptionListener {
    void onException(Exception exception);
}
