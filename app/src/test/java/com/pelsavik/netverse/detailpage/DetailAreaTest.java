/*
 * Shared reads for the detail-page tests: whether a view is visible, a list row once it exists,
 * which fragments an activity holds, and records from the backend store.
 */
package com.pelsavik.netverse.detailpage;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelsavik.netverse.AppTest;
import com.pelsavik.netverse.R;

/** Helpers of the detail-page tests: read what the pages show (AppTest opens them). */
abstract class DetailAreaTest extends AppTest {

    static boolean shown(Activity activity, int id) {
        // isShown also needs every ancestor to be visible.
        return activity.findViewById(id).isShown();
    }

    /** The view of a list's row, once the list has laid it out. */
    static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // A row exists only after the list lays it out, so the holder is polled for and then
        // fetched again.
        await("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static boolean showsFragment(FragmentActivity activity, Class<? extends Fragment> type) {
        // Only fragments added to this activity's support manager count; fragments nested inside
        // them are not searched.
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
