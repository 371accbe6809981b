/*
 * Declares the presenter entry point that starts a refresh for a device token and type.
 */
package com.pelsavik.netverse.tokenrefresh.presenter;

public interface ITokenRefreshPresenter {
    void onTokenRefresh(String deviceToken, String deviceType);
}
