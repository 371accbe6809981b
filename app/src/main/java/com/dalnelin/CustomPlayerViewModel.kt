/*
 * Turns JW Player events into LiveData for a custom control bar, and passes the bar's play and
 * seek actions to the player. It registers itself for content and ad events when constructed.
 * Content events update position, duration, percentage and the play icon, while ad events switch
 * the ad widgets on and off. The adPlaying flag, set by onAdPlay and cleared only by endAd,
 * decides which controls show and blocks seeking during ads. contentState keeps the last content
 * state so that ending an ad can decide whether the banner returns.
 */
package com.dalnelin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jwplayer.pub.api.JWPlayer
import com.jwplayer.pub.api.PlayerState
import com.jwplayer.pub.api.events.AdBreakEndEvent
import com.jwplayer.pub.api.events.AdCompleteEvent
import com.jwplayer.pub.api.events.AdErrorEvent
import com.jwplayer.pub.api.events.AdPauseEvent
import com.jwplayer.pub.api.events.AdPlayEvent
import com.jwplayer.pub.api.events.AdTimeEvent
import com.jwplayer.pub.api.events.BufferEvent
import com.jwplayer.pub.api.events.CompleteEvent
import com.jwplayer.pub.api.events.ErrorEvent
import com.jwplayer.pub.api.events.EventType
import com.jwplayer.pub.api.events.FullscreenEvent
import com.jwplayer.pub.api.events.IdleEvent
import com.jwplayer.pub.api.events.PauseEvent
import com.jwplayer.pub.api.events.PlayEvent
import com.jwplayer.pub.api.events.PlaylistItemEvent
import com.jwplayer.pub.api.events.SeekedEvent
import com.jwplayer.pub.api.events.SetupErrorEvent
import com.jwplayer.pub.api.events.TimeEvent
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

/**
 * The model behind [CustomPlayerView], the app's own controls over a JW player. It listens to the
 * player's events and publishes what the controls show as LiveData (updated on the main thread,
 * where the player delivers its events); its actions call the player. Positions and durations are
 * in seconds, as the player gives them; percentages are whole numbers from 0 to 100.
 *
 * [customPlayerView] is the view these controls belong to; it binds itself to this model.
 */
