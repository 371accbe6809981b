/*
 * Builds three provider controllers for one player, each wired to shared listener collections from
 * the setup components and exposed to the page through a JavaScript bridge carrying its index.
 * createPlayerComponents calls createPlayerComponent once per controller. That method assembles
 * per-controller helpers (audio focus, event broadcasting and filtering, error handling, a
 * PlayerCore with its placeholder surface, caption conversion and URL scheme resolution) and
 * passes them to the ProviderController constructor. The error handler and the controller are also
 * appended to the caller's initialization-listener list, so that list is filled as a side effect.
 */
package com.jwplayer.setup;

import android.content.Context;
import android.os.Handler;
import android.webkit.WebView;

import com.jwplayer.data.json.helpers.JsonHelperProvider;
import com.jwplayer.data.json.helpers.PlaylistItemJsonAdapter;
import com.jwplayer.internal.providers.ProviderHost;
import com.jwplayer.providers.UrlProtocolResolver;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.jwplayer.pub.api.ExoPlayerSettings;
import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.media.captions.CaptionTextConverter;
import com.jwplayer.pub.view.JWPlayerView;
import com.longtailvideo.jwplayer.core.EventBroadcaster;
import com.longtailvideo.jwplayer.player.JsEventListener;
import com.longtailvideo.jwplayer.player.PlayerStateTracker;
import com.longtailvideo.jwplayer.core.bridge.events.EventHub;
import com.longtailvideo.jwplayer.core.bridge.events.TimeEventBus;
import com.longtailvideo.jwplayer.core.bridge.setup.PlayerSetup;
import com.longtailvideo.jwplayer.core.providers.JavascriptPlayerBridge;
import com.longtailvideo.jwplayer.core.providers.PlayerProvider;
import com.longtailvideo.jwplayer.core.providers.ProviderController;
import com.longtailvideo.jwplayer.core.view.ViewEventSource;
import com.longtailvideo.jwplayer.media.audio.AudioFocusHelper;
import com.longtailvideo.jwplayer.player.PlayerCore;
import com.longtailvideo.jwplayer.player.surface.PlaceholderVideoSurface;
import com.longtailvideo.jwplayer.analytics.PlayerTimingTracker;
import com.longtailvideo.jwplayer.tracking.events.ErrorSink;
import com.longtailvideo.jwplayer.tracking.events.EventFilter;
import com.longtailvideo.jwplayer.tracking.events.EventSink;
import com.longtailvideo.jwplayer.tracking.events.PlaybackErrorHandler;

import java.util.ArrayList;
import java.util.List;

public final class PlayerComponentFactory {

    public static List<PlayerProvider> createPlayerComponents(LifecycleEventDispatcher lifecycleEventDispatcher, WebView webView, Handler handler, Context context, JWPlayerView jWPlayerView, ExoPlayerSettings exoPlayerSettings, PlayerSetup.Components components, PlayerStateTracker playerStateTracker, EventSink eventSink, PlayerTimingTracker playerTimingTracker, ErrorSink errorSink, boolean disabled, List<JWPlayer.PlayerInitializationListener> list, JsEventListener jsEventListener, ProviderHost providerHost, EventHub eventHub, ViewEventSource viewEventSource) {
        // The returned list is ordered by bridge index: element 0 is the controller bridged with
        // index 0, and so on up to 2.
        ArrayList<PlayerProvider> arrayList = new ArrayList<>(3);
        for (int index = 0; index < 3; index++) {
            ProviderController providerController = createPlayerComponent(lifecycleEventDispatcher, handler, context, jWPlayerView, exoPlayerSettings, components, playerStateTracker, eventSink, playerTimingTracker, errorSink, disabled, list, jsEventListener, providerHost, eventHub, viewEventSource);
            // The bridge is not stored, so any link it makes between the page and the controller
            // has to be set up by its constructor.
            new JavascriptPlayerBridge(handler, providerController, index, webView);
            arrayList.add(providerController);
        }
        return arrayList;
    }

    public static ProviderController createPlayerComponent(LifecycleEventDispatcher lifecycleEventDispatcher, Handler handler, Context context, JWPlayerView jWPlayerView, ExoPlayerSettings exoPlayerSettings, PlayerSetup.Components components, PlayerStateTracker playerStateTracker, EventSink eventSink, PlayerTimingTracker playerTimingTracker, ErrorSink errorSink, boolean disabled, List<JWPlayer.PlayerInitializationListener> list, JsEventListener jsEventListener, ProviderHost providerHost, EventHub eventHub, ViewEventSource viewEventSource) {
        PlaylistItemJsonAdapter jsonHelper = JsonHelperProvider.providePlaylistItemJsonHelperInstance();
        AudioFocusHelper audioFocusHelper = new AudioFocusHelper(context);
        // The broadcaster gets both the primary and the secondary time-event bus, while its other
        // listener collections come from the primary set only.
        TimeEventBus[] timeEventBuses = {components.primary.timeEventBus, components.secondary.timeEventBus};
        EventBroadcaster eventBroadcaster = new EventBroadcaster(handler, timeEventBuses, components.primary.playbackListeners, components.primary.stateListeners, components.primary.webListeners);
        PlaceholderVideoSurface placeholderVideoSurface = new PlaceholderVideoSurface(context, jWPlayerView, handler, playerStateTracker);
        // Filtering spans both primary and secondary filtered listeners. The error handler below
        // is built on this same filter instance, and the controller receives it too.
        EventFilter eventFilter = new EventFilter(components.primary.filteredListeners, components.secondary.filteredListeners, components.primary.filterCallbacks, components.primary.webListeners, components.primary.stateListeners);
        PlaybackErrorHandler playbackErrorHandler = new PlaybackErrorHandler(components.primary.errorListeners, components.primary.timeEventBus, eventFilter, errorSink);
        // The caller's list grows by two entries per call, error handler then controller. Three
        // calls from createPlayerComponents therefore add six entries in the order handler,
        // controller, handler, controller, handler, controller.
        list.add(playbackErrorHandler);
        PlayerCore playerCore = new PlayerCore(context, lifecycleEventDispatcher, jWPlayerView, handler, playerStateTracker, exoPlayerSettings, components.primary.playbackListeners, components.primary.coreListeners, placeholderVideoSurface, playerTimingTracker.timer);
        CaptionTextConverter captionTextConverter = new CaptionTextConverter();
        // Each controller gets its own resolver. The scheme it remembers from the last absolute
        // http or https URL it resolved, starting at https:, is therefore not shared with the
        // other two controllers.
        UrlProtocolResolver urlProtocolResolver = new UrlProtocolResolver();
        // The flag is inverted here: a disabled value of false reaches the controller as true.
        ProviderController providerController = new ProviderController(audioFocusHelper, lifecycleEventDispatcher, handler, playerCore, playerStateTracker, components.config.providerOptions, playerTimingTracker, playbackErrorHandler, components.config.mediaOptions, components.config.playerOptions, jsonHelper, eventSink, !disabled, viewEventSource, captionTextConverter, components.primary.providerListeners, components.secondary.providerListeners, eventBroadcaster, jsEventListener, urlProtocolResolver, providerHost, eventHub, eventFilter);
        list.add(providerController);
        return providerController;
    }
}
