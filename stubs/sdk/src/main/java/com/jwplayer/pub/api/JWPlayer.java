/*
 * Stand-in for the JW Player SDK (not served): the player API the app and the SDK's own pieces
 * use. A JWPlayerView hands out its player with getPlayer(LifecycleOwner); the stand-in player
 * (com.longtailvideo.jwplayer.standin.StandInPlayer) decodes nothing but keeps the playlist, state,
 * position, duration, mute, volume, quality levels and caption tracks, and fires the matching
 * events to the listeners added here, on the main thread. Positions and durations are in seconds.
 */
package com.jwplayer.pub.api;

import androidx.lifecycle.ViewModel;

import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.EventType;
import com.jwplayer.pub.api.events.listeners.EventListener;
import com.jwplayer.pub.api.media.adaptive.QualityLevel;
import com.jwplayer.pub.api.media.captions.Caption;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;

import java.util.List;

public interface JWPlayer {

    /** Told the player once it is set up and ready for calls. */
    interface PlayerInitializationListener {
        void onPlayerInitialized(JWPlayer player);
    }

    /** Loads the config's playlist (and starts it when the config says autostart). */
    void setup(PlayerConfig config);

    /** The config of the last setup or load (an empty config before any). */
    PlayerConfig getConfig();

    /** Replaces the playlist, keeping the rest of the config; plays only if autostart is set. */
    void load(List<PlaylistItem> playlist);

    void play();

    void pause();

    void stop();

    /** Moves the current item to the position in seconds. */
    void seek(double position);

    /** Moves to the next item of the playlist and plays it. */
    void next();

    /** Moves to the item at the index and plays it. */
    void playlistItem(int index);

    PlayerState getState();

    double getPosition();

    double getDuration();

    List<PlaylistItem> getPlaylist();

    int getPlaylistIndex();

    PlaylistItem getPlaylistItem();

    PlaylistItem getPlaylistItem(int index);

    void setMute(boolean mute);

    boolean getMute();

    void setVolume(int volume);

    int getVolume();

    void setFullscreen(boolean fullscreen, boolean allowRotation);

    boolean getFullscreen();

    void setPlaybackRate(double rate);

    double getPlaybackRate();

    List<QualityLevel> getQualityLevels();

    int getCurrentQuality();

    void setCurrentQuality(int index);

    List<Caption> getCaptionsList();

    int getCurrentCaptions();

    void setCurrentCaptions(int index);

    /** Adds a listener for one kind of event; it must implement that kind's listener interface. */
    void addListener(EventType type, EventListener listener);

    void removeListener(EventType type, EventListener listener);

    /** Adds one listener for several kinds of event. */
    void addListeners(EventListener listener, EventType... types);

    void removeListeners(EventListener listener, EventType... types);

    /** The view model behind a group of the player's UI, or null if the player has none for it. */
    ViewModel getViewModelForUiGroup(UiGroup group);
}