class CustomPlayerViewModel(
    val player: JWPlayer,
    customPlayerView: CustomPlayerView
) : VideoPlayerEvents.OnPlaylistItemListener,
    VideoPlayerEvents.OnTimeListener,
    VideoPlayerEvents.OnSeekedListener,
    VideoPlayerEvents.OnBufferListener,
    VideoPlayerEvents.OnPlayListener,
    VideoPlayerEvents.OnPauseListener,
    VideoPlayerEvents.OnIdleListener,
    VideoPlayerEvents.OnCompleteListener,
    VideoPlayerEvents.OnErrorListener,
    VideoPlayerEvents.OnSetupErrorListener,
    VideoPlayerEvents.OnFullscreenListener,
    AdvertisingEvents.OnAdPlayListener,
    AdvertisingEvents.OnAdPauseListener,
    AdvertisingEvents.OnAdTimeListener,
    AdvertisingEvents.OnAdCompleteListener,
    AdvertisingEvents.OnAdBreakEndListener,
    AdvertisingEvents.OnAdErrorListener {

    /**
     * True from onAdPlay until endAd; every ad widget and both seek guards read it.
     */
    private var adPlaying = false
    /**
     * The last content state seen through this model's events, not the player's live state; endAd
     * reads it for the banner.
     */
    private var contentState: PlayerState = player.state

    /**
     * Seeded from the player, so the controls show a position before the first TIME event.
     */
    private val position = MutableLiveData(player.position)

    /** The content position. */
    val contentPosition: LiveData<Double> = position

    /** The content position: the same LiveData as [contentPosition], under the other spelling the callers use. */
    val contentPositon: LiveData<Double> = position

    private val durationData = MutableLiveData(player.duration)
    /**
     * Reads as 0.0 while the LiveData holds null.
     */
    private val duration: Double
        get() = durationData.value ?: 0.0

    /**
     * The length of the content, i.e. the point the time left counts down to (0 while not known).
     * The controls show it after the position and start the next-episode countdown when the
     * position comes within the episode's lead time of it.
     */
    val contentDurationLeft: LiveData<Double> = durationData

    /**
     * Computed from the player at construction; with an unknown duration of 0 it starts at 0.
     */
    private val contentPercent = MutableLiveData(percent(player.position, duration))

    /** How far the content has played. */
    val contentProgressPercentage: LiveData<Int> = contentPercent

    private val adPercent = MutableLiveData(0)

    /** How far the current ad has played. */
    val adProgressPercentage: LiveData<Int> = adPercent

    private val adProgressVisible = MutableLiveData(false)

    /** Whether the ad progress bar shows: while in an ad. */
    val isAdProgressVisible: LiveData<Boolean> = adProgressVisible

    private val skipCountdown = MutableLiveData(0)

    /** Whole seconds left before the current ad may be skipped (0 once it may, or if it can't be). */
    val skipOffsetCountdown: LiveData<Int> = skipCountdown

    private val skipEnabled = MutableLiveData(false)

    /** Whether the skip button takes taps: a skippable ad has passed its skip offset. */
    val isSkipButtonEnabled: LiveData<Boolean> = skipEnabled

    private val skipVisible = MutableLiveData(false)

    /** Whether the skip button shows: while in a skippable ad. */
    val isSkipButtonVisible: LiveData<Boolean> = skipVisible

    private val learnMoreVisible = MutableLiveData(false)

    /** Whether the "learn more" button shows: while in an ad. */
    val isLearnMoreVisible: LiveData<Boolean> = learnMoreVisible

    private val playToggleVisible = MutableLiveData(true)

    /** Whether the custom controls show at all: not while an ad is on screen. */
    val isPlayToggleVisible: LiveData<Boolean> = playToggleVisible

    /**
     * Playing or buffering shows the pause icon, so the first icon matches the state at
     * construction.
     */
    private val playIcon = MutableLiveData(!isActive(contentState))

    /** Whether the toggle shows the play icon (true) or the pause icon (false, while playing or loading). */
    val isPlayIcon: LiveData<Boolean> = playIcon

    private val fullscreen = MutableLiveData(player.fullscreen)

    /** Whether the player is fullscreen. */
    val isFullscreen: LiveData<Boolean> = fullscreen

    private val bannerAdsVisible = MutableLiveData(true)

    /**
     * Whether the banner ad over the player may stay: not during a video ad and not once the
     * content has completed.
     */
    fun isBannerAdsVisible(): LiveData<Boolean> = bannerAdsVisible

    /** Whether an ad break is on (playing or paused). */
    val isAdPlaying: Boolean
        /**
         * JvmName keeps this getter from clashing on the JVM with the isAdPlaying() function,
         * which would otherwise have the same signature.
         */
        @JvmName("adPlayingNow") get() = adPlaying

    /** Whether an ad break is on (playing or paused). */
    fun isAdPlaying(): Boolean = adPlaying

    /** Whether the content (not an ad) is playing. */
    val isPlaying: Boolean
        /**
         * Renamed for the same clash, and it reads the isPlaying() function.
         */
        @JvmName("playingNow") get() = isPlaying()

    /** Whether the content (not an ad) is playing. */
    fun isPlaying(): Boolean = !adPlaying && player.state == PlayerState.PLAYING

    init {
        player.addListeners(
            this,
            EventType.PLAYLIST_ITEM, EventType.TIME, EventType.SEEKED, EventType.BUFFER,
            EventType.PLAY, EventType.PAUSE, EventType.IDLE, EventType.COMPLETE, EventType.ERROR,
            EventType.SETUP_ERROR, EventType.FULLSCREEN, EventType.AD_PLAY, EventType.AD_PAUSE,
            EventType.AD_TIME, EventType.AD_COMPLETE, EventType.AD_BREAK_END, EventType.AD_ERROR
        )
    }

    /** Pauses while playing or loading, plays otherwise. */
    fun togglePlay() {
        // Buffering counts as active, so a tap while loading pauses instead of playing.
        if (isActive(player.state)) {
            player.pause()
        } else {
            player.play()
        }
    }

    /** Seeks the content to the position the seek bar gives, in seconds. Ads can't be sought. */
    fun seek(position: Int) {
        if (!adPlaying) {
            // Negative seek-bar values clamp to 0, so -3 seeks to 0.0.
            player.seek(max(0, position).toDouble())
        }
    }

    /** Seeks the content forward by the seconds given, not past its end when that is known. */
    fun forwardSeek(seconds: Double) {
        if (adPlaying) return
        val target = player.position + seconds
        // Example: at 590 s of a 600 s item, forwardSeek(30.0) seeks to 600 instead of 620. While
        // the duration is still 0 it seeks to 620.
        player.seek(if (duration > 0) min(target, duration) else target)
    }

    /** Seeks the content back by the seconds given, not before its start. */
    fun backwardSeek(seconds: Double) {
        if (adPlaying) return
        // Example: at 4 s, backwardSeek(10.0) seeks to 0.
        player.seek(max(0.0, player.position - seconds))
    }

    override fun onPlaylistItem(event: PlaylistItemEvent) {
        // A new item clears duration and percentage until its first TIME event brings the real
        // duration. The banner returns unless an ad is on.
        durationData.value = 0.0
        position.value = event.playlistItem.startTime
        contentPercent.value = 0
        bannerAdsVisible.value = !adPlaying
    }

    override fun onTime(event: TimeEvent) {
        // Written only on a change, so observers of contentDurationLeft are not woken on every
        // tick.
        if (durationData.value != event.duration) {
            durationData.value = event.duration
        }
        position.value = event.position
        // Uses the event's own duration: 45 s of 180 s gives 25.
        contentPercent.value = percent(event.position, event.duration)
    }

    override fun onSeeked(event: SeekedEvent) {
        position.value = event.position
        // Uses the last known duration, because only the position is read from this event.
        contentPercent.value = percent(event.position, duration)
    }

    override fun onBuffer(event: BufferEvent) = contentStateChanged(PlayerState.BUFFERING)

    override fun onPlay(event: PlayEvent) {
        // Content playing means the break is over, so the ad widgets are cleared first; endAd does
        // nothing if no ad was on.
        endAd()
        contentStateChanged(PlayerState.PLAYING)
    }

    override fun onPause(event: PauseEvent) = contentStateChanged(PlayerState.PAUSED)

    override fun onIdle(event: IdleEvent) = contentStateChanged(PlayerState.IDLE)

    override fun onComplete(event: CompleteEvent) {
        // The ad state is cleared first, and then the COMPLETE state keeps the banner hidden.
        endAd()
        contentStateChanged(PlayerState.COMPLETE)
    }

    override fun onError(event: ErrorEvent) = contentStateChanged(PlayerState.ERROR)

    override fun onSetupError(event: SetupErrorEvent) = contentStateChanged(PlayerState.ERROR)

    override fun onFullscreen(event: FullscreenEvent) {
        fullscreen.value = event.fullscreen
    }

    override fun onAdPlay(event: AdPlayEvent) {
        adPlaying = true
        adProgressVisible.value = true
        learnMoreVisible.value = true
        // Hides the custom controls for the ad; endAd shows them again.
        playToggleVisible.value = false
        bannerAdsVisible.value = false
    }

    override fun onAdPause(event: AdPauseEvent) {
        // Still in the ad break: the ad controls stay until the break ends.
    }

    override fun onAdTime(event: AdTimeEvent) {
        adPercent.value = percent(event.position, event.duration)
        // A skip offset of 0 or less means the ad cannot be skipped, so the button stays hidden
        // and the countdown stays at 0.
        val skippable = event.skipOffset > 0
        skipVisible.value = adPlaying && skippable
        // Rounded up so a partial second still counts: offset 5.0 at position 2.3 gives ceil(2.7)
        // = 3. Past the offset the value clamps to 0.
        skipCountdown.value = if (skippable) max(0, ceil(event.skipOffset - event.position).toInt()) else 0
        // Enabled from the offset on: at position 5.0 with offset 5.0 the button takes taps and
        // the countdown reads 0.
        skipEnabled.value = adPlaying && skippable && event.position >= event.skipOffset
    }

    override fun onAdComplete(event: AdCompleteEvent) {
        // Only fills the bar; the ad widgets stay until endAd runs.
        adPercent.value = 100
    }

    override fun onAdBreakEnd(event: AdBreakEndEvent) = endAd()

    override fun onAdError(event: AdErrorEvent) = endAd()

    private fun endAd() {
        // The guard makes repeated calls harmless, since onPlay, onComplete, onAdBreakEnd and
        // onAdError may all reach it for one break.
        if (!adPlaying) return
        adPlaying = false
        adPercent.value = 0
        adProgressVisible.value = false
        skipVisible.value = false
        skipEnabled.value = false
        skipCountdown.value = 0
        learnMoreVisible.value = false
        playToggleVisible.value = true
        // The banner comes back unless the content had already completed before or during the ad.
        bannerAdsVisible.value = contentState != PlayerState.COMPLETE
    }

    private fun contentStateChanged(newState: PlayerState) {
        // Example: BUFFERING sets the pause icon, PAUSED sets the play icon, and COMPLETE also
        // hides the banner.
        contentState = newState
        playIcon.value = !isActive(newState)
        bannerAdsVisible.value = !adPlaying && newState != PlayerState.COMPLETE
    }

    private companion object {
        fun isActive(state: PlayerState) = state == PlayerState.PLAYING || state == PlayerState.BUFFERING

        /**
         * Whole percent, truncated and clamped: 59.9 of 60 gives 99, a position past the duration
         * gives 100, and a duration of 0 gives 0.
         */
        fun percent(position: Double, duration: Double): Int =
            if (duration > 0) (100 * position / duration).toInt().coerceIn(0, 100) else 0
    }
}
