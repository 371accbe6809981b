/*
 * Listens for ad play, pause and complete events and for player viewability changes. It arms a
 * 2000 ms timer when an ad plays while the player is viewable, or when the player becomes viewable
 * during ad play. A pause, a completion or a loss of view cancels every posted callback, so the
 * two seconds must run without a break. When the action fires it sets adCompleted, which blocks
 * further runs until onAdComplete clears the flag for the next ad. unregister detaches the four
 * listeners the constructor adds.
 */
package com.longtailvideo.jwplayer.viewability;

import android.os.Handler;

import com.jwplayer.pub.api.events.AdCompleteEvent;
import com.jwplayer.pub.api.events.AdPauseEvent;
import com.jwplayer.pub.api.events.AdPlayEvent;
import com.jwplayer.pub.api.events.ViewableEvent;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.player.events.dispatch.EventDispatcher;
import com.longtailvideo.jwplayer.player.events.types.AdEventType;
import com.longtailvideo.jwplayer.player.events.types.PlayerEventType;

/**
 * Runs the pending action once an ad has been playing for two seconds while the player is viewable.
 */
public final class ViewableAdPlayTracker
        implements AdvertisingEvents.OnAdCompleteListener, AdvertisingEvents.OnAdPauseListener,
        AdvertisingEvents.OnAdPlayListener, VideoPlayerEvents.OnViewableListener {
    private EventDispatcher<AdEventType> adEvents;
    private EventDispatcher<PlayerEventType> viewableEvents;
    private boolean adPlaying;
    private Runnable pendingAction;
    /**
     * Starts as true, so an ad that plays before any viewability event can still arm the timer.
     */
    private boolean viewable = true;
    private boolean adCompleted = false;
    /**
     * Bound to the looper of the thread that builds the tracker; the delayed action runs on that
     * thread.
     */
    private Handler handler = new Handler();

    public ViewableAdPlayTracker(EventDispatcher<AdEventType> adEvents,
                                 EventDispatcher<PlayerEventType> viewableEvents,
                                 Runnable runnable) {
        this.adPlaying = false;
        this.adEvents = adEvents;
        this.viewableEvents = viewableEvents;
        viewableEvents.addListener(PlayerEventType.VIEWABLE, this);
        adEvents.addListener(AdEventType.AD_COMPLETE, this);
        adEvents.addListener(AdEventType.AD_PAUSE, this);
        adEvents.addListener(AdEventType.AD_PLAY, this);
        this.pendingAction = runnable;
    }

    public static boolean isAdCompleted(ViewableAdPlayTracker tracker) {
        return tracker.adCompleted;
    }

    /**
     * Set when the action fires; it prevents both re-arming the timer and running the action
     * again.
     */
    public static void markAdCompleted(ViewableAdPlayTracker tracker) {
        tracker.adCompleted = true;
    }

    public static Runnable getPendingAction(ViewableAdPlayTracker tracker) {
        return tracker.pendingAction;
    }

    public final void unregister() {
        this.adEvents.removeListener(AdEventType.AD_COMPLETE, this);
        this.adEvents.removeListener(AdEventType.AD_PAUSE, this);
        this.adEvents.removeListener(AdEventType.AD_PLAY, this);
        this.viewableEvents.removeListener(PlayerEventType.VIEWABLE, this);
    }

    @Override
    public final void onAdComplete(AdCompleteEvent adCompleteEvent) {
        // Cancels any pending timer, and resetting adCompleted lets the next ad fire the action
        // again.
        this.handler.removeCallbacksAndMessages(null);
        this.adPlaying = false;
        this.adCompleted = false;
    }

    @Override
    public final void onAdPause(AdPauseEvent adPauseEvent) {
        this.adPlaying = false;
        // Example: 1.5 s of play, then a pause, then play again needs a fresh 2 s, because
        // onAdPlay restarts the full delay.
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onAdPlay(AdPlayEvent adPlayEvent) {
        this.adPlaying = true;
        // An ad whose action has already fired is not armed again; the same holds while the player
        // is not viewable.
        if (this.viewable && !this.adCompleted) {
            this.handler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    // Two runnables can be queued, for instance when onAdPlay arrives twice. The
                    // first one sets the flag, and the second returns here without running the
                    // action.
                    if (isAdCompleted(ViewableAdPlayTracker.this)) {
                        return;
                    }
                    markAdCompleted(ViewableAdPlayTracker.this);
                    if (getPendingAction(ViewableAdPlayTracker.this) != null) {
                        getPendingAction(ViewableAdPlayTracker.this).run();
                    }
                }
            }, 2000);
        }
    }

    @Override
    public final void onViewable(ViewableEvent viewableEvent) {
        boolean nowViewable = viewableEvent.getViewability();
        // Only real changes matter, so repeated events with the same value neither reset nor
        // cancel a running timer.
        if (nowViewable != this.viewable) {
            if (!nowViewable) {
                this.handler.removeCallbacksAndMessages(null);
            } else if (this.adPlaying && !this.adCompleted) {
                this.handler.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        if (isAdCompleted(ViewableAdPlayTracker.this)) {
                            return;
                        }
                        markAdCompleted(ViewableAdPlayTracker.this);
                        if (getPendingAction(ViewableAdPlayTracker.this) != null) {
                            getPendingAction(ViewableAdPlayTracker.this).run();
                        }
                    }
                }, 2000);
            }
        }
        // Updated after the branch, so the comparison above always uses the previous state.
        this.viewable = nowViewable;
    }
}
