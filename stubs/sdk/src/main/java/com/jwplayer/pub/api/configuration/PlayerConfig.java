/*
 * Stand-in for the JW Player SDK (not served): the setup of a player, built with
 * PlayerConfig.Builder as the app does (playlist, advertisingConfig, autostart, repeat, uiConfig;
 * Builder(config) copies one). JWPlayer.setup reads it: the playlist to load, whether to start at
 * once (autostart), whether to start over after the last item (repeat). Nothing sets a starting
 * mute, so getMute is always false.
 */
package com.jwplayer.pub.api.configuration;

import com.jwplayer.pub.api.configuration.ads.AdvertisingConfig;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PlayerConfig {
    private final List<PlaylistItem> mPlaylist;
    private final AdvertisingConfig mAdvertisingConfig;
    private final boolean mAutostart;
    private final boolean mRepeat;
    /** Read directly by the SDK's own PlayerStateTracker. */
    public final UiConfig mUiConfig;

    private PlayerConfig(Builder builder) {
        this.mPlaylist = builder.playlist == null ? null
                : Collections.unmodifiableList(new ArrayList<>(builder.playlist));
        this.mAdvertisingConfig = builder.advertisingConfig;
        this.mAutostart = builder.autostart;
        this.mRepeat = builder.repeat;
        this.mUiConfig = builder.uiConfig != null ? builder.uiConfig : new UiConfig.Builder().build();
    }

    /** The items to play, or null when none were given. */
    public List<PlaylistItem> getPlaylist() {
        return mPlaylist;
    }

    public AdvertisingConfig getAdvertisingConfig() {
        return mAdvertisingConfig;
    }

    public boolean getAutostart() {
        return mAutostart;
    }

    public boolean getRepeat() {
        return mRepeat;
    }

    /**
     * Fixed at false here, unlike the SDK's PlayerConfig, which returns the mute value set on its
     * Builder.
     */
    public boolean getMute() {
        return false;
    }

    public UiConfig getUiConfig() {
        return mUiConfig;
    }

    public static class Builder {
        private List<PlaylistItem> playlist;
        private AdvertisingConfig advertisingConfig;
        private boolean autostart;
        private boolean repeat;
        private UiConfig uiConfig;

        public Builder() {
        }

        /** Starts from a copy of every setting of the given config. */
        public Builder(PlayerConfig config) {
            this.playlist = config.mPlaylist;
            this.advertisingConfig = config.mAdvertisingConfig;
            this.autostart = config.mAutostart;
            this.repeat = config.mRepeat;
            this.uiConfig = config.mUiConfig;
        }

        public Builder playlist(List<PlaylistItem> playlist) {
            this.playlist = playlist;
            return this;
        }

        public Builder advertisingConfig(AdvertisingConfig advertisingConfig) {
            this.advertisingConfig = advertisingConfig;
            return this;
        }

        public Builder autostart(boolean autostart) {
            this.autostart = autostart;
            return this;
        }

        public Builder repeat(boolean repeat) {
            this.repeat = repeat;
            return this;
        }

        public Builder uiConfig(UiConfig uiConfig) {
            this.uiConfig = uiConfig;
            return this;
        }

        public PlayerConfig build() {
            return new PlayerConfig(this);
        }
    }
}
