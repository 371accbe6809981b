/*
 * Stand-in for the JW Player SDK (not served): the view model of the player's control bar, as
 * JWPlayer.getViewModelForUiGroup(UiGroup.CONTROLBAR) hands it out. It listens to its player and
 * publishes, on the main thread, the content position and duration (seconds), the ad cue markers
 * of the seek bar (none: the stand-in player plays no ads) and the UI state (UNSET until the player
 * is set up, then IDLE, LOADING, PLAYING, PAUSED, COMPLETE or ERROR as the player's events say).
 */
package com.jwplayer.pub.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.pub.api.UiState;
import com.jwplayer.pub.api.events.BufferEvent;
import com.jwplayer.pub.api.events.CompleteEvent;
import com.jwplayer.pub.api.events.ErrorEvent;
import com.jwplayer.pub.api.events.EventType;
import com.jwplayer.pub.api.events.IdleEvent;
import com.jwplayer.pub.api.events.PauseEvent;
import com.jwplayer.pub.api.events.PlayEvent;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.ReadyEvent;
import com.jwplayer.pub.api.events.SeekedEvent;
import com.jwplayer.pub.api.events.SetupErrorEvent;
import com.jwplayer.pub.api.events.TimeEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.media.markers.CueMarker;

import java.util.Collections;
import java.util.List;

public class ControlbarViewModel extends ViewModel implements VideoPlayerEvents.OnReadyListener,
        VideoPlayerEvents.OnSetupErrorListener, VideoPlayerEvents.OnPlaylistItemListener,
        VideoPlayerEvents.OnBufferListener, VideoPlayerEvents.OnPlayListener, VideoPlayerEvents.OnPauseListener,
        VideoPlayerEvents.OnIdleListener, VideoPlayerEvents.OnCompleteListener, VideoPlayerEvents.OnErrorListener,
        VideoPlayerEvents.OnTimeListener, VideoPlayerEvents.OnSeekedListener {

    private final JWPlayer player;
    private final MutableLiveData<Double> currentPlaybackPosition;
    private final MutableLiveData<Double> playbackDuration;
    private final MutableLiveData<List<CueMarker>> cueMarkers;
    private final MutableLiveData<UiState> uiState;

    public ControlbarViewModel(JWPlayer player) {
        this.player = player;
        currentPlaybackPosition = new MutableLiveData<>(player.getPosition());
        playbackDuration = new MutableLiveData<>(player.getDuration());
        cueMarkers = new MutableLiveData<>(Collections.emptyList());
        uiState = new MutableLiveData<>(player.getPlaylistItem() == null && player.getState() == PlayerState.IDLE
                ? UiState.UNSET : uiStateOf(player.getState()));
        player.addListeners(this, EventType.READY, EventType.SETUP_ERROR, EventType.PLAYLIST_ITEM,
                EventType.BUFFER, EventType.PLAY, EventType.PAUSE, EventType.IDLE, EventType.COMPLETE,
                EventType.ERROR, EventType.TIME, EventType.SEEKED);
    }

    /** Content position in seconds. */
    public LiveData<Double> getCurrentPlaybackPosition() {
        return currentPlaybackPosition;
    }

    /** Content duration in seconds (0 while not known). */
    public LiveData<Double> getPlaybackDuration() {
        return playbackDuration;
    }

    public LiveData<List<CueMarker>> getCueMarkers() {
        return cueMarkers;
    }

    public LiveData<UiState> getUiState() {
        return uiState;
    }

    /** Asks for the playback-speed menu. The stand-in draws no settings menu, so nothing opens. */
    public void openPlaybackRatesMenu() {
    }

    @Override
    public void onReady(ReadyEvent event) {
        uiState.setValue(UiState.IDLE);
    }

    @Override
    public void onSetupError(SetupErrorEvent event) {
        uiState.setValue(UiState.ERROR);
    }

    @Override
    public void onPlaylistItem(PlaylistItemEvent event) {
        currentPlaybackPosition.setValue(event.getPlaylistItem().getStartTime());
        playbackDuration.setValue(0.0);
    }

    @Override
    public void onBuffer(BufferEvent event) {
        uiState.setValue(UiState.LOADING);
    }

    @Override
    public void onPlay(PlayEvent event) {
        uiState.setValue(UiState.PLAYING);
    }

    @Override
    public void onPause(PauseEvent event) {
        uiState.setValue(UiState.PAUSED);
    }

    @Override
    public void onIdle(IdleEvent event) {
        uiState.setValue(UiState.IDLE);
    }

    @Override
    public void onComplete(CompleteEvent event) {
        uiState.setValue(UiState.COMPLETE);
    }

    @Override
    public void onError(ErrorEvent event) {
        uiState.setValue(UiState.ERROR);
    }

    @Override
    public void onTime(TimeEvent event) {
        Double knownDuration = playbackDuration.getValue();
        if (knownDuration == null || knownDuration != event.getDuration()) {
            playbackDuration.setValue(event.getDuration());
        }
        currentPlaybackPosition.setValue(event.getPosition());
    }

    @Override
    public void onSeeked(SeekedEvent event) {
        currentPlaybackPosition.setValue(event.getPosition());
    }

    private static UiState uiStateOf(PlayerState state) {
        switch (state) {
            case BUFFERING:
                return UiState.LOADING;
            case PLAYING:
                return UiState.PLAYING;
            case PAUSED:
                return UiState.PAUSED;
            case COMPLETE:
                return UiState.COMPLETE;
            case ERROR:
                return UiState.ERROR;
            case IDLE:
            default:
                return UiState.IDLE;
        }
    }
}
