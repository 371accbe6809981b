/*
 * Stand-in for the JW Player SDK (not served): the states of the control bar's view model
 * (ControlbarViewModel.getUiState), exactly the ones CustomPlayerView switches over.
 */
package com.jwplayer.pub.api;

public enum UiState {
    UNSET,
    IDLE,
    LOADING,
    PLAYING,
    PAUSED,
    ERROR,
    COMPLETE
}
