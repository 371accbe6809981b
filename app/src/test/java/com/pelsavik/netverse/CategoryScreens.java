/*
 * The helpers lean on AppTest's looper control. row and titles scroll a list and then pause, so
 * RecyclerView lays out the new rows before a view holder is read. count and requestsTo give the
 * numbers that tests wait on with await.
 */
package com.pelsavik.netverse;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsavik.netverse.main.MainActivity;
import com.pelsavik.netverse.search.view.SearchActivity;
import com.roughike.bottombar.BottomBar;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** What the category and search tests share: reaching the screens, reading and scrolling lists. */
abstract class CategoryScreens extends AppTest {

    /** MainActivity's toolbar search icon, then the search screen it starts. */
    static SearchActivity openSearch() {
        startApp().findViewById(R.id.search_image).performClick();
        return follow(SearchActivity.class);
    }

    /** Types into the search field as a user does. */
    static void type(SearchActivity search, String text) {
        SearchView field = search.findViewById(R.id.search_view);
        // With submit false, only the query-text-change callback fires, as typing does, not the
        // submit callback.
        field.setQuery(text, false);
    }

    static void selectTab(MainActivity main, int tabId) {
        BottomBar tabs = main.findViewById(R.id.bottom_tabs);
        tabs.getTabWithId(tabId).performClick();
    }

    static int count(RecyclerView list) {
        // The adapter's count includes rows off screen and is 0 before an adapter is set, so
        // awaiting a count works while the list is still being filled.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The shown row of a vertical list of titled rows whose title reads the text. */
    static View rowTitled(RecyclerView list, int titleId, String title) {
        // Only attached children are searched, so a row scrolled out of view is not found and null
        // comes back.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView t = row.findViewById(titleId);
            if (t != null && title.contentEquals(t.getText())) {
                return row;
            }
        }
        return null;
    }

    /** The row at the position, scrolled into view. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        pause(20);
        // Without the pause above the holder may not exist yet, and a null holder makes this throw
        // NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The titles of a vertical list of titled rows, top to bottom, scrolling through it. */
    static List<String> titles(RecyclerView list, int titleId) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < count(list); i++) {
            out.add(text(row(list, i), titleId));
        }
        // Scrolling back to the top lets a later rowTitled find the first rows on screen.
        list.scrollToPosition(0);
        pause(20);
        return out;
    }

    /** Scrolls a horizontal row to its end, as a swipe does. */
    static void swipeToEnd(RecyclerView row) {
        // 100 000 px exceeds any row's length, and RecyclerView stops at the end, so this lands on
        // the last item and fires onScrolled.
        row.scrollBy(100_000, 0);
    }

    /** Lets the app's clock run on, as time passes for a user. */
    static void pause(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static long requestsTo(String path) {
        // Matches any method: "GET medias/api/v2/genres_all_video_more" counts for the path
        // "medias/api/v2/genres_all_video_more".
        return backend().requests().stream().filter(r -> r.endsWith(" " + path)).count();
    }
}
