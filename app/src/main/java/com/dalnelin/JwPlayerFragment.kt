/*
 * Embeds a JW Player view in a fragment, hides the player's own controls and lays a
 * CustomPlayerView over it, bound both to the player's controlbar view model and to a
 * CustomPlayerViewModel. Setup runs in onViewCreated: it gets the player, registers for
 * orientation callbacks, applies the config with controls hidden and then builds the custom UI.
 * Fullscreen is toggled by forcing the activity orientation and calling setFullscreen. It is
 * driven by the custom view's button, the next-episode action and sensor rotation while playing.
 * Progress and loyalty milestones go to the caller's JwPlayerListener.
 */
package com.dalnelin

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.jwplayer.pub.api.JWPlayer
import com.jwplayer.pub.api.PlayerState
import com.jwplayer.pub.api.UiGroup
import com.jwplayer.pub.api.configuration.PlayerConfig
import com.jwplayer.pub.api.configuration.UiConfig
import com.jwplayer.pub.ui.viewmodels.ControlbarViewModel
import com.jwplayer.pub.view.JWPlayerView
import com.pelsavik.netverse.app.AppController
import com.pelsavik.netverse.app.Logger
import com.pelsavik.netverse.app.safeLaunch
import com.pelsavik.netverse.model.User
import com.pelsavik.netverse.views.OrientationManager

/**
 * flagTrailler set to 1 turns off tap-to-show controls, and mConfig is the base config that hideUi
 * copies before setup.
 */
