/*
 * Stand-in for the JW Player SDK (not served): the stand-in player's link to the SDK's own
 * PlayerStateTracker (com.longtailvideo.jwplayer.player.PlayerStateTracker, a first-commit piece
 * built in the app module). The tracker listens on the player's event buses and keeps the player
 * state (state, position, duration, mute, volume, playlist and index, quality levels, caption
 * tracks, fullscreen); the stand-in player answers its getters from it. The app module depends on
 * this module, not the other way round, so the tracker is reached by name at run time.
 * ActivityVolumeController, the SDK's own handler of the volume keys, is attached the same way
 * when present.
 */
package com.longtailvideo.jwplayer.standin;

import android.content.Context;

import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.media.adaptive.QualityLevel;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.longtailvideo.jwplayer.player.events.bus.AdvertisingEventBus;
import com.longtailvideo.jwplayer.player.events.bus.AudioEventBus;
import com.longtailvideo.jwplayer.player.events.bus.BufferEventBus;
import com.longtailvideo.jwplayer.player.events.bus.CaptionsEventBus;
import com.longtailvideo.jwplayer.player.events.bus.CastEventBus;
import com.longtailvideo.jwplayer.player.events.bus.ControlBarEventBus;
import com.longtailvideo.jwplayer.player.events.bus.FullscreenEventBus;
import com.longtailvideo.jwplayer.player.events.bus.PlaylistEventBus;
import com.longtailvideo.jwplayer.player.events.bus.QualityEventBus;
import com.longtailvideo.jwplayer.player.events.bus.SetupErrorEventBus;
import com.longtailvideo.jwplayer.player.events.bus.TimeEventBus;
import com.longtailvideo.jwplayer.player.events.bus.VideoPlayerEventBus;
import com.longtailvideo.jwplayer.player.events.bus.VolumeEventBus;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class TrackerLink {
    static final String TRACKER = "com.longtailvideo.jwplayer.player.PlayerStateTracker";
    static final String VOLUME_CONTROLLER = "com.longtailvideo.jwplayer.player.ActivityVolumeController";

    private final Object tracker;
    private final Class<?> trackerClass;
    private final Map<String, Method> methods = new HashMap<>();
    private final Map<String, Field> fields = new HashMap<>();

    TrackerLink(VideoPlayerEventBus videoPlayerEventBus, AdvertisingEventBus advertisingEventBus,
                AudioEventBus audioEventBus, BufferEventBus bufferEventBus, CaptionsEventBus captionsEventBus,
                PlaylistEventBus playlistEventBus, QualityEventBus qualityEventBus, TimeEventBus timeEventBus,
                VolumeEventBus volumeEventBus, ControlBarEventBus controlBarEventBus,
                FullscreenEventBus fullscreenEventBus, SetupErrorEventBus setupErrorEventBus,
                CastEventBus castEventBus, PlayerConfig config) {
        try {
            trackerClass = load(TRACKER);
            tracker = trackerClass.getConstructor(VideoPlayerEventBus.class, AdvertisingEventBus.class,
                    AudioEventBus.class, BufferEventBus.class, CaptionsEventBus.class, PlaylistEventBus.class,
                    QualityEventBus.class, TimeEventBus.class, VolumeEventBus.class, ControlBarEventBus.class,
                    FullscreenEventBus.class, SetupErrorEventBus.class, CastEventBus.class, PlayerConfig.class)
                    .newInstance(videoPlayerEventBus, advertisingEventBus, audioEventBus, bufferEventBus,
                            captionsEventBus, playlistEventBus, qualityEventBus, timeEventBus, volumeEventBus,
                            controlBarEventBus, fullscreenEventBus, setupErrorEventBus, castEventBus, config);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("The JW Player stand-in keeps its state in the SDK's own "
                    + TRACKER + ", which is not on the class path", e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot build " + TRACKER, unwrap(e));
        }
    }

    /** Attaches the SDK's ActivityVolumeController to the buses, if that class is built. */
    static void attachVolumeController(Context context, VideoPlayerEventBus videoPlayerEventBus,
                                       AdvertisingEventBus advertisingEventBus) {
        try {
            load(VOLUME_CONTROLLER)
                    .getConstructor(Context.class, VideoPlayerEventBus.class, AdvertisingEventBus.class)
                    .newInstance(context, videoPlayerEventBus, advertisingEventBus);
        } catch (ClassNotFoundException e) {
            // Not built: there is nothing to attach.
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot build " + VOLUME_CONTROLLER, unwrap(e));
        }
    }

    PlayerState getState() {
        return (PlayerState) call("getState");
    }

    double getPosition() {
        return (Double) call("getPosition");
    }

    double getDuration() {
        return (Double) call("getDuration");
    }

    int getPlaylistIndex() {
        return (Integer) call("getPlaylistIndex");
    }

    PlayerConfig getConfig() {
        return (PlayerConfig) call("getConfig");
    }

    void setConfig(PlayerConfig config) {
        call("setConfig", new Class<?>[]{PlayerConfig.class}, config);
    }

    /** Takes playlist, mute and controls from the config set last, and clears the item state. */
    void resetForNewPlaylist() {
        call("resetForNewPlaylist");
    }

    boolean fullscreen() {
        return (Boolean) field("fullscreen");
    }

    @SuppressWarnings("unchecked")
    List<PlaylistItem> playlist() {
        return (List<PlaylistItem>) field("playlist");
    }

    PlaylistItem playlistItem() {
        return (PlaylistItem) field("playlistItem");
    }

    @SuppressWarnings("unchecked")
    List<QualityLevel> qualityLevels() {
        return (List<QualityLevel>) field("qualityLevels");
    }

    int qualityIndex() {
        return (Integer) field("qualityIndex");
    }

    private Object call(String name) {
        return call(name, new Class<?>[0]);
    }

    private Object call(String name, Class<?>[] types, Object... args) {
        try {
            Method method = methods.get(name);
            if (method == null) {
                method = trackerClass.getMethod(name, types);
                methods.put(name, method);
            }
            return method.invoke(tracker, args);
        } catch (ReflectiveOperationException e) {
            throw rethrow(e);
        }
    }

    private Object field(String name) {
        try {
            Field field = fields.get(name);
            if (field == null) {
                field = trackerClass.getField(name);
                fields.put(name, field);
            }
            return field.get(tracker);
        } catch (ReflectiveOperationException e) {
            throw rethrow(e);
        }
    }

    private static Class<?> load(String name) throws ClassNotFoundException {
        return Class.forName(name, true, TrackerLink.class.getClassLoader());
    }

    private static Throwable unwrap(ReflectiveOperationException e) {
        return e instanceof InvocationTargetException ? e.getCause() : e;
    }

    private static RuntimeException rethrow(ReflectiveOperationException e) {
        Throwable cause = unwrap(e);
        if (cause instanceof RuntimeException) {
            return (RuntimeException) cause;
        }
        if (cause instanceof Error) {
            throw (Error) cause;
        }
        return new IllegalStateException(TRACKER + " does not answer as expected", cause);
    }
}
