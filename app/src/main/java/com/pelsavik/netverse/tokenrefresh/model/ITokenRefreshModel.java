/*
 * Declares the call that starts a device token refresh with two string values.
 */
package com.pelsavik.netverse.tokenrefresh.model;

public interface ITokenRefreshModel {
    void onTokenRefreshApi(String id, String name);
}
