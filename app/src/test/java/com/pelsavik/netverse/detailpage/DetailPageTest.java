/*
 * Robolectric tests of NewDetailPageActivity: opening an episode from the series page, the trailer
 * and the play buttons, resuming from watch history, likes, and comments with replies. Most tests
 * open a video by id through openVideo and act on its views. They then either wait for the
 * backend's store to change or check which player fragment the page shows. Tests that need a
 * signed-in user call logInAsAyu first and edit that user's record in the store before opening the
 * page.
 */
package com.pelsavik.netverse.detailpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.alsavio.PlayerFragment;
import com.dalnelin.JwPlayerFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.detailpage.view.NewDetailPageActivity;
import com.pelsavik.netverse.login.view.LoginActivity;
import com.pelsavik.netverse.webseries.view.WebSeriesActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The video detail page (NewDetailPageActivity): details, episodes, playing, resume, likes, comments. */
public class DetailPageTest extends DetailAreaTest {

    @Test
    public void anEpisodeChosenOnTheSeriesPageOpensItsDetailsAndPlays() {
        // Type 201 picks the series whose episode list the page shows.
        Intent series = new Intent(RuntimeEnvironment.getApplication(), WebSeriesActivity.class).putExtra("type", "201");
        WebSeriesActivity seriesPage = launch(WebSeriesActivity.class, series);
        // Row index 1 is the second episode, as the title checked below confirms.
        row(seriesPage, R.id.episodeRecyclerView, 1).findViewById(R.id.v_thumb_play_icon).performClick();

        NewDetailPageActivity page = follow(NewDetailPageActivity.class);
        await("the episode's details", () -> text(page, R.id.title_video).equals("River House, episode 2"));
        settle();
        assertEquals("3 episodes", text(page, R.id.episode_txt));
        assertEquals("1", text(page, R.id.season_value));
        // Row 2 of the recent videos is the third and last episode, which matches the count of 3.
        assertEquals("Episode 3", text(row(page, R.id.recent_videos, 2), R.id.video_Title));

        page.findViewById(R.id.play_button).performClick();
        assertTrue("the JW player plays the episode", showsFragment(page, JwPlayerFragment.class));
        settle();
        // The watch request goes out for 402, the id of the episode that was opened.
        assertTrue(backend().requests().contains("GET medias/api/v2/watchvideo/402"));
    }

    @Test
    public void aSingleVideoPlaysItsTrailerThenWatchNowPlaysTheVideo() {
        NewDetailPageActivity page = openVideo(103);
        // Video 103 starts its trailer in PlayerFragment. Watch now swaps it for JwPlayerFragment
        // and hides the button.
        assertTrue("the trailer starts on its own", showsFragment(page, PlayerFragment.class));
        assertEquals("Watch now", text(page, R.id.tvBtnWatchnow));

        page.findViewById(R.id.btn_watchnow_single).performClick();
        assertTrue(showsFragment(page, JwPlayerFragment.class));
        assertFalse(shown(page, R.id.btn_watchnow_single));
    }

    @Test
    public void aSignedInUserResumesWhereTheyLeftOff() {
        logInAsAyu();
        JsonObject watched = new JsonObject();
        watched.addProperty("video_id", 402);
        watched.addProperty("seconds", 600);
        JsonArray history = new JsonArray();
        history.add(watched);
        // The history entry says 600 seconds of video 402 were watched, and it is added to the
        // stored test user before the page opens.
        user("ayu@example.com").add("history", history);

        NewDetailPageActivity page = openVideo(402);
        assertTrue(shown(page, R.id.ll_continue_watching_section));
        // The bar shows the watched share in percent, which is 33 for the 600 seconds here.
        assertEquals(33, ((ProgressBar) page.findViewById(R.id.pbVideoProgress)).getProgress());
        // The resume point is kept in preferences, in seconds.
        assertEquals(600, AppController.getIntegerPreferences("currentPositionContinue", 0));

        page.findViewById(R.id.ll_continue_watching).performClick();
        assertTrue(showsFragment(page, JwPlayerFragment.class));
        assertFalse(shown(page, R.id.ll_continue_watching_section));

        openVideo(403);
        // The default of -1 makes a missing write fail the test, so 0 shows that opening 403
        // overwrote the 600.
        assertEquals("a video never watched starts at 0", 0, AppController.getIntegerPreferences("currentPositionContinue", -1));
    }

    @Test
    public void likingNeedsASignInAndIsRecorded() {
        NewDetailPageActivity guestPage = openVideo(402);
        guestPage.findViewById(R.id.new_like_layout).performClick();
        // A guest's tap leads to sign-in and records no like.
        awaitStarted(LoginActivity.class);

        logInAsAyu();
        NewDetailPageActivity page = openVideo(402);
        page.findViewById(R.id.new_like_layout).performClick();
        await("the like to be recorded", () -> user("ayu@example.com").has("likes")
                && user("ayu@example.com").getAsJsonArray("likes").contains(new JsonPrimitive(402)));
        // The like layout's tag turns to 1 once the like is recorded.
        assertEquals("1", page.findViewById(R.id.new_like_layout).getTag());
    }

    @Test
    public void commentsCanBePostedAnsweredAndDeleted() {
        logInAsAyu();
        NewDetailPageActivity page = openVideo(101);
        page.findViewById(R.id.comment_sel_layout).performClick();
        await("the comments", () -> text(row(page, R.id.commentRecycler, 0), R.id.comment).startsWith("What a journey"));
        assertTrue(shown(page, R.id.comment_slider_layout));

        ((EditText) page.findViewById(R.id.writeComment)).setText("Loved the soundtrack.");
        page.findViewById(R.id.commentSendBtn).performClick();
        await("my comment on top", () -> text(row(page, R.id.commentRecycler, 0), R.id.comment).equals("Loved the soundtrack."));
        // The count text keeps a trailing space, and 2 is the seeded comment plus the new one.
        assertEquals("2 ", text(page, R.id.commentsCounts));

        // The new comment pushed the seeded one down to row 1.
        row(page, R.id.commentRecycler, 1).findViewById(R.id.viewAllReplies).performClick();
        await("the replies", () -> shown(page, R.id.reply_layout) && text(page, R.id.raw_comment_text).startsWith("What a journey"));
        assertEquals("Watching it again tonight.", text(row(page, R.id.replyRecycler, 0), R.id.comment));
        ((EditText) page.findViewById(R.id.writeReply)).setText("Same here!");
        page.findViewById(R.id.reply_send_btn).performClick();
        // Two items means the seeded reply plus this new one.
        await("my reply", () -> page.<androidx.recyclerview.widget.RecyclerView>findViewById(R.id.replyRecycler).getAdapter().getItemCount() == 2);
        assertEquals("Same here!", text(row(page, R.id.replyRecycler, 1), R.id.comment));
        // The reply view is closed first, so the comment list can be reached again.
        page.findViewById(R.id.titleBarClose).performClick();

        row(page, R.id.commentRecycler, 0).findViewById(R.id.deleteComment).performClick();
        await("my comment to go", () -> text(page, R.id.commentsCounts).equals("1 "));
        assertEquals(null, backend().store().find("comments", "comment", "Loved the soundtrack."));
        // The reply stays in the store because it belongs to the seeded comment, not the deleted
        // one.
        assertTrue(backend().store().find("comments", "comment", "Same here!") != null);
    }
}
