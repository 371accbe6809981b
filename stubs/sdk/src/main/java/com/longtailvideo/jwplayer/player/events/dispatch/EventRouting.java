/*
 * Stand-in for the JW Player SDK (not served): which listener interface goes with each public
 * EventType, and the call that hands an event to such a listener.
 */
package com.longtailvideo.jwplayer.player.events.dispatch;

import com.jwplayer.pub.api.events.*;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents;
import com.jwplayer.pub.api.events.listeners.CastingEvents;
import com.jwplayer.pub.api.events.listeners.EventListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;

public final class EventRouting {
    private EventRouting() {
    }

    /** The listener interface a listener for this kind of event must implement. */
    public static Class<? extends EventListener> listenerClass(EventType type) {
        switch (type) {
            case READY:
                return VideoPlayerEvents.OnReadyListener.class;
            case BUFFER:
                return VideoPlayerEvents.OnBufferListener.class;
            case PLAY:
                return VideoPlayerEvents.OnPlayListener.class;
            case PAUSE:
                return VideoPlayerEvents.OnPauseListener.class;
            case IDLE:
                return VideoPlayerEvents.OnIdleListener.class;
            case COMPLETE:
                return VideoPlayerEvents.OnCompleteListener.class;
            case ERROR:
                return VideoPlayerEvents.OnErrorListener.class;
            case PLAYBACK_RATE_CHANGED:
                return VideoPlayerEvents.OnPlaybackRateChangedListener.class;
            case SETUP_ERROR:
                return VideoPlayerEvents.OnSetupErrorListener.class;
            case PLAYLIST:
                return VideoPlayerEvents.OnPlaylistListener.class;
            case PLAYLIST_ITEM:
                return VideoPlayerEvents.OnPlaylistItemListener.class;
            case TIME:
                return VideoPlayerEvents.OnTimeListener.class;
            case SEEK:
                return VideoPlayerEvents.OnSeekListener.class;
            case SEEKED:
                return VideoPlayerEvents.OnSeekedListener.class;
            case MUTE:
                return VideoPlayerEvents.OnMuteListener.class;
            case VOLUME:
                return VideoPlayerEvents.OnVolumeListener.class;
            case FULLSCREEN:
                return VideoPlayerEvents.OnFullscreenListener.class;
            case LEVELS:
                return VideoPlayerEvents.OnLevelsListener.class;
            case LEVELS_CHANGED:
                return VideoPlayerEvents.OnLevelsChangedListener.class;
            case VISUAL_QUALITY:
                return VideoPlayerEvents.OnVisualQualityListener.class;
            case CAPTIONS_LIST:
                return VideoPlayerEvents.OnCaptionsListListener.class;
            case CAPTIONS_CHANGED:
                return VideoPlayerEvents.OnCaptionsChangedListener.class;
            case AUDIO_TRACKS:
                return VideoPlayerEvents.OnAudioTracksListener.class;
            case AUDIO_TRACK_CHANGED:
                return VideoPlayerEvents.OnAudioTrackChangedListener.class;
            case BUFFER_CHANGE:
                return VideoPlayerEvents.OnBufferChangeListener.class;
            case CONTROLBAR_VISIBILITY:
                return VideoPlayerEvents.OnControlBarVisibilityListener.class;
            case VIEWABLE:
                return VideoPlayerEvents.OnViewableListener.class;
            case CAST:
                return CastingEvents.OnCastListener.class;
            case BEFORE_PLAY:
                return AdvertisingEvents.OnBeforePlayListener.class;
            case AD_PLAY:
                return AdvertisingEvents.OnAdPlayListener.class;
            case AD_PAUSE:
                return AdvertisingEvents.OnAdPauseListener.class;
            case AD_TIME:
                return AdvertisingEvents.OnAdTimeListener.class;
            case AD_COMPLETE:
                return AdvertisingEvents.OnAdCompleteListener.class;
            case AD_BREAK_END:
                return AdvertisingEvents.OnAdBreakEndListener.class;
            case AD_ERROR:
                return AdvertisingEvents.OnAdErrorListener.class;
            default:
                throw new IllegalArgumentException("no listener type for " + type);
        }
    }

