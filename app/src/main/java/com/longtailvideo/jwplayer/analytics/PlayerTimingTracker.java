/*
 * Measures time to first frame and session timing for MetricsCollector, keeping its TimedEvents in
 * the collector's shared events map. startTtff opens "raw-ttff". endTtff finishes it once and
 * sends an "ss" event whose duration excludes any "ima-ttff-exclusion" time, while markSessionEnd
 * only registers "se". Pauses are added to the paused time of every stored event. Playlist media
 * ids, setup errors, exceptions and the web view are passed on to the collector.
 */
package com.longtailvideo.jwplayer.analytics;

import android.os.SystemClock;
import android.webkit.WebView;

import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.SetupErrorEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.core.providers.ProviderController;
import com.longtailvideo.jwplayer.player.view.ViewHost;

import java.util.Iterator;
import java.util.Map;

public final class PlayerTimingTracker
		implements VideoPlayerEvents.OnPlaylistItemListener, VideoPlayerEvents.OnSetupErrorListener, TimingListener,
		ProviderController.ProviderListener, ViewHost.ViewListener {
	public final MetricsCollector collector;
	private long pauseStart;
	/**
	 * Makes sure that only the first endTtff after a startTtff sends "ss".
	 */
	private boolean ttffEnded;

	public PlayerTimingTracker(MetricsCollector metricsCollector) {
		this.collector = metricsCollector;
	}

	@Override
	public final void startTtff() {
		this.ttffEnded = false;
		this.collector.events.put("raw-ttff", new TimedEvent("raw-ttff"));
		// Drops any exclusion left from an earlier measurement, so it is not subtracted from this
		// one.
		this.collector.events.remove("ima-ttff-exclusion");
	}

	@Override
	public final void endTtff() {
		if (!this.ttffEnded) {
			this.collector.finishEvent("raw-ttff");

			TimedEvent timedEvent = (TimedEvent) this.collector.events.get("raw-ttff");
			TimedEvent exclusionEvent = (TimedEvent) this.collector.events.get("ima-ttff-exclusion");
			// Time spent in the excluded phase is subtracted from the raw time to first frame
			long exclusion = exclusionEvent != null ? exclusionEvent.durationMs : 0;
			TimedEvent startEvent = new TimedEvent("ss");
			// Example: a raw time of 3000 ms with a 1200 ms exclusion gives "sff" 1800. If
			// "raw-ttff" is missing, the result is 0 minus the exclusion.
			startEvent.setDuration((timedEvent != null ? timedEvent.durationMs : 0) - exclusion);
			this.collector.sendEvent(startEvent);
			this.ttffEnded = true;
		}
	}

	@Override
	public final void markSessionEnd() {
		this.collector.events.put("se", new TimedEvent("se"));
	}

	@Override
	public final void onPause() {
		this.pauseStart = SystemClock.elapsedRealtime();
	}

	@Override
	public final void onResume() {
		// pauseStart stays 0 until the first onPause, so a resume with no earlier pause changes
		// nothing.
		if (this.pauseStart > 0) {
			long pauseLength = SystemClock.elapsedRealtime() - this.pauseStart;
			Iterator iterator = this.collector.events.entrySet().iterator();
			while (iterator.hasNext()) {
				((TimedEvent) ((Map.Entry) iterator.next()).getValue()).pausedDuration += pauseLength;
			}
		}
	}

	@Override
	public final void onPlaylistItem(PlaylistItemEvent event) {
		this.collector.mediaId = event.getPlaylistItem().getMediaId();
	}

	@Override
	public final void onSetupError(SetupErrorEvent event) {
		// Setup errors use the event name "sse" and the fixed code 300.
		this.collector.reportError("sse", 300, event.getMessage());
	}

	@Override
	public final void reportException(Exception exception) {
		this.collector.reportException(exception);
	}

	@Override
	public final void setWebView(WebView webView) {
		this.collector.bridge.webView = webView;
	}
}
