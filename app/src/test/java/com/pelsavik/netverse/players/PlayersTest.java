/*
 * Drives the video and live detail pages through the players the app embeds, and checks what
 * reaches the test backend. The tests seed or read backend().store(), open a page through
 * PlayerPage or launch, and advance playback with watch or with simulated player events. They then
 * assert on the views and on the requests the backend recorded. Watched time is checked through
 * the analytics forms (reported), and coin awards through the loyalty forms. settle or await runs
 * after actions whose network calls finish later, before any request is inspected.
 */
package com.pelsavik.netverse.players;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dailymotion.android.player.sdk.PlayerWebView;
import com.google.android.gms.ads.AdView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jwplayer.pub.api.PlayerState;
import com.pelsavik.netverse.AppTest;
import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.app.NetworkStateReceiver;
import com.pelsavik.netverse.livevideos.view.DetailLiveActivity;
import com.pelsavik.netverse.stub.TestBackend;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The players of the detail pages, and the coins a viewer earns by watching. */
public class PlayersTest extends AppTest {

    /**
     * Method and path as the backend lists them in requests(), also the key for forms(); reported
     * searches the forms sent here.
     */
    static final String ANALYTICS = "POST analytics/api/v2/videoanalytics";
    /**
     * Request that awards a loyalty activity; the coin test waits for it to appear.
     */
    static final String LOYALTY = "POST useractions/api/v2/loyalty/activity/add";

    @Test
    public void jwPlayerPlaysTheVideoAndLeavingReportsTheSecondsWatched() {
        PlayerPage page = PlayerPage.open(101).pressPlay();
        assertEquals(PlayerState.PLAYING, page.jwPlayer().getState());

        // 95 seconds is 1 minute 35 seconds, which the position label must show as 01:35 once the
        // controls are up.
        page.watch(95);
        View controls = page.player.requireView().findViewById(R.id.parent);
        page.player.requireView().findViewById(R.id.viewSeekForward).performClick();
        assertTrue(controls.isShown());
        assertEquals("01:35", ((TextView) controls.findViewById(R.id.timePosition)).getText().toString());

        page.leave();
        // The seconds watched go out when the page is left, so the forms are read only after
        // pending work settles.
        settle();
        assertTrue(reported(101, 95));
    }

    @Test
    public void turningToLandscapeWhileJwPlaysGoesFullscreenOnTheSamePage() {
        PlayerPage page = PlayerPage.open(101).pressPlay();
        // Changing the qualifiers alone does not reach the activity; the configuration change must
        // be delivered and queued work run before fullscreen is read.
        RuntimeEnvironment.setQualifiers("+land");
        page.controller.configurationChange();
        PlayerPage.idle();
        assertTrue(page.jwPlayer().getFullscreen());
    }

    @Test
    public void aBannerOffsetReachedLoadsTheBannerWithItsOwnAdUnit() {
        JsonObject banner = new JsonObject();
        banner.addProperty("offset", "30");
        banner.addProperty("ads_tag", "/netverse/midroll-banner");
        JsonObject ads = new JsonObject();
        ads.add("banner", new JsonArray());
        ads.getAsJsonArray("banner").add(banner);
        // Changes video 101 in the store before the page opens, because the details route copies
        // instream_ads into its reply only when the video has it.
        TestBackend.get().store().findById("videos", 101).add("instream_ads", ads);
        // 31 seconds passes the banner's offset of 30.
        PlayerPage page = PlayerPage.open(101).pressPlay().watch(31);

        ViewGroup slot = page.player.requireView().findViewById(R.id.adsVideoJwPlayer);
        assertEquals(1, slot.getChildCount());
        assertEquals("/netverse/midroll-banner", ((AdView) slot.getChildAt(0)).getAdUnitId());
    }

