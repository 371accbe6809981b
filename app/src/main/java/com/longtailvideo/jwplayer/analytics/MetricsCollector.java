/*
 * Collects analytics events by name. TimedEvents live in the shared events map, which other
 * classes fill. finishEvent stamps an event's end time and hands it to sendEvent, which adds the
 * current media id and records one-shot names in sentEvents. reportException turns an exception
 * into a numeric code and a message for an "spe" error event. mediaId is shared state that is set
 * from playlist items and read for each event.
 */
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
     * Maps an event name to its TimedEvent; putting a new event under an existing name replaces
     * the old one.
     */
    public final HashMap events;
    /**
     * Set from playlist items; when it is null or empty, no "id" parameter is added.
     */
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
            String eventName = singleSend[i];
            this.sentEvents.put(eventName, Boolean.valueOf(false));
        }
    }

    public final void finishEvent(String eventName) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        TimedEvent timedEvent = (TimedEvent) this.events.get(eventName);
        // A name that was never started, or has been removed, is ignored without error.
        if (timedEvent != null) {
            timedEvent.end(elapsedRealtime);
            sendEvent(timedEvent);
        }
    }

    public final void reportException(Exception exception) {
        int errorCode;
        Throwable codeSource;
        // An ExoPlaybackException is classified by its cause. If that cause is null, every
        // instanceof check fails and the code is -1. The message search below still starts from
        // the outer exception.
        if (exception instanceof ExoPlaybackException) {
            codeSource = exception.getCause();
        } else {
            codeSource = exception;
        }
        String message = exception.getMessage();
        Throwable messageSource = exception;
        // Use the first non-null message along the cause chain
        while (((message == null) && (messageSource.getCause() != null))) {
            messageSource = messageSource.getCause();
            message = messageSource.getMessage();
        }
        if (codeSource instanceof HttpDataSource.InvalidResponseCodeException) {
            errorCode = 100;
        } else {
            // Order matters: ExoPlayer's ParserException and the HTTP exception checked above are
            // both IOExceptions, so checking IOException first would report them as 106.
            errorCode = codeSource instanceof ParserException ? 105 : codeSource instanceof IOException ? 106
                    : codeSource instanceof MediaCodecRenderer.DecoderInitializationException ? 107
                    : codeSource instanceof IllegalArgumentException ? 108 : -1;
        }
        reportError("spe", errorCode, message);
    }

    @Override
    public final void onException(Exception exception) {
        // Exceptions delivered through the listener interface are reported exactly like direct
        // reportException calls.
        reportException(exception);
    }

    public final void reportError(String eventName, int errorCode, String message) {
        final MetricEvent metricEvent = new MetricEvent(eventName);
        // A null or empty message only skips "sem"; "sec" is still set.
        if (message != null && message.length() > 0) {
            String prefix = "Error loading player: ";
            if (message.startsWith(prefix)) {
                message = message.substring(prefix.length());
            }
            // Example: a 100-character message, once the prefix is removed, keeps only its first
            // 64 characters.
            if (message.length() > 64) {
                message = message.substring(0, 64);
            }
            metricEvent.putParam("sem", message);
        }
        metricEvent.putParam("sec", errorCode);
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
            // containsKey holds only for the SINGLE_SEND names seeded by the constructor. Other
            // names are never recorded, so they pass the check on every call.
            if (name.equals("se") || this.sentEvents.containsKey(name)) {
                this.sentEvents.put(name, Boolean.valueOf(true));
            }
        }
    }
}
