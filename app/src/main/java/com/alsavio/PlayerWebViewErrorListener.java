/*
 * Implements the player web view's error callbacks for resource, SSL and HTTP failures and for
 * failed URL override handling. None of the callbacks changes any state or reports anything back
 * to the player, so errors are absorbed here.
 */
package com.alsavio;

import android.annotation.TargetApi;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.dailymotion.android.player.sdk.PlayerWebView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

class PlayerWebViewErrorListener implements PlayerWebView.WebViewErrorListener {

    /**
     * Called for resource errors on API level 23 and up; the body is empty.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onErrorReceived(@Nullable WebView view, @Nullable WebResourceRequest request, @Nullable WebResourceError error) {

    }

    @Override
    public void onReceivedSslError(@Nullable WebView view, @Nullable SslErrorHandler handler, @Nullable SslError error) {

    }

    /**
     * Older callback form carrying an integer error code and the failing URL; also left empty.
     */
    @Override
    public void onErrorReceived(@Nullable WebView view, int errorCode, @Nullable String description, @Nullable String failingUrl) {

    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onReceivedHttpError(@Nullable WebView view, @Nullable WebResourceRequest request, @Nullable WebResourceResponse errorResponse) {
        // Reads the status code without using it, so a null errorResponse would throw here.
        errorResponse.getStatusCode();

    }

    @Override
    public void onShouldOverrideUrlLoadingFailed(@NotNull Exception e) {
        e.getMessage();

    }
}
