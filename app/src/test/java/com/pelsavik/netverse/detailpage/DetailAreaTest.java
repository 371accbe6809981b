package com.pelsavik.netverse.detailpage;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelsavik.netverse.AppTest;
import com.pelsavik.netverse.R;
import com.pelsavik.netverse.detailpage.view.DetailPageActivity;
import com.pelsavik.netverse.detailpage.view.NewDetailPageActivity;

import org.robolectric.RuntimeEnvironment;

/** Helpers of the detail-page tests: open the pages the way the app's lists do, read what shows. */
abstract class DetailAreaTest extends AppTest {

    /** The detail page of a video, opened as the home rails, search and genre lists open it. */
    static NewDetailPageActivity openVideo(int videoId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewDetailPageActivity.class);
        intent.putExtra("videoId", videoId);
        NewDetailPageActivity page = launch(NewDetailPageActivity.class, intent);
        await("the video's details", () -> text(page, R.id.title_video).length() > 0);
        settle();
        return page;
    }

    /** The older detail page, opened as the promotional collection opens it. */
    static DetailPageActivity openOlderPage(int videoId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailPageActivity.class);
        intent.putExtra("videoId", videoId);
        intent.putExtra("video_id", String.valueOf(videoId));
        DetailPageActivity page = launch(DetailPageActivity.class, intent);
        await("the video's details", () -> text(page, R.id.dv_video_title).length() > 0);
        settle();
        return page;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).isShown();
    }

    /** The view of a list's row, once the list has laid it out. */
    static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        await("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static boolean showsFragment(FragmentActivity activity, Class<? extends Fragment> type) {
        return activity.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance);
    }

    static JsonObject user(String email) {
        JsonObject user = backend().store().userByEmail(email);
        assertNotNull(user);
        return user;
    }

    static JsonObject video(int id) {
        return backend().store().findById("videos", id);
    }
}
