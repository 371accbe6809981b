/*
 * Stand-in for the JW Player SDK (not served): the task that loads the ad SDK for SdkLoader. The
 * stand-in loads no ad SDK and reports that: the listener hears onLoaded(false).
 */
package com.jwplayer.ads;

import com.jwplayer.ads.support.SdkConfig;

public final class ScrollChangeListener {
    private final ActivityClickListener listener;

    public ScrollChangeListener(SdkConfig config, ActivityClickListener listener, String sdkKey) {
        this.listener = listener;
    }

    public void execute() {
        listener.onLoaded(false);
    }
}
