/*
 * Mirrors the player's state by listening on thirteen event buses, so every getter answers from
 * fields alone. The constructor seeds mute, volume and controls from the PlayerConfig and then
 * registers this one object for each event type it handles; each handler then overwrites one or a
 * few fields. Three paths clear state to different depths. reset clears play state and progress.
 * onPlaylistItem clears the track, level and caption lists and the progress. resetForNewPlaylist
 * does all of that and also re-reads the playlist, mute, volume and controls from the config.
 * Content and ad timing are kept apart: duration comes only from onTime, adDuration from onAdTime,
 * and totalDuration follows whichever reported last.
 */
package com.longtailvideo.jwplayer.player;

import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.pub.api.UiGroup;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.configuration.UiConfig;
import com.jwplayer.pub.api.events.AdBreakEndEvent;
import com.jwplayer.pub.api.events.AdCompleteEvent;
import com.jwplayer.pub.api.events.AdPauseEvent;
import com.jwplayer.pub.api.events.AdPlayEvent;
import com.jwplayer.pub.api.events.AdTimeEvent;
import com.jwplayer.pub.api.events.AudioTrackChangedEvent;
import com.jwplayer.pub.api.events.AudioTracksEvent;
import com.jwplayer.pub.api.events.BufferChangeEvent;
import com.jwplayer.pub.api.events.BufferEvent;
import com.jwplayer.pub.api.events.CaptionsChangedEvent;
import com.jwplayer.pub.api.events.CaptionsListEvent;
import com.jwplayer.pub.api.events.CastEvent;
import com.jwplayer.pub.api.events.CompleteEvent;
import com.jwplayer.pub.api.events.ControlBarVisibilityEvent;
import com.jwplayer.pub.api.events.ErrorEvent;
import com.jwplayer.pub.api.events.FullscreenEvent;
import com.jwplayer.pub.api.events.IdleEvent;
import com.jwplayer.pub.api.events.LevelsChangedEvent;
import com.jwplayer.pub.api.events.LevelsEvent;
import com.jwplayer.pub.api.events.MuteEvent;
import com.jwplayer.pub.api.events.PauseEvent;
import com.jwplayer.pub.api.events.PlayEvent;
import com.jwplayer.pub.api.events.PlaybackRateChangedEvent;
import com.jwplayer.pub.api.events.PlaylistEvent;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.SeekedEvent;
import com.jwplayer.pub.api.events.SetupErrorEvent;
import com.jwplayer.pub.api.events.TimeEvent;
import com.jwplayer.pub.api.events.ViewableEvent;
import com.jwplayer.pub.api.events.VisualQualityEvent;
import com.jwplayer.pub.api.events.VolumeEvent;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents;
import com.jwplayer.pub.api.events.listeners.CastingEvents;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.media.adaptive.QualityLevel;
import com.jwplayer.pub.api.media.ads.AdClient;
import com.jwplayer.pub.api.media.audio.AudioTrack;
import com.jwplayer.pub.api.media.captions.Caption;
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
import com.longtailvideo.jwplayer.player.events.types.AdEventType;
import com.longtailvideo.jwplayer.player.events.types.AudioEventType;
import com.longtailvideo.jwplayer.player.events.types.BridgeEventType;
import com.longtailvideo.jwplayer.player.events.types.BufferEventType;
import com.longtailvideo.jwplayer.player.events.types.CaptionsEventType;
import com.longtailvideo.jwplayer.player.events.types.CastEventType;
import com.longtailvideo.jwplayer.player.events.types.ControlBarEventType;
import com.longtailvideo.jwplayer.player.events.types.FullscreenEventType;
import com.longtailvideo.jwplayer.player.events.types.LevelsAction;
import com.longtailvideo.jwplayer.player.events.types.PlaylistEventType;
import com.longtailvideo.jwplayer.player.events.types.SetupEventType;
import com.longtailvideo.jwplayer.player.events.types.TimeEventType;
import com.longtailvideo.jwplayer.player.events.types.VolumeAction;

import java.util.List;

/**
 * Keeps a copy of player state that is updated from event buses, so the getters answer without
 * asking the player.
 */
