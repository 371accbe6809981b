/*
 * Loads further pages of the season's episode list when the user scrolls the detail page to its
 * bottom. Paging state, the loading flag and the presenter all live on the activity and are
 * reached through its static accessors.
 */
package com.pelsavik.netverse.detailpage.view;

import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * Custom listener for scrolling the nested scrollview
 */
class DetailPageScrollListener implements NestedScrollView.OnScrollChangeListener {

    public final DetailPageActivity activity;

    public DetailPageScrollListener(final DetailPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (DetailPageActivity.getSeasonsList(activity) != null && !DetailPageActivity.getSeasonsList(activity).isEmpty()) {
            // on scroll change we are checking when users scroll as bottom.
            View view = activity.scrollView.getChildAt(activity.scrollView.getChildCount() - 1);
            // Zero means the last child's bottom meets the visible bottom: a child ending at 2400
            // in an 800-high view scrolled to 1600 gives 2400 - (800 + 1600) = 0.
            int diff = (view.getBottom() - (activity.scrollView.getHeight() + activity.scrollView
                    .getScrollY()));

            if (diff == 0) {
                // Load the next page while pages remain and no load is running
                if (DetailPageActivity.getCurrentPageRelated(activity) <= DetailPageActivity.getLastPageRelated(activity) && DetailPageActivity.getCurrentPageRelated(activity) > 1 && !DetailPageActivity.isStillLoading(activity)) {
                    // The flag is set before the request so that later scroll events at the bottom
                    // skip it while isStillLoading stays true.
                    DetailPageActivity.markStillLoading(activity);

                    activity.mRelatedEpisodeProgressBar.setVisibility(View.VISIBLE);
                    DetailPageActivity.getDetailPresenter(activity).onSeasonSelection(activity, String.valueOf(activity.videoId), String.valueOf(DetailPageActivity.getSelectedSeasonId(activity)), DetailPageActivity.getCurrentPageRelated(activity), activity.seasonSelectionExtra);
                }
            }
        }
    }
}
