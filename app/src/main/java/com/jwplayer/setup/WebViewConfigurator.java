/*
 * Prepares a WebView for the player page and returns the bridge objects created alongside it.
 * Nearly every WebView change is posted to the handler as its own task, so these run later on the
 * handler's thread in posting order. The ScriptBridge, JsInterface, event notifier and
 * intercepting client are built right away on the calling thread. The script text from all
 * configured script providers is joined and handed to the intercepting client together with an
 * asset loader.
 */
package com.jwplayer.setup;

import android.content.Context;
import android.os.Handler;
import android.webkit.WebView;

import androidx.webkit.WebViewAssetLoader;

import com.longtailvideo.jwplayer.VersionInfo;
import com.longtailvideo.jwplayer.core.BridgeCallbacks;
import com.longtailvideo.jwplayer.core.DefaultEventNotifier;
import com.longtailvideo.jwplayer.core.EventNotifier;
import com.longtailvideo.jwplayer.core.bridge.JsInterface;
import com.longtailvideo.jwplayer.core.bridge.ScriptBridge;
import com.longtailvideo.jwplayer.f.a.bridge.ErrorEventBridge;
import com.longtailvideo.jwplayer.f.a.bridge.ScriptProvider;
import com.longtailvideo.jwplayer.core.bridge.setup.PlayerSetup;
import com.longtailvideo.jwplayer.core.web.ChromeClient;
import com.longtailvideo.jwplayer.core.web.InterceptWebViewClient;
import com.longtailvideo.jwplayer.player.UserAgentProvider;
import com.longtailvideo.jwplayer.analytics.PlayerTimingTracker;

import java.util.List;

public final class WebViewConfigurator {

    /**
     * Holder that lets the caller keep the objects configure creates; the WebView itself is not
     * part of it.
     */
    public static final class ViewComponents {
        public final InterceptWebViewClient webClient;
        public final ScriptBridge scriptBridge;
        public final EventNotifier eventNotifier;
        public final JsInterface jsInterface;

        public ViewComponents(InterceptWebViewClient interceptWebViewClient, ScriptBridge scriptBridge, EventNotifier eventNotifier, JsInterface jsInterface) {
            this.webClient = interceptWebViewClient;
            this.scriptBridge = scriptBridge;
            this.eventNotifier = eventNotifier;
            this.jsInterface = jsInterface;
        }
    }

    public static ViewComponents configure(WebView webView, Context context, Handler handler, PlayerSetup.Components components, PlayerTimingTracker playerTimingTracker, ErrorEventBridge errorEventBridge, BridgeCallbacks bridgeCallbacks) {
        // Unlike the steps below, the background is set directly rather than posted; a color value
        // of 0 makes it fully transparent.
        webView.setBackgroundColor(0);
        if (VersionInfo.debugEnabled || !VersionInfo.productionBuild) {
            // Both debug-only steps are skipped only when debugging is off and the build is marked
            // as production. Enabling contents debugging is a static WebView setting, so it
            // affects every WebView in the process.
            handler.post(() -> enableDebugging());
            handler.post(() -> allowUniversalFileAccess(webView));
        }
        handler.post(() -> setLayerType(webView, 2));
        handler.post(() -> disableVerticalScrollBar(webView));
        handler.post(() -> setUserAgent(webView, context));
        handler.post(() -> disableHorizontalScrollBar(webView));
        handler.post(() -> enableDomStorage(webView));
        handler.post(() -> enableJavaScript(webView));
        handler.post(() -> useWideViewPort(webView));
        handler.post(() -> allowAutoPlay(webView));
        handler.post(() -> setChromeClient(webView, components, errorEventBridge));
        ScriptBridge scriptBridge = new ScriptBridge(context, webView, handler, bridgeCallbacks);
        JsInterface jsInterface = new JsInterface(handler, webView);
        DefaultEventNotifier defaultEventNotifier = new DefaultEventNotifier();
        List<ScriptProvider> scriptProviders = components.config.scriptProviders;
        StringBuilder sb = new StringBuilder();
        // Scripts are concatenated in list order with no separator, so each provider's output must
        // stand on its own when joined; an empty list yields an empty string.
        for (ScriptProvider scriptProvider : scriptProviders) {
            sb.append(scriptProvider.buildScript());
        }
        String string = sb.toString();
        // With this loader, requests to the intercept.jw domain under /assets/ are answered from
        // the app's packaged assets instead of the network. WebViewAssetLoader uses https for that
        // domain unless told otherwise.
        WebViewAssetLoader webViewAssetLoaderBuild = new WebViewAssetLoader.Builder().setDomain("intercept.jw").addPathHandler("/assets/", new WebViewAssetLoader.AssetsPathHandler(context)).build();
        InterceptWebViewClient interceptWebViewClient = new InterceptWebViewClient(context, webViewAssetLoaderBuild, playerTimingTracker, string);
        // The client is installed in the last posted task, after the chrome client. When configure
        // returns, the WebView may therefore still have neither client nor the settings above.
        handler.post(() -> setWebViewClient(webView, interceptWebViewClient));
        return new ViewComponents(interceptWebViewClient, scriptBridge, defaultEventNotifier, jsInterface);
    }

    private static void disableHorizontalScrollBar(WebView webView) {
        webView.setHorizontalScrollBarEnabled(false);
    }

    private static void enableDomStorage(WebView webView) {
        webView.getSettings().setDomStorageEnabled(true);
    }

    private static void setUserAgent(WebView webView, Context context) {
        webView.getSettings().setUserAgentString(UserAgentProvider.buildUserAgent(context));
    }

    private static void enableJavaScript(WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
    }

    private static void enableDebugging() {
        WebView.setWebContentsDebuggingEnabled(true);
    }

    private static void setWebViewClient(WebView webView, InterceptWebViewClient interceptWebViewClient) {
        webView.setWebViewClient(interceptWebViewClient);
    }

    private static void setChromeClient(WebView webView, PlayerSetup.Components components, ErrorEventBridge errorEventBridge) {
        webView.setWebChromeClient(new ChromeClient(components.primary.webListeners, errorEventBridge));
    }

    private static void disableVerticalScrollBar(WebView webView) {
        webView.setVerticalScrollBarEnabled(false);
    }

    private static void allowUniversalFileAccess(WebView webView) {
        webView.getSettings().setAllowUniversalAccessFromFileURLs(true);
    }

    private static void setCacheMode2(WebView webView) {
        webView.getSettings().setCacheMode(2);
    }

    /**
     * Passing null means no Paint is attached to the layer.
     */
    private static void setLayerType(WebView webView, int i) {
        webView.setLayerType(i, null);
    }

    private static void allowAutoPlay(WebView webView) {
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
    }

    private static void useWideViewPort(WebView webView) {
        webView.getSettings().setUseWideViewPort(true);
    }
}
