/*
 * Stand-in for the YouTube Android Player API's YouTubePlayerSupportFragmentX, which was never
 * published to a registry: the fragment YoutubeVideoPlayerFragment adds and initializes, written
 * from that caller. Its view is a plain black frame and its player plays nothing: initialize hands
 * the listener a player (on the main thread, once this fragment's view exists) that keeps the
 * video id, play/pause state and playhead and calls the playback and state listeners as a player
 * would, in order, on the main thread. No video's length is known here: its duration is 0, and the
 * playhead moves only when seeked.
 */
package com.google.android.youtube.player;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Hands out a player that keeps its state but plays no video. initialize stores the key and
 * listener as pending, and they are delivered at once if the view already exists or else from
 * onViewCreated, then cleared so that each initialize answers at most once. A null or empty key
 * fails, and any other key succeeds without being checked against any service. Every player event
 * goes through post, which drops it if the player is released before it runs. onDestroy releases
 * the player, after which every player call except release throws IllegalStateException.
 */
public class YouTubePlayerSupportFragmentX extends Fragment implements YouTubePlayer.Provider {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Player player;
    private String pendingKey;
    private YouTubePlayer.OnInitializedListener pendingListener;

    public YouTubePlayerSupportFragmentX() {
    }

    public static YouTubePlayerSupportFragmentX newInstance() {
        return new YouTubePlayerSupportFragmentX();
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        pendingKey = developerKey;
        pendingListener = listener;
        if (getView() != null) {
            deliverInitialization();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout surface = new FrameLayout(inflater.getContext());
        surface.setBackgroundColor(Color.BLACK);
        return surface;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (pendingListener != null) {
            deliverInitialization();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
        }
    }

    private void deliverInitialization() {
        final String key = pendingKey;
        final YouTubePlayer.OnInitializedListener listener = pendingListener;
        pendingKey = null;
        pendingListener = null;
        mainHandler.post(() -> {
            if (listener == null) {
                return;
            }
            if (key == null || key.isEmpty()) {
                listener.onInitializationFailure(this, YouTubeInitializationResult.DEVELOPER_KEY_INVALID);
            } else {
                // A second initialize on the same fragment gets the same player back, restored.
                boolean restored = player != null && !player.released;
                if (!restored) {
                    player = new Player();
                }
                listener.onInitializationSuccess(this, player, restored);
            }
        });
    }

    private final class Player implements YouTubePlayer {
        private YouTubePlayer.PlaybackEventListener playbackListener;
        private YouTubePlayer.PlayerStateChangeListener stateListener;
        private String videoId;
        private int positionMillis;
        private boolean started;
        private boolean playing;
        private boolean released;

        private void checkNotReleased() {
            if (released) {
                throw new IllegalStateException("This YouTubePlayer has been released");
            }
        }

        @Override
        public void setFullscreenControlFlags(int flags) {
            checkNotReleased();
        }

        @Override
        public void setPlayerStyle(PlayerStyle playerStyle) {
            checkNotReleased();
        }

        @Override
        public void loadVideo(String id) {
            if (cue(id)) {
                play();
            }
        }

        @Override
        public void cueVideo(String id) {
            cue(id);
        }

        private boolean cue(String id) {
            checkNotReleased();
            if (playing) {
                playing = false;
                post(() -> {
                    if (playbackListener != null) playbackListener.onStopped();
                });
            }
            if (id == null || id.isEmpty()) {
                videoId = null;
                post(() -> {
                    if (stateListener != null) stateListener.onError(ErrorReason.NOT_PLAYABLE);
                });
                return false;
            }
            videoId = id;
            positionMillis = 0;
            started = false;
            post(() -> {
                if (stateListener != null) stateListener.onLoading();
            });
            post(() -> {
                if (stateListener != null) stateListener.onLoaded(id);
            });
            return true;
        }

        @Override
        public void setPlaybackEventListener(PlaybackEventListener listener) {
            checkNotReleased();
            playbackListener = listener;
        }

        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
            checkNotReleased();
            stateListener = listener;
        }

        @Override
        public int getDurationMillis() {
            checkNotReleased();
            return 0;
        }

        @Override
        public int getCurrentTimeMillis() {
            checkNotReleased();
            return positionMillis;
        }

        @Override
        public void seekToMillis(int millis) {
            checkNotReleased();
            if (videoId == null) {
                return;
            }
            final int at = Math.max(0, millis);
            positionMillis = at;
            post(() -> {
                if (playbackListener != null) playbackListener.onSeekTo(at);
            });
        }

        @Override
        public boolean isPlaying() {
            checkNotReleased();
            return playing;
        }

        @Override
        public void play() {
            checkNotReleased();
            if (videoId == null || playing) {
                return;
            }
            playing = true;
            post(() -> {
                if (playbackListener != null) playbackListener.onPlaying();
            });
            if (!started) {
                started = true;
                post(() -> {
                    if (stateListener != null) stateListener.onVideoStarted();
                });
            }
        }

        @Override
        public void pause() {
            checkNotReleased();
            if (!playing) {
                return;
            }
            playing = false;
            post(() -> {
                if (playbackListener != null) playbackListener.onPaused();
            });
        }

        @Override
        public void release() {
            released = true;
            playing = false;
            playbackListener = null;
            stateListener = null;
        }

        private void post(Runnable r) {
            mainHandler.post(() -> {
                if (!released) {
                    r.run();
                }
            });
        }
    }
}
