/*
 * Routes clicks from many views of WebSeriesActivity through one listener class. Each instance
 * keeps the activity and an integer action code fixed at construction. onClick forwards the
 * clicked view to the static handler on the activity that the code selects, so one class can serve
 * every button.
 */
package com.pelsavik.netverse.webseries.view;

import android.view.View;

public final class WebSeriesActivityClickListener implements View.OnClickListener {
    public final int action;
    public final WebSeriesActivity activity;

    public WebSeriesActivityClickListener(WebSeriesActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        WebSeriesActivity activity = this.activity;
        // Codes 0 to 7 each pick one handler; for example, 3 goes to backClickListener. Every
        // other value, whether negative or above 7, lands on shareClick.
        switch (i) {
            case 0:
                WebSeriesActivity.onSeasonChangedClick(activity, view);
                return;
            case 1:
                WebSeriesActivity.onSortingChangedClick(activity, view);
                return;
            case 2:
                WebSeriesActivity.onBackPressEmptyClick(activity, view);
                return;
            case 3:
                WebSeriesActivity.backClickListener(activity, view);
                return;
            case 4:
                WebSeriesActivity.onBackPressClick(activity, view);
                return;
            case 5:
                WebSeriesActivity.retryInternetClick(activity, view);
                return;
            case 6:
                WebSeriesActivity.retryApiClick(activity, view);
                return;
            case 7:
                WebSeriesActivity.onClickWatchClick(activity, view);
                return;
            default:
                WebSeriesActivity.shareClick(activity, view);
                return;
        }
    }
}
