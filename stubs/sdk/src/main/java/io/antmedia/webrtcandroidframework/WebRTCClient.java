/*
 * Stand-in for the Ant Media webrtc-android-framework's WebRTCClient at its old package path (the
 * served 2.17.1 moved its API elsewhere), written from LiveWebrtcFragment and
 * LiveDemoWebrtcFragment, which both play a stream ("play" mode; any other mode answers
 * startStream with onError). A media server can't be had, so the client connects to nothing: the
 * server side is a registry in this process of the streams being published on each server URL,
 * and the client tells its listener, on the main thread and in order, what a server would:
 * startStream -> onConnected, onPlayStarted if the stream is being published, else
 * noStreamExistsToPlay; stopStream (or the publisher stopping) -> onPlayFinished, onDisconnected.
 * init with renderers set -> onSurfaceInitialized. releaseResources leaves the server and drops
 * this client's callbacks still pending; a released client answers startStream with onError.
 * The microphone listener the constructor takes is never called: a playing client records no sound.
 *
 * Test hooks: startBroadcast / stopBroadcast(serverUrl, streamId) publish and end a stream on the
 * stand-in server as an outside broadcaster would.
 */
package io.antmedia.webrtcandroidframework;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.audio.WebRtcAudioRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class WebRTCClient {

    private static final String MODE_PLAY = "play";

    /** The stand-in server: the streams being published ("serverUrl streamId"), and who plays each. */
    private static final Object SERVER = new Object();
    private static final Set<String> PUBLISHED = new HashSet<>();
    private static final Map<String, List<WebRTCClient>> PLAYERS = new HashMap<>();

    private final IWebRTCListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private SurfaceViewRenderer pipRenderer;
    private SurfaceViewRenderer fullscreenRenderer;
    private String serverUrl;
    private String streamId;
    private String mode;
    private boolean initialized;
    private boolean streaming;
    private boolean recording;
    private boolean released;

    /**
     * The context is ignored here; the library builds its peer connections, camera and audio from
     * it.
     */
    public WebRTCClient(IWebRTCListener listener, Context context,
                        WebRtcAudioRecord.IAudioRecordStatusListener audioRecordStatusListener) {
        this.listener = listener;
    }

    private static String key(String serverUrl, String streamId) {
        return serverUrl + " " + streamId;
    }

    /** Test hook: an outside broadcaster starts publishing this stream on this server. */
    public static void startBroadcast(String serverUrl, String streamId) {
        synchronized (SERVER) {
            PUBLISHED.add(key(serverUrl, streamId));
        }
    }

    /** Test hook: the outside broadcaster of this stream stops; its players hear the play end. */
    public static void stopBroadcast(String serverUrl, String streamId) {
        String key = key(serverUrl, streamId);
        List<WebRTCClient> players;
        synchronized (SERVER) {
            if (!PUBLISHED.remove(key)) {
                return;
            }
            players = PLAYERS.remove(key);
        }
        if (players != null) {
            for (WebRTCClient player : players) {
                player.playEnded();
            }
        }
    }

    public void setVideoRenderers(SurfaceViewRenderer pipRenderer, SurfaceViewRenderer fullscreenRenderer) {
        this.pipRenderer = pipRenderer;
        this.fullscreenRenderer = fullscreenRenderer;
    }

    /**
     * The token and intent are ignored here; the library sends the token with its play or publish
     * request and reads video and audio settings from the intent's extras.
     */
    public void init(String serverUrl, String streamId, String mode, String token, Intent intent) {
        if (released) {
            mainHandler.post(() -> listener.onError("WebRTCClient resources were released"));
            return;
        }
        this.serverUrl = serverUrl;
        this.streamId = streamId;
        this.mode = mode;
        this.initialized = true;
        if (pipRenderer != null || fullscreenRenderer != null) {
            post(listener::onSurfaceInitialized);
        }
    }

    public void startStream() {
        if (released) {
            mainHandler.post(() -> listener.onError("WebRTCClient resources were released"));
            return;
        }
        if (!initialized) {
            post(() -> listener.onError("WebRTCClient is not initialized"));
            return;
        }
        if (streaming) {
            return;
        }
        if (!MODE_PLAY.equals(mode)) {
            post(() -> listener.onError("Unsupported mode: " + mode));
            return;
        }
        String key = key(serverUrl, streamId);
        boolean live;
        synchronized (SERVER) {
            live = streamId != null && PUBLISHED.contains(key);
            if (live) {
                PLAYERS.computeIfAbsent(key, k -> new ArrayList<>()).add(this);
            }
        }
        if (live) {
            streaming = true;
            post(listener::onConnected);
            post(listener::onPlayStarted);
        } else {
            post(listener::noStreamExistsToPlay);
        }
    }

    public void stopStream() {
        if (!streaming) {
            return;
        }
        leavePlayers();
        playEnded();
    }

    /** Takes this client off the players of its stream on the stand-in server. */
    private void leavePlayers() {
        synchronized (SERVER) {
            List<WebRTCClient> players = PLAYERS.get(key(serverUrl, streamId));
            if (players != null) {
                players.remove(this);
            }
        }
    }

    private void playEnded() {
        if (!streaming) {
            return;
        }
        streaming = false;
        recording = false;
        post(listener::onPlayFinished);
        post(listener::onDisconnected);
    }

    public boolean isStreaming() {
        return streaming;
    }

    /** Records the stream being played (to the given file, when one is given). */
    public void startRecording(String filePath, int videoBitrate, int audioBitrate) {
        if (!streaming) {
            post(() -> listener.onError("Nothing is streaming to record"));
            return;
        }
        recording = true;
    }

    public boolean isRecording() {
        return recording;
    }

    public void stopRecording() {
        recording = false;
    }

    public void switchVideoScaling(RendererCommon.ScalingType scalingType) {
        if (fullscreenRenderer != null) {
            fullscreenRenderer.setScalingType(scalingType);
        }
    }

    public void releaseResources() {
        if (released) {
            return;
        }
        if (streaming) {
            leavePlayers();
        }
        streaming = false;
        recording = false;
        released = true;
        mainHandler.removeCallbacksAndMessages(null);
    }

    private void post(Runnable callback) {
        mainHandler.post(() -> {
            if (!released) {
                callback.run();
            }
        });
    }
}
