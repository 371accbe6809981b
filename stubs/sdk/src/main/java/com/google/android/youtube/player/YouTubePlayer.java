/*
 * Stand-in for the YouTube Android Player API, which was never published to a registry: the player
 * interface and its nested listener and enum types as YoutubeVideoPlayerFragment uses them,
 * written from that caller. The player behind it (YouTubePlayerSupportFragmentX) plays nothing but
 * keeps its state and calls these listeners.
 */
package com.google.android.youtube.player;

public interface YouTubePlayer {

    /** Whatever can hand out a player; YouTubePlayerSupportFragmentX is one. */
    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    interface PlaybackEventListener {
        void onPlaying();

        void onPaused();

        void onStopped();

        void onBuffering(boolean isBuffering);

        void onSeekTo(int newPositionMillis);
    }

    interface PlayerStateChangeListener {
        void onLoading();

        void onLoaded(String videoId);

        void onAdStarted();

        void onVideoStarted();

        void onVideoEnded();

        void onError(ErrorReason reason);
    }

    enum PlayerStyle {
        CHROMELESS
    }

    enum ErrorReason {
        /** A video was asked for without an id. */
        NOT_PLAYABLE
    }

    void setFullscreenControlFlags(int flags);

    void setPlayerStyle(PlayerStyle style);

    /** Loads the video and starts playing it. */
    void loadVideo(String videoId);

    /** Loads the video and waits for play(). */
    void cueVideo(String videoId);

    void setPlaybackEventListener(PlaybackEventListener listener);

    void setPlayerStateChangeListener(PlayerStateChangeListener listener);

    int getDurationMillis();

    int getCurrentTimeMillis();

    void seekToMillis(int millis);

    boolean isPlaying();

    void play();

    void pause();

    void release();
}
