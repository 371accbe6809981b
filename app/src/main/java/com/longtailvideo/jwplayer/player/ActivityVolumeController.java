/*
 * Points the hardware volume keys at the music stream when playback is about to start, and gives
 * them back to the default stream when playback pauses or completes. The constructor registers
 * this single object for before-play events on the advertising bus and for complete and pause
 * events on the video bus. Each event then changes the owning Activity's volume control stream.
 * When the context is not an Activity, for example an application context, every handler does
 * nothing.
 */
package com.longtailvideo.jwplayer.player;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;

import com.jwplayer.pub.api.events.BeforePlayEvent;
import com.jwplayer.pub.api.events.CompleteEvent;
import com.jwplayer.pub.api.events.PauseEvent;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.player.events.bus.AdvertisingEventBus;
import com.longtailvideo.jwplayer.player.events.bus.VideoPlayerEventBus;
import com.longtailvideo.jwplayer.player.events.types.AdEventType;
import com.longtailvideo.jwplayer.player.events.types.BridgeEventType;

public final class ActivityVolumeController implements AdvertisingEvents.OnBeforePlayListener, VideoPlayerEvents.OnCompleteListener, VideoPlayerEvents.OnPauseListener {

    /**
     * Only an Activity instance has its volume stream changed; any other Context is kept but never
     * acted on.
     */
    private Context context;

    public ActivityVolumeController(Context context, VideoPlayerEventBus videoPlayerEventBus, AdvertisingEventBus advertisingEventBus) {
        this.context = context;
        advertisingEventBus.addListener(AdEventType.BEFORE_PLAY, this);
        videoPlayerEventBus.addListener(BridgeEventType.COMPLETE, this);
        videoPlayerEventBus.addListener(BridgeEventType.PAUSE, this);
    }

    @Override
    public final void onBeforePlay(BeforePlayEvent beforePlayEvent) {
        // The field is read into a local so that the type check and the cast use the same
        // reference.
        Context context = this.context;
        if (context instanceof Activity) {
            ((Activity) context).setVolumeControlStream(AudioManager.STREAM_MUSIC);
        }
    }

    @Override
    public final void onComplete(CompleteEvent completeEvent) {
        Context context = this.context;
        if (context instanceof Activity) {
            // Integer.MIN_VALUE hands the volume keys back to the default stream
            ((Activity) context).setVolumeControlStream(Integer.MIN_VALUE);
        }
    }

    @Override
    public final void onPause(PauseEvent pauseEvent) {
        // Pause resets the keys the same way completion does, so they follow the default stream
        // until the next before-play event.
        Context context = this.context;
        if (context instanceof Activity) {
            ((Activity) context).setVolumeControlStream(Integer.MIN_VALUE);
        }
    }
}
