/*
 * Stand-in for the JW Player SDK (not served): the link from the analytics to the player's web view
 * that the metrics go to.
 */
package com.longtailvideo.jwplayer.analytics;

import android.webkit.WebView;

public class MetricsBridge {
    public WebView webView;

    public MetricsBridge() {
    }
}
