/*
 * Embeds a YouTube Android Player API player in a fragment and draws its own control overlay over
 * it: play/pause, a seek bar, position and duration text, and a fullscreen button. Once
 * prepareYoutubePlayer's initialization succeeds, the player reports playback events back to this
 * fragment. Each event updates a shared state enum, starts or stops a 100 ms main-thread refresh
 * loop, and re-arms a timed hide of the controls through the same Handler. Touches from the root
 * layout, the focus view and the buttons switch the overlay between shown and hidden, and every
 * such switch sets mPlayerControlsLayout and mPlayerControlFocusView to opposite visibilities.
 * Fullscreen works by requesting landscape or portrait, swapping window fullscreen flags and
 * notifying the OnClickListener passed to getInstance; the Handler is only created in
 * onViewCreated.
 */
package com.pelsavik.netverse.youtubeplayer;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GestureDetectorCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.util.Util;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;
import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.views.OrientationManager;

import java.util.Formatter;
import java.util.Locale;

/**
 * Implements four listener interfaces so the orientation manager, the YouTube player and two
 * custom layouts can all call straight back into this instance.
 */
public class YoutubeVideoPlayerFragment extends Fragment implements OrientationManager.OrientationChangeListener, YouTubePlayer.PlaybackEventListener, TouchContraintLayout.OnTouchLis, YoutubePlayerLayout.OnRootTouchLis
{

    /**
     * Null until onInitializationSuccess runs; onPlayPause, onBackPress, onTouchListener and
     * onRootTouchLis check it before use, and onDestroy releases it.
     */
    private YouTubePlayer mYouTubePlayer;

