/*
 * Bridges a WebView page to native IMA ads by registering itself on the WebView under the name
 * ImaNativePlugin. Every page-callable method except setCues posts its work to the handler, so
 * those calls run in order on the handler's thread. init must be handled first: it builds the SDK
 * settings, an AdMediaPlayer and the AdsController that the later posted calls dereference.
 * destroy tears these down and nulls them. Ad errors go to the tracker picked up after requestAds,
 * and then a script tells the page to unblock content.
 */
package com.jwplayer.ads;

import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.BaseManager;
import com.google.ads.interactivemedia.v3.api.CompanionAdSlot;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.jwplayer.ads.support.AdsEventHelper;
import com.jwplayer.ads.support.AdsRequestFactory;
import com.jwplayer.ads.support.AdsTracker;
import com.jwplayer.ads.support.SdkSession;
import com.jwplayer.data.models.ads.ima.ImaSettingsData;
import com.jwplayer.data.parsers.ads.AdBreakParser;
import com.jwplayer.data.parsers.ads.ConfigParser;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.jwplayer.playback.queue.AdPlaybackQueue;
import com.jwplayer.providers.UrlProtocolResolver;
import com.jwplayer.pub.api.configuration.ads.ima.AdvertisingWithImaConfig;
import com.jwplayer.pub.api.media.ads.AdBreak;
import com.jwplayer.pub.api.media.markers.CueMarker;
import com.longtailvideo.jwplayer.ads.AdEventSink;
import com.longtailvideo.jwplayer.core.CueController;
import com.longtailvideo.jwplayer.player.EventDispatchQueue;
import com.longtailvideo.jwplayer.player.PlayerStateSource;
import com.longtailvideo.jwplayer.core.events.dispatch.EventDispatcher;
import com.longtailvideo.jwplayer.core.events.types.AdEventType;
import com.longtailvideo.jwplayer.core.events.types.PlayerEventType;
import com.longtailvideo.jwplayer.player.PlayerInstance;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;

public final class ImaNativePlugin {
    private final Context context;
    private final LifecycleEventDispatcher lifecycleDispatcher;
    private final Handler handler;
    public final EventDispatchQueue eventQueue;
    private final ViewGroup viewGroup;
    private final AdsConfigHolder config;
    private final AdContainer container;
    private final PlayerInstance playerInstance;
    private final CueController cueController;
    private final PlayerStateSource stateSource;
    private final EventDispatcher<PlayerEventType> playerEvents;
    private final EventDispatcher<AdEventType> adEvents;
    private final ConfigParser configParser;
    private final AdBreakParser breakParser;
    private final AdsTracker tracker;
    private final AdsRequestFactory requestFactory;
    private final ImaSdkFactory sdkFactory;
    private AdPlaybackQueue playbackQueue;
    private AdEventSink adEventSink;

    private AdsController controller;
    private AdMediaPlayer adPlayer;
    private AdErrorEvent.AdErrorListener errorListener;
    public ImaSdkSettings sdkSettings;
    public ImaAdTracker adTracker;

    public ImaNativePlugin(Context context, LifecycleEventDispatcher lifecycleDispatcher, WebView webView, Handler handler,
                           EventDispatchQueue eventQueue, ViewGroup viewGroup, AdsConfigHolder config, AdContainer container,
                           PlayerInstance playerInstance, CueController cueController, PlayerStateSource stateSource,
                           EventDispatcher<PlayerEventType> playerEvents, EventDispatcher<AdEventType> adEvents,
                           ConfigParser configParser, AdBreakParser breakParser, AdsTracker tracker,
                           AdsRequestFactory requestFactory, ImaSdkFactory sdkFactory, AdPlaybackQueue playbackQueue,
                           AdEventSink adEventSink) {
        this.context = context;
        this.lifecycleDispatcher = lifecycleDispatcher;
        this.handler = handler;
        this.eventQueue = eventQueue;
        this.viewGroup = viewGroup;
        this.config = config;
        this.container = container;
        this.playerInstance = playerInstance;
        this.cueController = cueController;
        this.stateSource = stateSource;
        this.playerEvents = playerEvents;
        this.adEvents = adEvents;
        this.configParser = configParser;
        this.breakParser = breakParser;
        this.tracker = tracker;
        this.requestFactory = requestFactory;
        this.sdkFactory = sdkFactory;
        this.playbackQueue = playbackQueue;
        this.adEventSink = adEventSink;

        // Posted so the interface is added on the handler's thread.
        handler.post(() -> registerInterface(webView));

        // The tracker is set only after a successful requestAds, so earlier errors skip it. The
        // unblock script runs for every error either way.
        errorListener = new AdErrorEvent.AdErrorListener() {
            @Override
            public final void onAdError(AdErrorEvent adErrorEvent) {
                adErrorEvent.getError().getMessage();
                ImaAdTracker tracker = adTracker;
                if (tracker != null) {
                    tracker.onAdError(adErrorEvent);
                }
                eventQueue.executeScript("playerInstance.plugins.imaPluginSdk.unblockContent();", true, true);
            }
        };
    }

