/*
 * Checks the Home tab for a guest and for a signed-in user against the fake backend's catalogue.
 * It covers the order and contents of rails, hero banner pages that open detail, sign-in, game or
 * browser screens, paging inside a rail, genre sections loaded as the tab scrolls, and the
 * personal rails a signed-in user gets. Each test opens Home through HomeScreens and reads rails
 * by title. tapHeroBanner pages the banner's ViewPager2 and clicks the page shown.
 */
package com.pelsavik.netverse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelsavik.netverse.detailpage.view.NewDetailPageActivity;
import com.pelsavik.netverse.game.GameActivity;
import com.pelsavik.netverse.login.view.LoginActivity;
import com.pelsavik.netverse.main.MainActivity;
import com.pelsavik.netverse.webseries.view.WebSeriesActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class HomeTest extends HomeScreens {

    @Test
    public void guestSeesTheCataloguesRailsAndATapOpensTheVideo() {
        MainActivity main = openHome();

        // The rails map keeps top-to-bottom order, so this pins the exact order of the attached
        // rails.
        assertEquals(List.of("Popular on Netverse", "New on Netverse", "Weekend Picks", "Drama", "Comedy"),
                new ArrayList<>(rails(main).keySet()));
        // Most viewed first: Tiny Robots (112), a kids title, is the catalogue's most watched.
        RecyclerView popular = rail(main, "Popular on Netverse");
        // The first page of Popular holds 6 cards; the second page, loaded further down, brings it
        // to 12.
        assertEquals(6, popular.getAdapter().getItemCount());
        assertEquals("Kids", ((TextView) popular.getChildAt(0).findViewById(R.id.title)).getText().toString());
        tapCard(popular, 0);
        Intent detail = awaitStarted(NewDetailPageActivity.class);
        // The id reaches the detail page twice: as the int extra videoId and as the string extra
        // video_id.
        assertEquals(112, detail.getIntExtra("videoId", 0));
        assertEquals("112", detail.getStringExtra("video_id"));
    }

    @Test
    public void heroBannerPagesOpenTheirScreens() {
        MainActivity main = openHome();

        // Banner pages as used here: page 0 opens detail 101, page 2 is a game, and page 3 opens a
        // web address in a VIEW intent.
        tapHeroBanner(main, 0);
        assertEquals(101, awaitStarted(NewDetailPageActivity.class).getIntExtra("videoId", 0));
        // A game needs an account: a guest is sent to sign in.
        tapHeroBanner(main, 2);
        awaitStarted(LoginActivity.class);
        tapHeroBanner(main, 3);
        // The browser intent is read at once from the application shadow rather than waited for.
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.netverse.example/festival", browser.getDataString());
    }

    @Test
    public void railsPageOnAndGenreSectionsScrollIn() {
        MainActivity main = openHome();

        // Scrolled to its end, a rail brings its next page.
        RecyclerView popular = rail(main, "Popular on Netverse");
        // Scrolling to the last of the 6 cards triggers the next page, and the wait holds until
        // the count reaches 12.
        popular.smoothScrollToPosition(5);
        await("the second page of Popular", () -> popular.getAdapter().getItemCount() == 12);

        // Scrolling down the tab brings the next genre sections, page by page, then no more.
        for (int page = 2; page <= 4; page++) {
            int asked = count("GET medias/api/v2/home_page_genre");
            home(main).homeBinding.nestedScrollHome.scrollTo(0, 100 * page);
            await("genre page", () -> count("GET medias/api/v2/home_page_genre") == asked + 1);
            // settle and idle let the new sections lay out before the next scroll.
            settle();
            idle();
        }
        assertTrue(rails(main).keySet().containsAll(List.of("News", "Kids", "Drama Series")));
        // Page 4 came back empty: further scrolling asks for nothing.
        home(main).homeBinding.nestedScrollHome.scrollTo(0, 900);
        settle();
        // The total stays at the three requests the loop caused, so the empty fourth page stopped
        // further loading.
        assertEquals(3, count("GET medias/api/v2/home_page_genre"));
        tapCard(rail(main, "Drama Series"), 0);
        // The series type travels as the string extra "201".
        assertEquals("201", awaitStarted(WebSeriesActivity.class).getStringExtra("type"));
    }

    @Test
    public void signedInUserSeesContinueWatchingTheirListAndForYou() {
        // The user's record in the backend store is edited before sign-in: one history entry,
        // video 404 at 900 seconds, and favourite 105. These give the one-card Continue Watching
        // and My List rails checked below.
        JsonObject ayu = backend().store().userByEmail("ayu@example.com");
        JsonObject watched = new JsonObject();
        watched.addProperty("video_id", 404);
        watched.addProperty("seconds", 900);
        ayu.add("history", new JsonArray());
        ayu.getAsJsonArray("history").add(watched);
        ayu.add("favourites", new JsonArray());
        ayu.getAsJsonArray("favourites").add(105);
        logInAsAyu();
        MainActivity main = openHome();
        await("continue watching", () -> rails(main).containsKey("Continue Watching"));

        assertEquals(List.of("Popular on Netverse", "New on Netverse", "Continue Watching", "For You", "My List"),
                new ArrayList<>(rails(main).keySet()).subList(0, 5));
        RecyclerView continueWatching = rail(main, "Continue Watching");
        assertEquals(1, continueWatching.getAdapter().getItemCount());
        assertEquals("S2:E1 - River House, episode 1",
                ((TextView) continueWatching.getChildAt(0).findViewById(R.id.video_genre_title)).getText().toString());
        assertEquals(1, rail(main, "My List").getAdapter().getItemCount());
        // For You: the rest of the genres she watched (drama) and liked (comedy).
        assertEquals(5, rail(main, "For You").getAdapter().getItemCount());
        // Her profile is complete: no prompt.
        assertTrue(backend().requests().contains("GET users/api/v2/check_complete_profile"));
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.findViewById(R.id.tv_complete_profile) != null));

        tapCard(continueWatching, 0);
        assertEquals(404, awaitStarted(NewDetailPageActivity.class).getIntExtra("videoId", 0));
        // Signed in, banner page 2 now opens the game with videoId "7" as a string, where a guest
        // was sent to sign in.
        tapHeroBanner(main, 2);
        assertEquals("7", awaitStarted(GameActivity.class).getStringExtra("videoId"));
    }

    private static void tapHeroBanner(MainActivity main, int page) {
        // The banner view's first child is taken as the ViewPager2, and the pager's first child as
        // its inner RecyclerView.
        ViewPager2 pager = (ViewPager2) home(main).homeBinding.viewBannerHero.getChildAt(0);
        // The page change is made without smooth scrolling, and idle lays the page out; if it is
        // not laid out, the view holder below is null and the click throws.
        pager.setCurrentItem(page, false);
        idle();
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        pages.findViewHolderForAdapterPosition(page).itemView.performClick();
    }
}
