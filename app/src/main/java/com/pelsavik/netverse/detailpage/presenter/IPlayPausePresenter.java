/*
 * Declares one callback that reports a play or pause state as a boolean.
 */
package com.pelsavik.netverse.detailpage.presenter;

public interface IPlayPausePresenter {
    void onPlayPause(boolean isPlaying);
}