@SuppressLint("SourceLockedOrientationActivity")
class JwPlayerFragment(
    var mConfig : PlayerConfig,
    val jwpLayerListener : JwPlayerListener,
    val flagTrailler : Int = 0
) : Fragment(R.layout.fragment_dalnelin,), CustomPlayerView.ListenerCustomPlayerView,
    OrientationManager.OrientationChangeListener {

    private var customPlayerView: CustomPlayerView? = null
    private var mFullScreenDialog: Dialog? = null
    private var mJWPlayerView: JWPlayerView? = null
    private var mJWPlayer: JWPlayer? = null
    private var mCustomPlayerViewModel: CustomPlayerViewModel? = null
    /**
     * Read by onFullscreenCustom to decide between opening and closing, and by onNextEpisode to
     * leave fullscreen.
     */
    private var isFullscreen = false
    /**
     * Both flags are recomputed from the playback percentage in updateJwProgress before being sent
     * to the listener.
     */
    private var isGreaterThanNineFive = false
    private var continuePausePlay = false
    interface JwPlayerListener{
        fun videoStoppedJw(position : Long,isGreaterThanNineFive : Boolean,isTrailerVideo : Boolean, isContinueWatch : Boolean)
        fun onPostLoyaltyActivity()
        fun showPlayJwIcon(status : Boolean)
        fun onNextEpisode(videoDetails : User?)
    }
    companion object {
        private const val durationTimeControlShow = 5000L
        private const val intervalSecond = 1000L
    }

    /**
     * Passed to CustomPlayerView when it is built, so it must be set before onViewCreated to reach
     * the view; onNextEpisode sends the current value.
     */
    private var videoDetail : User? = null
    private var frameRoot : FrameLayout? = null
    private var rootView : FrameLayout? = null
    private var totalWatched = 0
    private var isAdded = false
    private var lastPosition = 0
    /**
     * Set to 1 by onNextEpisode, which blocks sensor-driven fullscreen in onOrientationChanged
     * until setupCustomUi resets it to 0.
     */
    private var flagnextfull = 0

    private var orientationManager: OrientationManager? = null

    /**
     * Needs mJWPlayer and mJWPlayerView already set (onViewCreated does this), otherwise the
     * non-null assertions throw.
     */
    private fun setupCustomUi(activity: AppCompatActivity?) {
        if(flagnextfull==1)
        {
            flagnextfull = 0
        }

        customPlayerView = CustomPlayerView(
            requireActivity(),
            null,
            0,
            0,
            this,
            videoDetail
            )
        mCustomPlayerViewModel = CustomPlayerViewModel(
            mJWPlayer!!,
            customPlayerView!!
        )

        val controlLayoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        customPlayerView!!.layoutParams = controlLayoutParams
        // The custom controls fill the player view and sit on top of its surface.
        mJWPlayerView!!.addView(customPlayerView)
        safeLaunch {
            customPlayerView!!.bind(
                mJWPlayer?.getViewModelForUiGroup(UiGroup.CONTROLBAR) as ControlbarViewModel,this@JwPlayerFragment
            )
        }
        customPlayerView!!.bind(
            mCustomPlayerViewModel!!,this@JwPlayerFragment
        )
        // Trailers (flagTrailler == 1) ignore taps, so the controls stay as they are.
        mJWPlayerView!!.setOnClickListener {
            if(flagTrailler!=1) {
                showPlayerControl()
                resetTimerVisibility()
            }
        }

        // Each newly seen whole-second position counts once; loyalty activity is reported after 180 of them
        mCustomPlayerViewModel!!.contentPositon!!.observe(viewLifecycleOwner) {
            // A null emission throws here. Once isAdded is true, nothing more is counted, so the
            // loyalty callback fires at most once per fragment.
            if(!isAdded && lastPosition != it!!.toInt()){
                lastPosition = it.toInt()
                totalWatched++
                if (totalWatched == 180) {
                    isAdded = true
                    jwpLayerListener.onPostLoyaltyActivity()
                }
            }
        }
    }

    /**
     * Example: position 120000 and duration 600 give current 120 and percentage 20, which falls in
     * 5..95, so continuePausePlay is true and isGreaterThanNineFive is false. A percentage of 97
     * or 3 sets both true. A zero duration yields NaN or Infinity: NaN fails every test, leaving
     * continuePausePlay false and the other flag unchanged, while Infinity counts as above 95.
     */
    private fun updateJwProgress(){
        val current = (mJWPlayer?.position ?: 0.0) / 1000
        val percentage = 100 * current / (mJWPlayer?.duration ?: 0.0)
        val currentPosition = mJWPlayer!!.position.toLong()
        when(percentage){
            in 5.0..95.0 -> {
                continuePausePlay = true
                isGreaterThanNineFive = false}
            else -> {
                continuePausePlay = false
                    if(percentage > 95.0 || percentage < 5.0){
                      continuePausePlay = true
                    isGreaterThanNineFive = true
                }
            }
        }
        // The trailer argument is passed as false on every call.
        jwpLayerListener.videoStoppedJw(
        currentPosition,
            isGreaterThanNineFive,
            false,
            continuePausePlay
        )

    }

    private fun resetTimerVisibility() {
    }

    /**
     * Controls are only revealed when hidden and no ad is playing.
     */
    private fun showPlayerControl() {
        if (customPlayerView != null && customPlayerView!!.visibility != View.VISIBLE) {
            if (mCustomPlayerViewModel != null && !mCustomPlayerViewModel!!.isAdPlaying) {
                customPlayerView?.visibility = View.VISIBLE
            }
        }
    }

    override fun onFullscreenCustom() {
        // set orientation
        if (isFullscreen) {
            closeFullscreenDialog()
        } else {
            openFullscreenDialog()
        }
    }

    /**
     * The listener gets the current details, and the flag keeps rotation from reopening fullscreen
     * while the next episode loads.
     */
    override fun onNextEpisode() {
        jwpLayerListener.onNextEpisode(videoDetail)
        flagnextfull = 1
        if (isFullscreen) {
            closeFullscreenDialog()
        }
    }

    /**
     * Only acts while playing. Landscape switches the player to fullscreen, while portrait only
     * logs. This throws if a configuration change arrives before the player exists.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if(mJWPlayer!!.state==PlayerState.PLAYING) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                mCustomPlayerViewModel!!.isPlaying
                mJWPlayerView!!.layoutParams
                mJWPlayer!!.setFullscreen(true, true)
                Logger.logInfo("onOrientationChanged gfgf :: aselole 1 ${newConfig.orientation}")
            } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                mJWPlayerView!!.layoutParams
                Logger.logInfo("onOrientationChanged gfgf :: aselole 2 ${newConfig.orientation}")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // FLAG_SECURE keeps the window out of screenshots and non-secure displays.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        val view = inflater.inflate(
            R.layout.fragment_dalnelin,
            container,
            false
        )

        mJWPlayerView = view.findViewById<JWPlayerView>(R.id.video_view)
        rootView = view.findViewById<FrameLayout>(R.id.splashFrame)
        frameRoot = view.findViewById<FrameLayout>(R.id.frame_root)
        return view

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // The fragment is passed as the lifecycle owner for the player.
        mJWPlayer = mJWPlayerView!!.getPlayer(this)

        val activity = activity as AppCompatActivity?
        orientationManager = OrientationManager.getInstance(context)
        orientationManager!!.setOrientationChangedListener(this)
        orientationManager!!.enable()
        // The player is configured with its built-in controls hidden before the custom controls
        // are attached.
        mJWPlayer!!.setup(hideUi(mConfig))
        setupCustomUi(activity)
        // For a logged-out user, the first visit raises the stored count from 0 to 1. Any later
        // visit sees a count of at least 1 and asks the listener to show the play icon without
        // incrementing. Logged-in users change nothing.
        if(AppController.getIntegerPreferences(
                "is_logout_video_count",
                0
            ) >= 1 && !AppController.getBooleanPreference("logged_in", false)){
            jwpLayerListener.showPlayJwIcon(true)
            AppController.getIntegerPreferences("is_logout_video_count", 0)
        }else {
            if(!AppController.getBooleanPreference("logged_in", false)) {
                AppController.storeIntegerPreference(
                    "is_logout_video_count",
                    AppController.getIntegerPreferences(
                        "is_logout_video_count",
                        0
                    ) + 1
                )
            }
        }
    }

    /**
     * Rotation only changes fullscreen while playing, outside the next-episode window, and when
     * system auto-rotate is on. A value of 2 opens fullscreen and any other value closes it.
     */
    override fun onOrientationChanged(newOrientation: Int) {
        if (mJWPlayer!!.state==PlayerState.PLAYING) {
            if (flagnextfull==0 && Settings.System.getInt(requireActivity().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
                if (newOrientation == 2) {
                    openFullscreenDialog()
                    Logger.logInfo("onOrientationChanged... newOrientation :: kesini 1")
                }
                else {
                    closeFullscreenDialog()
                    Logger.logInfo("onOrientationChanged... newOrientation :: kesini 2")
                }
            }
        }
    }

    /**
     * The requested orientation, the isFullscreen flag and the player's fullscreen state are
     * updated together so the toggle stays consistent.
     */
    private fun openFullscreenDialog() {
        // ActivityInfo 0 == landscape
        requireActivity().requestedOrientation = 0
        isFullscreen = true
        mJWPlayer!!.setFullscreen(true, true)
    }

    private fun closeFullscreenDialog() {
        // ActivityInfo 1 == potrait
        requireActivity().requestedOrientation = 1
        isFullscreen = false
        mJWPlayer!!.setFullscreen(false, true)
    }

    /**
     * Copies the given config and swaps in a UiConfig with every built-in control hidden.
     */
    private fun hideUi(config: PlayerConfig): PlayerConfig {
        val uiConfig = PlayerConfig.Builder(config)
            .uiConfig(UiConfig.Builder()
                .hideAllControls()
                .build()
            )
            .build()
        return uiConfig
    }

    override fun onStop() {
        super.onStop()
        // Progress is reported each time the fragment stops, so the listener can save the resume
        // point.
        updateJwProgress()
    }

    override fun onDestroyView() {
        orientationManager?.disable()
        // Clearing the listener stops the orientation manager from calling into this fragment
        // after its view is gone.
        orientationManager?.setOrientationChangedListener(null)
        super.onDestroyView()
    }

    fun setVideoDetail(videoDetails: User?){
        videoDetail = videoDetails
    }

    /**
     * If an ad is playing and the player is paused on return, the custom view is shown again.
     */
    override fun onResume() {
        super.onResume()
        if(mCustomPlayerViewModel !=null && mJWPlayer!=null){
            if(mCustomPlayerViewModel!!.isAdPlaying){
                if(mJWPlayer!!.state==PlayerState.PAUSED) {
                    customPlayerView?.visibility = View.VISIBLE
                }
            }
        }
    }

}
