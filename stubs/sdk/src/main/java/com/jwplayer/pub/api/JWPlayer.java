/*
 * Stand-in for the JW Player SDK (not served): the player API the app and the SDK's own pieces
 * use. A JWPlayerView hands out its player with getPlayer(LifecycleOwner); the stand-in player
 * (com.longtailvideo.jwplayer.standin.StandInPlayer) decodes nothing but keeps the playlist, state,
 * position, duration and fullscreen, and fires the matching events to the listeners added here, on
 * the main thread. Positions and durations are in seconds.
 */
package com.jwplayer.pub.api;

import androidx.lifecycle.ViewModel;

import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.EventType;
import com.jwplayer.pub.api.events.listeners.EventListener;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;

public interface JWPlayer {

    /** Loads the config's playlist (and starts it when the config says autostart). */
    void setup(PlayerConfig config);

    /** The config of the last setup (an empty config before any). */
    PlayerConfig getConfig();

    void play();

    void pause();

    void stop();

    /** Moves the current item to the position in seconds. */
    void seek(double position);

    PlayerState getState();

    double getPosition();

    double getDuration();

    PlaylistItem getPlaylistItem();

    void setFullscreen(boolean fullscreen, boolean allowRotation);

    boolean getFullscreen();

    /**
     * Adds one listener for several kinds of event; it must implement each kind's listener
     * interface.
     */
    void addListeners(EventListener listener, EventType... types);

    /** The view model behind a group of the player's UI, or null if the player has none for it. */
    ViewModel getViewModelForUiGroup(UiGroup group);
}
