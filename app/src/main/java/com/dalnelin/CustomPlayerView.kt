/*
 * Draws a custom control layer over a JW Player video: play/pause, fullscreen, a seek bar, timers,
 * double-tap 15-second seeking, timed banner ads and a next-episode countdown panel. The
 * constructor inflates the layout, looks up every child view, prepares the next-episode timer from
 * videoDetail and places the first banner. The two bind overloads then wire it up: one takes the
 * app's CustomPlayerViewModel (seeking, ads, fullscreen, next episode) and the other takes JW
 * Player's ControlbarViewModel (position, duration, cue markers, UI state). Both share the
 * auto-hide timer, which hides parentView three seconds after it was last started, and the flags
 * that keep onNextEpisode from firing twice.
 */
package com.dalnelin

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.jwplayer.pub.api.UiState
import com.jwplayer.pub.ui.viewmodels.ControlbarViewModel
import com.jwplayer.ui.views.CueMarkerSeekbar
import com.pelsavik.netverse.app.AppController
import com.pelsavik.netverse.app.Utils
import com.pelsavik.netverse.model.User

import java.text.ParseException

/**
 * initView dereferences videoDetail with !!, so passing null throws during construction. The
 * listener receives next-episode and fullscreen requests that this view can't handle on its own.
 */
class CustomPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    val listenerCustomPlayerView: ListenerCustomPlayerView,
    val videoDetail: User?
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Each view reference below is assigned once in initView through a nullable cast, so an id
     * missing from the layout leaves the field null instead of throwing.
     */
    private var playToggle: ImageView? = null
    private var fullscreenToggle: ImageView? = null
    private var contentSeekBar: CueMarkerSeekbar? = null
    private var adProgressBar: ProgressBar? = null
    private var skipAd: Button? = null
    private var learnMore: Button? = null
    private var timerPosition: TextView? = null
    private var timerDuration: TextView? = null
    private var slash: TextView? = null
    private var centerBuffer: ProgressBar? = null
    private var containerControlBar: ConstraintLayout? = null
    private var parentView: ConstraintLayout? = null
    private var backwardView: View? = null
    private var forwardView: View? = null
    private var secondBackward: TextView? = null
    private var secondForward: TextView? = null
    private var adsVideoJwPLyer: View? = null
    private var ibCloseAds: ImageButton? = null
    private var containerNE: RelativeLayout? = null
    private var ivNEP: ImageView? = null
    private var titleNEP: TextView? = null
    private var epsNEP: TextView? = null
    private var ibCloseNEP: ImageButton? = null
    private var parentBtnNEP: RelativeLayout? = null
    private var tvSecNEP: TextView? = null
    private var parentCloseNEL: RelativeLayout? = null
    private var ivNEL: ImageView? = null
    private var titleNEL: TextView? = null
    private var epsNEL: TextView? = null
    private var parentBtnNEL: RelativeLayout? = null
    private var tvSecNEL: TextView? = null
    private var parentNextLand: RelativeLayout? = null
    private var parentNextPortrait: RelativeLayout? = null
    private var valuePosition: Double? = null
    private var valueDuration: Double? = null
    /**
     * Set to true once onNextEpisode has been sent, whether by a tap or by the countdown, so the
     * countdown's onFinish won't send it a second time; it is cleared only when the countdown
     * starts.
     */
    var flagexeNext: Boolean = false
    /**
     * Length of the next-episode countdown in milliseconds, computed in initView from a value in
     * seconds, e.g. 10 becomes 10000.
     */
    private var durationTimeControlShowNE:Int = 0
    /**
     * Stays null when videoDetail has no next episode; otherwise it is started by the
     * contentPosition observer in bind.
     */
    var countDownNE: CountDownTimer? = null
    /**
     * Only ever set to true, at the moment the countdown starts, so the next-episode panel is
     * triggered at most once per instance.
     */
    var flagnext: Boolean = false

    /**
     * A 3000 ms timer that ignores its ticks and only hides parentView when it finishes;
     * resetTimerVisibility restarts it from the full length.
     */
    private val autoHiddenControl: CountDownTimer = object : CountDownTimer(durationTimeControlShow,
        intervalSecond
    ) {
        override fun onTick(l: Long) {}
        override fun onFinish() {
            if (parentView?.visibility == View.VISIBLE) {
                parentView?.setVisibility(View.GONE)
            }
        }
    }

    /**
     * initView must run first, because placeAds adds its AdView to adsVideoJwPLyer, which initView
     * looks up.
     */
    init {
        initView()
        placeAds()
    }

    private fun initView() {
        // Attaches the player layout as children of this view, so the findViewById calls below
        // search that layout.
        inflate(context, R.layout.player, this@CustomPlayerView)
        playToggle = findViewById<View>(R.id.playToggle) as ImageView?
        fullscreenToggle = findViewById<View>(R.id.imgFullscreenToggle) as ImageView?
        contentSeekBar = findViewById<View>(R.id.contentSeekBar) as CueMarkerSeekbar?
        adProgressBar = findViewById<View>(R.id.adProgressBar) as ProgressBar?
        skipAd = findViewById<View>(R.id.skipAd) as Button?
        learnMore = findViewById<View>(R.id.learnMore) as Button?
        timerPosition = findViewById<View>(R.id.timePosition) as TextView?
        timerDuration = findViewById<View>(R.id.timeDuration) as TextView?
        slash = findViewById<View>(R.id.slash) as TextView?
        centerBuffer = findViewById<View>(R.id.centerBuffer) as ProgressBar?
        containerControlBar = findViewById<View>(R.id.controlBar) as ConstraintLayout?
        parentView = findViewById<View>(R.id.parent) as ConstraintLayout?
        backwardView = findViewById(R.id.viewSeekBackward)
        forwardView = findViewById(R.id.viewSeekForward)
        secondBackward = findViewById<View>(R.id.secondBackward) as TextView?
        secondForward = findViewById<View>(R.id.secondForward) as TextView?
        adsVideoJwPLyer = findViewById(R.id.adsVideoJwPlayer)
        ibCloseAds = findViewById<View>(R.id.ibCloseAds) as ImageButton?
        containerNE = findViewById<View>(R.id.containerNE) as RelativeLayout?
        ivNEP = findViewById<View>(R.id.ivNextEpisodePortrait) as ImageView?
        titleNEP = findViewById<View>(R.id.tvTitleNextEpisodePortrait) as TextView?
        epsNEP = findViewById<View>(R.id.tvEspNextEpisodePortrait) as TextView?
        ibCloseNEP = findViewById<View>(R.id.ibCloseNextEpisodePortrait) as ImageButton?
        parentBtnNEP = findViewById<View>(R.id.parentBtnNextEpisodePortrait) as RelativeLayout?
        tvSecNEP = findViewById<View>(R.id.tvSecondPlayInPortrait) as TextView?
        parentCloseNEL = findViewById<View>(R.id.parentCloseBtnLand) as RelativeLayout?
        ivNEL = findViewById<View>(R.id.ivNextEpisodeLand) as ImageView?
        titleNEL = findViewById<View>(R.id.tvTitleNextEpisodeLand) as TextView?
        epsNEL = findViewById<View>(R.id.tvEspNextEpisodeLand) as TextView?
        parentBtnNEL = findViewById<View>(R.id.parentBtnNextEpisode) as RelativeLayout?
        tvSecNEL = findViewById<View>(R.id.tvSecondPlayInLand) as TextView?
        parentNextLand = findViewById<View>(R.id.parentNextVideoLand) as RelativeLayout?
        parentNextPortrait = findViewById<View>(R.id.parentNextVideoPortrait) as RelativeLayout?

        AppController.getIntegerPreferences("currentPositionContinue", 0)

        // Thumbnails, labels and the countdown are set up only when a next episode exists, so
        // countDownNE stays null otherwise.
        if(videoDetail!!.nextEpisode != null) {
            Utils.glideLoadImage(context, videoDetail.nextEpisode?.thumbnailImage, ivNEL)
            Utils.glideLoadImage(context, videoDetail.nextEpisode?.thumbnailImage, ivNEP)

            if(titleNEP != null) {
                titleNEP!!.text = videoDetail.nextEpisode?.title
            }
            if(epsNEP != null) {
                // The episode label joins season name and episode order with a colon, e.g. "S1"
                // and "3" give "S1:3".
                epsNEP!!.text = videoDetail.nextEpisode?.parseSeasonName + ":" + videoDetail.nextEpisode?.parseEpisodeOrder
            }
            if(titleNEL != null) {
                titleNEL!!.text = videoDetail.nextEpisode?.title
            }
            if(epsNEL != null) {
                epsNEL!!.text = videoDetail.nextEpisode?.parseSeasonName + ":" + videoDetail.nextEpisode?.parseEpisodeOrder
            }
            // countdownToNextEpisode is in seconds and must be non-null here, or this line throws.
            durationTimeControlShowNE = videoDetail.nextEpisode!!.countdownToNextEpisode!! * 1000
            // Ticks once per second (intervalSecondSeek is 1000 ms) for the whole countdown
            // length.
            countDownNE = object : CountDownTimer(
                durationTimeControlShowNE.toLong(),
                intervalSecondSeek
            ) {
                override fun onTick(millisUntilFinished: Long) {
                    if (tvSecNEP != null) {
                        // Integer division truncates, so 9500 ms remaining shows as "9s".
                        tvSecNEP!!.text = (millisUntilFinished / 1000).toString() + "s"
                    }
                    if (tvSecNEL != null) {
                        tvSecNEL!!.text = (millisUntilFinished / 1000).toString() + "s"
                    }
                }

                override fun onFinish() {
                   // Moves on by itself only if the viewer hasn't already tapped a next-episode
                   // button during this countdown.
                   if(!flagexeNext) {
                       listenerCustomPlayerView.onNextEpisode()
                       flagexeNext = true
                   }
                }
            }
        }
    }

     /**
      * Cancelling before starting makes any call restart the full three-second window, so each tap
      * postpones hiding.
      */
     internal fun resetTimerVisibility() {
        autoHiddenControl.cancel()
        autoHiddenControl.start()
    }

    interface ListenerCustomPlayerView {
        fun onNextEpisode()
        fun onFullscreenCustom()
    }

    /**
     * lifecycleOwner!! throws if null; the auto-hide timer starts at once, so the controls hide
     * three seconds after binding unless something restarts it. Several of the observers below
     * have empty bodies and change nothing.
     */
    fun bind(viewModel: CustomPlayerViewModel, lifecycleOwner: LifecycleOwner?) {
        autoHiddenControl.start()

        viewModel.adProgressPercentage.observe(lifecycleOwner!!) { }

        viewModel.isAdProgressVisible.observe(lifecycleOwner) { }

        viewModel.skipOffsetCountdown.observe(lifecycleOwner) { }

        viewModel.isSkipButtonEnabled.observe(lifecycleOwner) { }

        viewModel.isSkipButtonVisible.observe(lifecycleOwner) { }

        viewModel.isLearnMoreVisible.observe(lifecycleOwner) { }

        viewModel.contentProgressPercentage.observe(lifecycleOwner) { }

        // The fromUser check keeps programmatic progress changes, such as those made by the
        // ControlbarViewModel binding, from being sent back as seeks.
        contentSeekBar!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if(fromUser) viewModel.seek(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }

        })

        // formatTime treats the value as seconds, so 125 shows as "02:05"; a null value throws at
        // progress!!, which the ParseException handler does not catch.
        viewModel.contentPositon!!.observe(lifecycleOwner) { progress ->
            try {
                if(timerPosition != null) {
                    timerPosition!!.setText(formatTime(progress!!.toLong()))
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        viewModel.contentDurationLeft.observe(lifecycleOwner) { progress ->
            try {
                if(timerDuration != null) {
                    timerDuration!!.setText(formatTime(progress!!.toLong()))
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }

        // This changes the visibility of the whole custom view, not only the play button.
        viewModel.isPlayToggleVisible.observe(lifecycleOwner) { isVisible ->
            setVisibility(if (isVisible) View.VISIBLE else View.GONE)
        }

        viewModel.isPlayIcon.observe(lifecycleOwner) { isPlayIcon ->
            if (playToggle != null) {
                // The button is activated while content plays, i.e. when the pause icon is shown.
                playToggle!!.isActivated = !isPlayIcon
            }

            playToggle!!.setImageDrawable(
                if (isPlayIcon) AppCompatResources.getDrawable(
                    context,
                    R.drawable.ic_play_player
                )
                else AppCompatResources.getDrawable(context, R.drawable.ic_pause_player)
            )
        }

        playToggle!!.setOnClickListener { viewModel.togglePlay() }

        viewModel.isFullscreen.observe(lifecycleOwner) { isFullscreen ->
            fullscreenToggle!!.setImageDrawable(
                if (isFullscreen) AppCompatResources.getDrawable(
                    context,
                    R.drawable.ic_fc_unexpand
                )
                else AppCompatResources.getDrawable(context, R.drawable.ic_fc_expand)
            )
        }

        fullscreenToggle!!.setOnClickListener {
             listenerCustomPlayerView.onFullscreenCustom()
        }

        // Tapping the left area reveals the controls; a double tap there also seeks back 15
        // seconds and flashes a "-15s" label.
        backwardView!!.setOnClickListener(object : DoubleClickListener() {
            public override fun onDoubleClick(v: View) {
                viewModel.backwardSeek(15.0)
                if (secondBackward != null) {
                    secondBackward!!.visibility = View.VISIBLE
                }
                if (secondBackward != null) {
                    secondBackward!!.text = "-15s"
                }
                // The label timer lasts 500 ms with a 1000 ms interval, so only onFinish matters
                // and it hides the label again.
                object : CountDownTimer(durationTimeControlShowSeek, intervalSecondSeek) {
                    override fun onTick(millisUntilFinished: Long) {}
                    override fun onFinish() {
                        if (secondBackward != null) {
                            secondBackward!!.visibility = View.INVISIBLE
                        }
                    }
                }.start()
            }

            // Because DoubleClickListener calls onOneClick after every click, this also runs for
            // both taps of a double tap. Controls reappear only while no ad plays, but the
            // auto-hide timer restarts either way.
            public override fun onOneClick(v: View) {
                if(parentView != null) {
                    if (parentView!!.visibility != View.VISIBLE && !viewModel.isAdPlaying()) {
                        if (parentView != null) {
                            parentView!!.visibility = View.VISIBLE
                        }
                    }
                }
                resetTimerVisibility()
            }
        })

        // Mirrors the backward area: a double tap seeks forward 15 seconds and flashes "+15s" for
        // 500 ms.
        forwardView!!.setOnClickListener(object : DoubleClickListener() {
            public override fun onDoubleClick(v: View) {
                viewModel.forwardSeek(15.0)
                if (secondForward != null) {
                    secondForward!!.visibility = View.VISIBLE
                }
                if (secondForward != null) {
                    secondForward!!.text = "+15s"
                }
                object : CountDownTimer(durationTimeControlShowSeek, intervalSecondSeek) {
                    override fun onTick(millisUntilFinished: Long) {}
                    override fun onFinish() {
                        if (secondForward != null) {
                            secondForward!!.visibility = View.INVISIBLE
                        }
                    }
                }.start()
            }

            public override fun onOneClick(v: View) {
                if(parentView != null) {
                    if (parentView!!.visibility != View.VISIBLE && !viewModel.isAdPlaying()) {
                        if (parentView != null) {
                            parentView!!.visibility = View.VISIBLE
                        }
                    }
                }
                resetTimerVisibility()
            }
        })

        // Only hiding is handled here; showing the banner is left to the position observer below.
        viewModel.isBannerAdsVisible().observe(lifecycleOwner) { isVisible ->
            if (!isVisible) {
                adsVideoJwPLyer!!.visibility = View.GONE
                if (ibCloseAds != null) {
                    ibCloseAds!!.visibility = View.GONE
                }
            }
        }
        // Closing hides the banner until the next offset match shows it again.
        ibCloseAds!!.setOnClickListener {
            adsVideoJwPLyer!!.visibility = View.GONE
            ibCloseAds!!.visibility = View.GONE
        }

        // Every banner whose offset equals the current position, both truncated to Int, is shown;
        // with no banners configured nothing happens.
        viewModel.contentPositon?.observe(lifecycleOwner) { progress ->
            if(videoDetail?.instreamAds?.banner != null && videoDetail.instreamAds?.banner!!.isNotEmpty()) {
                for (i in 0 until videoDetail.instreamAds?.banner!!.size) {
                    if (progress?.toInt()!! == videoDetail.instreamAds?.banner?.get(i)?.offset!!.toInt()) {
                        // adsTagBanner lives in the companion object, so it is shared by every
                        // instance. An AdView's unit is set once, so a banner with another unit
                        // is replaced by one that placeAds builds with this tag.
                        val adsTag = videoDetail.instreamAds?.banner?.get(i)?.adsTag!!
                        // Rebuilding only when the tag differs keeps repeated emissions at the
                        // same position from stacking new AdViews.
                        if (adsTag != adsTagBanner) {
                            adsTagBanner = adsTag
                            (adsVideoJwPLyer as RelativeLayout).removeAllViews()
                            placeAds()
                        }
                        adsVideoJwPLyer!!.visibility = View.VISIBLE
                        if(ibCloseAds != null) {
                            ibCloseAds!!.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }

        // With no remaining duration known yet the observer returns early. Otherwise, while
        // playing, the panel starts once position reaches durationLeft minus secondsToNextEpisode,
        // e.g. 600 and 20 give 580.
        viewModel.contentPosition.observe(lifecycleOwner) { position ->
            val durationLeft = viewModel.contentDurationLeft.value ?: return@observe
                if (viewModel.isPlaying()) {
                    if (videoDetail!!.nextEpisode != null) {
                        if (position!! >= durationLeft - videoDetail.nextEpisode!!.secondsToNextEpisode!!.toInt() && !flagnext) {
                            // flagnext blocks later emissions from restarting the countdown, and
                            // flagexeNext is cleared so its onFinish may fire.
                            flagnext = true
                            flagexeNext = false
                            countDownNE!!.start()
                            containerNE!!.visibility = VISIBLE
                        }
                    }
                }
        }
        // A second isFullscreen observer: fullscreen shows the landscape next-episode layout,
        // otherwise the portrait one, and the other is always hidden.
        viewModel.isFullscreen.observe(lifecycleOwner) { isFullScreen ->
            if (isFullScreen) {
                parentNextLand!!.visibility = View.VISIBLE
                parentNextPortrait!!.visibility = View.GONE
            } else {
                parentNextPortrait!!.visibility = View.VISIBLE
                parentNextLand!!.visibility = View.GONE
            }
        }

        parentNextPortrait!!.setOnClickListener {
            listenerCustomPlayerView.onNextEpisode()
            flagexeNext = true
        }

        parentNextLand!!.setOnClickListener {
            listenerCustomPlayerView.onNextEpisode()
            flagexeNext = true
        }

        // Cancelling stops onFinish from firing; since flagnext stays true, the panel is not shown
        // again.
        ibCloseNEP!!.setOnClickListener {
            countDownNE!!.cancel()
            containerNE!!.visibility = View.GONE
        }

        // Here the flag is set before the listener runs, and the control bar is hidden only while
        // the panel is visible.
        parentBtnNEP!!.setOnClickListener {
            flagexeNext = true
            listenerCustomPlayerView.onNextEpisode()
            if(containerNE!!.visibility == View.VISIBLE) {
                containerControlBar!!.visibility =View.GONE
            }
        }

        parentCloseNEL!!.setOnClickListener {
            countDownNE!!.cancel()
            containerNE!!.visibility = View.GONE
        }

        parentBtnNEL!!.setOnClickListener {
            listenerCustomPlayerView.onNextEpisode()
            flagexeNext = true
        }
    }

    /**
     * Binds JW Player's own controlbar model: duration sets the seek bar's maximum, playback
     * position sets its progress, and uiState drives what is visible.
     */
    fun bind(viewModel: ControlbarViewModel, lifecycleOwner: LifecycleOwner) {
        viewModel.currentPlaybackPosition.observe(lifecycleOwner) { position ->
            contentSeekBar?.progress = position.toInt()
            // Once the truncated position reaches the seek bar's maximum, the replay icon appears
            // and the view is shown; with the seek bar absent the maximum counts as 0.
            if (position.toInt() >= (contentSeekBar?.max ?: 0)) {
                playToggle?.setImageResource(R.drawable.ic_media_replay)
                playToggle?.requestFocus()
                setVisibility(View.VISIBLE)
            }
        }

        viewModel.playbackDuration.observe(lifecycleOwner) { duration ->
            contentSeekBar?.max = duration.toInt()
        }

        viewModel.cueMarkers.observe(lifecycleOwner) { cueMarkers ->
            contentSeekBar?.setAdCueMarkers(cueMarkers)
        }

        viewModel.uiState.observe(lifecycleOwner) { state ->
            state.name
            // Each state sets only the views it lists; any view it does not touch keeps whatever
            // state it had before.
            when (state) {
                UiState.UNSET -> {
                    contentSeekBar!!.visibility = View.GONE
                    timerDuration!!.visibility = View.GONE
                    timerPosition!!.visibility = View.GONE
                    slash!!.visibility = View.GONE
                }
                UiState.IDLE -> {
                }
                UiState.LOADING -> {
                    playToggle?.setImageResource(R.drawable.ic_play_player)
                    setVisibility(View.VISIBLE)
                    playToggle?.visibility = View.GONE
                    // A control bar that was visible stays visible; any other state, including
                    // INVISIBLE, becomes GONE.
                    if (containerControlBar?.visibility == View.VISIBLE) {
                        containerControlBar?.visibility = View.VISIBLE
                    } else {
                        containerControlBar?.visibility = View.GONE
                    }
                    centerBuffer?.visibility = View.VISIBLE
                }
                // Playing shows every control with the active seek bar style and restarts the
                // auto-hide timer, so the controls fade after three seconds.
                UiState.PLAYING -> {
                    playToggle?.requestFocus()
                    playToggle?.visibility = View.VISIBLE
                    contentSeekBar?.visibility = View.VISIBLE
                    contentSeekBar?.thumb = resources.getDrawable(R.drawable.seekbar_thumb_active, null)
                    contentSeekBar?.progressDrawable = resources.getDrawable(R.drawable.seekbar_progress_active, null)
                    timerPosition?.visibility = View.VISIBLE
                    timerDuration?.visibility = View.VISIBLE
                    slash?.visibility = View.VISIBLE
                    containerControlBar?.visibility = View.VISIBLE
                    centerBuffer?.visibility = View.GONE
                    resetTimerVisibility()
                }
                // Pausing cancels the auto-hide timer, so the controls stay on screen until
                // playback resumes.
                UiState.PAUSED -> {
                    playToggle?.requestFocus()
                    viewModel.openPlaybackRatesMenu()
                    contentSeekBar?.thumb = resources.getDrawable(R.drawable.seekbar_thumb_inactive, null)
                    contentSeekBar?.progressDrawable = resources.getDrawable(R.drawable.seekbar_progress_inactive, null)
                    setVisibility(View.VISIBLE)
                    parentView?.visibility = View.VISIBLE
                    autoHiddenControl.cancel()
                }
                // Errors hide the buffering spinner and show the control bar, but do not touch the
                // auto-hide timer.
                UiState.ERROR -> {
                    setVisibility(View.VISIBLE)
                    containerControlBar?.visibility = View.VISIBLE
                    centerBuffer?.visibility = View.GONE
                }
                // On completion the seek bar is filled and the replay icon shown, and auto-hide is
                // cancelled so the controls stay visible.
                UiState.COMPLETE -> {
                    contentSeekBar?.progress = contentSeekBar?.max ?: 100
                    playToggle?.visibility = View.VISIBLE
                    playToggle?.setImageResource(R.drawable.ic_media_replay)
                    centerBuffer?.visibility = View.GONE
                    playToggle?.requestFocus()
                    setVisibility(View.VISIBLE)
                    parentView?.visibility = View.VISIBLE
                    autoHiddenControl.cancel()
                }
            }
        }
    }

    /**
     * Trace with the 300 ms window: a tap at 0 ms only calls onOneClick; a tap at 200 ms calls
     * onDoubleClick and then onOneClick. Because lastClickTime is overwritten right after the
     * reset, a third tap within 300 ms of the second counts as another double.
     */
    open abstract class DoubleClickListener : OnClickListener {
        private var lastClickTime: Long = 0
        override fun onClick(v: View) {
            val clickTime = System.currentTimeMillis()
            if (clickTime - lastClickTime < DOUBLE_CLICK_TIME_DELTA) {
                onDoubleClick(v)
                lastClickTime = 0
            }
            lastClickTime = clickTime
            onOneClick(v)
        }

        abstract fun onDoubleClick(v: View)
        abstract fun onOneClick(v: View)
    }

    /**
     * The arithmetic divides by 60 and 3600, so the value is handled as seconds: 3725 gives
     * "01:02:05" and 125 gives "02:05". String.format uses the default locale.
     */
    fun formatTime(millis: Long): String {
        val min = millis % 3600 / 60
        val hours = millis / 3600
        val timer: String = if (hours == 0L) {
            String.format("%02d:%02d", min, millis % 60)
        } else {
            String.format("%02d:%02d:%02d", hours, min, millis % 60)
        }
        return timer
    }

    /**
     * Each call adds a new banner-sized AdView to adsVideoJwPLyer and requests an ad. A failed
     * load hides both the ad container and its close button.
     */
    fun placeAds() {
        val mAdView = AdView(context)
        mAdView.adSize = AdSize.BANNER
        // The ad unit is read from the shared companion value at the time of this call.
        mAdView.adUnitId = adsTagBanner
        (adsVideoJwPLyer as RelativeLayout).addView(mAdView)
        val adRequest: AdRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
        mAdView.adListener = object : AdListener() {
            override fun onAdClicked() {
            }

            override fun onAdClosed() {
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                // Code to be executed when an ad request fails.
                adsVideoJwPLyer!!.visibility = View.GONE
                ibCloseAds!!.visibility = View.GONE
            }

            override fun onAdLoaded() {
            }

            override fun onAdOpened() {
            }
        }
    }

    companion object {
        /**
         * Two taps closer together than this count as a double tap.
         */
        private const val DOUBLE_CLICK_TIME_DELTA: Long = 300 //milliseconds
        /**
         * Time in ms before the controls hide once the auto-hide timer starts.
         */
        private const val durationTimeControlShow: Long = 3000
        /**
         * Time in ms that the "-15s" or "+15s" label stays on screen.
         */
        private const val durationTimeControlShowSeek: Long = 500
        private const val intervalSecond: Long = 1000
        private const val intervalSecondSeek: Long = 1000
        /**
         * Shared by every instance; bind replaces it when a banner with a different ad tag is
         * reached, and placeAds reads it when building an AdView.
         */
        private var adsTagBanner: String = "/YOUR_NETWORK_CODE/YOUR_AD_UNIT_ID"
    }
}
