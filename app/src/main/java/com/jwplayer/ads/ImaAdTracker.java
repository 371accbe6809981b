/*
 * Reports ad events for an AdMediaPlayer through BaseAdTracker. The constructor installs itself as
 * the player's tracker, and buildEvent pulls the player's current progress before delegating to
 * the base class. The viewability tracker's callback sends an event for the ad last passed to
 * onAdStarted. AdPodCounter counts ads, with errors counted like starts, and sends one completion
 * event once maxAds is reached.
 */
package com.jwplayer.ads;

import androidx.annotation.Nullable;

import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdPodInfo;
import com.jwplayer.pub.api.media.ads.AdPosition;
import com.longtailvideo.jwplayer.ads.AdEventSink;
import com.longtailvideo.jwplayer.core.events.dispatch.EventDispatcher;
import com.longtailvideo.jwplayer.core.events.types.AdEventType;
import com.longtailvideo.jwplayer.core.events.types.PlayerEventType;
import com.longtailvideo.jwplayer.viewability.ViewableAdPlayTracker;

import java.util.Map;

public class ImaAdTracker extends BaseAdTracker {
    private static final String TAG = "i";

    @Nullable
    public Ad lastAd;
    public final AdPodCounter podCounter;
    private final AdMediaPlayer player;
    private ViewableAdPlayTracker viewableTracker;
    private AdPosition adPosition;

    private Ad pendingAd = null;

    public ImaAdTracker(String tagUrl, AdEventSink adsEventsProxy, EventDispatcher<AdEventType> adEventDispatcher,
                        EventDispatcher<PlayerEventType> playerEventDispatcher, AdMediaPlayer player, AdPosition adPosition,
                        int maxAds) {
        super(adsEventsProxy);
        this.tagUrl = tagUrl;
        this.player = player;
        this.adPosition = adPosition;
        this.podCounter = new AdPodCounter(maxAds);
        // Installed on the player so the ProgressTimer it builds can report to this tracker.
        this.player.tracker = this;
        // The callback reads pendingAd when it fires, not when it is created, so it reports
        // whichever ad started most recently.
        this.viewableTracker = new ViewableAdPlayTracker(
                adEventDispatcher,
                playerEventDispatcher,
                () -> adEvents.sendAdEvent(buildEvent(pendingAd, null)));
    }

    public final void setTagUrl(String tagUrl) {
        this.tagUrl = tagUrl;
    }

    @Override
    public final void onAdError(AdErrorEvent adErrorEvent) {
        super.onAdError(adErrorEvent);
        // An error counts as a started ad with a null ad, so a pod that fails can still reach its
        // cap and complete.
        podCounter.onAdStarted(null);
    }

    @Override
    public final void onAdStarted(Ad ad) {
        pendingAd = ad;
        super.onAdStarted(ad);
    }

    @Override
    public final String buildEvent(@Nullable Ad ad, @Nullable Map<String, String> custom) {
        // getAdProgress also pushes this progress to the player's IMA callbacks as a side effect.
        this.adProgress = player.getAdProgress();
        this.adSystem = "GOOGIMA_SDKS";

        return super.buildEvent(ad, custom);
    }

    @Override
    public final String getAdPosition(AdPodInfo adPodInfo) {
        // An UNKNOWN position is rebuilt from the pod's time offset, converted to its string form
        // and passed to fromString.
        AdPosition adPosId = adPosition == AdPosition.UNKNOWN
                ? AdPosition.fromString("" + adPodInfo.getTimeOffset())
                : adPosition;

        return adPosId.toString();
    }

    public final class AdPodCounter {
        public int count = 0;
        public int maxAds;

        public AdPodCounter(int max) {
            this.maxAds = max;
        }

        public final void onAdStarted(Ad ad) {
            count++;
            // With maxAds 3, the third call makes count 3, sends the completion event, sets maxAds
            // to 0 and stops viewability tracking; a maxAds of 0 or below never triggers it.
            if (maxAds > 0 && maxAds <= count) {
                adEvents.sendAdCompleted(buildEvent(ad, null));
                this.maxAds = 0;
                count = 0;
                viewableTracker.unregister();
            }
        }
    }
}
