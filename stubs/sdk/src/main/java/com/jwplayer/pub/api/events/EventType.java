/*
 * Stand-in for the JW Player SDK (not served): the kinds of player event a listener can be added
 * for with JWPlayer.addListeners. Each goes with one listener interface of VideoPlayerEvents,
 * AdvertisingEvents or CastingEvents (see that interface's event class).
 */
package com.jwplayer.pub.api.events;

public enum EventType {
    READY,
    BUFFER,
    PLAY,
    PAUSE,
    IDLE,
    COMPLETE,
    ERROR,
    PLAYBACK_RATE_CHANGED,
    SETUP_ERROR,
    PLAYLIST,
    PLAYLIST_ITEM,
    TIME,
    SEEK,
    SEEKED,
    MUTE,
    VOLUME,
    FULLSCREEN,
    LEVELS,
    LEVELS_CHANGED,
    VISUAL_QUALITY,
    CAPTIONS_LIST,
    CAPTIONS_CHANGED,
    AUDIO_TRACKS,
    AUDIO_TRACK_CHANGED,
    BUFFER_CHANGE,
    CONTROLBAR_VISIBILITY,
    VIEWABLE,
    CAST,
    BEFORE_PLAY,
    AD_PLAY,
    AD_PAUSE,
    AD_TIME,
    AD_COMPLETE,
    AD_BREAK_END,
    AD_ERROR;
}
