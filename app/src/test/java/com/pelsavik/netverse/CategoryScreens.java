package com.pelsavik.netverse;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.SearchView;

import com.pelsavik.netverse.main.MainActivity;
import com.pelsavik.netverse.search.view.SearchActivity;
import com.pelsavik.netverse.splashscreen.view.FirstAdsActivity;
import com.pelsavik.netverse.splashscreen.view.FirstSplashScreen;
import com.roughike.bottombar.BottomBar;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/** What the category and search tests share: reaching the screens, reading and scrolling lists. */
abstract class CategoryScreens extends AppTest {

    /** MainActivity, reached through the start chain (which loads the settings it reads). */
    static MainActivity openMain() {
        Robolectric.buildActivity(FirstSplashScreen.class).setup();
        follow(SplashActivity.class);
        follow(FirstAdsActivity.class);
        return follow(MainActivity.class);
    }

    /** MainActivity's toolbar search icon, then the search screen it starts. */
    static SearchActivity openSearch() {
        openMain().findViewById(R.id.search_image).performClick();
        return follow(SearchActivity.class);
    }

    /** Types into the search field as a user does. */
    static void type(SearchActivity search, String text) {
        SearchView field = search.findViewById(R.id.search_view);
        field.setQuery(text, false);
    }

    static void selectTab(MainActivity main, int tabId) {
        BottomBar tabs = main.findViewById(R.id.bottom_tabs);
        tabs.getTabWithId(tabId).performClick();
    }

    /** The rows a list shows now (its laid-out children). */
    static List<View> rows(RecyclerView list) {
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The row of a vertical list of titled rows whose title reads the text. */
    static View rowTitled(RecyclerView list, int titleId, String title) {
        for (View row : rows(list)) {
            TextView t = row.findViewById(titleId);
            if (t != null && title.contentEquals(t.getText())) {
                return row;
            }
        }
        return null;
    }

    /** The titles of a vertical list of titled rows, top to bottom. */
    static List<String> titles(RecyclerView list, int titleId) {
        List<String> out = new ArrayList<>();
        for (View row : rows(list)) {
            out.add(((TextView) row.findViewById(titleId)).getText().toString());
        }
        return out;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** Scrolls a horizontal row to its end, as a swipe does. */
    static void swipeToEnd(RecyclerView row) {
        row.scrollBy(100_000, 0);
    }

    /** Lets the app's clock run on, as time passes for a user. */
    static void pause(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static long requestsTo(String path) {
        return backend().requests().stream().filter(r -> r.endsWith(" " + path)).count();
    }
}
