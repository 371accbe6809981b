/*
 * Stand-in for the Dailymotion player SDK's PlayerWebView, which no registry serves: the members
 * com/alsavio/PlayerFragment (+ PlayerWebViewErrorListener, PlayerActivityBinding) uses, written
 * from its callers. A WebView that loads no remote player: it keeps the video id, the parameters,
 * play/pause state, position, duration and play-when-ready, and tells the event listener what a
 * player would, on the main thread and in order, with the event names the caller switches on:
 * load -> "ApiReadyEvent", "LoadedMetaDataEvent", then (autoplay unless the "autoplay" parameter
 * is false) "play" and, on the first start of the video, "video_start"; pause -> "pause";
 * seek -> "seeking", "seeked"; reaching the duration -> "video_end"; a load without a "video"
 * parameter -> "error" (and the error listener hears it).
 *
 * Nothing plays by itself. A test stands in for the viewer and the video: setVideoDuration gives a
 * video's length, and advance moves the playhead of a playing video.
 */
package com.dailymotion.android.player.sdk;

import android.content.Context;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

public class PlayerWebView extends WebView {

    /** Hears the player's events. */
    public interface EventListener {
        void onEvent(PlayerEvent event);
    }

    /** One player event, by its name. */
    public static class PlayerEvent {
        private final String name;

        PlayerEvent(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /** Hears errors of the player page. */
    public interface DailyMotionPlayerWebViewErrorListener {
        void onError(PlayerWebView view, ErrorData errorData);

        /** What went wrong; a member type, so implementations name it as plain ErrorData. */
        final class ErrorData {
        }
    }

    /** The web view's own loading errors. */
    public interface WebViewErrorListener {
        void onErrorReceived(WebView view, WebResourceRequest request, WebResourceError error);

        void onErrorReceived(WebView view, int errorCode, String description, String failingUrl);

        void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error);

        void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse);

        void onShouldOverrideUrlLoadingFailed(Exception e);
    }

    private static final Map<String, Double> VIDEO_DURATIONS = new HashMap<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private EventListener eventListener;
    private DailyMotionPlayerWebViewErrorListener errorListener;
    private String videoId;
    private boolean loaded;
    private boolean started;
    private boolean playing;
    private boolean ended;
    private boolean released;
    private boolean playWhenReady = true;
    private long positionMillis;
    private double durationSeconds;

    public PlayerWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Test hook: the length, in seconds, that the video with this id has. Unknown videos have 0. */
    public static synchronized void setVideoDuration(String videoId, double durationSeconds) {
        VIDEO_DURATIONS.put(videoId, durationSeconds);
    }

    private static synchronized double durationOf(String videoId) {
        Double d = VIDEO_DURATIONS.get(videoId);
        return d == null ? 0 : d;
    }

    public void setEventListener(EventListener listener) {
        this.eventListener = listener;
    }

    public void setWebViewErrorListener(DailyMotionPlayerWebViewErrorListener listener) {
        this.errorListener = listener;
    }

    public void load(Map<String, String> parameters) {
        if (released) {
            return;
        }
        params.clear();
        if (parameters != null) {
            params.putAll(parameters);
        }
        String id = params.get("video");
        if (id == null || id.isEmpty()) {
            loaded = false;
            videoId = null;
            send("error");
            final DailyMotionPlayerWebViewErrorListener listener = errorListener;
            if (listener != null) {
                mainHandler.post(() -> listener.onError(this, new DailyMotionPlayerWebViewErrorListener.ErrorData()));
            }
            return;
        }
        videoId = id;
        loaded = true;
        started = false;
        ended = false;
        playing = false;
        positionMillis = 0;
        durationSeconds = durationOf(id);
        send("ApiReadyEvent");
        send("LoadedMetaDataEvent");
        String autoplay = params.get("autoplay");
        boolean autoplayOn = autoplay == null ? playWhenReady : !("false".equals(autoplay) || "0".equals(autoplay));
        if (autoplayOn) {
            play();
        }
    }

    public void play() {
        playWhenReady = true;
        if (!loaded || released || playing) {
            return;
        }
        if (ended) {
            ended = false;
            positionMillis = 0;
        }
        playing = true;
        send("play");
        if (!started) {
            started = true;
            send("video_start");
        }
    }

    public void pause() {
        if (!loaded || released || !playing) {
            return;
        }
        playing = false;
        send("pause");
    }

    /** Moves the playhead to the given second. */
    public void seek(double seconds) {
        if (!loaded || released) {
            return;
        }
        long target = Math.max(0, Math.round(seconds * 1000));
        if (durationSeconds > 0) {
            target = Math.min(target, Math.round(durationSeconds * 1000));
        }
        send("seeking");
        positionMillis = target;
        send("seeked");
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (playWhenReady) {
            play();
        } else {
            this.playWhenReady = false;
            pause();
        }
    }

    /** The player's fullscreen button would show its "leave fullscreen" state; no button shows here. */
    public void setFullscreenButton(boolean fullscreen) {
    }

    public void setIsWebContentsDebuggingEnabled(boolean enabled) {
    }

    /** The playhead, in milliseconds. */
    public long getPosition() {
        return positionMillis;
    }

    /** The video's length, in seconds (0 while unknown). */
    public double getDuration() {
        return durationSeconds;
    }

    /** Stops the player for good: no more events reach the listener. */
    public void release() {
        released = true;
        playing = false;
        mainHandler.removeCallbacksAndMessages(null);
    }

    public String getVideoId() {
        return videoId;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Test hook: the video plays on for this many milliseconds; at its end comes "video_end". */
    public void advance(long millis) {
        if (!loaded || released || !playing || millis <= 0) {
            return;
        }
        positionMillis += millis;
        long end = Math.round(durationSeconds * 1000);
        if (durationSeconds > 0 && positionMillis >= end) {
            positionMillis = end;
            playing = false;
            ended = true;
            send("video_end");
        } else {
            send("timeupdate");
        }
    }

    private void send(String name) {
        final PlayerEvent event = new PlayerEvent(name);
        mainHandler.post(() -> {
            if (!released && eventListener != null) {
                eventListener.onEvent(event);
            }
        });
    }
}
