/*
 * Checks that shared web links reach the right screens and that the game can share its room. Each
 * test first asks the package manager which activity the manifest routes a link to. It then
 * launches that activity with the link and checks the intent it starts. The game test continues
 * through the page's JavaScript bridge to the share chooser, and feeds the shared link back in as
 * a second player.
 */
package com.pelsavik.netverse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.TextView;

import com.pelsavik.netverse.detailpage.view.NewDetailPageActivity;
import com.pelsavik.netverse.game.GameActivity;
import com.pelsavik.netverse.game.GetLinkGameActivity;
import com.pelsavik.netverse.game.WebAppInterface;
import com.pelsavik.netverse.webseries.view.WebSeriesActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Shared links (J35) and the game (J36). */
public class ShareGameTest extends MenuAreaTest {

    @Test
    public void aSharedSeriesLinkOpensTheSeries() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://videoapp.example/series-detail/river-house?videoId=201"));
        // Goes through manifest routing first, so a wrong intent filter fails here even if the
        // activity itself would cope.
        assertEquals(WebseriesShareActivity.class.getName(), handlerOf(link));
        launch(WebseriesShareActivity.class, link);
        // The series id reaches WebSeriesActivity as a string extra named type.
        assertEquals("201", awaitStarted(WebSeriesActivity.class).getStringExtra("type"));
    }

    @Test
    public void aSharedMangaLinkOpensTheSeriesPage() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://videoapp.example/video-detail/manga?videoId=201"));
        assertEquals(ShareActivity.class.getName(), handlerOf(link));
        launch(ShareActivity.class, link);
        WebSeriesActivity series = follow(WebSeriesActivity.class);
        // contentEquals compares the TextView's CharSequence without converting it; the title
        // arrives only after the series request completes.
        await("the series", () -> "River House".contentEquals(((TextView) series.findViewById(R.id.txt_title)).getText()));
    }

    @Test
    public void aSharedVideoLinkWithOnlyTheIdOpensTheVideo() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://videoapp.example/video-detail?videoId=101"));
        assertEquals(ShareActivity.class.getName(), handlerOf(link));
        launch(ShareActivity.class, link);
        // For a plain video link the id travels as an int extra named videoId.
        assertEquals(101, awaitStarted(NewDetailPageActivity.class).getIntExtra("videoId", 0));
    }

    @Test
    public void aGameLinkOpensTheGameInItsRoomAndTheGameSharesTheRoom() {
        logInAsAyu();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://videoapp.example/games/tebak-kata?gameId=7&roomCode=ROOM42"));
        assertEquals(GetLinkGameActivity.class.getName(), handlerOf(link));
        launch(GetLinkGameActivity.class, link);
        GameActivity game = follow(GameActivity.class);
        WebView page = game.findViewById(R.id.wvGame);
        // The WebView loads its URL once the game data arrives, so the test polls until a URL has
        // been loaded.
        await("the game page to load", () -> shadowOf(page).getLastLoadedUrl() != null);
        // The play URL is built from the backend's base URL, the game's slug, the player's id and
        // the room code from the link.
        assertEquals(backend().url() + "games/tebak-kata/play?player=NV1&roomCode=ROOM42", shadowOf(page).getLastLoadedUrl());
        assertEquals("Tebak Kata", ((TextView) game.findViewById(R.id.tbTitleGame)).getText().toString());

        // The page's invite button hands the room code to the app's bridge.
        ((WebAppInterface) shadowOf(page).getJavascriptInterface("Android")).roomCode("ROOM42");
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT; the shared text ends with the
        // game link.
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("Ayo mainkan game Tebak Kata di "));

        // The shared link brings a friend into the same room.
        launch(GetLinkGameActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(text.substring(text.lastIndexOf(' ') + 1))));
        Intent friend = awaitStarted(GameActivity.class);
        // The game id travels as videoId and the room code as roomId, both as strings.
        assertEquals("7", friend.getStringExtra("videoId"));
        assertEquals("ROOM42", friend.getStringExtra("roomId"));
    }

    /** The activity the manifest's intent filters give the link to. */
    static String handlerOf(Intent link) {
        // resolveActivity returns null when no intent filter matches, so the assertion then fails
        // against the expected class name.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        return info == null ? null : info.activityInfo.name;
    }
}