    /** Calls the listener's method for this kind of event. */
    public static void deliver(EventType type, EventListener listener, Event event) {
        switch (type) {
            case READY:
                ((VideoPlayerEvents.OnReadyListener) listener).onReady((ReadyEvent) event);
                return;
            case BUFFER:
                ((VideoPlayerEvents.OnBufferListener) listener).onBuffer((BufferEvent) event);
                return;
            case PLAY:
                ((VideoPlayerEvents.OnPlayListener) listener).onPlay((PlayEvent) event);
                return;
            case PAUSE:
                ((VideoPlayerEvents.OnPauseListener) listener).onPause((PauseEvent) event);
                return;
            case IDLE:
                ((VideoPlayerEvents.OnIdleListener) listener).onIdle((IdleEvent) event);
                return;
            case COMPLETE:
                ((VideoPlayerEvents.OnCompleteListener) listener).onComplete((CompleteEvent) event);
                return;
            case ERROR:
                ((VideoPlayerEvents.OnErrorListener) listener).onError((ErrorEvent) event);
                return;
            case PLAYBACK_RATE_CHANGED:
                ((VideoPlayerEvents.OnPlaybackRateChangedListener) listener).onPlaybackRateChanged((PlaybackRateChangedEvent) event);
                return;
            case SETUP_ERROR:
                ((VideoPlayerEvents.OnSetupErrorListener) listener).onSetupError((SetupErrorEvent) event);
                return;
            case PLAYLIST:
                ((VideoPlayerEvents.OnPlaylistListener) listener).onPlaylist((PlaylistEvent) event);
                return;
            case PLAYLIST_ITEM:
                ((VideoPlayerEvents.OnPlaylistItemListener) listener).onPlaylistItem((PlaylistItemEvent) event);
                return;
            case TIME:
                ((VideoPlayerEvents.OnTimeListener) listener).onTime((TimeEvent) event);
                return;
            case SEEK:
                ((VideoPlayerEvents.OnSeekListener) listener).onSeek((SeekEvent) event);
                return;
            case SEEKED:
                ((VideoPlayerEvents.OnSeekedListener) listener).onSeeked((SeekedEvent) event);
                return;
            case MUTE:
                ((VideoPlayerEvents.OnMuteListener) listener).onMute((MuteEvent) event);
                return;
            case VOLUME:
                ((VideoPlayerEvents.OnVolumeListener) listener).onVolume((VolumeEvent) event);
                return;
            case FULLSCREEN:
                ((VideoPlayerEvents.OnFullscreenListener) listener).onFullscreen((FullscreenEvent) event);
                return;
            case LEVELS:
                ((VideoPlayerEvents.OnLevelsListener) listener).onLevels((LevelsEvent) event);
                return;
            case LEVELS_CHANGED:
                ((VideoPlayerEvents.OnLevelsChangedListener) listener).onLevelsChanged((LevelsChangedEvent) event);
                return;
            case VISUAL_QUALITY:
                ((VideoPlayerEvents.OnVisualQualityListener) listener).onVisualQuality((VisualQualityEvent) event);
                return;
            case CAPTIONS_LIST:
                ((VideoPlayerEvents.OnCaptionsListListener) listener).onCaptionsList((CaptionsListEvent) event);
                return;
            case CAPTIONS_CHANGED:
                ((VideoPlayerEvents.OnCaptionsChangedListener) listener).onCaptionsChanged((CaptionsChangedEvent) event);
                return;
            case AUDIO_TRACKS:
                ((VideoPlayerEvents.OnAudioTracksListener) listener).onAudioTracks((AudioTracksEvent) event);
                return;
            case AUDIO_TRACK_CHANGED:
                ((VideoPlayerEvents.OnAudioTrackChangedListener) listener).onAudioTrackChanged((AudioTrackChangedEvent) event);
                return;
            case BUFFER_CHANGE:
                ((VideoPlayerEvents.OnBufferChangeListener) listener).onBufferChange((BufferChangeEvent) event);
                return;
            case CONTROLBAR_VISIBILITY:
                ((VideoPlayerEvents.OnControlBarVisibilityListener) listener).onControlBarVisibilityChanged((ControlBarVisibilityEvent) event);
                return;
            case VIEWABLE:
                ((VideoPlayerEvents.OnViewableListener) listener).onViewable((ViewableEvent) event);
                return;
            case CAST:
                ((CastingEvents.OnCastListener) listener).onCast((CastEvent) event);
                return;
            case BEFORE_PLAY:
                ((AdvertisingEvents.OnBeforePlayListener) listener).onBeforePlay((BeforePlayEvent) event);
                return;
            case AD_PLAY:
                ((AdvertisingEvents.OnAdPlayListener) listener).onAdPlay((AdPlayEvent) event);
                return;
            case AD_PAUSE:
                ((AdvertisingEvents.OnAdPauseListener) listener).onAdPause((AdPauseEvent) event);
                return;
            case AD_TIME:
                ((AdvertisingEvents.OnAdTimeListener) listener).onAdTime((AdTimeEvent) event);
                return;
            case AD_COMPLETE:
                ((AdvertisingEvents.OnAdCompleteListener) listener).onAdComplete((AdCompleteEvent) event);
                return;
            case AD_BREAK_END:
                ((AdvertisingEvents.OnAdBreakEndListener) listener).onAdBreakEnd((AdBreakEndEvent) event);
                return;
            case AD_ERROR:
                ((AdvertisingEvents.OnAdErrorListener) listener).onAdError((AdErrorEvent) event);
                return;
            default:
                throw new IllegalArgumentException("no listener type for " + type);
        }
    }
}
