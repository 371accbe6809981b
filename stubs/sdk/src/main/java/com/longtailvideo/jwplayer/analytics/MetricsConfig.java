/*
 * Stand-in for the JW Player SDK (not served): analytics settings: the events MetricsCollector
 * sends only once. The stand-in names none.
 */
package com.longtailvideo.jwplayer.analytics;

public final class MetricsConfig {
    public static final String[] SINGLE_SEND = new String[0];

    private MetricsConfig() {
    }
}
