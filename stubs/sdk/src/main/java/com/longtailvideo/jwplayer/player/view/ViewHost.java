/*
 * Stand-in for the JW Player SDK (not served): the host of the player's view, which tells its
 * listener when the view is paused and resumed (the first commit's PlayerTimingTracker leaves
 * paused time out of its timings).
 */
package com.longtailvideo.jwplayer.player.view;

public final class ViewHost {
    private ViewHost() {
    }

    public interface ViewListener {
        void onPause();

        void onResume();
    }
}
