/*
 * Stand-in for the JW Player SDK (not served): the groups of the player's built-in UI that a
 * UiConfig shows or hides and that getViewModelForUiGroup names. The names are the ones the app and
 * the SDK's own UiController use.
 */
package com.jwplayer.pub.api;

public enum UiGroup {
    PLAYER_CONTROLS_CONTAINER,
    CONTROLBAR,
    CENTER_CONTROLS,
    NEXT_UP,
    SIDE_SEEK,
    ERROR,
    OVERLAY,
    SETTINGS_MENU,
    SETTINGS_CAPTIONS_SUBMENU,
    SETTINGS_QUALITY_SUBMENU,
    SETTINGS_AUDIOTRACKS_SUBMENU,
    SETTINGS_PLAYBACK_SUBMENU,
    CHAPTERS,
    PLAYLIST,
    CASTING_MENU,
    ADS_CONTROL
}
