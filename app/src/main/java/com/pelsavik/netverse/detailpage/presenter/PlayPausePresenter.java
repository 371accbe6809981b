/*
 * Forwards each play/pause change unchanged to the IPlayPauseInterface given at construction; it
 * keeps no state and does no checks.
 */
package com.pelsavik.netverse.detailpage.presenter;

import com.pelsavik.netverse.detailpage.view.IPlayPauseInterface;

public class PlayPausePresenter implements IPlayPausePresenter {

    private IPlayPauseInterface iPlayPauseInterface;

    public PlayPausePresenter(IPlayPauseInterface iPlayPauseInterface) {
        this.iPlayPauseInterface = iPlayPauseInterface;
    }

    @Override
    public void onPlayPause(boolean isPlaying) {
        iPlayPauseInterface.onPlayPause(isPlaying);
    }
}