public final class PlayerStateTracker implements AdvertisingEvents.OnAdBreakEndListener, AdvertisingEvents.OnAdCompleteListener, AdvertisingEvents.OnAdPauseListener, AdvertisingEvents.OnAdPlayListener, AdvertisingEvents.OnAdTimeListener, CastingEvents.OnCastListener, VideoPlayerEvents.OnAudioTrackChangedListener, VideoPlayerEvents.OnAudioTracksListener, VideoPlayerEvents.OnBufferChangeListener, VideoPlayerEvents.OnBufferListener, VideoPlayerEvents.OnCaptionsChangedListener, VideoPlayerEvents.OnCaptionsListListener, VideoPlayerEvents.OnCompleteListener, VideoPlayerEvents.OnControlBarVisibilityListener, VideoPlayerEvents.OnErrorListener, VideoPlayerEvents.OnFullscreenListener, VideoPlayerEvents.OnIdleListener, VideoPlayerEvents.OnLevelsChangedListener, VideoPlayerEvents.OnLevelsListener, VideoPlayerEvents.OnMuteListener, VideoPlayerEvents.OnPauseListener, VideoPlayerEvents.OnPlayListener, VideoPlayerEvents.OnPlaybackRateChangedListener, VideoPlayerEvents.OnPlaylistItemListener, VideoPlayerEvents.OnPlaylistListener, VideoPlayerEvents.OnSeekedListener, VideoPlayerEvents.OnSetupErrorListener, VideoPlayerEvents.OnTimeListener, VideoPlayerEvents.OnViewableListener, VideoPlayerEvents.OnVisualQualityListener, VideoPlayerEvents.OnVolumeListener, PlayerStateSource {
    /**
     * Holds the default 0 until an audio event arrives, and resetPlaybackState sets it to -1.
     * onAudioTracks and onAudioTrackChanged set it from the event.
     */
    public int audioTrackIndex;
    /**
     * Null until onAudioTracks runs. It is set back to null for each new item or playlist.
     */
    public List<AudioTrack> audioTracks;
    /**
     * Set from the config by resetForNewPlaylist, or from the event by onPlaylist. It stays null
     * until one of them runs, and getPlaylistItem returns null while it is null.
     */
    public List<PlaylistItem> playlist;
    public boolean active;
    /**
     * Starts at 100. A muted config forces 0, both here and in resetForNewPlaylist, and onVolume
     * overwrites it with the event's value.
     */
    public int volume = 100;
    /**
     * Changing this flag never changes volume. Only the config paths (the constructor and
     * resetForNewPlaylist) tie mute to a volume of 0.
     */
    public boolean muted;
    /**
     * 1.0 is normal speed; resetForNewPlaylist restores it.
     */
    public double playbackRate = 1.0;
    /**
     * Set only by onViewable and read back through isViewable.
     */
    private boolean viewable;
    /**
     * Holds the whole last event object rather than copied fields. Both reset and
     * resetPlaybackState clear it to null.
     */
    public VisualQualityEvent visualQuality;
    /**
     * 0 by default, -1 after resetPlaybackState. onLevels sets it together with the list, and
     * onLevelsChanged sets it alone.
     */
    public int qualityIndex;
    /**
     * 0 by default, -1 after resetPlaybackState. onCaptionsList and onCaptionsChanged set it from
     * the event.
     */
    public int captionIndex;
    /**
     * Comes from onPlaylistItem. resetForNewPlaylist sets it to 0 even when the playlist is empty.
     */
    public int playlistIndex;
    /**
     * May be null after resetForNewPlaylist when the config playlist is null or empty.
     */
    public PlaylistItem playlistItem;
    /**
     * Null until onLevels runs, and cleared for each new item or playlist. onLevelsChanged updates
     * the index but never this list.
     */
    public List<QualityLevel> qualityLevels;
    public List<Caption> captions;

