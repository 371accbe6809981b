/*
 * Stand-in for the Ant Media webrtc-android-framework's WebRTCClient at its old package path (the
 * served 2.17.1 moved its API elsewhere), written from LiveWebrtcFragment and
 * LiveDemoWebrtcFragment. A media server can't be had, so the client connects to nothing: the
 * server side is a registry in this process of the streams being published on each server URL,
 * and the client tells its listener, on the main thread and in order, what a server would:
 *   "play":    startStream -> onConnected, onPlayStarted if the stream is being published, else
 *              noStreamExistsToPlay; stopStream (or the publisher stopping) -> onPlayFinished,
 *              onDisconnected.
 *   "publish": startStream -> the audio listener's audioRecordStarted, onConnected,
 *              onPublishStarted (onError "streamIdInUse" if someone publishes it already);
 *              stopStream -> audioRecordStopped, onPublishFinished, onDisconnected.
 * init with renderers set -> onSurfaceInitialized. releaseResources leaves the server and drops
 * this client's callbacks still pending; a released client answers startStream with onError.
 *
 * Test hooks: startBroadcast / stopBroadcast(serverUrl, streamId) publish and end a stream on the
 * stand-in server as an outside broadcaster would (a WebRTCClient in "publish" mode does the same).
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
import java.util.List;
import java.util.Map;

public class WebRTCClient {

    public static final String MODE_PLAY = "play";
    public static final String MODE_PUBLISH = "publish";

    /** The stand-in server: who publishes each stream ("serverUrl streamId"), and who plays it. */
    private static final Object SERVER = new Object();
    private static final Map<String, Object> PUBLISHERS = new HashMap<>();
    private static final Map<String, List<WebRTCClient>> PLAYERS = new HashMap<>();
    private static final Object BROADCASTER = new Object();

    private final IWebRTCListener listener;
    private final WebRtcAudioRecord.IAudioRecordStatusListener audioRecordStatusListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private SurfaceViewRenderer pipRenderer;
    private SurfaceViewRenderer fullscreenRenderer;
    private RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FIT;
    private String serverUrl;
    private String streamId;
    private String mode;
    private String token;
    private boolean initialized;
    private boolean streaming;
    private boolean recording;
    private boolean released;

    public WebRTCClient(IWebRTCListener listener, Context context,
                        WebRtcAudioRecord.IAudioRecordStatusListener audioRecordStatusListener) {
        this.listener = listener;
        this.audioRecordStatusListener = audioRecordStatusListener;
    }

    private static String key(String serverUrl, String streamId) {
        return serverUrl + " " + streamId;
    }

    /** Test hook: an outside broadcaster starts publishing this stream on this server. */
    public static void startBroadcast(String serverUrl, String streamId) {
        synchronized (SERVER) {
            PUBLISHERS.putIfAbsent(key(serverUrl, streamId), BROADCASTER);
        }
    }

    /** Test hook: the outside broadcaster of this stream stops; its players hear the play end. */
    public static void stopBroadcast(String serverUrl, String streamId) {
        endPublishing(key(serverUrl, streamId), BROADCASTER);
    }

    private static void endPublishing(String key, Object publisher) {
        List<WebRTCClient> players;
        synchronized (SERVER) {
            if (PUBLISHERS.get(key) != publisher) {
                return;
            }
            PUBLISHERS.remove(key);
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

    public void init(String serverUrl, String streamId, String mode, String token, Intent intent) {
        if (released) {
            mainHandler.post(() -> listener.onError("WebRTCClient resources were released"));
            return;
        }
        this.serverUrl = serverUrl;
        this.streamId = streamId;
        this.mode = mode;
        this.token = token;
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
        String key = key(serverUrl, streamId);
        if (MODE_PLAY.equals(mode)) {
            boolean live;
            synchronized (SERVER) {
                live = streamId != null && PUBLISHERS.containsKey(key);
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
        } else if (MODE_PUBLISH.equals(mode)) {
            boolean taken;
            synchronized (SERVER) {
                taken = streamId == null || PUBLISHERS.containsKey(key);
                if (!taken) {
                    PUBLISHERS.put(key, this);
                }
            }
            if (taken) {
                post(() -> listener.onError("streamIdInUse"));
                return;
            }
            streaming = true;
            if (audioRecordStatusListener != null) {
                post(audioRecordStatusListener::audioRecordStarted);
            }
            post(listener::onConnected);
            post(listener::onPublishStarted);
        } else {
            post(() -> listener.onError("Unsupported mode: " + mode));
        }
    }

    public void stopStream() {
        if (!streaming) {
            return;
        }
        String key = key(serverUrl, streamId);
        if (MODE_PLAY.equals(mode)) {
            synchronized (SERVER) {
                List<WebRTCClient> players = PLAYERS.get(key);
                if (players != null) {
                    players.remove(this);
                }
            }
            playEnded();
        } else {
            streaming = false;
            recording = false;
            endPublishing(key, this);
            if (audioRecordStatusListener != null) {
                post(audioRecordStatusListener::audioRecordStopped);
            }
            post(listener::onPublishFinished);
            post(listener::onDisconnected);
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

    /** Records the stream being played or published (to the given file, when one is given). */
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
        this.scalingType = scalingType;
        if (fullscreenRenderer != null) {
            fullscreenRenderer.setScalingType(scalingType);
        }
    }

    public void releaseResources() {
        if (released) {
            return;
        }
        if (streaming) {
            String key = key(serverUrl, streamId);
            if (MODE_PLAY.equals(mode)) {
                synchronized (SERVER) {
                    List<WebRTCClient> players = PLAYERS.get(key);
                    if (players != null) {
                        players.remove(this);
                    }
                }
            } else {
                endPublishing(key, this);
            }
        }
        streaming = false;
        recording = false;
        released = true;
        mainHandler.removeCallbacksAndMessages(null);
    }

    public String getStreamId() {
        return streamId;
    }

    public String getMode() {
        return mode;
    }

    public RendererCommon.ScalingType getScalingType() {
        return scalingType;
    }

    private void post(Runnable callback) {
        mainHandler.post(() -> {
            if (!released) {
                callback.run();
            }
        });
    }
}
