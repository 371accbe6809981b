/*
 * Plays IMA ad media on the app's own player. IMA calls loadAd, playAd, pauseAd and stopAd, which
 * resolve the ad URL and get a PlayerHandle from PlayerInstance.loadAd. That handle's state
 * changes come back through onPlayerStateChanged and are relayed to IMA's registered callbacks.
 * The fields currentUrl, position, active and newUrl are shared by all these paths. On a lifecycle
 * pause the handle is dropped after its position is saved, and startPlayback loads the same URL
 * again from that position; progress is pushed by a ProgressTimer built with the public tracker
 * field, which ImaAdTracker fills in.
 */
package com.jwplayer.ads;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.google.ads.interactivemedia.v3.api.AdPodInfo;
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.video.VideoSize;
import com.jwplayer.lifecycle.LifecycleEvent;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.jwplayer.lifecycle.PauseObserver;
import com.jwplayer.lifecycle.ResumeObserver;
import com.jwplayer.playback.progress.ProgressTimer;
import com.jwplayer.playback.queue.AdPlaybackListener;
import com.jwplayer.playback.queue.AdPlaybackQueue;
import com.jwplayer.providers.UrlProtocolResolver;
import com.longtailvideo.jwplayer.core.CueController;
import com.longtailvideo.jwplayer.player.PlayerStateSource;
import com.longtailvideo.jwplayer.exoplayer.ExoPlayerListener;
import com.longtailvideo.jwplayer.player.PlayerHandle;
import com.longtailvideo.jwplayer.player.PlayerInstance;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AdMediaPlayer implements VideoAdPlayer, AdPlaybackListener, PauseObserver, ResumeObserver, ExoPlayerListener {
    /**
     * IMA's registered callbacks. The pause, end, volume, play, resume and error relays send
     * nothing while active is false, but getAdProgress notifies them regardless.
     */
    private final List<VideoAdPlayerCallback> callbacks = new ArrayList<>(1);
    private AdMediaInfo mediaInfo;
    private String currentUrl = "";
    /**
     * Start position handed to PlayerInstance.loadAd. It is -1 until onPause saves the handle's
     * position, so a reload after resume starts where playback stopped; reset puts it back to -1.
     */
    private long position = -1;
    private long duration = -1;
    /**
     * True when loadAd got a URL different from currentUrl. The next ready-and-playing state
     * consumes it to send onPlay instead of onResume.
     */
    private boolean newUrl = false;
    private boolean active;

    @NonNull
    private final LifecycleEventDispatcher lifecycleDispatcher;
    private final CueController cueController;
    private final PlayerStateSource stateSource;

    private final PlayerInstance playerInstance;
    private AdPlaybackQueue playbackQueue;
    private final UrlProtocolResolver urlResolver;

    private PlayerHandle playerHandle;
    private ProgressTimer progressTimer;

    public ImaAdTracker tracker;

    private static final String TAG = "l";

    public AdMediaPlayer(
            LifecycleEventDispatcher lifecycleDispatcher,
            PlayerInstance playerInstance,
            CueController cues,
            PlayerStateSource stateSource,
            AdPlaybackQueue queue,
            UrlProtocolResolver urlResolver) {
        this.lifecycleDispatcher = lifecycleDispatcher;
        this.cueController = cues;
        this.stateSource = stateSource;
        this.playerInstance = playerInstance;
        this.playbackQueue = queue;
        this.urlResolver = urlResolver;

        // Registered here so lifecycle pause and resume reach onPause and onResume for the whole
        // life of this object; nothing in this class removes them.
        lifecycleDispatcher.addObserver(LifecycleEvent.ON_PAUSE, this);
        lifecycleDispatcher.addObserver(LifecycleEvent.ON_RESUME, this);
    }

    private void notifyPause() {
        if (!active) {
            return;
        }

        for (VideoAdPlayerCallback c : callbacks) {
            c.onPause(mediaInfo);
        }
    }

    private void notifyEnded() {
        if (!active) {
            return;
        }

        for (VideoAdPlayerCallback c : callbacks) {
            c.onEnded(mediaInfo);
        }
    }

    @Override
    public void addCallback(VideoAdPlayerCallback videoAdPlayerCallback) {
        callbacks.add(videoAdPlayerCallback);
    }

    /**
     * Lifecycle pause: cancels progress, saves the handle's position for the reload in
     * startPlayback, marks the ad inactive on the instance and drops the handle. active stays
     * true, which is what lets onResume restart playback later.
     */
    @Override
    public final void onPause() {
        if (!active) {
            return;
        }

        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }

        position = playerHandle.getPosition();
        playerInstance.setAdActive(false);
        playerHandle = null;
    }

    @Override
    public final void onDestroyed() {
        release();
    }

    public final void reset() {
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }

        // The instance's ad-active flag is cleared only while its ad player is still this object's
        // handle. Otherwise the handle reference is kept and only the fields below are reset.
        if (playerHandle != null && playerInstance.getAdPlayer() == playerHandle) {
            playerInstance.setAdActive(false);
            playerHandle = null;
        }

        this.position = -1;
        this.duration = -1;
        this.active = false;
        this.currentUrl = "";
    }

    public final void startPlayback() {
        // Proceeds only when a lifecycle exists and is RESUMED, or the state source reports
        // active; otherwise the call does nothing and active is left as it was.
        if (!(lifecycleDispatcher.getLifecycle() != null
                && (lifecycleDispatcher.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED
                || stateSource.isActive()))) {
            return;
        }

        active = true;

        if (playerHandle == null) {
            // No player handle is held, so load the current ad again.
            loadUrl(currentUrl);
        }

        if (playerHandle != null) {
            playerHandle.setPlaying(true);
        }
    }

    // VideoAdPlayer interface methods.

    /**
     * Get the current ad progress, or {@link VideoProgressUpdate#VIDEO_TIME_NOT_READY}
     * if the ad's progress is not ready and the ad's current progress can't be determined.
     *
     * @return the progress of the current ad as a {@link VideoProgressUpdate}.
     */
    @Override
    public VideoProgressUpdate getAdProgress() {
        VideoProgressUpdate videoProgressUpdate;
        // A duration of -1 from the handle means it is not ready, so IMA gets
        // VIDEO_TIME_NOT_READY. For example, position 5000 with duration 30000 yields
        // VideoProgressUpdate(5000, 30000), and both values are cached in the fields.
        if (active && playerHandle != null && playerHandle.getDuration() != -1) {
            position = playerHandle.getPosition();
            duration = playerHandle.getDuration();
            videoProgressUpdate = new VideoProgressUpdate(position, duration);
        } else {
            videoProgressUpdate = VideoProgressUpdate.VIDEO_TIME_NOT_READY;
        }

        // Every call relays its result to each callback, including the not-ready value, so
        // ImaAdTracker.buildEvent also triggers these notifications.
        for (VideoAdPlayerCallback c : callbacks) {
            c.onAdProgress(mediaInfo, videoProgressUpdate);
        }

        return videoProgressUpdate;
    }

    /**
     * Volume of this player, from 0-100, or zero when no player handle is held.
     */
    @Override
    public int getVolume() {
        float volume = 0.F;
        if (playerHandle != null) {
            volume = playerHandle.getVolume();
        }

        // The handle's volume is scaled and truncated by the cast: 0.5 gives 50, 0.333 gives 33.
        return (int) (volume * 100);
    }

    @Override
    public void loadAd(AdMediaInfo adMediaInfo, AdPodInfo adPodInfo) {
        // The URL is resolved before the comparison, so newUrl compares resolved forms. Loading
        // the same URL again leaves newUrl false, and the next ready state then sends onResume.
        String url = adMediaInfo.getUrl();
        url = urlResolver.resolveUrl(url);

        this.mediaInfo = adMediaInfo;
        // active is cleared here, but loadUrl sets it back to true before loading.
        active = false;
        newUrl = !url.equals(currentUrl);

        loadUrl(url);
    }

    @Override
    public void onPlayerReady() {
    }

    private void notifyVolumeChanged(int percent) {
        if (!active) {
            return;
        }

        for (VideoAdPlayerCallback c : callbacks) {
            c.onVolumeChanged(mediaInfo, percent);
        }
    }

    public final void setMuted(boolean muted) {
        if (playerHandle == null) {
            return;
        }

        // Muted maps to volume 0 and reports 0; unmuted maps to 1 and reports 100.
        float volume = 0.F;
        if (!muted) {
            volume = 1.F;
        }

        playerHandle.setVolume(volume);
        notifyVolumeChanged((int) (volume * 100));
    }

    @Override
    public void playAd(AdMediaInfo adMediaInfo) {
        // active is set before startPlayback so its reload path and later notifications are
        // enabled. The player is queued even when startPlayback returned early.
        active = true;
        this.mediaInfo = adMediaInfo;
        startPlayback();
        playbackQueue.enqueue(this);
    }

    @Override
    public void pauseAd(AdMediaInfo mediaInfo) {
        // A null argument keeps the previously stored mediaInfo.
        if (mediaInfo != null) {
            this.mediaInfo = mediaInfo;
        }

        if (playerHandle != null) {
            // Only pause when the player is playing the current ad URL.
            boolean allowPause = currentUrl != null
                    && !currentUrl.isEmpty()
                    && TextUtils.equals(currentUrl, playerInstance.getCurrentAdUrl());

            if (allowPause) {
                playerHandle.setPlaying(false);
            }

        }
    }

    @Override
    public void stopAd(AdMediaInfo adMediaInfo) {
        this.mediaInfo = adMediaInfo;
        this.reset();
    }

    @Override
    public void release() {
        // Unlike stopAd, release also forgets mediaInfo and any pending newUrl.
        mediaInfo = null;
        newUrl = false;
        reset();
    }

    @Override
    public void removeCallback(VideoAdPlayerCallback videoAdPlayerCallback) {
        callbacks.remove(videoAdPlayerCallback);
    }

    private void loadUrl(String url) {
        // A null URL is stored as an empty string, so later equals and isEmpty checks never see
        // null.
        currentUrl = url;
        if (currentUrl == null) {
            currentUrl = "";
        }
        active = true;

        if (playerInstance.getAdPlayer() != null) {
            playerInstance.setAdActive(true);
        }

        // Loads from the saved position (-1 after reset). On success the handle is synced with the
        // state source's mute setting and this object is added as its listener, which is how
        // onPlayerStateChanged and onError get called.
        playerHandle = playerInstance.loadAd(currentUrl, false, position, false, -1, null, 1f, null, false);
        if (playerHandle != null) {
            setMuted(stateSource.isMuted());
            playerHandle.getEvents().addListener(this);
        }
    }

    @Override
    public final void onResume() {
        // Only restarts an ad that was active when onPause interrupted it.
        if (!active) {
            return;
        }

        startPlayback();
    }

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Buffering and end both cancel the progress timer, and end also reports onEnded. Other
        // states are ignored.
        switch (playbackState) {
            case Player.STATE_BUFFERING:
                if (progressTimer != null) {
                    progressTimer.cancel();
                    progressTimer = null;
                }
                break;
            case Player.STATE_ENDED:
                if (progressTimer != null) {
                    progressTimer.cancel();
                    progressTimer = null;
                }
                notifyEnded();
                break;
            case Player.STATE_READY:
                // Ready and playing: the first such state after a new URL reports onPlay and
                // refreshes cues, and later ones report onResume; both are sent only while active.
                if (playWhenReady) {
                    if (newUrl) {
                        newUrl = false;
                        if (active) {
                            for (VideoAdPlayerCallback c : callbacks) {
                                c.onPlay(mediaInfo);
                            }
                            cueController.refresh();
                        }
                    } else {
                        if (active) {
                            for (VideoAdPlayerCallback c : callbacks) {
                                c.onResume(mediaInfo);
                            }
                        }
                    }
                    // The timer is created lazily and reused. Every path that stops progress nulls
                    // it, so a fresh one binds to the current handle.
                    if (progressTimer == null) {
                        Objects.toString(playerHandle);
                        progressTimer = new ProgressTimer(playerHandle, tracker);
                    }
                    progressTimer.start();
                } else {
                    // Ready but not playing is treated as paused: IMA gets onPause and the timer
                    // stops.
                    notifyPause();
                    if (progressTimer != null) {
                        progressTimer.cancel();
                        progressTimer = null;
                    }
                }
                break;
        }
    }

    @Override
    public final void onError(Exception error) {
        error.printStackTrace();
        // Errors reach IMA only while an ad is active; otherwise only the stack trace is printed.
        if (active) {
            for (VideoAdPlayerCallback callback : callbacks) {
                callback.onError(mediaInfo);
            }
        }
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {

    }
}
