/*
 * Plays a YouTube video by id under a custom control overlay, and moves the player container
 * between its inline slot and a full-screen dialog. The id and autoplay flag that newInstance
 * stores are read back in onCreate. After binding, onViewCreated builds the dialog, initializes
 * the player and registers for orientation callbacks. When the player reports ready, it keeps the
 * player, installs the controller and loads or cues the video. The controller's button and, when
 * system auto-rotate is on, orientation callbacks both open and close full screen, with
 * isFullscreen recording which container holds mainMedia.
 */
package com.pelsavik.netverse.youtubeplayer;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.views.OrientationManager;
import com.pelsavik.netverse.youtubeplayer.customYoutube.DefaultPlayerUiController;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class NewYoutubeFragment extends Fragment implements OrientationManager.OrientationChangeListener {

    @BindView(R.id.youtubePlayerView)
    YouTubePlayerView youTubePlayerView;
    @BindView(R.id.main_media)
    FrameLayout mainMedia;
    @BindView(R.id.root_media)
    FrameLayout rootMedia;
    @BindView(R.id.frameRoot)
    ConstraintLayout frameRoot;

    /**
     * True while mainMedia sits inside the full-screen dialog; the button click and back press
     * read it to choose between opening and closing.
     */
    private Boolean isFullscreen = false;
    public DefaultPlayerUiController playerUiController;
    private Dialog mFullScreenDialog;
    /**
     * Null until the player's onReady callback runs, which is why onOrientationChanged checks it
     * before calling play.
     */
    public YouTubePlayer youTubePlayer;
    /**
     * Bundle keys that newInstance writes and onCreate reads.
     */
    private static final String sYoutubeId = "param1";
    private static final String sAutoPlay = "param2";

    private String youtubeId;
    private Boolean isAutoPlayOn;
    private OrientationManager orientationManager;

    public NewYoutubeFragment() {
    }

    /**
     * Must run after ButterKnife binding and after initFullscreenDialog, because the full-screen
     * button set up here calls openFullscreenDialog, which uses mFullScreenDialog.
     */
    private void initYouTubePlayerView() {

        // The view follows the fragment lifecycle as an observer, and automatic initialization is
        // off so that the player is set up only by the explicit initialize call with custom
        // options below.
        getLifecycle().addObserver(youTubePlayerView);
        youTubePlayerView.setEnableAutomaticInitialization(false);

        IFramePlayerOptions iFramePlayerOptions = new IFramePlayerOptions.Builder()
                .controls(0) // this will hide player default ui (Youtube ui)
                .build();
        youTubePlayerView.initialize(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull final YouTubePlayer youTubePlayer) {
                super.onReady(youTubePlayer);
                NewYoutubeFragment.this.youTubePlayer = youTubePlayer;
                // The controller is created only here, so playerUiController stays null until the
                // player is ready; the open and close methods check for that before updating the
                // icon.
                playerUiController = new DefaultPlayerUiController(youTubePlayerView, youTubePlayer);
                youTubePlayerView.setCustomPlayerUi(playerUiController.getRootView()); // setting custom ui

                // hides the default menu button
                playerUiController.showMenuButton(false);

                playerUiController.setFullscreenButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (isFullscreen) closeFullscreenDialog();
                        else {
                            openFullscreenDialog();
                            // Entering full screen also starts playback, while leaving it leaves
                            // playback as it is.
                            youTubePlayer.play();
                        }
                    }
                });

                // Plays the id read in onCreate from 0 seconds, or only cues it when autoplay is
                // off. The id is null if no arguments were given.
                if (Boolean.FALSE.equals(isAutoPlayOn)) youTubePlayer.cueVideo(youtubeId, 0);
                else youTubePlayer.loadVideo(youtubeId, 0);
            }
        },iFramePlayerOptions);

    }


    /**
     * isAutoPlay must be non-null, since Bundle.putBoolean takes a primitive and the argument is
     * unboxed.
     */
    public static NewYoutubeFragment newInstance(String youtubeId, Boolean isAutoPlay) {
        NewYoutubeFragment fragment = new NewYoutubeFragment();
        Bundle args = new Bundle();
        args.putString(sYoutubeId, youtubeId);
        args.putBoolean(sAutoPlay, isAutoPlay);
        fragment.setArguments(args);
        return fragment;
    }

    private void initFullscreenDialog() {
        // The subclass puts mainMedia back in its inline slot before the default back handling
        // dismisses the dialog.
        mFullScreenDialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
            public void onBackPressed() {
                if (isFullscreen) closeFullscreenDialog();
                super.onBackPressed();
            }
        };
        // FLAG_SECURE keeps the full-screen window out of screenshots and off non-secure displays.
        mFullScreenDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    /**
     * Locks landscape, then detaches mainMedia from its current parent and adds it to the dialog.
     * The detach is required because a view that already has a parent cannot be added to another.
     */
    private void openFullscreenDialog() {
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        ((ViewGroup) mainMedia.getParent()).removeView(mainMedia);
        mFullScreenDialog.addContentView(mainMedia, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        isFullscreen = true;
        if (playerUiController != null)
            playerUiController.updateFullscreemButtonIcon(false);
        mFullScreenDialog.show();
    }

    /**
     * Counterpart of openFullscreenDialog: it forces portrait, moves mainMedia back into rootMedia
     * and dismisses the dialog, passing the opposite icon flag to the controller.
     */
    private void closeFullscreenDialog() {
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ((ViewGroup) mainMedia.getParent()).removeView(mainMedia);
        rootMedia.addView(mainMedia);
        isFullscreen = false;
        if (playerUiController != null)
            playerUiController.updateFullscreemButtonIcon(true);
        mFullScreenDialog.dismiss();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Landscape makes the player view fill its parent and portrait makes it wrap its content;
        // any other orientation value leaves the size unchanged.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            youTubePlayerView.matchParent();

        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            youTubePlayerView.wrapContent();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null, and a null isAutoPlayOn still leads to
        // loadVideo in onReady, because Boolean.FALSE.equals(null) is false.
        if (getArguments() != null) {
            youtubeId = getArguments().getString(sYoutubeId);
            isAutoPlayOn = getArguments().getBoolean(sAutoPlay);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_new_youtube, container, false);
        // Fills the four @BindView fields that every later callback relies on.
        ButterKnife.bind(this, v);

        return v;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // The setting defaults to 0 when absent, so rotation events are ignored unless auto-rotate
        // is explicitly set to 1.
        int screenOrientationValue = Settings.System.getInt(getActivity().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);

        // checking auto-rotate is enable or not
        if (screenOrientationValue == 1) {
            Logger.logInfo("onOrientationChanged... newOrientation :: " + orientation);
            switch (orientation) {
                // Value 2 enters full screen and starts playback once the player exists; every
                // other value returns to portrait and closes the dialog.
                case 2:
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    isFullscreen = true;
                    openFullscreenDialog();
                    if (youTubePlayer != null)
                        youTubePlayer.play();
                    break;
                default:
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    isFullscreen = false;
                    closeFullscreenDialog();
                    break;
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The dialog must exist before the player's full-screen button or an orientation callback
        // can call open or close, so the orientation listener is enabled last.
        initFullscreenDialog();
        initYouTubePlayerView();

        orientationManager = OrientationManager.getInstance(getContext());
        orientationManager.setOrientationChangedListener(this);
        orientationManager.enable();

    }

    @Override
    public void onDestroyView() {
        // Stops sensor callbacks and detaches this fragment from the instance returned by
        // getInstance, so no orientation event reaches it after its views are gone.
        if (orientationManager != null) {
            orientationManager.disable();
            orientationManager.setOrientationChangedListener(null);
        }
        super.onDestroyView();
    }
}
