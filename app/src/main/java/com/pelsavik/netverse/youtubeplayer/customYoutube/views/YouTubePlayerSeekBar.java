package com.pelsavik.netverse.youtubeplayer.customYoutube.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

import java.util.Locale;

/**
 * Seek bar of the custom YouTube controls: the elapsed time, a SeekBar in seconds and the
 * duration, in one row. Added to the player as a listener it follows playback; a drag by the user
 * is handed to the YouTubePlayerSeekBarListener when the finger lifts.
 */
public class YouTubePlayerSeekBar extends LinearLayout implements SeekBar.OnSeekBarChangeListener, YouTubePlayerListener {

    private final TextView videoCurrentTimeTextView;
    private final SeekBar seekBar;
    private final TextView videoDurationTextView;

    /**
     * True while the user drags the thumb, so playback updates don't move it meanwhile.
     */
    private boolean seekBarTouchStarted = false;
    /**
     * After a seek, progress updates are ignored until the player reports a new state, so the
     * thumb does not jump back to the old position.
     */
    private int newSeekBarProgress = -1;
    private boolean isPlaying = false;

    @Nullable
    private YouTubePlayerSeekBarListener youtubePlayerSeekBarListener;

    public YouTubePlayerSeekBar(Context context) {
        this(context, null);
    }

    public YouTubePlayerSeekBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YouTubePlayerSeekBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());

        videoCurrentTimeTextView = new TextView(context);
        videoCurrentTimeTextView.setText("0:00");
        videoCurrentTimeTextView.setTextColor(0xFFFFFFFF);
        videoCurrentTimeTextView.setGravity(Gravity.CENTER_VERTICAL);

        seekBar = new SeekBar(context);
        seekBar.setPadding(padding * 2, padding, padding * 2, padding);

        videoDurationTextView = new TextView(context);
        videoDurationTextView.setText("0:00");
        videoDurationTextView.setTextColor(0xFFFFFFFF);
        videoDurationTextView.setGravity(Gravity.CENTER_VERTICAL);

        addView(videoCurrentTimeTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(videoDurationTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        seekBar.setOnSeekBarChangeListener(this);
    }

    public void setYoutubePlayerSeekBarListener(@Nullable YouTubePlayerSeekBarListener listener) {
        this.youtubePlayerSeekBarListener = listener;
    }

    /**
     * Seconds as m:ss, or h:mm:ss from an hour on; for example 75.4 gives "1:15".
     */
    private static String formatTime(float timeInSeconds) {
        int totalSeconds = (int) timeInSeconds;
        int hours = totalSeconds / 3600;
        int minutes = (totalSeconds / 60) % 60;
        int seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%d:%02d", minutes, seconds);
    }

    private void resetUi() {
        seekBar.setProgress(0);
        seekBar.setMax(0);
        seekBar.setSecondaryProgress(0);
        videoCurrentTimeTextView.setText(formatTime(0));
        videoDurationTextView.setText(formatTime(0));
    }

    // SeekBar.OnSeekBarChangeListener

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        videoCurrentTimeTextView.setText(formatTime(progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        seekBarTouchStarted = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (isPlaying) {
            newSeekBarProgress = seekBar.getProgress();
        }
        if (youtubePlayerSeekBarListener != null) {
            youtubePlayerSeekBarListener.seekTo(seekBar.getProgress());
        }
        seekBarTouchStarted = false;
    }

    // YouTubePlayerListener

    @Override
    public void onStateChange(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlayerState state) {
        newSeekBarProgress = -1;
        switch (state) {
            case ENDED:
                isPlaying = false;
                break;
            case PAUSED:
                isPlaying = false;
                break;
            case PLAYING:
                isPlaying = true;
                break;
            case UNSTARTED:
                resetUi();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCurrentSecond(@NonNull YouTubePlayer youTubePlayer, float second) {
        if (seekBarTouchStarted) {
            return;
        }
        // Ignore stale updates until the player reaches the position asked for by the last seek.
        if (newSeekBarProgress > 0 && !formatTime(second).equals(formatTime(newSeekBarProgress))) {
            return;
        }
        newSeekBarProgress = -1;
        seekBar.setProgress((int) second);
    }

    @Override
    public void onVideoDuration(@NonNull YouTubePlayer youTubePlayer, float duration) {
        videoDurationTextView.setText(formatTime(duration));
        seekBar.setMax((int) duration);
    }

    @Override
    public void onVideoLoadedFraction(@NonNull YouTubePlayer youTubePlayer, float loadedFraction) {
        seekBar.setSecondaryProgress((int) (loadedFraction * seekBar.getMax()));
    }

    @Override
    public void onReady(@NonNull YouTubePlayer youTubePlayer) {
    }

    @Override
    public void onVideoId(@NonNull YouTubePlayer youTubePlayer, @NonNull String videoId) {
    }

    @Override
    public void onApiChange(@NonNull YouTubePlayer youTubePlayer) {
    }

    @Override
    public void onPlaybackQualityChange(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlaybackQuality playbackQuality) {
    }

    @Override
    public void onPlaybackRateChange(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlaybackRate playbackRate) {
    }

    @Override
    public void onError(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlayerError error) {
    }

    /**
     * Receives the time in seconds the user dragged the thumb to.
     */
    public interface YouTubePlayerSeekBarListener {
        void seekTo(float time);
    }
}
