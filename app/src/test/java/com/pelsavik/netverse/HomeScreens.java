/*
 * Drives the Home tab for tests. startApp walks the splash, ad and main-screen start chain and
 * keeps the MainActivity controller in a static field, so a test can later pause and resume that
 * screen; each call replaces the controller kept before. rails reads the attached rows of the
 * tab's main recycler into a title-keyed map, and rail, tapCard and the tests build on it.
 * pullToRefresh and idle move touch events and the main looper forward.
 */
package com.pelsavik.netverse;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelsavik.netverse.home.view.HomeFragment;
import com.pelsavik.netverse.main.MainActivity;
import com.pelsavik.netverse.splashscreen.view.FirstAdsActivity;
import com.pelsavik.netverse.splashscreen.view.FirstSplashScreen;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The Home tab as its tests drive it: opened through the start chain, its rails read by title. */
public abstract class HomeScreens extends AppTest {

    /** The main screen the start chain reached, as the system runs it. */
    protected static ActivityController<MainActivity> mainScreen;

    /** Opens the app as a user does (splash, ad, main screen) and waits for the home rails. */
    protected static MainActivity openHome() {
        MainActivity main = startApp();
        // A Drama rail is the sign that the home page has loaded; a catalogue without a Drama
        // genre would make this wait fail.
        await("the home rails", () -> rails(main).containsKey("Drama"));
        return main;
    }

    /** Follows the start chain to the main screen, as AppTest's startApp does, keeping its controller. */
    protected static MainActivity startApp() {
        Robolectric.buildActivity(FirstSplashScreen.class).setup();
        // The order matters: each screen of the chain is followed in turn, and only then is the
        // intent aimed at MainActivity read.
        follow(SplashActivity.class);
        follow(FirstAdsActivity.class);
        Intent intent = awaitStarted(MainActivity.class);
        // The intent the chain produced is used to build the main screen, so any extras put on it
        // reach MainActivity; setup takes it through create, start and resume.
        settle();
        mainScreen = Robolectric.buildActivity(MainActivity.class, intent).setup();
        return mainScreen.get();
    }

    /** The Home tab the user sees. */
    protected static HomeFragment home(MainActivity main) {
        return (HomeFragment) main.getHomeFragment();
    }

    /** The rails on screen, by title, each with its row of cards. */
    protected static Map<String, RecyclerView> rails(MainActivity main) {
        Map<String, RecyclerView> rails = new LinkedHashMap<>();
        HomeFragment home = home(main);
        // Before the fragment or its view exists, an empty map comes back, so await conditions can
        // poll this without throwing.
        if (home == null || home.getView() == null) {
            return rails;
        }
        RecyclerView list = home.homeBinding.mainRecycler;
        // Only rows attached to the recycler are seen, so rails off screen are missing. The
        // LinkedHashMap keeps top-to-bottom order, which tests compare as a list. A repeated title
        // replaces the earlier value but keeps the earlier position.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView title = row.findViewById(R.id.categoryName);
            // Rows with no title view or a blank title are skipped.
            if (title != null && title.getText().length() > 0) {
                rails.put(title.getText().toString(), row.findViewById(R.id.childRecyclerView));
            }
        }
        return rails;
    }

    protected static RecyclerView rail(MainActivity main, String title) {
        RecyclerView rail = rails(main).get(title);
        // The failure message lists the titles that are present, to show what was on screen.
        assertNotNull("a rail titled " + title + " in " + rails(main).keySet(), rail);
        return rail;
    }

    /** Taps the card at the position (scrolled into view first). */
    protected static void tapCard(RecyclerView rail, int position) {
        rail.scrollToPosition(position);
        // The card is scrolled to, then idle lets it lay out; findViewHolderForAdapterPosition
        // returns null for a position that has no laid-out view yet.
        idle();
        RecyclerView.ViewHolder holder = rail.findViewHolderForAdapterPosition(position);
        assertNotNull("card " + position, holder);
        // The click goes to the inner parentLayoutRecommendations view rather than to itemView.
        holder.itemView.findViewById(R.id.parentLayoutRecommendations).performClick();
    }

    /** Pulls the Home tab down, as a user does to refresh it. */
    protected static void pullToRefresh(MainActivity main) {
        SwipeRefreshLayout swipe = home(main).homeBinding.swipeHome;
        long t = SystemClock.uptimeMillis();
        float x = swipe.getWidth() / 2f;
        // All events share the down time t. The drag starts at y 10, moves in 16 steps from 40 to
        // 640 at event times t+40 to t+640, and lifts at t+700, all at half the layout's width.
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 40; y <= 640; y += 40) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, x, 640, 0));
        // The spinner settles with a view animation, which runs as the screen is drawn; its end
        // starts the refresh.
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, swipe.getWidth()), Math.max(1, swipe.getHeight()),
                Bitmap.Config.ARGB_8888));
        // There are at most five draw-and-advance rounds of 100 ms each, 500 ms in all, and the
        // loop stops as soon as the layout reports it is no longer refreshing.
        for (int i = 0; i < 5 && swipe.isRefreshing(); i++) {
            swipe.draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Lets the screen lay out and its animations run for a moment. */
    protected static void idle() {
        // Gives the main looper 500 ms of simulated time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
