/*
 * Plays a live item over WebRTC on the older detail page and checks its viewer count and its chat.
 * The static helpers are shared with LiveRulesTest. playOnTheOlderVideoPage launches the page and
 * waits for a resumed LiveDemoWebrtcFragment. openChat goes fullscreen to reveal the chat panel,
 * and viewerCount reads the count only while its layout is visible. Each test starts a broadcast
 * on stream news501 before opening the page and stops it afterwards, and the static viewer-count
 * client in AppController is cleared first.
 */
package com.pelsavik.netverse.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;
import com.pelsavik.netverse.AppTest;
import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.detailpage.view.DetailPageActivity;
import com.pelsavik.netverse.livevideos.view.LiveDemoWebrtcFragment;

import io.antmedia.webrtcandroidframework.WebRTCClient;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class LiveWebrtcTest extends AppTest {

    /**
     * The app keeps its viewer-count client for the life of its process; the test sandbox
     * outlives one app, and each test's backend has its own address.
     */
    @Before
    public void dropTheViewerCountClientOfEarlierTests() throws Exception {
        forgetViewerCountClient();
    }

    static void forgetViewerCountClient() throws Exception {
        // Reflection clears the private static field, so the next use builds a client for the
        // current backend's address.
        Field client = AppController.class.getDeclaredField("restClientLiveCount");
        client.setAccessible(true);
        // The target is null because the field is static.
        client.set(null, null);
    }

    @After
    public void endBroadcasts() {
        WebRTCClient.stopBroadcast(LiveDemoWebrtcFragment.SERVER_URL, "news501");
        LiveTest.leaveNothingBehind();
    }

    /** The older video page of a live item, opened as the promotion list opens it, playing. */
    static LiveDemoWebrtcFragment playOnTheOlderVideoPage(int videoId) {
        // The intent comes from olderPageIntent, in the form the promotion list uses to open the
        // page.
        DetailPageActivity page = launch(DetailPageActivity.class, olderPageIntent(videoId));
        // The page plays a live item on its own (its auto_play), through its play button.
        settle();
        LiveDemoWebrtcFragment[] player = new LiveDemoWebrtcFragment[1];
        await("the WebRTC player", () -> {
            player[0] = (LiveDemoWebrtcFragment) page.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof LiveDemoWebrtcFragment && f.isResumed()).findFirst().orElse(null);
            return player[0] != null;
        });
        return player[0];
    }

    /** The chat panel beside the stream, opened by going fullscreen as a viewer does. */
    static View openChat(LiveDemoWebrtcFragment player) {
        player.getView().findViewById(R.id.fullscreen).performClick();
        settle();
        // The chat is a child fragment of the player, found in its portrait container.
        View chat = player.getChildFragmentManager().findFragmentById(R.id.chat_portrait_fragment).getView();
        assertTrue(chat.isShown());
        return chat;
    }

    static String viewerCount(LiveDemoWebrtcFragment player) {
        View layout = player.getView().findViewById(R.id.viewCountLayout);
        // Returns empty text while the count layout is hidden, so a wait for a number keeps
        // polling until the count appears.
        return layout.getVisibility() == View.VISIBLE ? ((TextView) player.getView().findViewById(R.id.count)).getText().toString() : "";
    }

    @Test
    public void aLiveStreamPlaysOverWebRtcAndItsViewerCountFollowsTheMediaServer() {
        WebRTCClient.startBroadcast(LiveDemoWebrtcFragment.SERVER_URL, "news501");
        LiveDemoWebrtcFragment player = playOnTheOlderVideoPage(501);
        // The broadcast's seeded count appears in abbreviated form as 1.2k.
        await("the viewer count", () -> viewerCount(player).equals("1.2k"));

        // Raising the stored webrtc_viewers to 2500 must show as 2.5k after the next poll.
        backend().store().find("broadcasts", "stream_id", "news501").addProperty("webrtc_viewers", 2500);
        // Thirty seconds on the main looper let the player poll the statistics once more.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        await("the new viewer count", () -> viewerCount(player).equals("2.5k"));
        // Exactly two statistics requests: the first read, and one after the thirty-second
        // advance.
        assertEquals(2, backend().requests().stream()
                .filter(r -> r.equals("GET WebRTCAppEE/rest/v2/broadcasts/news501/broadcast-statistics")).count());
    }

    @Test
    public void aSignedInViewerChatsBesideTheFullscreenStream() {
        // Resetting the chat database lets the message list start empty, so the count can be
        // exactly 1.
        FirebaseDatabase.getInstance().reset();
        logInAsAyu();
        WebRTCClient.startBroadcast(LiveDemoWebrtcFragment.SERVER_URL, "news501");
        View chat = openChat(playOnTheOlderVideoPage(501));

        EditText input = chat.findViewById(R.id.messageEditText);
        input.requestFocus();
        input.setText("Hello from the stands");
        chat.findViewById(R.id.sendButton).performClick();
        RecyclerView messages = chat.findViewById(R.id.messageRecyclerView);
        await("the message in the chat", () -> messages.getAdapter().getItemCount() == 1);
        View row = messages.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Hello from the stands", ((TextView) row.findViewById(R.id.messageTextView)).getText().toString());
        // The row shows the signed-in account's display name next to the message.
        assertEquals("Ayu Lestari", ((TextView) row.findViewById(R.id.nameTextView)).getText().toString());
        // Sending clears the input.
        assertEquals("", input.getText().toString());
    }
}
