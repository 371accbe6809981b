/*
 * Declares the call that starts fetching the count for a given live id.
 */
package com.pelsavik.netverse.livevideos.presenter;

public interface ILiveCountPresenter {
    void onGetLiveCount(String liveId);
}
