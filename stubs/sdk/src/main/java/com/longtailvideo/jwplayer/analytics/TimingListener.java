/*
 * Stand-in for the JW Player SDK (not served): told when the time to first frame starts and ends
 * and when a viewing session ends (the first commit's PlayerTimingTracker times them).
 */
package com.longtailvideo.jwplayer.analytics;

public interface TimingListener {
    void startTtff();

    void endTtff();

    void markSessionEnd();
}
