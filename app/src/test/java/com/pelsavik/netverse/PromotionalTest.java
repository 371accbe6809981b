/*
 * Checks the home screen's promotion rail: tapping the rail's picture opens the promotion page,
 * scrolling that page loads a second batch of videos, and tapping a video starts the detail page
 * with that video's id. HomeScreens supplies openHome and rail.
 */
package com.pelsavik.netverse;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelsavik.netverse.detailpage.view.DetailPageActivity;
import com.pelsavik.netverse.main.MainActivity;
import com.pelsavik.netverse.promotionalAds.PromotionalActivity;

import org.junit.Test;

public class PromotionalTest extends HomeScreens {

    @Test
    public void thePromotionRailOpensItsPageWhichPagesOnAndOpensAVideo() {
        MainActivity main = openHome();

        // The promotion's rail shows its picture; tapping it opens the promotion's page.
        RecyclerView promotion = rail(main, "Weekend Picks");
        ((android.view.View) promotion.getParent().getParent()).findViewById(R.id.backgroundImage).performClick();
        PromotionalActivity page = follow(PromotionalActivity.class);
        assertEquals("Weekend Picks", ((TextView) page.findViewById(R.id.title)).getText().toString());
        RecyclerView videos = page.findViewById(R.id.childRecyclerView);
        // The first request returns six videos; scrolling past them asks for the next page, which
        // brings the total to eight.
        assertEquals(6, videos.getAdapter().getItemCount());

        videos.scrollBy(0, 300);
        await("the promotion's second page", () -> videos.getAdapter().getItemCount() == 8);

        // Scrolling back and idling lays out position 0 again; without that,
        // findViewHolderForAdapterPosition can return null.
        videos.scrollToPosition(0);
        idle();
        videos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.parentLayoutRecommendations).performClick();
        Intent detail = awaitStarted(DetailPageActivity.class);
        // The video id travels to the detail page as a string extra.
        assertEquals("101", detail.getStringExtra("video_id"));
    }
}
