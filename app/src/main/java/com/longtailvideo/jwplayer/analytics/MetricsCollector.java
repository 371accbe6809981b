package com.longtailvideo.jwplayer.analytics;

import android.os.SystemClock;
import android.text.TextUtils;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class MetricsCollector implements ExceptionListener {
    public final MetricsBridge bridge;
    /**
     * Shared with PlayerTimingTracker and keyed by event name. Putting a name again replaces the
     * running event.
     */
    public final HashMap events;
    public String mediaId;
    // Events marked true here are skipped by sendEvent
    private final Map<String, Boolean> sentEvents;

    public MetricsCollector(MetricsBridge metricsBridge) {
        this.bridge = metricsBridge;
        this.sentEvents = new HashMap<>();
        this.events = new HashMap();
        // Every name in SINGLE_SEND starts marked as not yet sent, and sendEvent marks it after
        // its first send.
        String[] singleSend = MetricsConfig.SINGLE_SEND;
        int length = singleSend.length;
        for (int i = 0; i < length; i++) {
            String str = singleSend[i];
            this.sentEvents.put(str, Boolean.valueOf(false));
        }
    }

    public final void finishEvent(String str) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        TimedEvent timedEvent = (TimedEvent) this.events.get(str);
        if (timedEvent != null) {
            timedEvent.end(elapsedRealtime);
            sendEvent(timedEvent);
        }
    }

    public final void reportException(Exception exception) {
        int i;
        Throwable th;
        if (exception instanceof ExoPlaybackException) {
            // For ExoPlaybackException the code comes from its cause, while the message search
            // starts at the outer exception. A null cause gives code -1.
            th = exception.getCause();
        } else {
            th = exception;
        }
        String message = exception.getMessage();
        Throwable th2 = exception;
        // Use the first non-null message along the cause chain
        while (((message == null) && (th2.getCause() != null))) {
            String message2;
            th2 = th2.getCause();
            message2 = th2.getMessage();
            message = message2;
        }
        if (th instanceof HttpDataSource.InvalidResponseCodeException) {
            i = 100;
        } else {
            // Order matters here. InvalidResponseCodeException and ParserException are both
            // IOExceptions, so they must be tested before the general IOException branch.
            i = th instanceof ParserException ? 105 : th instanceof IOException ? 106
                    : th instanceof MediaCodecRenderer.DecoderInitializationException ? 107
                    : th instanceof IllegalArgumentException ? 108 : -1;
        }
        reportError("spe", i, message);
    }

    @Override
    public final void onException(Exception exception) {
        reportException(exception);
    }

    public final void reportError(String eventName, int i, String message) {
        final MetricEvent metricEvent = new MetricEvent(eventName);
        // Strips the "Error loading player: " prefix and keeps at most 64 characters. A
        // 100-character message keeps its first 64. A null or empty message omits "sem", but "sec"
        // is still set.
        if (message != null && message.length() > 0) {
            String str2 = "Error loading player: ";
            if (message.startsWith(str2)) {
                message = message.substring(str2.length());
            }
            final String str = "sem";
            if (message.length() > 64) {
                final String substring = message.substring(0, 64);
                message = substring;
            }
            metricEvent.putParam(str, message);
        }
        metricEvent.putParam("sec", i);
        if (!TextUtils.isEmpty(this.mediaId)) {
            metricEvent.putParam("id", this.mediaId);
        }
    }

    public final void sendEvent(TimedEvent timedEvent) {
        String name = timedEvent.getName();
        // Names that are absent or marked false pass. "se" and SINGLE_SEND names are marked here,
        // so they go through once.
        if (this.sentEvents.get(name) == null
                || !this.sentEvents.get(name).booleanValue()) {
            if (!TextUtils.isEmpty(this.mediaId)) {
                timedEvent.putParam("id", this.mediaId);
            }
            if (name.equals("se") || this.sentEvents.containsKey(name)) {
                this.sentEvents.put(name, Boolean.valueOf(true));
            }
        }
    }
}
