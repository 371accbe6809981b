/*
 * Single-method callback reporting, as a boolean, whether the video is now playing.
 */
package com.pelsavik.netverse.detailpage.view;

public interface IPlayPauseInterface {
    void onPlayPause(boolean isVideoPlayed);
}