    /**
     * Forced to false by reset and resetForNewPlaylist. Otherwise it only follows the control bar
     * visibility event.
     */
    public boolean controlBarVisible;
    /**
     * Set only from BUFFER_CHANGE events. Every reset path sets it back to 0.
     */
    public int bufferPercent;
    /**
     * Content position only, written by onTime and onSeeked. Ad progress goes to adPosition, so
     * this keeps the content value while an ad runs.
     */
    public double position;
    /**
     * Tracks whether the controls container is shown, kept in step with the UI config of config by
     * setControlsDisplayed and resetForNewPlaylist.
     */
    public boolean controlsDisplayed;
    public boolean fullscreen;
    /**
     * Set true only by onAdPlay. onAdComplete, onPlay, onComplete and reset clear it. onAdPause
     * leaves it true, so a paused ad shows PAUSED with this still set.
     */
    public boolean adPlaying;
    /**
     * Follows CastEvent.isActive. No reset path clears it.
     */
    public boolean casting;
    /**
     * Starts IDLE. It is overwritten by both content and ad events, so it shows the state of
     * whichever reported last.
     */
    public PlayerState state = PlayerState.IDLE;
    /**
     * Set by onAdTime and cleared to 0 by onAdComplete and every reset path.
     */
    public double adPosition;
    /**
     * Follows whatever is playing: the ad duration from onAdTime, the content duration from
     * onTime, and the content duration again at onAdBreakEnd.
     */
    public double totalDuration;
    /**
     * Starts at -1. onAdComplete and every reset path set it to 0, and onAdTime sets it to the
     * current ad duration.
     */
    private double adDuration = -1;
    /**
     * Content duration, written with a non-zero value only by onTime. onAdBreakEnd copies it back
     * into totalDuration.
     */
    private double duration;
    /**
     * Replaced wholesale by setConfig, and rebuilt as a copy by setControlsDisplayed.
     */
    public PlayerConfig config;

    /**
     * playerConfig and its UI config are read before any listener is added, so a null config
     * throws before registration.
     */
    public PlayerStateTracker(VideoPlayerEventBus videoPlayerEventBus, AdvertisingEventBus advertisingEventBus, AudioEventBus audioEventBus, BufferEventBus bufferEventBus, CaptionsEventBus captionsEventBus, PlaylistEventBus playlistEventBus, QualityEventBus qualityEventBus, TimeEventBus timeEventBus, VolumeEventBus volumeEventBus, ControlBarEventBus controlBarEventBus, FullscreenEventBus fullscreenEventBus, SetupErrorEventBus setupErrorEventBus, CastEventBus castEventBus, PlayerConfig playerConfig) {
        this.config = playerConfig;
        // Seeded from the UI config so it matches getConfig before setControlsDisplayed is ever
        // called.
        this.controlsDisplayed = playerConfig.getUiConfig().isPlayerControlsContainerDisplayed();
        boolean mute = playerConfig.getMute();
        this.muted = mute;
        // Starting muted also zeroes volume; an unmuted config keeps the default of 100.
        if (mute) {
            this.volume = 0;
        }
        // Each handler below fires only for the event types registered here.
        videoPlayerEventBus.addListener(BridgeEventType.BUFFER, this);
        captionsEventBus.addListener(CaptionsEventType.CAPTIONS_LIST, this);
        captionsEventBus.addListener(CaptionsEventType.CAPTIONS_CHANGED, this);
        fullscreenEventBus.addListener(FullscreenEventType.FULLSCREEN, this);
        videoPlayerEventBus.addListener(BridgeEventType.IDLE, this);
        videoPlayerEventBus.addListener(BridgeEventType.PAUSE, this);
        videoPlayerEventBus.addListener(BridgeEventType.PLAY, this);
        videoPlayerEventBus.addListener(BridgeEventType.COMPLETE, this);
        videoPlayerEventBus.addListener(BridgeEventType.ERROR, this);
        setupErrorEventBus.addListener(SetupEventType.SETUP_ERROR, this);
        playlistEventBus.addListener(PlaylistEventType.PLAYLIST_ITEM, this);
        playlistEventBus.addListener(PlaylistEventType.PLAYLIST, this);
        timeEventBus.addListener(TimeEventType.TIME, this);
        timeEventBus.addListener(TimeEventType.SEEKED, this);
        qualityEventBus.addListener(LevelsAction.LEVELS, this);
        qualityEventBus.addListener(LevelsAction.VISUAL_QUALITY, this);
        audioEventBus.addListener(AudioEventType.AUDIO_TRACKS, this);
        audioEventBus.addListener(AudioEventType.AUDIO_TRACK_CHANGED, this);
        volumeEventBus.addListener(VolumeAction.MUTE, this);
        volumeEventBus.addListener(VolumeAction.VOLUME, this);
        videoPlayerEventBus.addListener(BridgeEventType.PLAYBACK_RATE_CHANGED, this);
        videoPlayerEventBus.addListener(BridgeEventType.VIEWABLE, this);
        controlBarEventBus.addListener(ControlBarEventType.CONTROLBAR_VISIBILITY, this);
        bufferEventBus.addListener(BufferEventType.BUFFER_CHANGE, this);
        // LEVELS_CHANGED is registered apart from LEVELS, so an index change can arrive without a
        // new list.
        qualityEventBus.addListener(LevelsAction.LEVELS_CHANGED, this);
        // The ad listeners below feed adPlaying, adPosition, adDuration and totalDuration, and
        // they share the state field with content events.
        advertisingEventBus.addListener(AdEventType.AD_PLAY, this);
        advertisingEventBus.addListener(AdEventType.AD_PAUSE, this);
        advertisingEventBus.addListener(AdEventType.AD_COMPLETE, this);
        advertisingEventBus.addListener(AdEventType.AD_TIME, this);
        advertisingEventBus.addListener(AdEventType.AD_BREAK_END, this);
        castEventBus.addListener(CastEventType.CAST, this);
    }

