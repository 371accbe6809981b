package com.pelsavik.netverse;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsavik.netverse.categories.ExploreFragment;
import com.pelsavik.netverse.detailpage.view.NewDetailPageActivity;
import com.pelsavik.netverse.subcategory.view.SubCategoryActivity;
import com.pelsavik.netverse.webseries.view.WebSeriesActivity;
import com.pelsavik.netverse.webseries.view.WebSeriesCategoryActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The category screens nothing in the app starts, started by their intents. */
public class CategorySubScreensTest extends CategoryScreens {

    @Test
    public void aCategoryScreenShowsItsOwnSubCategoryAndGenreRows() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubCategoryActivity.class)
                .putExtra("type", "11").putExtra("title", "Movies").putExtra("isWebSeries", "0");
        SubCategoryActivity screen = launch(SubCategoryActivity.class, intent);
        RecyclerView rows = screen.findViewById(R.id.categoryrv);
        await("the rows", () -> count(rows) == 5);
        assertEquals(Arrays.asList("Movies", "Family films", "Drama", "Comedy", "Kids"), titles(rows, R.id.category_tv));

        RecyclerView movies = row(rows, 0).findViewById(R.id.category_rv);
        assertEquals(5, count(movies));
        swipeToEnd(movies);
        await("the next page", () -> count(movies) == 6);
        row(movies, 0).findViewById(R.id.parentLayoutRecommendations).performClick();
        assertEquals("101", awaitStarted(NewDetailPageActivity.class).getStringExtra("video_id"));
    }

    @Test
    public void aWebSeriesCategoryScreenShowsItsSeriesByGenre() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebSeriesCategoryActivity.class)
                .putExtra("type", "14").putExtra("title", "Web Series");
        WebSeriesCategoryActivity screen = launch(WebSeriesCategoryActivity.class, intent);
        RecyclerView rows = screen.findViewById(R.id.categoryrv);
        await("the rows", () -> count(rows) == 2);
        assertEquals(Arrays.asList("Web Series", "Drama"), titles(rows, R.id.categoryTitle));

        RecyclerView drama = row(rows, 1).findViewById(R.id.categoryList);
        row(drama, 0).findViewById(R.id.parentLayoutRecommended).performClick();
        assertEquals("201", awaitStarted(WebSeriesActivity.class).getStringExtra("type"));
    }

    @Test
    public void theExploreFragmentShowsTheWebSeriesCategory() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ExploreFragment explore = new ExploreFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, explore).commitNow();
        RecyclerView rows = explore.getView().findViewById(R.id.categoryrv);
        await("the rows", () -> count(rows) == 2);
        assertEquals(Arrays.asList("Web Series", "Drama"), titles(rows, R.id.categoryTitle));
    }
}
