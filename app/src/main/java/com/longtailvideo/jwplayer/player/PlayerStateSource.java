/*
 * Declares the player state a caller can read and change: configuration, duration, playlist index
 * and items, position, state, active, muted and viewable flags, plus a reset.
 */
package com.longtailvideo.jwplayer.player;

import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;

public interface PlayerStateSource {
    PlayerConfig getConfig();

    double getDuration();

    int getPlaylistIndex();

    PlaylistItem getPlaylistItem(int i);

    double getPosition();

    PlayerState getState();

    boolean isActive();

    boolean isMuted();

    boolean isViewable();

    void reset();

    void setConfig(PlayerConfig playerConfig);

    void setMuted(boolean muted);
}
