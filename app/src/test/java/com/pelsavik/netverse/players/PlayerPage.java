/*
 * Opens NewDetailPageActivity for a backend video, presses Watch now, and drives the attached
 * player through simulated time. Calls must come in order. open waits for the details, and
 * pressPlay then tells the player libraries the media's length and finds the player fragment.
 * watch, jwPlayer and dailymotion all use that fragment, so they need pressPlay first. leave
 * presses Back and ends the activity's lifecycle through its controller.
 */
package com.pelsavik.netverse.players;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alsavio.PlayerFragment;
import com.dailymotion.android.player.sdk.PlayerWebView;
import com.dalnelin.JwPlayerFragment;
import com.google.gson.JsonObject;
import com.jwplayer.pub.view.JWPlayerView;
import com.longtailvideo.jwplayer.standin.StandInMedia;
import com.longtailvideo.jwplayer.standin.StandInPlayer;
import com.pelsavik.netverse.AppTest;
import com.pelsavik.netverse.R;
import com.pelsavik.netverse.detailpage.view.NewDetailPageActivity;
import com.pelsavik.netverse.stub.TestBackend;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A single video's detail page with its player, as the rails open it (NewDetailPageActivity with
 * the video's id). pressPlay() taps the page's "Watch now", and the page starts its own player:
 * JwPlayerFragment for player type 1, PlayerFragment for the others. The stand-in players are
 * told the media's length, which they can't decode.
 */
final class PlayerPage {
    /**
     * Kept so leave can take the activity through pause, stop and destroy.
     */
    final ActivityController<NewDetailPageActivity> controller;
    final NewDetailPageActivity page;
    /**
     * The video's backend record, which supplies the duration and the media URLs.
     */
    final JsonObject video;
    /**
     * Set by pressPlay, and null if neither player fragment is found.
     */
    Fragment player;

    private PlayerPage(int videoId) {
        video = TestBackend.get().store().findById("videos", videoId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewDetailPageActivity.class);
        intent.putExtra("videoId", videoId);
        controller = Robolectric.buildActivity(NewDetailPageActivity.class, intent).setup();
        page = controller.get();
    }

    /** Opens the page and waits until it shows the video's details. */
    static PlayerPage open(int videoId) {
        PlayerPage page = new PlayerPage(videoId);
        TextView title = page.page.findViewById(R.id.title_video);
        // A non-empty title shows that the details have arrived.
        AppTest.await("the video's details", () -> title.length() > 0);
        return page;
    }

    PlayerPage pressPlay() {
        double seconds = video.get("video_duration_seconds").getAsDouble();
        // The record's "{base}/" prefix is replaced with the backend's URL, so the duration is
        // keyed by the same URL the page plays.
        StandInMedia.setDuration(video.get("jw_video_url").getAsString().replace("{base}/", TestBackend.get().url()), seconds);
        String dailymotion = video.get("dailymotion_url").getAsString();
        // The Dailymotion duration is keyed by the last path segment of the URL.
        PlayerWebView.setVideoDuration(dailymotion.substring(dailymotion.lastIndexOf('/') + 1), seconds);
        page.findViewById(R.id.btn_watchnow_single).performClick();
        // Lets the click's work finish on the main looper before the fragments are searched.
        idle();
        player = page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof JwPlayerFragment || f instanceof PlayerFragment).findFirst().orElse(null);
        return this;
    }

    StandInPlayer jwPlayer() {
        // The player behind the JWPlayerView is cast to StandInPlayer so its clock can be driven.
        return (StandInPlayer) ((JWPlayerView) player.requireView().findViewById(R.id.video_view)).getPlayer(null);
    }

    PlayerWebView dailymotion() {
        return player.requireView().findViewById(R.id.player_web_view);
    }

    /** Lets the video play on for the given seconds. */
    PlayerPage watch(int seconds) {
        // Time advances one second per pass, idling the main looper after each, so work the page
        // schedules runs between seconds rather than all at once.
        for (int i = 0; i < seconds; i++) {
            if (player instanceof JwPlayerFragment) {
                jwPlayer().advanceTimeBy(1000);
            } else {
                dailymotion().advance(1000);
            }
            idle();
        }
        return this;
    }

    /** The viewer leaves the page with Back. */
    void leave() {
        // Back is pressed before the lifecycle calls, so the page handles it as a viewer's exit.
        page.onBackPressed();
        controller.pause().stop().destroy();
        idle();
    }

    static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
