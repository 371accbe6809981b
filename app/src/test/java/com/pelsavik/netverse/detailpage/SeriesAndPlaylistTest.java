/*
 * Tests the web-series page and the playlist menu of the newer detail page against the test
 * backend. The first test loads a series, reverses its episode order and switches seasons. It then
 * follows Watch now to the first episode of the selected season and shares the series, with
 * PicturesStandIn registered under the media-store authority to take the saved picture. The second
 * test adds an episode to a newly named playlist from a row's overflow menu and removes it by
 * unticking, checking both the backend store and its recorded requests. Each tap waits for the
 * backend's answer to the step before, because the screens change only after a reply.
 */
package com.pelsavik.netverse.detailpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelsavik.netverse.R;
import com.pelsavik.netverse.detailpage.view.NewDetailPageActivity;
import com.pelsavik.netverse.playlist.view.DialogPlayList;
import com.pelsavik.netverse.webseries.view.WebSeriesActivity;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The web-series page and the playlists an item's menu adds to. */
public class SeriesAndPlaylistTest extends DetailAreaTest {

    @Test
    public void theSeriesPageSortsItsEpisodesSwitchesSeasonsAndPlaysTheFirstEpisode() {
        // The series id goes in as the string extra "type", not as an int.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebSeriesActivity.class).putExtra("type", "201");
        WebSeriesActivity page = launch(WebSeriesActivity.class, intent);
        await("the series", () -> text(page, R.id.txt_title).equals("River House"));
        // Before sorting, the earliest episode is at row 0.
        assertEquals("Episode 1", episodeTitle(page, 0));

        Spinner seasons = page.findViewById(R.id.spinner_season);
        await("the seasons", () -> seasons.getAdapter() != null && seasons.getAdapter().getCount() == 2);
        // The first season loads when the list reports its first selection; that answer comes first.
        await("the first season", () -> backend().requests().contains("GET medias/api/v2/webseason_videos/401/301"));
        // This lets the first season's reply finish before the sort tap, so the sort acts on the
        // loaded list and is not overwritten by it.
        settle();

        page.findViewById(R.id.ivSortWebseries).performClick();
        // Sorting flips the order: with three episodes, Episode 3 moves to row 0.
        await("the latest episode first", () -> episodeTitle(page, 0).equals("Episode 3"));
        settle();
        seasons.setSelection(1);
        // The spinner reports a selection at its next layout, a frame later.
        await("the second season", () -> backend().requests().contains("GET medias/api/v2/webseason_videos/403/302"));
        settle();
        assertEquals(3, ((RecyclerView) page.findViewById(R.id.episodeRecyclerView)).getAdapter().getItemCount());

        // getNextStartedActivity removes each entry it returns, so looping until null empties the
        // queue, and the next started activity read is the one Watch now opens.
        while (org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // only what Watch now starts counts below
        }
        page.findViewById(R.id.btn_watchnow_webseries).performClick();
        Intent detail = awaitStarted(NewDetailPageActivity.class);
        // Watch now opens the first episode of the season currently selected, id 404 from season
        // two, not the first episode of the whole series.
        assertEquals("the first episode of season 2", 404, detail.getIntExtra("videoId", 0));

        // Registering PicturesStandIn under MediaStore.AUTHORITY sends the page's image insert to
        // it, and its insert answers with id 1 appended to the given uri.
        Robolectric.buildContentProvider(PicturesStandIn.class).create(MediaStore.AUTHORITY);
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        // The stream is tied to exactly the uri that insert returns, id 1 on the external images
        // uri, so the bytes the page writes there land in the byte array.
        shadowOf(page.getContentResolver()).registerOutputStream(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), picture);
        page.findViewById(R.id.share_layout).performClick();
        // The share goes through a chooser. Peeking leaves the chooser in the queue so the next
        // line can take it.
        await("the share sheet", () -> shadowOf(page).peekNextStartedActivity() != null
                && Intent.ACTION_CHOOSER.equals(shadowOf(page).peekNextStartedActivity().getAction()));
        // The real share intent is wrapped inside the chooser as its EXTRA_INTENT.
        Intent share = shadowOf(page).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Nonton River House di "));
        assertTrue("the series' picture saved for the story share", picture.size() > 0);
    }

    @Test
    public void anEpisodeIsAddedToANewPlaylistFromItsMenuAndTakenOutAgain() {
        logInAsAyu();
        NewDetailPageActivity page = openVideo(402);
        // This opens the overflow menu on the first related row. The popup's content is a list of
        // menu entries, and entry 1 is Add to playlist.
        row(page, R.id.recent_videos, 0).findViewById(R.id.more_option_button).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = (ListView) menu.getContentView();
        assertEquals("Add to playlist", items.getAdapter().getItem(1));
        // The tap is simulated on the list itself at position 1, without passing a row view.
        items.performItemClick(null, 1, 1);

        // The account has no playlist yet, so the app first asks for a name. The wait ends once
        // the latest dialog has the name field.
        await("the name of a first playlist asked for", () -> ShadowDialog.getLatestDialog().findViewById(R.id.edt_playlist) != null);
        Dialog naming = ShadowDialog.getLatestDialog();
        ((EditText) naming.findViewById(R.id.edt_playlist)).setText("Rainy days");
        naming.findViewById(R.id.txt_create).performClick();
        await("the playlist", () -> backend().store().find("playlists", "name", "Rainy days") != null);
        JsonObject playlist = backend().store().find("playlists", "name", "Rainy days");
        // The new playlist holds only the tapped row's video, 401, not 402, the video the page
        // itself shows.
        assertEquals("[401]", playlist.get("videos").toString());

        // The playlist picker is a separate dialog, found by its type among all the dialogs shown
        // so far.
        Dialog playlists = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof DialogPlayList).findFirst().get();
        RecyclerView list = playlists.findViewById(R.id.rv_artists);
        await("the playlist listed, ticked", () -> list.findViewHolderForAdapterPosition(0) != null
                && ((CheckBox) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.playlistCheckbox)).isChecked());
        CheckBox box = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.playlistCheckbox);
        assertEquals("Rainy days", box.getText().toString());
        // The box is marked pressed before the click, so the click arrives as a touch would rather
        // than as a bare change of state.
        box.setPressed(true);
        box.performClick();
        // The lambda reads the same store object found above, so this wait works only if the store
        // empties that object's videos array in place.
        await("the episode taken out", () -> playlist.getAsJsonArray("videos").isEmpty());
        assertTrue(backend().requests().contains("DELETE useractions/api/v2/create_playlist_videos"));
    }

    /**
     * The device's media store, which files the share image the page saves to Pictures (Robolectric's
     * own refuses the page's "image/jpg" type); the picture's bytes go to the stream the test gives.
     */
    public static final class PicturesStandIn extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded.
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Every insert gets id 1, the id the test registers its stream under, so repeated
            // inserts all write into the same stream.
            return ContentUris.withAppendedId(uri, 1);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // No query is answered; callers get null.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            // Every uri reports the type image/jpeg.
            return "image/jpeg";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Deletes change nothing and report zero rows.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Updates change nothing and report zero rows.
            return 0;
        }
    }

    private static String episodeTitle(WebSeriesActivity page, int position) {
        // Reads the title of the episode row at the given adapter position.
        return ((TextView) row(page, R.id.episodeRecyclerView, position).findViewById(R.id.video_Title)).getText().toString();
    }
}
