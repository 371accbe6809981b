/*
 * Holds an event name and a map of parameters. The int overload stores the number's decimal text,
 * and a later put under the same key replaces the earlier value.
 */
package com.longtailvideo.jwplayer.analytics;

import java.util.HashMap;

public class MetricEvent {
    public final String name;
    public final HashMap params = new HashMap<>();

    public final void putParam(final String str, final String str2) {
        this.params.put(str, str2);
    }

    public final void putParam(final String str, final int i) {
        this.params.put(str, String.valueOf(i));
    }

    public final String getName() { return this.name; }

    public MetricEvent(String str) {
        this.name = str;
    }
}
