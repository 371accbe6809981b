/*
 * Stand-in for the JW Player SDK (not served): reads the offset of an ad break as schedules write
 * it: "pre", "post", seconds ("30", "30.5"), a clock time ("00:01:30" or "01:30", optionally with
 * ".mmm") or a share of the content ("25%").
 */
package com.longtailvideo.jwplayer.standin;

import java.util.Locale;

public final class AdOffset {
    public enum Kind { PRE, MID, POST, INVALID }

    public final Kind kind;
    private final double seconds;
    private final double percent;

    private AdOffset(Kind kind, double seconds, double percent) {
        this.kind = kind;
        this.seconds = seconds;
        this.percent = percent;
    }

    public static AdOffset parse(String offset) {
        if (offset == null) {
            return new AdOffset(Kind.INVALID, 0, -1);
        }
        String value = offset.trim().toLowerCase(Locale.ROOT);
        if (value.equals("pre")) {
            return new AdOffset(Kind.PRE, 0, -1);
        }
        if (value.equals("post")) {
            return new AdOffset(Kind.POST, 0, -1);
        }
        try {
            if (value.endsWith("%")) {
                double percent = Double.parseDouble(value.substring(0, value.length() - 1).trim());
                if (percent <= 0) {
                    return new AdOffset(Kind.PRE, 0, -1);
                }
                return percent >= 100 ? new AdOffset(Kind.POST, 0, -1) : new AdOffset(Kind.MID, 0, percent);
            }
            double seconds = 0;
            for (String part : value.split(":")) {
                seconds = seconds * 60 + Double.parseDouble(part.trim());
            }
            return seconds <= 0 ? new AdOffset(Kind.PRE, 0, -1) : new AdOffset(Kind.MID, seconds, -1);
        } catch (NumberFormatException e) {
            return new AdOffset(Kind.INVALID, 0, -1);
        }
    }

    /**
     * For a mid-roll, its place in seconds for content of the given duration; -1 when that can't be
     * known (a share of content whose duration is unknown).
     */
    public double secondsFor(double duration) {
        if (kind != Kind.MID) {
            return -1;
        }
        if (percent >= 0) {
            return duration > 0 ? duration * percent / 100.0 : -1;
        }
        return seconds;
    }
}