    private void registerInterface(WebView webView) {
        webView.addJavascriptInterface(this, "ImaNativePlugin");
    }

    /**
     * Calls from the page arrive on a WebView background thread; posting moves initialization onto
     * the handler's thread.
     */
    @JavascriptInterface
    public final void init(String settingsJson, String sdkKey) {
        handler.post(() -> initialize(settingsJson, sdkKey));
    }

    /**
     * Uses settings parsed from JSON when parsing succeeds. A JSONException, a null JSON string or
     * null parsed data leaves settings null, and defaults are built instead.
     */
    private void initialize(String settingsJson, String sdkKey) {
        ImaSdkSettings settings = null;
        if (settingsJson != null) {
            try {
                ImaSettingsData settingsData = configParser.parseJson(settingsJson);
                settings = ImaSettingsFactory.create(sdkFactory, settingsData);
            } catch (JSONException e) {
                // The parse failed, fall through to creating default settings.
                e.printStackTrace();
            }
        }
        // If settings aren't defined, use default settings.
        if (settings == null) {
            // The device locale gives the language, lowercased with Locale.US so the result does
            // not depend on the device's case rules; e.g. en_US becomes en_us.
            settings = sdkFactory.createImaSdkSettings();
            String languageCode = context.getResources().getConfiguration().locale.toString();
            settings.setLanguage(languageCode.toLowerCase(Locale.US));
        }

        sdkSettings = settings;
        List<CompanionAdSlot> companionSlots = new ArrayList<>();
        // Companion slots are used only with an IMA advertising config; otherwise the list stays
        // empty.
        if (stateSource.getConfig().getAdvertisingConfig() instanceof AdvertisingWithImaConfig) {
            companionSlots = ((AdvertisingWithImaConfig) stateSource.getConfig().getAdvertisingConfig()).getCompanionSlots();
        }
        AdMediaPlayer player = new AdMediaPlayer(lifecycleDispatcher, playerInstance, cueController, stateSource, playbackQueue, new UrlProtocolResolver());
        AdsEventHelper eventHelper = new AdsEventHelper();
        // Parsed settings may carry no language, so the locale fills it in here as well.
        if (settings.getLanguage() == null || settings.getLanguage().isEmpty()) {
            String languageCode = context.getResources().getConfiguration().locale.toString();
            settings.setLanguage(languageCode.toLowerCase(Locale.US));
        }

        // SdkLoader is a shared instance, so sdkKey, handler and dispatcher take effect only when
        // it is first created.
        controller = new AdsController(
                this,
                sdkFactory,
                config,
                container,
                player,
                cueController,
                stateSource,
                playerEvents,
                adEvents,
                SdkLoader.getInstance(lifecycleDispatcher, handler, new SdkSession(), sdkKey),
                eventHelper,
                viewGroup,
                context,
                settings,
                companionSlots,
                errorListener,
                lifecycleDispatcher, adEventSink);
        // Kept so destroyAds can reset the player after the controller is released.
        adPlayer = player;
    }

    @JavascriptInterface
    public final void destroy() {
        handler.post(() -> destroyAds());
    }

