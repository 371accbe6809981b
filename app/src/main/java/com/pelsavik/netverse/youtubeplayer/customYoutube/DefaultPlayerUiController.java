package com.pelsavik.netverse.youtubeplayer.customYoutube;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.databinding.AypDefaultPlayerUiBinding;
import com.pelsavik.netverse.youtubeplayer.customYoutube.views.YouTubePlayerSeekBar;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Player controls drawn over a YouTubePlayerView whose own YouTube UI is off (controls(0)): play and
 * pause, a seek bar with times, a buffering spinner, a fullscreen button and a button that opens
 * the video in the YouTube app. Tapping the player shows or hides the controls. getRootView() is
 * the view to pass to YouTubePlayerView.setCustomPlayerUi.
 */
public class DefaultPlayerUiController extends AbstractYouTubePlayerListener {

    private final YouTubePlayerView youTubePlayerView;
    private final YouTubePlayer youTubePlayer;
    private final AypDefaultPlayerUiBinding binding;

    private boolean isPlaying = false;
    private boolean isControlsVisible = true;
    private String videoId;
    private float currentSecond = 0f;

    public DefaultPlayerUiController(@NonNull YouTubePlayerView youTubePlayerView, @NonNull final YouTubePlayer youTubePlayer) {
        this.youTubePlayerView = youTubePlayerView;
        this.youTubePlayer = youTubePlayer;
        binding = AypDefaultPlayerUiBinding.inflate(LayoutInflater.from(youTubePlayerView.getContext()));

        // Extras of the library's controller that this screen does not use.
        binding.customActionLeftButton.setVisibility(View.GONE);
        binding.customActionRightButton.setVisibility(View.GONE);
        binding.liveVideoIndicator.setVisibility(View.GONE);
        binding.progress.setVisibility(View.VISIBLE);
        binding.playPauseButton.setImageResource(R.drawable.ic_play);
        binding.fullscreenButton.setImageResource(R.drawable.exo_icon_fullscreen_enter);

        youTubePlayer.addListener(this);
        youTubePlayer.addListener(binding.youtubePlayerSeekbar);

        binding.youtubePlayerSeekbar.setYoutubePlayerSeekBarListener(new YouTubePlayerSeekBar.YouTubePlayerSeekBarListener() {
            @Override
            public void seekTo(float time) {
                youTubePlayer.seekTo(time);
            }
        });
        binding.playPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPlaying) {
                    youTubePlayer.pause();
                } else {
                    youTubePlayer.play();
                }
            }
        });
        binding.panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setControlsVisible(!isControlsVisible);
            }
        });
        // Replaced by the screen through setFullscreenButtonClickListener.
        binding.fullscreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                youTubePlayer.toggleFullscreen();
            }
        });
        binding.youtubeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openInYouTube();
            }
        });
    }

    /**
     * The inflated controls, to be set as the player's custom UI.
     */
    @NonNull
    public View getRootView() {
        return binding.getRoot();
    }

    public DefaultPlayerUiController setFullscreenButtonClickListener(@NonNull View.OnClickListener customFullscreenButtonClickListener) {
        binding.fullscreenButton.setOnClickListener(customFullscreenButtonClickListener);
        return this;
    }

    public DefaultPlayerUiController showMenuButton(boolean show) {
        binding.menuButton.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * true shows the "enter fullscreen" icon (the player is inline), false the "exit" icon.
     */
    public void updateFullscreemButtonIcon(boolean showEnterIcon) {
        binding.fullscreenButton.setImageResource(showEnterIcon
                ? R.drawable.exo_icon_fullscreen_enter
                : R.drawable.exo_icon_fullscreen_exit);
    }

    private void setControlsVisible(boolean visible) {
        isControlsVisible = visible;
        int visibility = visible ? View.VISIBLE : View.INVISIBLE;
        binding.controlsContainer.setVisibility(visibility);
        binding.dropShadowTop.setVisibility(visibility);
        binding.dropShadowBottom.setVisibility(visibility);
    }

    private void openInYouTube() {
        if (videoId == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.youtube.com/watch?v=" + videoId + "&t=" + (int) currentSecond));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            youTubePlayerView.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.logError(e);
        }
        youTubePlayer.pause();
    }

    @Override
    public void onStateChange(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlayerState state) {
        isPlaying = state == PlayerConstants.PlayerState.PLAYING;
        boolean buffering = state == PlayerConstants.PlayerState.BUFFERING;
        binding.progress.setVisibility(buffering ? View.VISIBLE : View.GONE);
        binding.playPauseButton.setVisibility(buffering ? View.INVISIBLE : View.VISIBLE);
        binding.playPauseButton.setImageResource(isPlaying ? R.drawable.ic_pause : R.drawable.ic_play);
        // Controls stay up while paused or ended so the user can resume.
        if (!isPlaying && !buffering) {
            setControlsVisible(true);
        }
    }

    @Override
    public void onVideoId(@NonNull YouTubePlayer youTubePlayer, @NonNull String videoId) {
        this.videoId = videoId;
    }

    @Override
    public void onCurrentSecond(@NonNull YouTubePlayer youTubePlayer, float second) {
        currentSecond = second;
    }
}
