/*
 * Robolectric tests of live-stream rules. A guest who focuses the chat input is sent to sign in, a
 * premium stream opens its detail page for a viewer without a plan, and a banner carousel bound
 * twice keeps one swipe timer. WebRTCClient broadcasts and the viewer-count client are shared with
 * the other live tests. The before and after methods clear them, so the outcome of each test does
 * not depend on which test ran earlier.
 */
package com.pelsavik.netverse.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;
import com.pelsavik.netverse.AppTest;
import com.pelsavik.netverse.R;
import com.pelsavik.netverse.livevideos.presenter.LiveBannerAdapter;
import com.pelsavik.netverse.livevideos.view.DetailLiveActivity;
import com.pelsavik.netverse.livevideos.view.LiveDemoWebrtcFragment;
import com.pelsavik.netverse.login.view.LoginActivity;

import io.antmedia.webrtcandroidframework.WebRTCClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class LiveRulesTest extends AppTest {

    @Before
    public void dropTheViewerCountClientOfEarlierTests() throws Exception {
        // Drops the viewer-count client kept by earlier tests, so this test starts without it.
        LiveWebrtcTest.forgetViewerCountClient();
    }

    @After
    public void endBroadcastsAndTheBannerCarousel() {
        // Stops the news501 broadcast and clears the live screens and the carousel.
        WebRTCClient.stopBroadcast(LiveDemoWebrtcFragment.SERVER_URL, "news501");
        LiveTest.leaveNothingBehind();
    }

    @Test
    public void aGuestWhoTapsTheChatInputIsSentToSignIn() {
        // Resetting the database gives an empty chat, which is what the count of 0 below checks.
        FirebaseDatabase.getInstance().reset();
        WebRTCClient.startBroadcast(LiveDemoWebrtcFragment.SERVER_URL, "news501");
        View chat = LiveWebrtcTest.openChat(LiveWebrtcTest.playOnTheOlderVideoPage(501));

        EditText input = chat.findViewById(R.id.messageEditText);
        // Focus alone, with nothing typed, sends a guest to sign in, and the focus is then taken
        // from the input.
        input.requestFocus();
        awaitStarted(LoginActivity.class);
        assertFalse(input.hasFocus());
        assertEquals(0, ((RecyclerView) chat.findViewById(R.id.messageRecyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void aPremiumLiveStreamOpensItsPageInsteadOfPlayingForAViewerWithoutAPlan() {
        logInAsAyu();
        // The news stream has ended, so the premium concert leads the Live tab.
        backend().store().findById("live", 501).addProperty("is_live", 0);
        View tab = LiveTest.openLiveTab().getView();
        assertEquals("Premium Concert Live", ((TextView) tab.findViewById(R.id.title)).getText().toString());

        tab.findViewById(R.id.playClick).performClick();
        // The detail page gets the stream's id as the string 502.
        assertEquals("502", awaitStarted(DetailLiveActivity.class).getStringExtra("video_id"));
    }

    /** The banner row bound again before its first swipe keeps one timer, which clearTimer stops. */
    @Test
    public void theBannerRowBoundTwiceKeepsOneSwipeTimer() throws Exception {
        RecyclerView banners = LiveTest.openLiveTab().getView().findViewById(R.id.bannerRecycler);
        LiveBannerAdapter adapter = (LiveBannerAdapter) banners.getAdapter();
        LiveBannerAdapter.BannerViewHolder row = (LiveBannerAdapter.BannerViewHolder) banners.findViewHolderForAdapterPosition(0);
        // The first swipe moves the carousel on, so the next swipe shows another page.
        Thread.sleep(700);
        shadowOf(Looper.getMainLooper()).idle();
        // Stops the timer started by the first bind, before the row is bound twice.
        adapter.clearTimer();
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 0);
        // One clearTimer after the two binds must stop every timer they left.
        adapter.clearTimer();
        Thread.sleep(700);
        shadowOf(Looper.getMainLooper()).idle();
        // This holds only if no timer left by either bind moved the pager during the second wait.
        assertEquals(0, row.viewPager.getCurrentItem());
    }
}
