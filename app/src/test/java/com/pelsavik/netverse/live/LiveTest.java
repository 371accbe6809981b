/*
 * Opens the Live tab of the main screen, checks where its rows lead, and checks the paging of the
 * upcoming list. The static field shown keeps the last Live fragment opened. leaveNothingBehind
 * uses it to stop the banner adapter's timer, and it is called after tests here, in LiveRulesTest
 * and in LiveWebrtcTest. row lays a list out at a fixed width so that its rows exist before it
 * searches them by title.
 */
package com.pelsavik.netverse.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelsavik.netverse.AppTest;
import com.pelsavik.netverse.R;
import com.pelsavik.netverse.detailpage.view.NewDetailPageActivity;
import com.pelsavik.netverse.livevideos.presenter.LiveBannerAdapter;
import com.pelsavik.netverse.livevideos.view.DetailLiveActivity;
import com.pelsavik.netverse.livevideos.view.LiveVideosFragment;
import com.pelsavik.netverse.main.MainActivity;
import com.pelsavik.netverse.youtubeplayer.NewYoutubeFragment;
import com.roughike.bottombar.BottomBar;

import org.junit.After;
import org.junit.Test;

public class LiveTest extends AppTest {

    /**
     * Holds the last fragment returned by openLiveTab, or null once cleaned up. It is static so
     * the cleanup can run from other test classes.
     */
    private static LiveVideosFragment shown;

    @After
    public void cleanUp() {
        leaveNothingBehind();
    }

    /**
     * The test sandbox outlives one app: the live banner's swipe timer, which nothing stops, must
     * not reach into the next test's app (AppTest stops the images still loading).
     */
    static void leaveNothingBehind() {
        // Nothing is stopped when no tab was opened or its view is gone.
        if (shown != null && shown.getView() != null) {
            RecyclerView banners = shown.getView().findViewById(R.id.bannerRecycler);
            if (banners.getAdapter() != null) {
                ((LiveBannerAdapter) banners.getAdapter()).clearTimer();
            }
        }
        // Cleared so the next test holds no fragment from the old app.
        shown = null;
    }

    /** Starts the app, follows the start chain and opens the Live tab once its lists are in. */
    static LiveVideosFragment openLiveTab() {
        MainActivity main = startApp();
        BottomBar tabs = main.findViewById(R.id.bottom_tabs);
        tabs.getTabWithId(R.id.tabLive).performClick();
        // The one-element array lets the lambda hand the found fragment out, since a lambda cannot
        // assign a local variable.
        LiveVideosFragment[] live = new LiveVideosFragment[1];
        await("the Live tab", () -> {
            live[0] = (LiveVideosFragment) main.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof LiveVideosFragment && f.isVisible()).findFirst().orElse(null);
            // The tab counts as ready only once its live-now section is visible, not merely when
            // the fragment is attached.
            return live[0] != null && live[0].getView().findViewById(R.id.liveNowRelativeLayout).getVisibility() == View.VISIBLE;
        });
        shown = live[0];
        return live[0];
    }

    /** The row of the list whose title reads the text. */
    static View row(RecyclerView list, int titleId, String title) {
        // The list is measured 1080 pixels wide with unbounded height, then laid out at its
        // measured height, so it binds rows before its children are read. Only rows that have been
        // laid out are searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(titleId);
            // contentEquals compares the CharSequence directly, without building a String.
            if (t != null && title.contentEquals(t.getText())) {
                return list.getChildAt(i);
            }
        }
        // An AssertionError makes a missing row fail the test rather than return null.
        throw new AssertionError("No row titled " + title);
    }

    @Test
    public void liveTabOpensALiveStreamOnItsPageAndAnUpcomingOneOnTheVideoPage() {
        LiveVideosFragment live = openLiveTab();
        View tab = live.getView();
        assertEquals("Netverse News Live", ((TextView) tab.findViewById(R.id.title)).getText().toString());

        // An upcoming item opens the newer video page, with its id as the string extra "video_id".
        row(tab.findViewById(R.id.upcomingVideos), R.id.tvVideoTitle, "Morning Talk Live").findViewById(R.id.rlytContainer).performClick();
        Intent upcoming = awaitStarted(NewDetailPageActivity.class);
        assertEquals("503", upcoming.getStringExtra("video_id"));

        // A live item opens its live page instead, and the test follows into it so it can drive
        // the details and the play button.
        row(tab.findViewById(R.id.upcomingLive), R.id.video_title, "Netverse News Live").findViewById(R.id.relative_layout).performClick();
        DetailLiveActivity detail = follow(DetailLiveActivity.class);
        await("the live details", () -> "The news, live.".contentEquals(((TextView) detail.findViewById(R.id.tvDescDetailLive)).getText()));
        detail.findViewById(R.id.btnDetaiLive).performClick();
        settle();
        assertTrue(detail.getSupportFragmentManager().findFragmentById(R.id.trans_detail_live_container) instanceof NewYoutubeFragment);
        // The details request for video 501 must be among the backend's recorded requests.
        assertTrue(backend().requests().contains("GET mediadetails/api/v3/videos/501/0"));
    }

    @Test
    public void theUpcomingListLoadsItsNextPage() {
        // Adds ten scheduled shows, ids 610 to 619, each copied from the third live record.
        JsonArray live = backend().store().list("live");
        for (int day = 10; day < 20; day++) {
            // deepCopy leaves the third record unchanged while the copy's fields are overwritten.
            JsonObject show = live.get(2).getAsJsonObject().deepCopy();
            show.addProperty("id", 600 + day);
            show.addProperty("video_id", 600 + day);
            show.addProperty("title", "Evening Show " + day);
            // Each show is scheduled on a different day of the same month far in the future, so
            // all of them count as upcoming.
            show.addProperty("scheduledStartTime", "2099-03-" + day + " 20:00:00");
            live.add(show);
        }
        RecyclerView upcoming = openLiveTab().getView().findViewById(R.id.upcomingVideos);
        // The wait ends only when the list holds 12 items, and the last added show must then be
        // among the laid-out rows.
        await("the next page", () -> upcoming.getAdapter().getItemCount() == 12);
        row(upcoming, R.id.tvVideoTitle, "Evening Show 19");
    }
}
