/*
 * Stand-in for the JW Player SDK (not served): the player a JWPlayerView hands out. A player is a
 * renderer, and this one decodes and draws nothing; it keeps what a player keeps and fires the
 * events a player fires, on the main thread, to the listeners on its event buses:
 *
 * - setup(config) loads the playlist (READY, PLAYLIST, then PLAYLIST_ITEM, LEVELS, CAPTIONS_LIST
 *   for the first item) and plays it if the config says autostart; a config without a playlist
 *   fails with SETUP_ERROR.
 * - play: the first play of an item fires BEFORE_PLAY, BUFFER, PLAY, VISUAL_QUALITY and TIME; a
 *   resume fires PLAY and TIME. pause fires PAUSE, stop fires IDLE.
 * - seek fires SEEK, SEEKED and TIME (and plays when the player was idle or complete).
 * - the end of an item fires COMPLETE, then the next item is loaded and played; after the last
 *   item PLAYLIST_COMPLETE fires, and with repeat the playlist starts over.
 * - next / playlistItem load another item and play it; setMute, setVolume, setFullscreen,
 *   setPlaybackRate, setCurrentQuality and setCurrentCaptions fire MUTE, VOLUME, FULLSCREEN,
 *   PLAYBACK_RATE_CHANGED, LEVELS_CHANGED (+ VISUAL_QUALITY) and CAPTIONS_CHANGED.
 * - ad breaks of the config's schedule load no ad: when one falls due (pre-roll at the first play,
 *   mid-roll when the position passes its offset, post-roll at the end) AD_ERROR reports it and
 *   the content goes on.
 *
 * The state itself is kept by the SDK's own PlayerStateTracker (see TrackerLink), which listens on
 * the same buses; the getters answer from it.
 *
 * The clock: time can't be rendered here, so the position moves only when a caller seeks or when
 * a test calls advanceTimeBy(ms), the stand-in's playback clock. While playing, it moves the
 * position by ms times the playback rate, firing TIME every 100 ms of media time as a real
 * player's clock would, and the ad-break and end-of-item events as they fall due. The length of an
 * item comes from PlaylistItem.getDuration() or from StandInMedia.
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
import com.jwplayer.pub.api.configuration.ads.AdvertisingConfig;
import com.jwplayer.pub.api.events.AdErrorEvent;
import com.jwplayer.pub.api.events.BeforePlayEvent;
import com.jwplayer.pub.api.events.BufferEvent;
import com.jwplayer.pub.api.events.CaptionsChangedEvent;
import com.jwplayer.pub.api.events.CaptionsListEvent;
import com.jwplayer.pub.api.events.CompleteEvent;
import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.EventType;
import com.jwplayer.pub.api.events.FullscreenEvent;
import com.jwplayer.pub.api.events.IdleEvent;
import com.jwplayer.pub.api.events.LevelsChangedEvent;
import com.jwplayer.pub.api.events.LevelsEvent;
import com.jwplayer.pub.api.events.MuteEvent;
import com.jwplayer.pub.api.events.PauseEvent;
import com.jwplayer.pub.api.events.PlayEvent;
import com.jwplayer.pub.api.events.PlaybackRateChangedEvent;
import com.jwplayer.pub.api.events.PlaylistCompleteEvent;
import com.jwplayer.pub.api.events.PlaylistEvent;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.ReadyEvent;
import com.jwplayer.pub.api.events.SeekEvent;
import com.jwplayer.pub.api.events.SeekedEvent;
import com.jwplayer.pub.api.events.SetupErrorEvent;
import com.jwplayer.pub.api.events.TimeEvent;
import com.jwplayer.pub.api.events.VisualQualityEvent;
import com.jwplayer.pub.api.events.VolumeEvent;
import com.jwplayer.pub.api.events.listeners.EventListener;
import com.jwplayer.pub.api.media.adaptive.QualityLevel;
import com.jwplayer.pub.api.media.ads.AdBreak;
import com.jwplayer.pub.api.media.captions.Caption;
import com.jwplayer.pub.api.media.captions.CaptionType;
import com.jwplayer.pub.api.media.playlists.MediaSource;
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
import com.longtailvideo.jwplayer.player.events.types.PlayerEventType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class StandInPlayer implements JWPlayer {
    /** Media time between two TIME events while the clock runs. */
    public static final long TICK_MS = 100;
    /** Code of the SETUP_ERROR fired for a config that has no item to play. */
    public static final int SETUP_ERROR_NO_PLAYLIST = 100001;
    /** Code of the AD_ERROR fired for an ad break the stand-in does not play. */
    public static final int AD_ERROR_NO_AD_LOADED = 60001;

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
    public final EventDispatcher<PlayerEventType> playerEventDispatcher =
            new EventDispatcher<>(PlayerEventType.class);

    private final Map<EventType, Route<?>> routes = new EnumMap<>(EventType.class);
    private final TrackerLink state;

    private boolean setUp;
    /** Media clock of the current item, in ms. */
    private long clockMs;
    /** Length of the current item in ms; 0 when not known. */
    private long durationMs;
    /** Whether the current item has been started since it was loaded, stopped or completed. */
    private boolean itemStarted;
    /** Ad breaks of the current item not yet due. */
    private final List<PendingBreak> pendingBreaks = new ArrayList<>();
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
        register(playerEventDispatcher);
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
     * player is playing; then the position moves by ms times the playback rate, with a TIME event
     * every 100 ms of media time, AD_ERROR for each mid-roll passed, and at the end of the item
     * COMPLETE and the move to the next item, which goes on using up the time.
     */
    public void advanceTimeBy(long ms) {
        if (!onMainThread()) {
            mainHandler.post(() -> advanceTimeBy(ms));
            return;
        }
        double mediaMs = ms * Math.max(0, getPlaybackRate());
        long remaining = Math.round(mediaMs);
        while (remaining > 0 && state.getState() == PlayerState.PLAYING && currentItem() != null) {
            long step = Math.min(remaining, TICK_MS - (clockMs % TICK_MS));
            long from = clockMs;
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
            reportMidrollsPassed(from, to);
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
        load(config, true);
    }

    @Override
    public PlayerConfig getConfig() {
        return state.getConfig();
    }

    @Override
    public void load(List<PlaylistItem> playlist) {
        if (!onMainThread()) {
            mainHandler.post(() -> load(playlist));
            return;
        }
        load(new PlayerConfig.Builder(state.getConfig()).playlist(playlist).build(), false);
    }

    private void load(PlayerConfig config, boolean fireReady) {
        if (config == null) {
            throw new NullPointerException("config");
        }
        PlayerState before = state.getState();
        if (before == PlayerState.PLAYING || before == PlayerState.PAUSED || before == PlayerState.BUFFERING) {
            stop();
        }
        loadGeneration++;
        setUp = true;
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
        if (fireReady) {
            fire(EventType.READY, new ReadyEvent(this, 0));
        }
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
        scheduleBreaks();
        int generation = loadGeneration;
        fire(EventType.PLAYLIST_ITEM, new PlaylistItemEvent(this, index, item));
        if (generation != loadGeneration) {
            return false;
        }
        fire(EventType.LEVELS, new LevelsEvent(this, qualityLevelsOf(item), 0));
        if (generation != loadGeneration) {
            return false;
        }
        List<Caption> captions = captionsOf(item);
        int captionIndex = 0;
        for (int i = 1; i < captions.size(); i++) {
            if (captions.get(i).isDefault()) {
                captionIndex = i;
                break;
            }
        }
        fire(EventType.CAPTIONS_LIST, new CaptionsListEvent(this, captions, captionIndex));
        return generation == loadGeneration;
    }

    private void resetItemClock() {
        clockMs = 0;
        durationMs = 0;
        itemStarted = false;
        pendingBreaks.clear();
    }

    private static List<QualityLevel> qualityLevelsOf(PlaylistItem item) {
        List<QualityLevel> levels = new ArrayList<>();
        levels.add(new QualityLevel.Builder().label("Auto").trackIndex(-1).playlistPosition(0).build());
        List<MediaSource> sources = item.getSources();
        for (int i = 0; i < sources.size(); i++) {
            String label = sources.get(i).getLabel();
            levels.add(new QualityLevel.Builder()
                    .label(label != null ? label : "Source " + (i + 1))
                    .trackIndex(i)
                    .playlistPosition(i + 1)
                    .build());
        }
        return Collections.unmodifiableList(levels);
    }

    private static List<Caption> captionsOf(PlaylistItem item) {
        List<Caption> captions = new ArrayList<>();
        captions.add(new Caption.Builder().label("Off").kind(CaptionType.CAPTIONS).build());
        for (Caption track : item.getTracks()) {
            if (track.getKind() == CaptionType.CAPTIONS) {
                captions.add(track);
            }
        }
        return Collections.unmodifiableList(captions);
    }

    @Override
    public List<PlaylistItem> getPlaylist() {
        List<PlaylistItem> playlist = state.playlist();
        return playlist == null ? Collections.<PlaylistItem>emptyList() : playlist;
    }

    @Override
    public int getPlaylistIndex() {
        return state.getPlaylistIndex();
    }

    @Override
    public PlaylistItem getPlaylistItem() {
        return currentItem();
    }

    @Override
    public PlaylistItem getPlaylistItem(int index) {
        List<PlaylistItem> playlist = state.playlist();
        if (playlist == null || index < 0 || index >= playlist.size()) {
            return null;
        }
        return playlist.get(index);
    }

    private PlaylistItem currentItem() {
        return setUp ? state.playlistItem() : null;
    }

    @Override
    public void next() {
        if (!onMainThread()) {
            mainHandler.post(this::next);
            return;
        }
        List<PlaylistItem> playlist = state.playlist();
        if (currentItem() == null || playlist == null) {
            return;
        }
        int index = state.getPlaylistIndex() + 1;
        if (index >= playlist.size()) {
            if (!state.getConfig().getRepeat()) {
                return;
            }
            index = 0;
        }
        playlistItem(index);
    }

    @Override
    public void playlistItem(int index) {
        if (!onMainThread()) {
            mainHandler.post(() -> playlistItem(index));
            return;
        }
        List<PlaylistItem> playlist = state.playlist();
        if (!setUp || playlist == null || index < 0 || index >= playlist.size()) {
            return;
        }
        PlayerState before = state.getState();
        if (before == PlayerState.PLAYING || before == PlayerState.PAUSED || before == PlayerState.BUFFERING) {
            stop();
        }
        if (loadItem(index)) {
            play();
        }
    }

    // ---------------------------------------------------------------- playback

    @Override
    public void play() {
        if (!onMainThread()) {
            mainHandler.post(this::play);
            return;
        }
        if (currentItem() == null) {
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
            reportPrerolls();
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
        if (before == PlayerState.IDLE || !setUp) {
            return;
        }
        PlaylistItem item = currentItem();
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
        if (currentItem() == null || Double.isNaN(position)) {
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
        if (target > from) {
            reportMidrollsPassed(from, target);
        }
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
        reportPostrolls();
        if (generation != loadGeneration) {
            return;
        }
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
        fire(EventType.PLAYLIST_COMPLETE, new PlaylistCompleteEvent(this));
        if (generation == loadGeneration && state.getConfig().getRepeat() && loadItem(0)) {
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
    public void setMute(boolean mute) {
        if (!onMainThread()) {
            mainHandler.post(() -> setMute(mute));
            return;
        }
        if (mute != state.isMuted()) {
            fire(EventType.MUTE, new MuteEvent(this, mute));
        }
    }

    @Override
    public boolean getMute() {
        return state.isMuted();
    }

    @Override
    public void setVolume(int volume) {
        if (!onMainThread()) {
            mainHandler.post(() -> setVolume(volume));
            return;
        }
        int value = Math.max(0, Math.min(100, volume));
        if (value != state.volume()) {
            fire(EventType.VOLUME, new VolumeEvent(this, value));
        }
    }

    @Override
    public int getVolume() {
        return state.volume();
    }

    @Override
    public void setFullscreen(boolean fullscreen, boolean allowRotation) {
        if (!onMainThread()) {
            mainHandler.post(() -> setFullscreen(fullscreen, allowRotation));
            return;
        }
        if (fullscreen != state.fullscreen()) {
            fire(EventType.FULLSCREEN, new FullscreenEvent(this, fullscreen));
        }
    }

    @Override
    public boolean getFullscreen() {
        return state.fullscreen();
    }

    @Override
    public void setPlaybackRate(double rate) {
        if (!onMainThread()) {
            mainHandler.post(() -> setPlaybackRate(rate));
            return;
        }
        if (rate > 0 && rate != state.playbackRate()) {
            fire(EventType.PLAYBACK_RATE_CHANGED, new PlaybackRateChangedEvent(this, rate));
        }
    }

    @Override
    public double getPlaybackRate() {
        return state.playbackRate();
    }

    @Override
    public List<QualityLevel> getQualityLevels() {
        List<QualityLevel> levels = state.qualityLevels();
        return levels == null ? Collections.<QualityLevel>emptyList() : levels;
    }

    @Override
    public int getCurrentQuality() {
        return state.qualityIndex();
    }

    @Override
    public void setCurrentQuality(int index) {
        if (!onMainThread()) {
            mainHandler.post(() -> setCurrentQuality(index));
            return;
        }
        List<QualityLevel> levels = state.qualityLevels();
        if (levels == null || index < 0 || index >= levels.size() || index == state.qualityIndex()) {
            return;
        }
        fire(EventType.LEVELS_CHANGED, new LevelsChangedEvent(this, index));
        if (state.getState() == PlayerState.PLAYING) {
            fireVisualQuality();
        }
    }

    @Override
    public List<Caption> getCaptionsList() {
        List<Caption> captions = state.captions();
        return captions == null ? Collections.<Caption>emptyList() : captions;
    }

    @Override
    public int getCurrentCaptions() {
        return state.captionIndex();
    }

    @Override
    public void setCurrentCaptions(int index) {
        if (!onMainThread()) {
            mainHandler.post(() -> setCurrentCaptions(index));
            return;
        }
        List<Caption> captions = state.captions();
        if (captions == null || index < 0 || index >= captions.size() || index == state.captionIndex()) {
            return;
        }
        fire(EventType.CAPTIONS_CHANGED, new CaptionsChangedEvent(this, index));
    }

    // ---------------------------------------------------------------- listeners and UI

    @Override
    public void addListener(EventType type, EventListener listener) {
        routes.get(type).add(listener);
    }

    @Override
    public void removeListener(EventType type, EventListener listener) {
        routes.get(type).remove(listener);
    }

    @Override
    public void addListeners(EventListener listener, EventType... types) {
        for (EventType type : types) {
            addListener(type, listener);
        }
    }

    @Override
    public void removeListeners(EventListener listener, EventType... types) {
        for (EventType type : types) {
            removeListener(type, listener);
        }
    }

    /** CONTROLBAR has a view model (made on first request); the other groups have none here. */
    @Override
    public ViewModel getViewModelForUiGroup(UiGroup group) {
        if (group != UiGroup.CONTROLBAR) {
            return null;
        }
        if (controlbarViewModel == null) {
            controlbarViewModel = new ControlbarViewModel(this);
        }
        return controlbarViewModel;
    }

    // ---------------------------------------------------------------- ad breaks

    private void scheduleBreaks() {
        pendingBreaks.clear();
        AdvertisingConfig advertising = state.getConfig().getAdvertisingConfig();
        if (advertising == null) {
            return;
        }
        for (AdBreak adBreak : advertising.getSchedule()) {
            AdOffset offset = AdOffset.parse(adBreak.getOffset());
            if (offset.kind != AdOffset.Kind.INVALID) {
                pendingBreaks.add(new PendingBreak(adBreak, offset));
            }
        }
    }

    private void reportPrerolls() {
        for (PendingBreak pending : new ArrayList<>(pendingBreaks)) {
            if (pending.offset.kind == AdOffset.Kind.PRE) {
                reportBreak(pending);
            }
        }
    }

    private void reportPostrolls() {
        for (PendingBreak pending : new ArrayList<>(pendingBreaks)) {
            if (pending.offset.kind == AdOffset.Kind.POST) {
                reportBreak(pending);
            }
        }
    }

    private void reportMidrollsPassed(long fromMs, long toMs) {
        for (PendingBreak pending : new ArrayList<>(pendingBreaks)) {
            double at = pending.offset.secondsFor(durationMs / 1000.0);
            if (at >= 0) {
                long atMs = Math.round(at * 1000);
                if (atMs > fromMs && atMs <= toMs) {
                    reportBreak(pending);
                }
            }
        }
    }

    private void reportBreak(PendingBreak pending) {
        if (!pendingBreaks.remove(pending)) {
            return;
        }
        List<String> tags = pending.adBreak.getTag();
        String tag = tags.isEmpty() ? null : tags.get(0);
        fire(EventType.AD_ERROR, new AdErrorEvent(this, tag,
                "No ad was loaded for the ad break at \"" + pending.adBreak.getOffset()
                        + "\": the JW Player stand-in plays no ads", AD_ERROR_NO_AD_LOADED));
    }

    private static final class PendingBreak {
        final AdBreak adBreak;
        final AdOffset offset;

        PendingBreak(AdBreak adBreak, AdOffset offset) {
            this.adBreak = adBreak;
            this.offset = offset;
        }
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

        void remove(EventListener listener) {
            bus.removeListener(constant, listener);
        }

        void dispatch(Event event) {
            bus.dispatch(constant, event);
        }
    }
}