    @Test
    public void aPremierePageLeftWithBackNoLongerListensForConnectivityNorCountsDown() {
        // 2 * 24 * 3600_000 ms = 172,800,000 ms, so the scheduled start lies two days ahead;
        // Locale.US keeps the formatted digits ASCII.
        long inTwoDays = System.currentTimeMillis() + 2 * 24 * 3600_000L;
        TestBackend.get().store().findById("videos", 402).addProperty("scheduledStartTime",
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(inTwoDays)));
        PlayerPage page = PlayerPage.open(402);
        TextView seconds = page.page.findViewById(R.id.timer_secs);
        // Captured before leaving; if anything still updated the countdown, the three idle seconds
        // below would change it.
        String shown = seconds.getText().toString();
        page.leave();
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .anyMatch(wrapper -> wrapper.broadcastReceiver instanceof NetworkStateReceiver));
        // Advances the main looper's clock by three seconds, long enough for the seconds label to
        // change if a timer still ran.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(shown, seconds.getText().toString());
    }

    @Test
    public void dailymotionPlayerPlaysPlayerTypeZeroVideos() {
        PlayerPage page = PlayerPage.open(113).pressPlay();
        PlayerWebView web = page.dailymotion();
        assertTrue(web.isShown());
        assertEquals("x8nv113", web.getVideoId());
        assertTrue(web.isPlaying());
        assertFalse(page.player.requireView().findViewById(R.id.progress_bar).isShown());

        page.watch(240);
        page.leave();
        settle();
        assertTrue(reported(113, 240));
    }

    @Test
    public void threeMinutesWatchedEarnTheViewerCoins() {
        // Logs in the test user, whose coin balance is later read back from the store by email.
        logInAsAyu();
        // The app starts again; MainActivity keeps the partner id of the viewer's NET.Coin account.
        startApp();
        await("the NET.Coin account", () -> AppController.getStringPreference("user_partner_id", null) != null);

        // 179 seconds is one short of three minutes, so no loyalty request may have been sent yet.
        PlayerPage page = PlayerPage.open(101).pressPlay().watch(179);
        settle();
        assertFalse(backend().requests().contains(LOYALTY));

        // The 180th second reaches three minutes and triggers the award, sent with the activity
        // code ACTIVITY-01.
        page.watch(1);
        await("the loyalty activity", () -> backend().requests().contains(LOYALTY));
        assertEquals("ACTIVITY-01", backend().forms(LOYALTY).get(0).get("activity_code"));
        assertEquals(130, backend().store().userByEmail("ayu@example.com").get("coins").getAsInt());

        // Another 200 seconds on the same page must not send a second award.
        page.watch(200);
        settle();
        assertEquals(1, backend().forms(LOYALTY).size());
    }

    @Test
    public void youtubeLivePlaysWithTheAppsOwnControls() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailLiveActivity.class);
        intent.putExtra("videoId", 501);
        DetailLiveActivity live = launch(DetailLiveActivity.class, intent);
        await("the live details", () -> live.findViewById(R.id.btnDetaiLive).isShown());
        live.findViewById(R.id.btnDetaiLive).performClick();
        settle();
        YouTubePage youtube = YouTubePage.in(live);
        // Feeds the page's two ready callbacks in order; only after both is the video loaded,
        // starting at 0.0 seconds.
        youtube.pageSays("sendYouTubeIFrameAPIReady").pageSays("sendReady");
        assertEquals("javascript:loadVideo('stubLiveVideo1',0.0)", youtube.lastCall());

        youtube.pageSays("sendVideoDuration", "754").pageSays("sendStateChange", "PLAYING")
                .pageSays("sendVideoCurrentTime", "75.4");
        View controls = youtube.controls();

        // With the state reported as PLAYING, the play/pause button pauses, which reaches the page
        // as a pauseVideo call.
        controls.findViewById(R.id.play_pause_button).performClick();
        settle();
        assertEquals("javascript:pauseVideo()", youtube.lastCall());

        // Fullscreen is shown in a dialog, so the latest dialog must be showing.
        controls.findViewById(R.id.fullscreen_button).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Looks for an analytics form for this video with exactly these seconds; both are compared as
     * decimal strings, so 95 matches only "95".
     */
    static boolean reported(int videoId, int seconds) {
        for (Map<String, String> form : backend().forms(ANALYTICS)) {
            if (String.valueOf(videoId).equals(form.get("video_slug")) && String.valueOf(seconds).equals(form.get("seconds"))) {
                return true;
            }
        }
        return false;
    }
}
