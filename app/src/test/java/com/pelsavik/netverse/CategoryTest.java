/*
 * End-to-end flows from the launcher: the Category tab through a genre to the pages its items
 * open, and the toolbar search through its results to a video page. Each test starts the app with
 * startApp and then steps screen by screen with follow and awaitStarted. Lists are read through
 * the CategoryScreens helpers.
 */
package com.pelsavik.netverse;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsavik.netverse.categories.view.CategoriesFragment;
import com.pelsavik.netverse.detailpage.view.NewDetailPageActivity;
import com.pelsavik.netverse.genre.view.GenreActivity;
import com.pelsavik.netverse.main.MainActivity;
import com.pelsavik.netverse.search.view.SearchActivity;
import com.pelsavik.netverse.webseries.view.WebSeriesActivity;

import java.util.Arrays;

import org.junit.Test;

public class CategoryTest extends CategoryScreens {

    /** J5: the Category tab lists the genres; a genre shows its sections; an item opens its page. */
    @Test
    public void theCategoryTabOpensAGenreWhoseItemsOpenTheirPages() {
        MainActivity main = startApp();
        selectTab(main, R.id.tabCategory);
        Fragment[] tab = new Fragment[1];
        // Several tab fragments may be attached; only a visible CategoriesFragment counts, and the
        // lambda stores it for use below.
        await("the category tab", () -> (tab[0] = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CategoriesFragment && f.isVisible()).findFirst().orElse(null)) != null);
        RecyclerView genres = tab[0].getView().findViewById(R.id.categoryRecyclerView);
        await("the genres", () -> count(genres) == 4);
        assertEquals(Arrays.asList("Drama", "Comedy", "News", "Kids"), titles(genres, R.id.category_text));
        // titles scrolled the list back to the top, so the Drama row is on screen for rowTitled.
        rowTitled(genres, R.id.category_text, "Drama").performClick();

        GenreActivity genre = follow(GenreActivity.class);
        assertEquals("Drama", text(genre.findViewById(android.R.id.content), R.id.toolbarTitle));
        RecyclerView sections = genre.findViewById(R.id.mainGenreRecycler);
        // Drama has four items: too few for the "new" and "popular" sections, which need ten.
        await("the sections", () -> count(sections) == 1);
        assertEquals(Arrays.asList("All Drama"), titles(sections, R.id.title));
        RecyclerView all = row(sections, 0).findViewById(R.id.recycler_view);
        assertEquals(4, count(all));

        // The web series leads and opens the series page; a video opens the video page.
        row(all, 0).findViewById(R.id.parentLayout).performClick();
        // awaitStarted only reads the intent; the series page is never launched, so the test stays
        // on the genre screen.
        assertEquals("201", awaitStarted(WebSeriesActivity.class).getStringExtra("type"));
        row(all, 1).findViewById(R.id.parentLayout).performClick();
        // The series intent was consumed above, so this wait sees only the video's start.
        Intent video = awaitStarted(NewDetailPageActivity.class);
        assertEquals("101", video.getStringExtra("video_id"));
        // The same id is also sent as an int, with the text of R.string.description as its key.
        assertEquals(101, video.getIntExtra(genre.getString(R.string.description), 0));
    }

    /** J8: the toolbar's search finds videos as the user types; a result opens the video page. */
    @Test
    public void theToolbarSearchFindsVideosAndOpensOne() {
        SearchActivity search = openSearch();
        type(search, "river");
        RecyclerView results = search.findViewById(R.id.search_recycler_view);
        // Waiting on laid-out children as well as the adapter count means the first row can be
        // read at once.
        await("the results", () -> count(results) == 6 && results.getChildCount() > 0);
        assertEquals(View.VISIBLE, results.getVisibility());
        View first = row(results, 0);
        assertEquals("S1:E1 - River House, episode 1", text(first, R.id.episodeTitle));
        assertEquals("Drama", text(first, R.id.videoText));

        first.findViewById(R.id.relativeParent).performClick();
        Intent opened = awaitStarted(NewDetailPageActivity.class);
        // Here the int id is keyed by the text of R.string.videoId.
        assertEquals(401, opened.getIntExtra(search.getString(R.string.videoId), 0));
    }
}
