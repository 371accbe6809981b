/*
 * Stand-in for the YouTube Android Player API, which was never published to a registry: the
 * result that OnInitializedListener.onInitializationFailure receives (YoutubeVideoPlayerFragment),
 * with the one failure the stand-in player service reports.
 */
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    /** initialize was given no developer key. */
    DEVELOPER_KEY_INVALID
}
