package com.pelsavik.netverse.players;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.alsavio.PlayerFragment;
import com.dailymotion.android.player.sdk.PlayerWebView;
import com.dalnelin.JwPlayerFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.configuration.UiConfig;
import com.jwplayer.pub.api.configuration.ads.ima.ImaAdvertisingConfig;
import com.jwplayer.pub.api.media.ads.AdBreak;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.jwplayer.pub.view.JWPlayerView;
import com.longtailvideo.jwplayer.standin.StandInMedia;
import com.longtailvideo.jwplayer.standin.StandInPlayer;
import com.pelsavik.netverse.R;
import com.pelsavik.netverse.detailpage.view.NewDetailPageActivity;
import com.pelsavik.netverse.model.User;
import com.pelsavik.netverse.stub.TestBackend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A video's detail page with its player, as the rails open it (NewDetailPageActivity with the
 * video's id). pressPlay() adds the player fragment the page's play button adds
 * (onClickPlayVideo), with the arguments the page passes: JwPlayerFragment for player type 1,
 * PlayerFragment for the others. The details are the catalogue's video as the details call
 * carries it; the stand-in players are told the media's length, which they can't decode.
 */
final class PlayerPage {
    final ActivityController<NewDetailPageActivity> controller;
    final NewDetailPageActivity page;
    final JsonObject video;
    final User details;
    Fragment player;

    private PlayerPage(int videoId) {
        video = TestBackend.get().store().findById("videos", videoId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewDetailPageActivity.class);
        intent.putExtra("videoId", videoId);
        controller = Robolectric.buildActivity(NewDetailPageActivity.class, intent).setup();
        page = controller.get();
        details = new Gson().fromJson(detailsOf(video), User.class);
    }

    static PlayerPage open(int videoId) {
        PlayerPage page = new PlayerPage(videoId);
        idle();
        return page;
    }

    /** The fields of the details call the players read, under its names. */
    private static String detailsOf(JsonObject video) {
        JsonObject info = new JsonObject();
        for (String key : new String[]{"id", "slug", "title", "description", "poster_image", "created_at",
                "video_duration", "player_type", "is_premium", "jw_video_url", "dailymotion_url"}) {
            info.add(key, video.get(key));
        }
        info.addProperty("is_subscribed", 0);
        JsonObject details = new JsonObject();
        details.add("video_info", info);
        return details.toString().replace("{base}/", TestBackend.get().url());
    }

    PlayerPage pressPlay() {
        double seconds = video.get("video_duration_seconds").getAsDouble();
        String jwUrl = details.getVideo().getJwVideoUrl();
        StandInMedia.setDuration(jwUrl, seconds);
        String videoNumber = lastSegment(details.getVideo().getDailyMotionUrl());
        PlayerWebView.setVideoDuration(videoNumber, seconds);
        if (details.getVideo().getPlayerType() == 1) {
            JwPlayerFragment fragment = new JwPlayerFragment(jwConfig(jwUrl), page, 0);
            fragment.setVideoDetail(details);
            player = fragment;
            page.addFragment1(fragment);
        } else {
            player = PlayerFragment.newInstance("", PlayerFragment.ACTION_VIEW, 0, video.get("id").getAsInt(),
                    details.getVideo().getTitle(), details.getVideo().getPosterImage(),
                    details.getVideo().getCreatedAt(), false, details.getVideo().getIsPremium(),
                    details.getVideo().getDescription(), null, new ArrayList<>(), false, "", null, page, page,
                    false, null, true, new ArrayList<>(), false,
                    (RelativeLayout) page.findViewById(R.id.parent_layout), 0, "", 0.0, false, videoNumber,
                    details.getVideo().getPlayerType(), jwUrl, null, new ArrayList<>(), details, 0, null);
            page.addFragment(player);
        }
        idle();
        return this;
    }

    /** The page's getConfig(): the video's file, its ad schedule (none here), autostart, no JW controls. */
    private static PlayerConfig jwConfig(String file) {
        List<PlaylistItem> playlist = new ArrayList<>(Collections.singletonList(new PlaylistItem.Builder().file(file).build()));
        return new PlayerConfig.Builder()
                .playlist(playlist)
                .advertisingConfig(new ImaAdvertisingConfig.Builder().schedule(new ArrayList<AdBreak>()).build())
                .autostart(true)
                .uiConfig(new UiConfig.Builder().hideAllControls().build())
                .build();
    }

    /** The page's splitVideoId(): the Dailymotion video number is the URL's last segment. */
    private static String lastSegment(String url) {
        String u = Uri.parse(url).toString();
        return u.substring(u.lastIndexOf('/') + 1);
    }

    StandInPlayer jwPlayer() {
        return (StandInPlayer) ((JWPlayerView) player.requireView().findViewById(R.id.video_view)).getPlayer(null);
    }

    PlayerWebView dailymotion() {
        return player.requireView().findViewById(R.id.player_web_view);
    }

    /** Lets the video play on for the given seconds. */
    PlayerPage watch(int seconds) {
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
        page.onBackPressed();
        controller.pause().stop().destroy();
        idle();
    }

    static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
