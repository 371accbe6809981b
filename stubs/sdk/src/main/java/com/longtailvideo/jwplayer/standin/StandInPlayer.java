/*
 * Stand-in for the JW Player SDK (not served): the player a JWPlayerView hands out. A player is a
 * renderer, and this one decodes and draws nothing; it keeps what a player keeps and fires the
 * events a player fires, on the main thread, to the listeners on its event buses:
 *
 * - setup(config) loads the playlist (READY, PLAYLIST, then PLAYLIST_ITEM, LEVELS with the one
 *   level "Auto" and CAPTIONS_LIST with the one choice "Off", for the first item) and plays it if
 *   the config says autostart; a config without a playlist fails with SETUP_ERROR.
 * - play: the first play of an item fires BEFORE_PLAY, BUFFER, PLAY, VISUAL_QUALITY and TIME; a
 *   resume fires PLAY and TIME. pause fires PAUSE, stop fires IDLE.
 * - seek fires SEEK, SEEKED and TIME (and plays when the player was idle or complete).
 * - the end of an item fires COMPLETE, then the next item is loaded and played; after the last
 *   item, with repeat, the playlist starts over.
 * - setFullscreen fires FULLSCREEN.
 * - it plays no ads and reads no ad schedule (the backend sends the app none).
 *
 * The state itself is kept by the SDK's own PlayerStateTracker (see TrackerLink), which listens on
 * the same buses; the getters answer from it.
 *
 * The clock: time can't be rendered here, so the position moves only when a caller seeks or when
 * a test calls advanceTimeBy(ms), the stand-in's playback clock. While playing, it moves the
 * position by ms, firing TIME every 100 ms of media time as a real player's clock would, and the
 * end-of-item events as they fall due. The length of an item comes from PlaylistItem.getDuration()
 * or from StandInMedia.
 */
package com.longtailvideo.jwplayer.standin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModel;

import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.pub.api.UiGroup;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.BeforePlayEvent;
import com.jwplayer.pub.api.events.BufferEvent;
import com.jwplayer.pub.api.events.CaptionsListEvent;
import com.jwplayer.pub.api.events.CompleteEvent;
import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.EventType;
import com.jwplayer.pub.api.events.FullscreenEvent;
import com.jwplayer.pub.api.events.IdleEvent;
import com.jwplayer.pub.api.events.LevelsEvent;
import com.jwplayer.pub.api.events.PauseEvent;
import com.jwplayer.pub.api.events.PlayEvent;
import com.jwplayer.pub.api.events.PlaylistEvent;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.ReadyEvent;
import com.jwplayer.pub.api.events.SeekEvent;
import com.jwplayer.pub.api.events.SeekedEvent;
import com.jwplayer.pub.api.events.SetupErrorEvent;
import com.jwplayer.pub.api.events.TimeEvent;
import com.jwplayer.pub.api.events.VisualQualityEvent;
import com.jwplayer.pub.api.events.listeners.EventListener;
import com.jwplayer.pub.api.media.adaptive.QualityLevel;
import com.jwplayer.pub.api.media.captions.Caption;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.jwplayer.pub.ui.viewmodels.ControlbarViewModel;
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
import com.longtailvideo.jwplayer.player.events.dispatch.EventDispatcher;