    /**
     * Drops the track, level and caption lists of the previous item; an index of -1 means nothing
     * is selected.
     */
    private void resetPlaybackState() {
        this.qualityLevels = null;
        this.audioTracks = null;
        this.visualQuality = null;
        this.captions = null;
        // The indices go to -1, not 0, so a cleared selection differs from the first entry, which
        // is also the Java default before the first reset.
        this.qualityIndex = -1;
        this.audioTrackIndex = -1;
        this.captionIndex = -1;
    }

    /**
     * Sets only the flag. Volume keeps its value, unlike a muted config, which also forces volume
     * to 0.
     */
    @Override
    public final void setMuted(boolean muted) {
        this.muted = muted;
    }

    public final void setControlsDisplayed(boolean controlsDisplayed) {
        // Rebuilds the config from a copy with the controls container shown or hidden. This keeps
        // getConfig in step with controlsDisplayed and keeps every other config field.
        this.config = new PlayerConfig.Builder(this.config).uiConfig((controlsDisplayed ? new UiConfig.Builder(this.config.mUiConfig).show(UiGroup.PLAYER_CONTROLS_CONTAINER) : new UiConfig.Builder(this.config.mUiConfig).hide(UiGroup.PLAYER_CONTROLS_CONTAINER)).build()).build();
        // Assigned after the new config is built, so if building throws, the flag and config both
        // keep their old values.
        this.controlsDisplayed = controlsDisplayed;
    }

    @Override
    public final int getPlaylistIndex() {
        return this.playlistIndex;
    }

    @Override
    public final boolean isMuted() {
        return this.muted;
    }

    /**
     * Clears play state, ad state, progress and visualQuality. It keeps the playlist,
     * playlistIndex, the track, level and caption lists, mute, volume, playbackRate and config.
     */
    @Override
    public final void reset() {
        this.state = PlayerState.IDLE;
        this.adPlaying = false;
        this.position = 0.0;
        this.adPosition = 0.0;
        this.totalDuration = 0.0;
        // adDuration goes to 0 here, not back to its initial -1.
        this.adDuration = 0.0;
        this.duration = 0.0;
        this.bufferPercent = 0;
        this.visualQuality = null;
        this.controlBarVisible = false;
    }

    /**
     * Only onTime writes this value, so during an ad it still holds the content duration, while
     * totalDuration holds the ad's.
     */
    @Override
    public final double getDuration() {
        return this.duration;
    }

