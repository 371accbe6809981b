/*
 * Robolectric tests of the rules on NewDetailPageActivity that stop or change playing. A guest is
 * stopped after one video, a geo-blocked video gets no play button, a future premiere shows a
 * countdown, and a guest who tries to comment is sent to sign in. A further test checks that
 * loading the details again keeps one copy of each ad break. Each test changes the stored video
 * record first, then opens the page with openVideo.
 */
package com.pelsavik.netverse.detailpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;

import androidx.appcompat.app.AlertDialog;

import com.dalnelin.JwPlayerFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelsavik.netverse.R;
import com.pelsavik.netverse.detailpage.view.NewDetailPageActivity;
import com.pelsavik.netverse.login.view.LoginActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The rules the detail page keeps: the guest limit, geo-blocks, premieres, signing in to comment. */
public class DetailRulesTest extends DetailAreaTest {

    @Test
    public void aGuestWatchesOneVideoThenIsAskedToSignIn() {
        // The first video a guest plays starts as usual.
        NewDetailPageActivity first = openVideo(402);
        first.findViewById(R.id.play_button).performClick();
        assertTrue(showsFragment(first, JwPlayerFragment.class));

        NewDetailPageActivity second = openVideo(403);
        assertTrue(shown(second, R.id.play_button));
        second.findViewById(R.id.play_button).performClick();
        // The second play is refused: no player fragment appears, and a sign-in prompt shows
        // instead.
        assertFalse(showsFragment(second, JwPlayerFragment.class));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals("Login to continue watch free videos", shadowText(prompt));
        ((AlertDialog) prompt).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitStarted(LoginActivity.class);
    }

    @Test
    public void aGeoBlockedVideoCannotBePlayed() {
        // An is_restricted of 1 on the stored video marks it as geo-blocked.
        video(403).addProperty("is_restricted", 1);
        NewDetailPageActivity page = openVideo(403);
        assertTrue(shown(page, R.id.geo_fence_text));
        assertFalse(shown(page, R.id.play_button));
    }

    @Test
    public void aPremiereInTheFutureCountsDownInsteadOfPlaying() {
        // 2*24*60 + 90 = 2970 minutes, which is 2 days, 1 hour and 30 minutes ahead. The extra
        // half hour keeps the hours at 1 while the test runs.
        long inTwoDays = System.currentTimeMillis() + (2 * 24 * 60 + 90) * 60_000L;
        // SimpleDateFormat writes the time in the default time zone.
        video(403).addProperty("scheduledStartTime",
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(inTwoDays)));
        NewDetailPageActivity page = openVideo(403);
        assertTrue(shown(page, R.id.liveTimerLl));
        assertEquals("2", text(page, R.id.timer_day));
        assertEquals("1", text(page, R.id.timer_hours));
        assertFalse(shown(page, R.id.play_button));
    }

    @Test
    public void detailsLoadedAgainWhenTheNetworkIsUpKeepOneCopyOfEachAdBreak() {
        JsonObject preroll = new JsonObject();
        preroll.addProperty("ads_tag", "https://ads.example/preroll");
        preroll.addProperty("offset", "pre");
        JsonArray breaks = new JsonArray();
        breaks.add(preroll);
        video(402).add("jw_ads_detail", breaks);
        NewDetailPageActivity page = openVideo(402);
        // The connectivity broadcast makes the page load its details again. Since the stored video
        // holds one preroll, a schedule of size 1 shows the second load added no copy.
        page.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        settle();
        assertEquals(1, page.getAdSchedule().size());
    }

    @Test
    public void aGuestWhoWantsToCommentIsAskedToSignIn() {
        NewDetailPageActivity page = openVideo(402);
        page.findViewById(R.id.comment_sel_layout).performClick();
        page.findViewById(R.id.writeComment).performClick();
        awaitStarted(LoginActivity.class);
        assertEquals("Please log in to comment", lastMessage());
    }

    /**
     * Reads the text of a dialog's message view.
     */
    private static String shadowText(Dialog dialog) {
        return ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
