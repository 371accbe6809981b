/*
 * Robolectric tests of DetailPageActivity: dislikes that a second tap takes back, paging of
 * related videos, and download broadcasts. It also covers locked premium episodes and the device
 * limit enforced through heart-beats. Each test opens the page with openOlderPage and checks the
 * backend's request log or the stored user record. The heart-beat test opens a second session on
 * the backend over plain OkHttp, then moves the main looper's clock forward so the page's next
 * heart-beat meets the limit.
 */
package com.pelsavik.netverse.detailpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavio.PlayerFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.pelsavik.netverse.R;
import com.pelsavik.netverse.detailpage.view.DetailPageActivity;
import com.pelsavik.netverse.login.view.LoginActivity;
import com.pelsavik.netverse.subscription.view.SubscriptionActivity;

import java.time.Duration;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The older detail page (DetailPageActivity) that the promotional page, purchases and downloads open. */
public class OlderDetailPageTest extends DetailAreaTest {

    @Test
    public void showsTheVideoTakesADislikeThatASecondTapTakesBackAndPagesTheRelatedVideos() {
        logInAsAyu();
        DetailPageActivity page = openOlderPage(103);
        assertEquals("City of Rain", text(page, R.id.dv_video_title));
        assertTrue("the trailer starts on its own", showsFragment(page, PlayerFragment.class));

        page.findViewById(R.id.sideUnlike).performClick();
        await("the dislike to be recorded", () -> user("ayu@example.com").has("dislikes")
                && user("ayu@example.com").getAsJsonArray("dislikes").contains(new JsonPrimitive(103)));
        // A second tap on the same button takes the dislike back.
        page.findViewById(R.id.sideUnlike).performClick();
        await("the dislike to be taken back", () -> !user("ayu@example.com").getAsJsonArray("dislikes").contains(new JsonPrimitive(103)));

        RecyclerView related = page.findViewById(R.id.recycler_view_recent_vod);
        assertEquals(10, related.getAdapter().getItemCount());
        // The first page holds 10 related videos, and scrolling to the last index, 9, asks for the
        // next page.
        related.scrollToPosition(9);
        await("the next page of related videos", () -> related.getAdapter().getItemCount() > 10);
        assertTrue(backend().requests().contains("POST medias/api/v2/videosRelatedTrending"));
    }

    /** The system's download broadcasts reach the open page, which reports the download's state. */
    @Test
    public void aSystemDownloadBroadcastIsReportedOnThePage() {
        DetailPageActivity page = openOlderPage(103);
        DownloadManager downloads = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        // The request points at the test backend. The shadow then lets its status be set without a
        // real download running.
        long id = downloads.enqueue(new DownloadManager.Request(Uri.parse(backend().url() + "video.mp4")));
        shadowOf(shadowOf(downloads).getRequest(id)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        // idle runs the broadcast receivers on the main looper before the message is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page.getString(R.string.download_already_started), lastMessage());
    }

    @Test
    public void aLockedPremiumEpisodeSendsAGuestToSignInAndAUserWithoutAPlanToSubscribe() {
        DetailPageActivity guestPage = openOlderPage(404);
        // A guest's tap on the locked episode leads to sign-in and starts no player.
        guestPage.findViewById(R.id.imageplayer).performClick();
        awaitStarted(LoginActivity.class);

        logInAsAyu();
        DetailPageActivity page = openOlderPage(404);
        assertTrue(shown(page, R.id.imageplayer));
        page.findViewById(R.id.imageplayer).performClick();
        awaitStarted(SubscriptionActivity.class);
        assertFalse(showsFragment(page, PlayerFragment.class));
    }

    @Test
    public void aHeartBeatRefusedForTheDeviceLimitStopsAndRemovesThePlayer() throws Exception {
        JsonObject ayu = user("ayu@example.com");
        // The stored user gets a restriction of player before sign-in, and this test then expects
        // a heart-beat to be refused once another device takes the slot.
        ayu.addProperty("restriction", "player");
        logInAsAyu();
        DetailPageActivity page = openOlderPage(401);
        assertTrue("the episode plays on its own", showsFragment(page, PlayerFragment.class));
        await("the first heart-beat", () -> backend().requests().contains("POST medias/api/v2/heart-beat"));
        assertTrue(backend().requests().contains("POST analytics/api/v2/videoanalytics"));
        JsonArray history = ayu.getAsJsonArray("history");
        // The last history entry is 401, the episode now playing.
        assertEquals("the watch history", 401, history.get(history.size() - 1).getAsJsonObject().get("video_id").getAsInt());

        // The same account starts a video on another device, which takes its one device slot.
        String otherDevice = backend().store().openSession(ayu);
        Request start = new Request.Builder().url(backend().url() + "medias/api/v2/watchvideo/402")
                .header("Authorization", "Bearer " + otherDevice).build();
        // try-with-resources closes the response body once the status is read.
        try (Response response = new OkHttpClient().newCall(start).execute()) {
            assertEquals(200, response.code());
        }

        // Moves the main looper's clock ahead by 120 seconds, so heart-beats scheduled within that
        // span run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120));
        await("the player to be removed", () -> !showsFragment(page, PlayerFragment.class));
        assertTrue(shown(page, R.id.errorlayout));
        // INVISIBLE hides the player image but keeps its space in the layout.
        assertEquals(View.INVISIBLE, page.findViewById(R.id.imageplayer).getVisibility());
    }
}