    @Override
    public final boolean isViewable() {
        return this.viewable;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final PlayerConfig getConfig() {
        return this.config;
    }

    /**
     * Reads playlist, mute and controls from the config as currently set, so any setConfig call
     * must come first to take effect.
     */
    public final void resetForNewPlaylist() {
        this.state = PlayerState.IDLE;
        // The playlist comes from the config held now; a playlist set earlier by onPlaylist is
        // replaced.
        List<PlaylistItem> playlist2 = this.config.getPlaylist();
        this.playlist = playlist2;
        this.playlistItem = null;
        this.playlistIndex = 0;
        // A null or empty playlist leaves playlistItem null, while playlistIndex is still 0.
        if (playlist2 != null && playlist2.size() > this.playlistIndex) {
            this.playlistItem = this.playlist.get(this.playlistIndex);
        }
        this.controlsDisplayed = this.config.getUiConfig().isPlayerControlsContainerDisplayed();
        boolean mute = this.config.getMute();
        this.muted = mute;
        // Unlike the constructor, an unmuted config sets volume back to 100, discarding any value
        // from onVolume.
        if (mute) {
            this.volume = 0;
        } else {
            this.volume = 100;
        }
        this.controlBarVisible = false;
        this.playbackRate = 1.0;
        // Clears the quality, audio and caption lists and sets their indices to -1, the same as
        // for a new item.
        resetPlaybackState();
        this.position = 0.0;
        this.adPosition = 0.0;
        this.totalDuration = 0.0;
        this.adDuration = 0.0;
        this.duration = 0.0;
        this.bufferPercent = 0;
    }

    @Override
    public final void onAdBreakEnd(AdBreakEndEvent adBreakEndEvent) {
        // Restores the content duration last seen by onTime. This is 0 if no time event arrived
        // since the last reset or new item.
        this.totalDuration = this.duration;
    }

    @Override
    public final void onAdComplete(AdCompleteEvent adCompleteEvent) {
        // With the IMA_DAI client the state goes back to PLAYING; any other client leaves it
        // COMPLETE until the next play or ad event.
        if (adCompleteEvent.getClient() == AdClient.IMA_DAI) {
            this.state = PlayerState.PLAYING;
        } else {
            this.state = PlayerState.COMPLETE;
        }
        this.adPlaying = false;
        this.adDuration = 0.0;
        this.adPosition = 0.0;
    }

    /**
     * Sets the same PAUSED state as a content pause. adPlaying stays true, so the two cases stay
     * apart.
     */
    @Override
    public final void onAdPause(AdPauseEvent adPauseEvent) {
        this.state = PlayerState.PAUSED;
    }

    /**
     * This sets PLAYING just as onPlay does, but it raises adPlaying where onPlay clears it.
     */
    @Override
    public final void onAdPlay(AdPlayEvent adPlayEvent) {
        this.state = PlayerState.PLAYING;
        this.adPlaying = true;
    }

    @Override
    public final void onAdTime(AdTimeEvent adTimeEvent) {
        this.adPosition = adTimeEvent.getPosition();
        // Only the ad fields change; duration keeps the content value so onAdBreakEnd can restore
        // it.
        this.totalDuration = adTimeEvent.getDuration();
        this.adDuration = adTimeEvent.getDuration();
    }

    /**
     * Only the index changes; the list from the last onAudioTracks is kept.
     */
    @Override
    public final void onAudioTrackChanged(AudioTrackChangedEvent audioTrackChangedEvent) {
        this.audioTrackIndex = audioTrackChangedEvent.getCurrentTrack();
    }

    /**
     * Replaces the list and the index together, so the index refers to the new list.
     */
    @Override
    public final void onAudioTracks(AudioTracksEvent audioTracksEvent) {
        this.audioTracks = audioTracksEvent.getAudioTracks();
        this.audioTrackIndex = audioTracksEvent.getCurrentTrackIndex();
    }

    @Override
    public final void onBuffer(BufferEvent bufferEvent) {
        // Changes the state only; position and buffer percent are left as they were.
        this.state = PlayerState.BUFFERING;
    }

    @Override
    public final void onBufferChange(BufferChangeEvent bufferChangeEvent) {
        this.bufferPercent = bufferChangeEvent.getBufferPercent();
    }

    /**
     * Changes only the index; captions keeps the list from the last onCaptionsList.
     */
    @Override
    public final void onCaptionsChanged(CaptionsChangedEvent captionsChangedEvent) {
        this.captionIndex = captionsChangedEvent.getCurrentTrack();
    }

    /**
     * Replaces the caption list and index together from one event.
     */
    @Override
    public final void onCaptionsList(CaptionsListEvent captionsListEvent) {
        this.captions = captionsListEvent.getCaptions();
        this.captionIndex = captionsListEvent.getCurrentCaptionIndex();
    }

    @Override
    public final void onCast(CastEvent castEvent) {
        this.casting = castEvent.isActive();
    }

    @Override
    public final void onComplete(CompleteEvent completeEvent) {
        this.state = PlayerState.COMPLETE;
        // Clearing adPlaying here matches onPlay, so a content event always ends the ad flag.
        this.adPlaying = false;
    }

    @Override
    public final void onControlBarVisibilityChanged(ControlBarVisibilityEvent controlBarVisibilityEvent) {
        this.controlBarVisible = controlBarVisibilityEvent.isVisible();
    }

    /**
     * Sets ERROR but leaves adPlaying and the positions as they are; the next play, pause, idle or
     * buffer event replaces the state.
     */
    @Override
    public final void onError(ErrorEvent errorEvent) {
        this.state = PlayerState.ERROR;
    }

    @Override
    public final void onFullscreen(FullscreenEvent fullscreenEvent) {
        this.fullscreen = fullscreenEvent.getFullscreen();
    }

    @Override
    public final void onIdle(IdleEvent idleEvent) {
        this.state = PlayerState.IDLE;
    }

    /**
     * Sets the list and the current index together from one event.
     */
    @Override
    public final void onLevels(LevelsEvent levelsEvent) {
        this.qualityLevels = levelsEvent.getLevels();
        this.qualityIndex = levelsEvent.getCurrentQualityIndex();
    }

    /**
     * Only the index changes, and it refers to the list from the last onLevels.
     */
    @Override
    public final void onLevelsChanged(LevelsChangedEvent levelsChangedEvent) {
        this.qualityIndex = levelsChangedEvent.getCurrentQualityIndex();
    }

    /**
     * Updates the flag only; volume is left as the last volume event or config set it.
     */
    @Override
    public final void onMute(MuteEvent muteEvent) {
        this.muted = muteEvent.getMute();
    }

    @Override
    public final void onPause(PauseEvent pauseEvent) {
        this.state = PlayerState.PAUSED;
    }

    /**
     * A content play always ends the ad flag, even if no ad complete event arrived.
     */
    @Override
    public final void onPlay(PlayEvent playEvent) {
        this.state = PlayerState.PLAYING;
        this.adPlaying = false;
    }

    @Override
    public final void onPlaybackRateChanged(PlaybackRateChangedEvent playbackRateChangedEvent) {
        // Stored as sent. resetForNewPlaylist sets it back to 1.0, but onPlaylistItem and reset
        // keep it.
        this.playbackRate = playbackRateChangedEvent.getPlaybackRate();
    }

    /**
     * Replaces the list but not playlistIndex or playlistItem, so getPlaylistItem afterwards
     * indexes into the new list.
     */
    @Override
    public final void onPlaylist(PlaylistEvent playlistEvent) {
        this.playlist = playlistEvent.getPlaylist();
    }

    @Override
    public final void onPlaylistItem(PlaylistItemEvent playlistItemEvent) {
        // Takes the index and item from the event and clears tracks and progress, but leaves
        // state, mute, volume and playback rate unchanged.
        this.playlistIndex = playlistItemEvent.getIndex();
        this.playlistItem = playlistItemEvent.getPlaylistItem();
        resetPlaybackState();
        this.position = 0.0;
        this.adPosition = 0.0;
        this.totalDuration = 0.0;
        this.adDuration = 0.0;
        this.duration = 0.0;
        this.bufferPercent = 0;
    }

    @Override
    public final void onSeeked(SeekedEvent seekedEvent) {
        // Sets the content position only; durations and state are left for the following time and
        // state events.
        this.position = seekedEvent.getPosition();
    }

    @Override
    public final void onSetupError(SetupErrorEvent setupErrorEvent) {
        // Uses the same ERROR state as a playback error, so the two can't be told apart from
        // getState.
        this.state = PlayerState.ERROR;
    }

    @Override
    public final void onTime(TimeEvent timeEvent) {
        // Position 12.5 with duration 60 gives getPosition 12.5 and getDuration 60, and
        // totalDuration also becomes 60.
        this.position = timeEvent.getPosition();
        this.totalDuration = timeEvent.getDuration();
        this.duration = timeEvent.getDuration();
    }

    @Override
    public final void onViewable(ViewableEvent viewableEvent) {
        this.viewable = viewableEvent.getViewability();
    }

    /**
     * The event object itself is kept. reset and resetPlaybackState set it back to null.
     */
    @Override
    public final void onVisualQuality(VisualQualityEvent visualQualityEvent) {
        this.visualQuality = visualQualityEvent;
    }

    @Override
    public final void onVolume(VolumeEvent volumeEvent) {
        // The event value is stored as is, with no range check, and muted is not changed.
        this.volume = volumeEvent.getVolume();
    }

    @Override
    public final void setConfig(PlayerConfig playerConfig) {
        // Replaces the config only; controlsDisplayed, muted and playlist keep their values until
        // resetForNewPlaylist reads them again.
        this.config = playerConfig;
    }

    @Override
    public final PlayerState getState() {
        return this.state;
    }

    @Override
    public final PlaylistItem getPlaylistItem(int i) {
        // Returns null only when no playlist is held; the index goes straight to List.get, which
        // throws IndexOutOfBoundsException when out of range.
        List<PlaylistItem> list = this.playlist;
        if (list != null) {
            return list.get(i);
        }
        return null;
    }

    /**
     * Content position only; while an ad runs, ad progress is in adPosition and this keeps the
     * last content value.
     */
    @Override
    public final double getPosition() {
        return this.position;
    }
}
