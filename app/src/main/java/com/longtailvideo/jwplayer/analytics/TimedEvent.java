/*
 * A MetricEvent that takes its start time from elapsedRealtime when built. end computes the
 * elapsed time minus the paused time, and setDuration writes that into a parameter chosen by name:
 * "sff" for "ss", "sst" plus OS version "sov" for "se", and none for other names.
 */
package com.longtailvideo.jwplayer.analytics;

import android.os.Build;
import android.os.SystemClock;

public final class TimedEvent extends MetricEvent {
    public long durationMs;
    public long pausedDuration;
    private long endTime;
    private long startTime;

    public TimedEvent(String eventName) {
        this(eventName, SystemClock.elapsedRealtime());
    }

    public final void end(long endTime) {
        this.endTime = endTime;
        // Example: start 1000, end 6000 and 2000 paused gives a duration of 3000.
        setDuration((this.endTime - this.startTime) - this.pausedDuration);
    }

    public final void setDuration( long durationMs ) {
        this.durationMs = durationMs;
        String name = getName();
        if (!name.equals("se")) {
            if (name.equals("ss")) {
                putParam("sff", Long.toString(this.durationMs));
            }
            return;
        }
        putParam("sst", Long.toString(this.durationMs));
        putParam("sov", Build.VERSION.RELEASE);
    }

    private TimedEvent(String eventName, long startTime) {
        super(eventName);
        this.startTime = startTime;
    }
}