    @JavascriptInterface
    public final void requestAds(String tagUrl, boolean replace) {
        handler.post(() -> loadAdsFromJson(tagUrl, replace));
    }

    @JavascriptInterface
    public final void requestVmap(String offset) {
        handler.post(() -> loadAdBreak(offset));
    }

    @JavascriptInterface
    public final void playAd(String[] adTags) {
        handler.post(() -> playAdBreaks(adTags));
    }

    /**
     * Ad tags from the page are loaded without preloading.
     */
    private void playAdBreaks(String[] adTags) {
        loadAdBreaks(adTags, false);
    }

    @JavascriptInterface
    public final void skipAd() {
        handler.post(() -> skipCurrentAd());
    }

    /**
     * Does nothing when the controller holds no ads manager.
     */
    private void skipCurrentAd() {
        AdsManager adsManager = controller.adsManager;
        if (adsManager != null) {
            adsManager.skip();
        }
    }

    /**
     * Runs directly on the calling thread rather than being posted. Each offset becomes an ads
     * cue, e.g. 5.0 gives the cue point string 5.0.
     */
    @JavascriptInterface
    public final void setCues(float[] offsets) {
        List<CueMarker> markers = new ArrayList<>(offsets.length);
        for (float offset : offsets) {
            String cuePoint = String.valueOf(offset);
            markers.add(new CueMarker(cuePoint, null, "Advertisement", "ads"));
        }
        cueController.setCues(markers);
    }

    @JavascriptInterface
    public final void mute(boolean mute) {
        handler.post(() -> setMuted(mute));
    }

    /**
     * Goes through the controller's player, so init must have run.
     */
    private void setMuted(boolean muted) {
        controller.adPlayer.setMuted(muted);
    }

    @JavascriptInterface
    public final void pauseAd(boolean pause) {
        handler.post(() -> setAdPaused(pause));
    }

    private void setAdPaused(boolean paused) {
        controller.setPaused(paused);
    }

    /**
     * Order: destroy the ads manager, detach the ad WebView from its parent, release the
     * controller, then reset the player. A second call finds both fields null and does nothing.
     */
    private void destroyAds() {
        AdsController adsController = controller;
        if (adsController != null) {
            BaseManager adsManager = adsController.adsManager;
            if (adsManager != null) {
                adsManager.destroy();
                adsController.adsManager = null;
            }
            AdContainer adContainer = adsController.container;
            if (adContainer != null) {
                WebView adWebView = adContainer.webView;
                if (adWebView != null) {
                    adContainer.parentView.removeView(adWebView);
                }
            }
            adsController.release();
            controller = null;
        }
        if (adPlayer != null) {
            adPlayer.reset();
            adPlayer = null;
        }
    }

    /**
     * Each tag gets its own AdBreak with an empty offset, so n tags give n breaks. preloadAd is
     * passed as the second argument and true as the third.
     */
    private void loadAdBreaks(String[] adTags, boolean preloadAd) {
        List<AdBreak> adBreaks = new ArrayList<>(adTags.length);
        for (String tag : adTags) {
            String[] tags = {tag};
            AdBreak adBreak = new AdBreak.Builder().tag(tags).offset("").build();
            adBreaks.add(adBreak);
        }
        controller.loadAdBreaks(adBreaks, preloadAd, true);
    }

    /**
     * The requestVmap string is used as the ad tag, loaded with preloading.
     */
    private void loadAdBreak(String adTag) {
        loadAdBreaks(new String[]{adTag}, true);
    }

    /**
     * The requestAds flag is passed as the third argument, with false as the second. On a parse
     * failure nothing is loaded and adTracker keeps its old value.
     */
    private void loadAdsFromJson(String json, boolean preloadAd) {
        try {
            List<AdBreak> adBreaks = breakParser.listFromJson(json);
            controller.loadAdBreaks(adBreaks, false, preloadAd);
            // Taken from the controller after loading so the error listener can reach the tracker.
            adTracker = controller.adTracker;
        } catch (JSONException e) {
            // The parse failed, abort ad loading.
            e.printStackTrace();
        }
    }
}
