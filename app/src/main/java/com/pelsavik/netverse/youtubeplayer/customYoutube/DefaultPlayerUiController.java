/*
 * Inflates the control layout, registers itself as a listener on the player, and ties the two
 * together. State reports from the player set isPlaying and the play/pause icon, and a tap on that
 * button reads isPlaying to choose pause() or play(). Fullscreen state is not tracked here: the
 * screen sets the click action and calls updateFullscreemButtonIcon itself. The setters return
 * this so they can be chained after construction.
 */
package com.pelsavik.netverse.youtubeplayer.customYoutube;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.databinding.AypDefaultPlayerUiBinding;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Player controls drawn over a YouTubePlayerView whose own YouTube UI is off (controls(0)): play and
 * pause, and a fullscreen button whose click the screen sets. getRootView() is the view to pass to
 * YouTubePlayerView.setCustomPlayerUi.
 */
public class DefaultPlayerUiController extends AbstractYouTubePlayerListener {

    private final AypDefaultPlayerUiBinding binding;

    /**
     * Only a PLAYING report sets it true; before any report, or while buffering, paused or ended,
     * a tap calls play().
     */
    private boolean isPlaying = false;

    public DefaultPlayerUiController(@NonNull YouTubePlayerView youTubePlayerView, @NonNull final YouTubePlayer youTubePlayer) {
        binding = AypDefaultPlayerUiBinding.inflate(LayoutInflater.from(youTubePlayerView.getContext()));
        // Without this registration onStateChange never runs, the icon stays as inflated and every
        // tap calls play().
        youTubePlayer.addListener(this);
        binding.playPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the state at PLAYING, a tap calls pause(); the player then reports PAUSED,
                // isPlaying turns false, and the next tap calls play().
                if (isPlaying) {
                    youTubePlayer.pause();
                } else {
                    youTubePlayer.play();
                }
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
        // Replaces any listener set earlier on the button.
        binding.fullscreenButton.setOnClickListener(customFullscreenButtonClickListener);
        return this;
    }

    public DefaultPlayerUiController showMenuButton(boolean show) {
        // GONE, unlike INVISIBLE, also frees the button's space in the layout.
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

    @Override
    public void onStateChange(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlayerState state) {
        isPlaying = state == PlayerConstants.PlayerState.PLAYING;
        binding.playPauseButton.setImageResource(isPlaying ? R.drawable.ic_pause : R.drawable.ic_play);
    }
}