    @BindView(R.id.exo_root)
    ConstraintLayout frameRoot;
    @BindView(R.id.exo_full_screen)
    ImageButton mFullScreen;
    /**
     * Starts IDLE and is written by the playback callbacks, the initialization failure handler and
     * onDestroy; isPlayerStateNotReady, isPlaying and isPaused derive their answers from it.
     */
    private YoutubePlayerState mYoutubePlayerState = YoutubePlayerState.YOUTUBE_PLAYER_STATE_IDLE;
    /**
     * Holds the uptime deadline of the pending hide set by hideAfterTimeout, or C.TIME_UNSET when
     * no hide is scheduled.
     */
    private long hideAtMs;
    private int height;
    /**
     * Posted by hideAfterTimeout; hides the controls and shows the focus view so the next touch
     * there can bring them back. It acts only while the controls are visible, so a late run after
     * a manual hide changes nothing.
     */
    private Runnable hideControlRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            if (mPlayerControlsLayout.getVisibility() == View.VISIBLE)
            {
                mPlayerControlsLayout.setVisibility(View.INVISIBLE);
                mPlayerControlFocusView.setVisibility(View.VISIBLE);
                // Also drops any further copy of this runnable still queued, so one expired
                // timeout cannot be followed by a second hide.
                mHandler.removeCallbacks(hideControlRunnable);
                hideAtMs = C.TIME_UNSET;
            }
        }
    };


    /**
     * Only the video id goes into the arguments; isAutoPlayOn and onClickListener are plain
     * fields, so they hold values only on an instance built by this method.
     */
    public static YoutubeVideoPlayerFragment getInstance(boolean getAutoPlayOn, final OnClickListener onClickListener, String videoId)
    {
        YoutubeVideoPlayerFragment fragment = new YoutubeVideoPlayerFragment();
        fragment.isAutoPlayOn = getAutoPlayOn;
        fragment.onClickListener = onClickListener;
        // Each instance keeps its own video id in its arguments, which also survive a restore.
        // VIDEO_ID only holds the most recent value.
        Bundle args = new Bundle();
        args.putString(ARG_VIDEO_ID, videoId);
        fragment.setArguments(args);
        VIDEO_ID = videoId;
        return fragment;
    }

    private RelativeLayout parentLayout;
    /**
     * Registered on every successful initialization; only onVideoStarted acts, refreshing the time
     * labels once as playback begins.
     */
    public final YouTubePlayer.PlayerStateChangeListener playerStateChangeListener = new YouTubePlayer.PlayerStateChangeListener()
    {
        @Override
        public void onLoading()
        {
        }

        @Override
        public void onLoaded(String s)
        {
        }

        @Override
        public void onAdStarted()
        {
        }

        @Override
        public void onVideoStarted()
        {
            displayCurrentTime();
        }

        @Override
        public void onVideoEnded()
        {
        }

        @Override
        public void onError(YouTubePlayer.ErrorReason errorReason)
        {
            String message = errorReason.toString();

        }
    };
    @BindView(R.id.UserName)
    TextView UserName;

    public YouTubePlayerSupportFragmentX playerFragment;
    private static String VIDEO_ID = "";
    private static final String ARG_VIDEO_ID = "video_id";

    /**
     * Prefers the id stored in this instance's arguments and falls back to the static id when
     * there are no arguments or no such key. Example: fragment A built with "a", then B with "b":
     * A still reads "a" from its arguments although VIDEO_ID is now "b".
     */
    private String getVideoId()
    {
        Bundle args = getArguments();
        return args != null ? args.getString(ARG_VIDEO_ID, VIDEO_ID) : VIDEO_ID;
    }

    /**
     * rootView must already have a parent, since it is detached first; a view can have only one
     * parent, so adding it to the dialog before removing it would throw.
     */
    private void openFullscreenDialog()
    {
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

        ((ViewGroup) rootView.getParent()).removeView(rootView);
        mFullScreenDialog.addContentView(rootView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
        mExoPlayerFullscreen = true;
        mFullScreenDialog.show();
    }

    private void prepareYoutubePlayer()
    {
        // Reuses a player fragment already present in the container, such as one restored by the
        // fragment manager, so a second player is not stacked on top.
        playerFragment = (YouTubePlayerSupportFragmentX) getChildFragmentManager().findFragmentById(R.id.frameRoot);
        if (playerFragment == null)
        {
            playerFragment = YouTubePlayerSupportFragmentX.newInstance();
            // commitNow attaches the child fragment synchronously, so it is in place before
            // initialize is called below.
            getChildFragmentManager().beginTransaction().add(R.id.frameRoot, playerFragment).commitNow();
        }
        // Initialization is asynchronous; until one of the two callbacks runs, mYouTubePlayer
        // stays null and the null-guarded handlers do nothing.
        playerFragment.initialize(getString(R.string.youtube_api_key),
                new YouTubePlayer.OnInitializedListener()
                {
                    @Override
                    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result)
                    {
                        // Only the state is recorded; mYouTubePlayer stays null, so the touch
                        // handlers keep returning early.
                        mYoutubePlayerState = YoutubePlayerState.YOUTUBE_PLAYER_ERROR;
                    }

                    @Override
                    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored)
                    {
                        mYouTubePlayer = youTubePlayer;
                        mYouTubePlayer.setFullscreenControlFlags(8);
                        // When the player restored its own state, the video and style it already
                        // had are kept, so loading is skipped and only the listeners are attached
                        // again.
                        if (!wasRestored)
                        {
                            // CHROMELESS removes YouTube's own controls, leaving the overlay bound
                            // in this fragment as the only playback UI.
                            mYouTubePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.CHROMELESS);
                            // loadVideo starts playing at once, while cueVideo only prepares the
                            // video and waits for play().
                            if (isAutoPlayOn)
                            {
                                youTubePlayer.loadVideo(getVideoId());
                            } else
                            {
                                youTubePlayer.cueVideo(getVideoId());
                            }
                        }

                        youTubePlayer.setPlaybackEventListener(YoutubeVideoPlayerFragment.this);
                        youTubePlayer.setPlayerStateChangeListener(playerStateChangeListener);


                        playerFragment.getView().setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                Logger.logInfo("onCLick");
                            }
                        });


                    }
                });

    }

    /**
     * Host callbacks for entering and leaving fullscreen; the fullscreen, back and orientation
     * paths call them without a null check, so a listener must be supplied.
     */
    public interface OnClickListener
    {
        void enterFullScreen();

        void exitFullScreens();
    }

    public enum YoutubePlayerState
    {
        YOUTUBE_PLAYER_STATE_IDLE,
        YOUTUBE_PLAYER_PLAYING,
        YOUTUBE_PLAYER_BUFFERING,
        YOUTUBE_PLAYER_PAUSED,
        YOUTUBE_PLAYER_STOPPED,
        YOUTUBE_PLAYER_ENDED,
        YOUTUBE_PLAYER_ERROR
    }

    /**
     * Created in onViewCreated on the main thread; every post and removeCallbacks on it, including
     * the one in onDestroy, needs that to have run.
     */
    private Handler mHandler = null;
    private boolean isAutoPlayOn;
    /**
     * The single fullscreen flag read by onFullScreen, onBackPress and the dialog's back key;
     * orientation changes also set it.
     */
    private boolean mExoPlayerFullscreen = false;
    private boolean mYoutubePlayerFullScreen;
    private Dialog mFullScreenDialog;

    private int orientation;

    private OnClickListener onClickListener;

    /**
     * Reverses openFullscreenDialog by moving rootView out of the dialog and back under frameRoot,
     * then locks portrait and dismisses the dialog.
     */
    private void closeFullscreenDialog()
    {
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        ((ViewGroup) rootView.getParent()).removeView(rootView);
        ((ConstraintLayout) frameRoot).addView(rootView);

        mExoPlayerFullscreen = false;
        mFullScreenDialog.dismiss();
    }

    /**
     * Built in onCreate, before any view exists. The dialog's back key first returns rootView to
     * the fragment when fullscreen is on, then lets the normal back handling run.
     */
    private void initFullscreenDialog()
    {


        mFullScreenDialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
            @Override
            public void onBackPressed() {
                if (mExoPlayerFullscreen)
                    closeFullscreenDialog();
                super.onBackPressed();
            }
        };
        // FLAG_SECURE keeps the dialog's content out of screenshots and off non-secure displays.
        mFullScreenDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
    }

    /**
     * Depth-first, pre-order search returning the first ProgressBar found; a null or non-group
     * leaf yields null. Example: root containing group A (holding P1) and then P2 returns P1.
     */
    private ProgressBar findProgressBar(View v)
    {
        if (v instanceof ProgressBar)
        {
            return (ProgressBar) v;
        } else if (v instanceof ViewGroup)
        {
            ViewGroup vg = (ViewGroup) v;
            for (int i = 0; i < vg.getChildCount(); i++)
            {

                View child = vg.getChildAt(i);
                ProgressBar found = findProgressBar(child);
                if (found != null)
                {
                    return found;
                }

            }

        }
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Keeps the status bar showing while the player is embedded; the fullscreen paths swap
        // this flag for FLAG_FULLSCREEN and back.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

        initFullscreenDialog();

        // One builder and formatter pair is shared by every displayCurrentTime call, including the
        // 100 ms loop, rather than allocated on each tick.
        formatBuilder = new StringBuilder();
        formatter = new Formatter(formatBuilder, Locale.getDefault());
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // The fragment manager attaches the view, so attachToRoot is false. ButterKnife fills
        // every @BindView field here, so no control may be touched before onCreateView returns.
        View view = inflater.inflate(R.layout.layout_fragment_youtube_player, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Applies the same enter-fullscreen steps as onFullScreen but leaves the button icon and
     * overlay visibility unchanged.
     */
    private void openDialogViewAlready()
    {
        mExoPlayerFullscreen = true;
        onClickListener.enterFullScreen();
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

        View decorView = getView();
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


    }

    public void setLayout(RelativeLayout layout)
    {
        this.parentLayout = layout;
    }

    /**
     * Toggles fullscreen; each branch clears one window flag before setting the other, so
     * FLAG_FULLSCREEN and FLAG_FORCE_NOT_FULLSCREEN are not left set together. Both branches
     * finish by showing the controls.
     */
    @OnClick(R.id.exo_full_screen)
    public void onFullScreen()
    {
        if (mExoPlayerFullscreen)
        {

            mExoPlayerFullscreen = false;

            onClickListener.exitFullScreens();
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mFullScreen.setImageResource(R.drawable.exo_icon_fullscreen_enter);
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);


        } else
        {
            mExoPlayerFullscreen = true;
            onClickListener.enterFullScreen();

            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            View decorView = getView();

            mFullScreen.setImageResource(R.drawable.exo_icon_fullscreen_exit);

            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        }
        mPlayerControlsLayout.setVisibility(View.VISIBLE);
        mPlayerControlFocusView.setVisibility(View.INVISIBLE);

    }

    @OnClick(R.id.frameRoot)
    public void onYoutubeVideoClick()
    {
        Logger.logInfo("onCLick");
    }

    /**
     * Container for the YouTube child fragment and the view moved into the fullscreen dialog; when
     * it is a YoutubePlayerLayout, its touches reach onRootTouchLis.
     */
    @BindView(R.id.frameRoot)
    FrameLayout rootView;


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // The Handler is created before prepareYoutubePlayer, because the playback callbacks it
        // triggers post to it.
        mHandler = new Handler();
        orientationManager = OrientationManager.getInstance(getContext());
        orientationManager.setOrientationChangedListener(this);
        orientationManager.enable();
        gestureDetector = new GestureDetectorCompat(getActivity(), new YoutubeVideoPlayerFragment.SingleTapConfirm());
        prepareYoutubePlayer();

        // The focus view stands in for the hidden controls. ACTION_DOWN while they are hidden
        // shows them and consumes the event; otherwise the hide timer is re-armed and false lets
        // the event continue.
        mPlayerControlFocusView.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                Logger.logInfo("set player Control listener...");
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN)
                {

                    if (mPlayerControlsLayout.getVisibility() != View.VISIBLE)
                    {
                        mPlayerControlsLayout.setVisibility(View.VISIBLE);
                        mPlayerControlFocusView.setVisibility(View.INVISIBLE);
                        return true;

                    } else
                    {
                        hideAfterTimeout();

                    }
                }
                return false;
            }
        });
        if (rootView instanceof YoutubePlayerLayout)
        {
            ((YoutubePlayerLayout) rootView).setListener(this);
            Logger.logInfo("set Listener...");
        }

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {

                Logger.logInfo("onProgressChanged ... ");

                seekProgress = progress;
                // setProgress from the refresh loop also lands here with fromUser false, so only a
                // user drag seeks the player.
                if (fromUser && mYouTubePlayer != null)
                {
                    // Progress is a percentage. Example: duration 200000 ms and progress 25 give
                    // 5000000 / 100 = 50000 ms. The int product stays in range for durations up to
                    // about 21.4 million ms.
                    int seekTo = (mYouTubePlayer.getDurationMillis() * progress) / 100;
                    mYouTubePlayer.seekToMillis(seekTo);
                    mPlayerControlsLayout.setVisibility(View.VISIBLE);
                    mPlayerControlFocusView.setVisibility(View.INVISIBLE);

                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar)
            {
                Logger.logInfo("onStartTrackingTouch ... ");
                // Cancels the pending hide so the controls stay up while the thumb is dragged; the
                // next setTimeOut call arms it again.
                mHandler.removeCallbacks(hideControlRunnable);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar)
            {
                Logger.logInfo("onStopTrackingTouch ... ");

            }
        });
    }

    /**
     * Sets the icon to match the new state directly; the onPlaying and onPaused callbacks set it
     * again and re-arm the hide timer.
     */
    @OnClick(R.id.exo_play_pause)
    public void onPlayPause()
    {
        if (mYouTubePlayer != null)
            if (mYouTubePlayer.isPlaying())
            {
                mYouTubePlayer.pause();
                mPlayPauseView.setImageResource(R.drawable.ic_play);
            } else
            {
                mYouTubePlayer.play();
                mPlayPauseView.setImageResource(R.drawable.ic_pause);
            }
        mPlayerControlsLayout.setVisibility(View.VISIBLE);
        mPlayerControlFocusView.setVisibility(View.INVISIBLE);
        Logger.logInfo("onPlayPause");
        mPlayerControlsLayout.requestFocus();
    }

    /**
     * Meant to be called by the host on back. In fullscreen it leaves fullscreen without
     * finishing, but only once the player exists; otherwise the activity finishes with its exit
     * transition.
     */
    public void onBackPress()
    {
        if (mExoPlayerFullscreen)
        {
            if (mYouTubePlayer != null)
            {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                mExoPlayerFullscreen = false;
                onClickListener.exitFullScreens();
            }
        } else
            getActivity().finishAfterTransition();
    }

    private int seekProgress;

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Unregisters from the orientation manager so it stops calling into a destroyed fragment,
        // then releases the player and stops the refresh loop.
        orientationManager.setOrientationChangedListener(null);
        if (mYouTubePlayer != null)
        {
            mYouTubePlayer.release();
        }
        mYoutubePlayerState = YoutubePlayerState.YOUTUBE_PLAYER_ENDED;
        mHandler.removeCallbacks(runnable);
    }

    @Override
    public void onStop()
    {
        super.onStop();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Needs a non-null player and bound views; it runs from onVideoStarted and inside the loop's
     * try block.
     */
    private void displayCurrentTime()
    {

        youtubePlayerPosition.setText(Util.getStringForTime(formatBuilder, formatter, mYouTubePlayer.getCurrentTimeMillis()));
        youtubePlayerDuration.setText(Util.getStringForTime(formatBuilder, formatter, mYouTubePlayer.getDurationMillis()));

    }


    @BindView(R.id.exo_progress)
    SeekBar seekBar;

    private int currentPosition;
    /**
     * Refreshes the time labels and seek bar, then always reposts itself after 100 ms, so it runs
     * until onPaused, onStopped or onDestroy removes it. Example: 30000 of 120000 ms gives 3000000
     * / 120000 = 25 %. A zero duration throws ArithmeticException, which is logged, and the loop
     * still goes on.
     */
    private Runnable runnable = new Runnable()
    {
        @Override
        public void run()
        {

            try
            {
                displayCurrentTime();
                if (mYouTubePlayer != null)
                    seekBar.setProgress((mYouTubePlayer.getCurrentTimeMillis() * 100) / mYouTubePlayer.getDurationMillis());
            } catch (Exception e)
            {
                Logger.logError(e);
            }

            mHandler.postDelayed(this, 100);
        }
    };

    @Override
    public void onPlaying()
    {
        // Starts the refresh loop and shows the controls for the 5000 ms timeout.
        mHandler.postDelayed(runnable, 100);
        setTimeOut();
        mYoutubePlayerState = YoutubePlayerState.YOUTUBE_PLAYER_PLAYING;
        mPlayPauseView.setImageResource(R.drawable.ic_pause);

    }

    @Override
    public void onPaused()
    {

        // Stops the refresh loop and shows the controls, which still hide after the timeout.
        mHandler.removeCallbacks(runnable);
        mPlayerControlsLayout.setVisibility(View.VISIBLE);
        mPlayerControlFocusView.setVisibility(View.INVISIBLE);
        setTimeOut();
        mYoutubePlayerState = YoutubePlayerState.YOUTUBE_PLAYER_PAUSED;
        mPlayPauseView.setImageResource(R.drawable.ic_play);
    }

    @Override
    public void onStopped()
    {
        // Cancels both the refresh loop and any pending hide, so the overlay stays as it is.
        mHandler.removeCallbacks(runnable);
        mHandler.removeCallbacks(hideControlRunnable);
        mYoutubePlayerState = YoutubePlayerState.YOUTUBE_PLAYER_STOPPED;
    }

    @Override
    public void onBuffering(boolean b)
    {
        // Both the start (true) and end (false) of buffering set BUFFERING; the flag itself is
        // ignored.
        mYoutubePlayerState = YoutubePlayerState.YOUTUBE_PLAYER_BUFFERING;
        setTimeOut();
    }

    @Override
    public void onSeekTo(int i)
    {
        // Records the seek target and restarts the refresh loop so the labels follow the jump.
        currentPosition = i;
        mHandler.postDelayed(runnable, 100);
    }

    @Override
    public void onOrientationChanged(int newOrientation)
    {

        orientation = newOrientation;

        // The new orientation sensor data is ready; it is only applied when auto-rotation is on.
        if (Settings.System.getInt(getActivity().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1)
        {
            Logger.logInfo("onOrientationChanged... newOrientation :: " + newOrientation);

            // Only Configuration.ORIENTATION_LANDSCAPE enters fullscreen; any other value is
            // treated as portrait.
            if (newOrientation == Configuration.ORIENTATION_LANDSCAPE)
            {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                mExoPlayerFullscreen = true;

                onClickListener.enterFullScreen();

            } else
            {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                mExoPlayerFullscreen = false;
                onClickListener.exitFullScreens();
            }


        }
        // The controls are shown and the timer re-armed whether or not auto-rotation allowed the
        // change.
        mPlayerControlsLayout.setVisibility(View.VISIBLE);
        mPlayerControlFocusView.setVisibility(View.INVISIBLE);
        setTimeOut();

    }

    private GestureDetectorCompat gestureDetector;

    /**
     * Called by the custom touch layout; a touch on hidden controls shows them without a timer,
     * and a touch on visible ones re-arms the hide.
     */
    @Override
    public void onTouchLis(MotionEvent ev)
    {

        Logger.logInfo("onTouchLis .. ");

        if (mPlayerControlsLayout.getVisibility() != View.VISIBLE)
        {
            mPlayerControlsLayout.setVisibility(View.VISIBLE);
            mPlayerControlFocusView.setVisibility(View.INVISIBLE);
        } else
        {
            hideAfterTimeout();

        }
    }

    /**
     * Removes any queued hide first, so at most one is pending. A timeout of zero, the value
     * before setTimeOut first runs, disables auto-hide. Example: timeout 5000 at uptime 10000
     * gives hideAtMs 15000.
     */
    private void hideAfterTimeout()
    {
        mHandler.removeCallbacks(hideControlRunnable);
        if (mPlayerControllerTimeOut > 0)
        {

            hideAtMs = SystemClock.uptimeMillis() + mPlayerControllerTimeOut;
            // The hide is posted only while the controls are attached to a window, though hideAtMs
            // is updated either way.
            if (mPlayerControlsLayout.isAttachedToWindow())
            {
                mHandler.postDelayed(hideControlRunnable, mPlayerControllerTimeOut);
            }
        } else
        {
            hideAtMs = C.TIME_UNSET;
        }
    }

    /**
     * Returning true from onDown is what makes GestureDetector deliver the later events of a
     * gesture; a confirmed single tap is consumed with no other action.
     */
    public class SingleTapConfirm extends GestureDetector.SimpleOnGestureListener
    {

        private SingleTapConfirm()
        {
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent event)
        {
            return true;
        }

        @Override
        public boolean onDown(MotionEvent e)
        {
            return true;
        }
    }

    @BindView(R.id.exo_play_pause)
    ImageButton mPlayPauseView;
    private OrientationManager orientationManager;
    private StringBuilder formatBuilder;
    private Formatter formatter;
    @BindView(R.id.exo_position)
    TextView youtubePlayerPosition;
    @BindView(R.id.exo_duration)
    TextView youtubePlayerDuration;
    @BindView(R.id.exo_player_control_view)
    ConstraintLayout mPlayerControlsLayout;
    @BindView(R.id.exo_player_control_flag)
    View mPlayerControlFocusView;
    /**
     * Zero until setTimeOut first runs, then 5000 ms.
     */
    private int mPlayerControllerTimeOut;

    /**
     * Toggles the overlay: visible controls hide at once; hidden ones are shown with a timeout
     * only when forced or when the state is IDLE or ENDED. Returns false only when there is no
     * player yet.
     */
    public boolean onTouchListener(boolean forceSetTimeout)
    {

        if (mYouTubePlayer == null)
        {
            return false;
        }

        boolean wasShowing = mPlayerControlsLayout.getVisibility() == View.VISIBLE;

        if (wasShowing)
        {
            hide();
        } else
        {
            if (mPlayerControlsLayout.getVisibility() == View.VISIBLE
                    && mPlayerControllerTimeOut <= 0)
            {
                forceSetTimeout = true;
            }

            if (forceSetTimeout || isPlayerStateNotReady())
            {
                setTimeOut();
            }
        }
        Logger.logInfo("onTouchListener");

        return true;
    }

    /**
     * Called by YoutubePlayerLayout for root touches: visible controls hide at once, and hidden
     * ones are shown with the 5000 ms timeout.
     */
    @Override
    public void onRootTouchLis(MotionEvent event)
    {

        if (mYouTubePlayer == null)
        {
            return;
        }

        boolean wasShowing = mPlayerControlsLayout.getVisibility() == View.VISIBLE;

        if (wasShowing)
        {
            hide();
        } else
        {
            setTimeOut();
        }
        Logger.logInfo("onRootTouchLis");
    }

    /**
     * Reports false while there is no player, even though the state is then IDLE.
     */
    private boolean isPlayerStateNotReady()
    {
        if (mYouTubePlayer == null)
            return false;
        return mYoutubePlayerState == YoutubePlayerState.YOUTUBE_PLAYER_STATE_IDLE || mYoutubePlayerState == YoutubePlayerState.YOUTUBE_PLAYER_ENDED;

    }

    /**
     * Hides the controls immediately and cancels the pending timed hide, doing the same work as
     * hideControlRunnable.
     */
    public void hide()
    {
        if (mPlayerControlsLayout.getVisibility() == View.VISIBLE)
        {
            mPlayerControlsLayout.setVisibility(View.INVISIBLE);
            mPlayerControlFocusView.setVisibility(View.VISIBLE);
            mHandler.removeCallbacks(hideControlRunnable);
            hideAtMs = C.TIME_UNSET;
        }
    }

    /**
     * Rules out only IDLE, ENDED and BUFFERING, so PLAYING, PAUSED, STOPPED and ERROR all count as
     * true.
     */
    private boolean isPlaying()
    {
        return mYoutubePlayerState != YoutubePlayerState.YOUTUBE_PLAYER_STATE_IDLE
                && mYoutubePlayerState != YoutubePlayerState.YOUTUBE_PLAYER_ENDED
                && mYoutubePlayerState != YoutubePlayerState.YOUTUBE_PLAYER_BUFFERING;
    }

    private boolean isPaused()
    {
        return mYoutubePlayerState == YoutubePlayerState.YOUTUBE_PLAYER_PAUSED;
    }

    /**
     * Returns early when the controls are hidden or detached. Both branches keep focus on the
     * button only if it already had it, so the result does not depend on play state.
     */
    private void updatePlayPauseButton()
    {
        if (mPlayerControlsLayout.getVisibility() != View.VISIBLE
                || !mPlayerControlsLayout.isAttachedToWindow())
        {
            return;
        }
        boolean requestPlayPauseFocus = false;
        if (mYouTubePlayer.isPlaying())
        {
            requestPlayPauseFocus |= mPlayPauseView.isFocused();


        } else
        {
            requestPlayPauseFocus |= mPlayPauseView.isFocused();

        }
        mPlayPauseView.setVisibility(View.VISIBLE);
        if (requestPlayPauseFocus)
        {
            mPlayPauseView.requestFocus();
        }

    }

    private void updatePlayerControlButton()
    {
        updatePlayPauseButton();

    }


    /**
     * Sets the 5000 ms timeout, shows hidden controls with the play/pause button clickable and
     * focused, then always re-arms the hide. Example: a call at uptime 20000 hides the controls at
     * 25000 unless a later call moves the deadline.
     */
    public void setTimeOut()
    {
        mPlayerControllerTimeOut  = 5000;
        if(mPlayerControlsLayout.getVisibility() != View.VISIBLE)
        {
            mPlayerControlsLayout.setVisibility(View.VISIBLE);
            mPlayerControlFocusView.setVisibility(View.INVISIBLE);


            mPlayPauseView.setClickable(true);
            updatePlayerControlButton();
            mPlayPauseView.requestFocus();
        }
        hideAfterTimeout();
    }
}
