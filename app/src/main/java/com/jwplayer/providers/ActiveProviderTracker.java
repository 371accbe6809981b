/*
 * Keeps track of which provider in a fixed list is active, as reported by page JavaScript through
 * a WebView interface. Each report causes registered listeners to be told on the handler's thread.
 * The tracker registers itself with the WebView through the handler. It starts with the list's
 * first provider and answers getActiveProvider from the last report.
 */
package com.jwplayer.providers;

import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.longtailvideo.jwplayer.core.providers.PlayerProvider;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ActiveProviderTracker implements ProviderTracker {
    private PlayerProvider activeProvider;
    private final Handler handler;
    private final List<PlayerProvider> providers;
    private final CopyOnWriteArraySet<ProviderTracker.ProviderListener> listeners = new CopyOnWriteArraySet<>();

    public ActiveProviderTracker(List<PlayerProvider> list, Handler handler, WebView webView) {
        this.providers = list;
        this.handler = handler;
        // The list must hold at least one provider, because an empty list makes get(0) throw.
        this.activeProvider = list.get(0);
        handler.post(() -> registerJsInterface(webView));
    }

    // Called from the page's JavaScript with the id of the provider now in use.
    @JavascriptInterface
    public final void setActiveProvider(String str) {
        for (PlayerProvider playerProvider : this.providers) {
            String providerId = playerProvider.getProviderId();
            // If several providers share the id, the last one in the list wins; if none matches,
            // the active provider stays as it was.
            if (providerId != null && providerId.equals(str)) {
                this.activeProvider = playerProvider;
            }
        }
        // Listeners are notified even when no provider matched, and on the handler's thread rather
        // than the thread the JavaScript call arrives on.
        this.handler.post(() -> notifyListeners());
    }

    private void registerJsInterface(WebView webView) {
        webView.addJavascriptInterface(this, "activeProviderTracker");
    }

    private void notifyListeners() {
        for (ProviderTracker.ProviderListener providerListener : this.listeners) {
            providerListener.onProviderChanged(this.activeProvider);
        }
    }

    @Override // com.jwplayer.providers.ProviderTracker
    public final PlayerProvider getActiveProvider() {
        return this.activeProvider;
    }

    @Override // com.jwplayer.providers.ProviderTracker
    public final void addListener(ProviderTracker.ProviderListener providerListener) {
        this.listeners.add(providerListener);
    }

    @Override // com.jwplayer.providers.ProviderTracker
    public final void removeListener(ProviderTracker.ProviderListener providerListener) {
        this.listeners.remove(providerListener);
    }
}
