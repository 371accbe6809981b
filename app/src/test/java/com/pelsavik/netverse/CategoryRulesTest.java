/*
 * Robolectric tests of two list screens that run against the test backend. The first is a genre
 * screen whose bottom row loads more pages as it is swiped to its end. The second is the search
 * screen, where the empty, offline and blank-query cases each decide which views show and whether
 * a request goes out. Each test launches its activity and acts through the views. It then waits on
 * a named condition before it asserts, so a slow backend reply gives a clear failure instead of a
 * false one.
 */
package com.pelsavik.netverse;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelsavik.netverse.genre.view.GenreActivity;
import com.pelsavik.netverse.search.view.SearchActivity;
import com.pelsavik.netverse.stub.TestBackend;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class CategoryRulesTest extends CategoryScreens {

    /** A genre's row asks for the next page as it is scrolled to its end, up to the last page. */
    @Test
    public void aGenreRowPagesOnUntilTheBackendsLastPage() {
        // The extras pick genre type 4 under the title Kids, and the three section titles asserted
        // below are built from that title.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GenreActivity.class)
                .putExtra("type", "4").putExtra("title", "Kids").putExtra("isWebSeries", "0");
        GenreActivity genre = launch(GenreActivity.class, intent);
        RecyclerView sections = genre.findViewById(R.id.mainGenreRecycler);
        await("the sections", () -> count(sections) == 3);
        assertEquals(Arrays.asList("New in Kids", "Popular in Kids", "All Kids"), titles(sections, R.id.title));
        // Index 2 is the third section, the one titled All Kids, which is the only row this test
        // pages.
        RecyclerView all = row(sections, 2).findViewById(R.id.recycler_view);
        // The first page holds 5 videos, the second adds 5 and the third adds only 1, so the count
        // runs 5, 10, 11.
        assertEquals(5, count(all));

        swipeToEnd(all);
        await("page 2", () -> count(all) == 10);
        swipeToEnd(all);
        await("page 3, the last", () -> count(all) == 11);
        // This third swipe happens at the last page and must send nothing: the 2 requests counted
        // below are for pages 2 and 3 only, and the count stays at 11.
        swipeToEnd(all);
        settle();
        assertEquals(2, requestsTo("medias/api/v2/genres_all_video_more"));
        assertEquals(11, count(all));
    }

    @Test
    public void aSearchWithNoMatchShowsTheEmptyState() {
        SearchActivity search = launch(SearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
        type(search, "zzz");
        View empty = search.findViewById(R.id.empty_word);
        await("the empty state", () -> empty.getVisibility() == View.VISIBLE);
        assertEquals(search.getString(R.string.no_word), text(search.findViewById(android.R.id.content), R.id.empty_message));
        assertEquals(View.GONE, search.findViewById(R.id.search_recycler_view).getVisibility());
    }

    /** A search whose request cannot reach the server says so instead of leaving the screen blank. */
    @Test
    public void aSearchThatCannotReachTheServerSaysSo() throws Exception {
        SearchActivity search = launch(SearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
        // The server is stopped after the screen is up but before typing, so it is the search
        // request itself that fails to connect.
        TestBackend.stop();
        type(search, "drama");
        await("the message", () -> search.getString(R.string.check_internet_connectivity).equals(lastMessage()));
    }

    /** A blank query is never sent; clearing the field empties the results and shows neither view. */
    @Test
    public void aBlankQueryIsNotSentAndClearsTheResults() {
        SearchActivity search = launch(SearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
        RecyclerView results = search.findViewById(R.id.search_recycler_view);
        // The query holds only spaces, so it is blank.
        type(search, "   ");
        // The pause and settle give any delayed search time to fire, so the zero count below means
        // no request was sent rather than none sent yet.
        pause(600);
        settle();
        assertEquals(0, requestsTo("search/elastic/search"));

        type(search, "drama");
        await("the results", () -> count(results) == 9);
        type(search, "");
        await("the results to go", () -> count(results) == 0);
        assertEquals(View.GONE, results.getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.empty_word).getVisibility());
        // The single request is the drama search, so clearing the field hid both views without
        // asking the server.
        assertEquals(1, requestsTo("search/elastic/search"));
    }
}