import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class StandInPlayer implements JWPlayer {
    /** Media time between two TIME events while the clock runs. */
    public static final long TICK_MS = 100;
    /** Code of the SETUP_ERROR fired for a config that has no item to play. */
    public static final int SETUP_ERROR_NO_PLAYLIST = 100001;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final VideoPlayerEventBus videoPlayerEventBus = new VideoPlayerEventBus();
    public final AdvertisingEventBus advertisingEventBus = new AdvertisingEventBus();
    public final AudioEventBus audioEventBus = new AudioEventBus();
    public final BufferEventBus bufferEventBus = new BufferEventBus();
    public final CaptionsEventBus captionsEventBus = new CaptionsEventBus();
    public final PlaylistEventBus playlistEventBus = new PlaylistEventBus();
    public final QualityEventBus qualityEventBus = new QualityEventBus();
    public final TimeEventBus timeEventBus = new TimeEventBus();
    public final VolumeEventBus volumeEventBus = new VolumeEventBus();
    public final ControlBarEventBus controlBarEventBus = new ControlBarEventBus();
    public final FullscreenEventBus fullscreenEventBus = new FullscreenEventBus();
    public final SetupErrorEventBus setupErrorEventBus = new SetupErrorEventBus();
    public final CastEventBus castEventBus = new CastEventBus();

    private final Map<EventType, Route<?>> routes = new EnumMap<>(EventType.class);
    private final TrackerLink state;

    /** Media clock of the current item, in ms. */
    private long clockMs;
    /** Length of the current item in ms; 0 when not known. */
    private long durationMs;
    /** Whether the current item has been started since it was loaded, stopped or completed. */
    private boolean itemStarted;
    /** Bumped by every load, so a sequence of events can tell that a listener loaded something. */
    private int loadGeneration;
    private ControlbarViewModel controlbarViewModel;

    public StandInPlayer(Context context) {
        register(videoPlayerEventBus);
        register(advertisingEventBus);
        register(audioEventBus);
        register(bufferEventBus);
        register(captionsEventBus);
        register(playlistEventBus);
        register(qualityEventBus);
        register(timeEventBus);
        register(volumeEventBus);
        register(controlBarEventBus);
        register(fullscreenEventBus);
        register(setupErrorEventBus);
        register(castEventBus);
        // The tracker registers on the buses first, so the state is up to date when any other
        // listener hears an event.
        state = new TrackerLink(videoPlayerEventBus, advertisingEventBus, audioEventBus, bufferEventBus,
                captionsEventBus, playlistEventBus, qualityEventBus, timeEventBus, volumeEventBus,
                controlBarEventBus, fullscreenEventBus, setupErrorEventBus, castEventBus,
                new PlayerConfig.Builder().build());
        TrackerLink.attachVolumeController(context, videoPlayerEventBus, advertisingEventBus);
    }

    // ---------------------------------------------------------------- the test-facing clock

    /**
     * The stand-in's playback clock: lets ms of playback time pass. Nothing happens unless the
     * player is playing; then the position moves by ms, with a TIME event every 100 ms of media
     * time, and at the end of the item COMPLETE and the move to the next item, which goes on using
     * up the time.
     */
    public void advanceTimeBy(long ms) {
        if (!onMainThread()) {
            mainHandler.post(() -> advanceTimeBy(ms));
            return;
        }
        long remaining = ms;
        while (remaining > 0 && state.getState() == PlayerState.PLAYING && state.playlistItem() != null) {
            long step = Math.min(remaining, TICK_MS - (clockMs % TICK_MS));
            long to = clockMs + step;
            if (durationMs > 0 && to >= durationMs) {
                step = durationMs - clockMs;
                to = durationMs;
            }
            remaining -= step;
            clockMs = to;
            int generation = loadGeneration;
            boolean ended = durationMs > 0 && clockMs >= durationMs;
            if (ended || clockMs % TICK_MS == 0) {
                fireTime();
            }
            if (generation != loadGeneration || state.getState() != PlayerState.PLAYING) {
                continue;
            }
            if (ended) {
                completeItem();
            }
        }
    }

    // ---------------------------------------------------------------- setup and playlist

    @Override
    public void setup(PlayerConfig config) {
        if (!onMainThread()) {
            mainHandler.post(() -> setup(config));
            return;
        }
        load(config);
    }

    @Override
    public PlayerConfig getConfig() {
        return state.getConfig();
    }

    private void load(PlayerConfig config) {
        if (config == null) {
            throw new NullPointerException("config");
        }
        PlayerState before = state.getState();
        if (before == PlayerState.PLAYING || before == PlayerState.PAUSED || before == PlayerState.BUFFERING) {
            stop();
        }
        loadGeneration++;
        resetItemClock();
        state.setConfig(config);
        state.resetForNewPlaylist();
        List<PlaylistItem> playlist = config.getPlaylist();
        if (playlist == null || playlist.isEmpty()) {
            fire(EventType.SETUP_ERROR, new SetupErrorEvent(this,
                    "The player config has no playlist item to play", SETUP_ERROR_NO_PLAYLIST));
            return;
        }
        int generation = loadGeneration;
        // The setup time this READY event carries is always 0 here, where the real player's READY
        // event reports how long its setup took.
        fire(EventType.READY, new ReadyEvent(this, 0));
        fire(EventType.PLAYLIST, new PlaylistEvent(this, playlist));
        if (generation != loadGeneration) {
            return;
        }
        if (loadItem(0) && config.getAutostart()) {
            play();
        }
    }

    /**
     * Makes the item at the index current, without playing it. Returns false if a listener loaded
     * something else meanwhile.
     */
    private boolean loadItem(int index) {
        loadGeneration++;
        List<PlaylistItem> playlist = state.playlist();
        PlaylistItem item = playlist.get(index);
        resetItemClock();
        clockMs = Math.max(0, Math.round(item.getStartTime() * 1000));
        double seconds = item.getDuration() > 0 ? item.getDuration() : StandInMedia.getDuration(item.getFile());
        durationMs = Math.max(0, Math.round(seconds * 1000));
        if (durationMs > 0 && clockMs > durationMs) {
            clockMs = durationMs;
        }
        int generation = loadGeneration;
        fire(EventType.PLAYLIST_ITEM, new PlaylistItemEvent(this, index, item));
        if (generation != loadGeneration) {
            return false;
        }
        fire(EventType.LEVELS, new LevelsEvent(this, autoLevelOnly(), 0));
        if (generation != loadGeneration) {
            return false;
        }
        fire(EventType.CAPTIONS_LIST, new CaptionsListEvent(this, captionsOffOnly(), 0));
        return generation == loadGeneration;
    }

    private void resetItemClock() {
        clockMs = 0;
        durationMs = 0;
        itemStarted = false;
    }

    /** The stand-in decodes nothing, so an item has no renditions to choose: only "Auto". */
    private static List<QualityLevel> autoLevelOnly() {
        return Collections.singletonList(
                new QualityLevel.Builder().label("Auto").trackIndex(-1).playlistPosition(0).build());
    }

    /** An item has no text tracks here, so the only caption choice is "Off". */
    private static List<Caption> captionsOffOnly() {
        return Collections.singletonList(new Caption.Builder().label("Off").build());
    }

    @Override
    public PlaylistItem getPlaylistItem() {
        return state.playlistItem();
    }

    // ---------------------------------------------------------------- playback

    @Override
    public void play() {
        if (!onMainThread()) {
            mainHandler.post(this::play);
            return;
        }
        if (state.playlistItem() == null) {
            return;
        }
        PlayerState before = state.getState();
        if (before == PlayerState.PLAYING || before == PlayerState.BUFFERING) {
            return;
        }
        int generation = loadGeneration;
        if (before == PlayerState.COMPLETE && durationMs > 0 && clockMs >= durationMs) {
            clockMs = 0;
            itemStarted = false;
        }
        if (!itemStarted) {
            itemStarted = true;
            fire(EventType.BEFORE_PLAY, new BeforePlayEvent(this));
            if (generation != loadGeneration) {
                return;
            }
            fire(EventType.BUFFER, new BufferEvent(this, before));
            if (generation != loadGeneration || state.getState() != PlayerState.BUFFERING) {
                return;
            }
            fire(EventType.PLAY, new PlayEvent(this, PlayerState.BUFFERING));
            if (generation != loadGeneration || state.getState() != PlayerState.PLAYING) {
                return;
            }
            fireVisualQuality();
        } else {
            fire(EventType.PLAY, new PlayEvent(this, before));
            if (generation != loadGeneration || state.getState() != PlayerState.PLAYING) {
                return;
            }
        }
        fireTime();
    }

    @Override
    public void pause() {
        if (!onMainThread()) {
            mainHandler.post(this::pause);
            return;
        }
        PlayerState before = state.getState();
        if (before == PlayerState.PLAYING || before == PlayerState.BUFFERING) {
            fire(EventType.PAUSE, new PauseEvent(this, before));
        }
    }

    @Override
    public void stop() {
        if (!onMainThread()) {
            mainHandler.post(this::stop);
            return;
        }
        PlayerState before = state.getState();
        if (before == PlayerState.IDLE) {
            return;
        }
        PlaylistItem item = state.playlistItem();
        itemStarted = false;
        clockMs = item == null ? 0 : Math.max(0, Math.round(item.getStartTime() * 1000));
        fire(EventType.IDLE, new IdleEvent(this, before));
    }

    @Override
    public void seek(double position) {
        if (!onMainThread()) {
            mainHandler.post(() -> seek(position));
            return;
        }
        if (state.playlistItem() == null || Double.isNaN(position)) {
            return;
        }
        long target = Math.max(0, Math.round(position * 1000));
        if (durationMs > 0) {
            target = Math.min(target, durationMs);
        }
        long from = clockMs;
        int generation = loadGeneration;
        fire(EventType.SEEK, new SeekEvent(this, from / 1000.0, target / 1000.0));
        if (generation != loadGeneration) {
            return;
        }
        clockMs = target;
        fire(EventType.SEEKED, new SeekedEvent(this, clockMs / 1000.0));
        if (generation != loadGeneration) {
            return;
        }
        fireTime();
        if (generation != loadGeneration) {
            return;
        }
        PlayerState now = state.getState();
        if (now == PlayerState.IDLE || now == PlayerState.COMPLETE) {
            play();
        } else if (now == PlayerState.PLAYING && durationMs > 0 && clockMs >= durationMs) {
            completeItem();
        }
    }

    /** The current item reached its end. */
    private void completeItem() {
        int generation = loadGeneration;
        itemStarted = false;
        fire(EventType.COMPLETE, new CompleteEvent(this));
        if (generation != loadGeneration || state.getState() != PlayerState.COMPLETE) {
            return;
        }
        List<PlaylistItem> playlist = state.playlist();
        int next = state.getPlaylistIndex() + 1;
        if (playlist != null && next < playlist.size()) {
            if (loadItem(next)) {
                play();
            }
            return;
        }
        if (state.getConfig().getRepeat() && loadItem(0)) {
            play();
        }
    }

    @Override
    public PlayerState getState() {
        return state.getState();
    }

    @Override
    public double getPosition() {
        return state.getPosition();
    }

    @Override
    public double getDuration() {
        return state.getDuration();
    }

    // ---------------------------------------------------------------- settings

    @Override
    public void setFullscreen(boolean fullscreen, boolean allowRotation) {
        if (!onMainThread()) {
            mainHandler.post(() -> setFullscreen(fullscreen, allowRotation));
            return;
        }
        // The allowRotation argument is never read here; the real player uses it to decide whether
        // fullscreen may also rotate the screen to landscape.
        if (fullscreen != state.fullscreen()) {
            fire(EventType.FULLSCREEN, new FullscreenEvent(this, fullscreen));
        }
    }

    @Override
    public boolean getFullscreen() {
        return state.fullscreen();
    }

    // ---------------------------------------------------------------- listeners and UI

    @Override
    public void addListeners(EventListener listener, EventType... types) {
        for (EventType type : types) {
            routes.get(type).add(listener);
        }
    }

    /** CONTROLBAR has a view model (made on first request); the other groups have none here. */
    @Override
    public ViewModel getViewModelForUiGroup(UiGroup group) {
        // The real player answers with its own view model for each of its UI groups, not only
        // CONTROLBAR, so code that works on other groups gets null only from this stub.
        if (group != UiGroup.CONTROLBAR) {
            return null;
        }
        if (controlbarViewModel == null) {
            controlbarViewModel = new ControlbarViewModel(this);
        }
        return controlbarViewModel;
    }

    // ---------------------------------------------------------------- dispatch

    private void fireTime() {
        fire(EventType.TIME, new TimeEvent(this, clockMs / 1000.0, durationMs / 1000.0));
    }

    private void fireVisualQuality() {
        List<QualityLevel> levels = state.qualityLevels();
        int index = state.qualityIndex();
        if (levels != null && index >= 0 && index < levels.size()) {
            fire(EventType.VISUAL_QUALITY, new VisualQualityEvent(this, levels.get(index), index == 0));
        }
    }

    private void fire(EventType type, Event event) {
        routes.get(type).dispatch(event);
    }

    private <T extends Enum<T>> void register(EventDispatcher<T> bus) {
        for (T constant : bus.getTypeClass().getEnumConstants()) {
            routes.put(bus.publicType(constant), new Route<>(bus, constant));
        }
    }

    private static boolean onMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** Where the listeners of one public kind of event live: a bus and its constant. */
    private static final class Route<T extends Enum<T>> {
        private final EventDispatcher<T> bus;
        private final T constant;

        Route(EventDispatcher<T> bus, T constant) {
            this.bus = bus;
            this.constant = constant;
        }

        void add(EventListener listener) {
            bus.addListener(constant, listener);
        }

        void dispatch(Event event) {
            bus.dispatch(constant, event);
        }
    }
}
