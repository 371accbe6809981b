/*
 * Drives the Menu tab through Robolectric for the Menu and payment tests. openMenuTab starts the
 * app, clicks the BottomBar's menu tab and returns the visible MenuFragment. menuTitles and
 * tapMenuItem read and click that fragment's list rows through rows. rows idles the main looper so
 * the list is laid out, then reads only the children currently attached, so callers must scroll a
 * row in before looking for it. texts walks a view tree for visible text; resumed and nextStarted
 * look up the current activity and the next started intent.
 */
package com.pelsavik.netverse;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsavik.netverse.main.MainActivity;
import com.pelsavik.netverse.menu.view.MenuFragment;
import com.pelsavik.netverse.settings.view.SettingsActivity;
import com.roughike.bottombar.BottomBar;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import org.robolectric.RuntimeEnvironment;

/** Helpers of the Menu area's tests: the Menu tab, its items. */
public abstract class MenuAreaTest extends AppTest {

    /** Starts the app and taps MainActivity's Menu tab; returns the menu the tab shows. */
    protected static MenuFragment openMenuTab() {
        MainActivity main = startApp();
        BottomBar tabs = main.findViewById(R.id.bottom_tabs);
        // settle runs after the click so the tab's fragment transaction has finished before the
        // fragments are searched.
        tabs.getTabWithId(R.id.tabMenu).performClick();
        settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // isVisible skips a MenuFragment that is added but hidden or has no attached view, so
            // only the one the tab shows is returned.
            if (f instanceof MenuFragment && f.isVisible()) {
                return (MenuFragment) f;
            }
        }
        // fail throws an AssertionError, so the null return is never reached and only satisfies
        // the compiler.
        fail("the Menu tab shows no menu");
        return null;
    }

    /** The titles of the menu's rows, top to bottom. */
    protected static List<String> menuTitles(MenuFragment menu) {
        List<String> titles = new ArrayList<>();
        for (View row : rows(menu)) {
            titles.add(((TextView) row.findViewById(R.id.tv_title_item)).getText().toString());
        }
        return titles;
    }

    protected static void tapMenuItem(MenuFragment menu, String title) {
        for (View row : rows(menu)) {
            // contentEquals compares the characters of the shown CharSequence, so styled text
            // still matches; if two rows share a title, the upper one is clicked.
            if (title.contentEquals(((TextView) row.findViewById(R.id.tv_title_item)).getText())) {
                row.performClick();
                return;
            }
        }
        fail("no menu item " + title);
    }

    private static List<View> rows(MenuFragment menu) {
        return rows((RecyclerView) menu.requireView().findViewById(R.id.rv_menu));
    }

    /** The rows a list shows, once it has laid them out (the next frame). */
    protected static List<View> rows(RecyclerView list) {
        // Advancing the paused main looper by 100 ms runs the posted layout pass; without it,
        // getChildCount can still be zero right after the list's data is set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<View> rows = new ArrayList<>();
        // Only attached children are read: rows scrolled off screen or recycled are not in the
        // result.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** The activity of the class that is resumed now (after a recreate, the new one). */
    protected static <T extends Activity> T resumed(Class<T> type) {
        // If several resumed activities are instances of the type, the first one the registry
        // lists is returned.
        for (Activity a : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            if (type.isInstance(a)) {
                return type.cast(a);
            }
        }
        throw new AssertionError("no resumed " + type.getSimpleName());
    }

    /** The next intent the app started (a browser, a chooser, any screen). */
    protected static Intent nextStarted() {
        // A one-element array lets the lambda hand the intent out, since a captured local must be
        // effectively final.
        Intent[] found = new Intent[1];
        await("an activity to start", () -> {
            // getNextStartedActivity removes the intent from the shadow's queue, so each
            // nextStarted call returns a different intent, and await retries until one is there.
            found[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return found[0] != null;
        });
        return found[0];
    }

    /** Signs in as Ayu, starts the app and opens Settings from the Menu tab. */
    protected static SettingsActivity openSettingsAsAyu() {
        logInAsAyu();
        tapMenuItem(openMenuTab(), "Settings");
        SettingsActivity settings = follow(SettingsActivity.class);
        // Settling lets the settings screen finish its start-up work before the test reads it.
        settle();
        return settings;
    }

    /** The texts of the visible TextViews under the view, in order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A hidden or gone view prunes its whole subtree, even if its children are marked VISIBLE.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Subclasses of TextView count too, so button labels and edit-text contents appear in the
        // list, in depth-first order.
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
