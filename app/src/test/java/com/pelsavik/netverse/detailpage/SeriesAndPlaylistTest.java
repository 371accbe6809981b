package com.pelsavik.netverse.detailpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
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

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The web-series page and the playlists an item's menu adds to. */
public class SeriesAndPlaylistTest extends DetailAreaTest {

    @Test
    public void theSeriesPageSortsItsEpisodesSwitchesSeasonsAndPlaysTheFirstEpisode() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebSeriesActivity.class).putExtra("type", "201");
        WebSeriesActivity page = launch(WebSeriesActivity.class, intent);
        await("the series", () -> text(page, R.id.txt_title).equals("River House"));
        assertEquals("Episode 1", episodeTitle(page, 0));

        page.findViewById(R.id.ivSortWebseries).performClick();
        await("the latest episode first", () -> episodeTitle(page, 0).equals("Episode 3"));

        ((Spinner) page.findViewById(R.id.spinner_season)).setSelection(1);
        settle();
        assertTrue(backend().requests().contains("GET medias/api/v2/webseason_videos/403/302"));
        assertEquals(3, ((RecyclerView) page.findViewById(R.id.episodeRecyclerView)).getAdapter().getItemCount());

        page.findViewById(R.id.btn_watchnow_webseries).performClick();
        Intent detail = awaitStarted(NewDetailPageActivity.class);
        assertEquals("the first episode of season 2", 404, detail.getIntExtra("videoId", 0));
    }

    @Test
    public void anEpisodeIsAddedToANewPlaylistFromItsMenuAndTakenOutAgain() {
        logInAsAyu();
        NewDetailPageActivity page = openVideo(402);
        row(page, R.id.recent_videos, 0).findViewById(R.id.more_option_button).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = (ListView) menu.getContentView();
        assertEquals("Add to playlist", items.getAdapter().getItem(1));
        items.performItemClick(null, 1, 1);

        await("the name of a first playlist asked for", () -> ShadowDialog.getLatestDialog().findViewById(R.id.edt_playlist) != null);
        Dialog naming = ShadowDialog.getLatestDialog();
        ((EditText) naming.findViewById(R.id.edt_playlist)).setText("Rainy days");
        naming.findViewById(R.id.txt_create).performClick();
        await("the playlist", () -> backend().store().find("playlists", "name", "Rainy days") != null);
        JsonObject playlist = backend().store().find("playlists", "name", "Rainy days");
        assertEquals("[401]", playlist.get("videos").toString());

        Dialog playlists = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof DialogPlayList).findFirst().get();
        RecyclerView list = playlists.findViewById(R.id.rv_artists);
        await("the playlist listed, ticked", () -> list.findViewHolderForAdapterPosition(0) != null
                && ((CheckBox) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.playlistCheckbox)).isChecked());
        CheckBox box = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.playlistCheckbox);
        assertEquals("Rainy days", box.getText().toString());
        box.setPressed(true);
        box.performClick();
        await("the episode taken out", () -> playlist.getAsJsonArray("videos").isEmpty());
        assertTrue(backend().requests().contains("DELETE useractions/api/v2/create_playlist_videos"));
    }

    private static String episodeTitle(WebSeriesActivity page, int position) {
        return ((TextView) row(page, R.id.episodeRecyclerView, position).findViewById(R.id.video_Title)).getText().toString();
    }
}
