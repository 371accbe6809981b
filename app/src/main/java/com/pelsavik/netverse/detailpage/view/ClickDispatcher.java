/*
 * Adapts one click listener class to fourteen detail page actions. Each instance stores an
 * activity and an integer kind at construction, and onClick forwards the clicked view to the
 * matching static relay on NewDetailPageActivity. The kind never changes after construction, so a
 * given instance always calls the same handler.
 */
package com.pelsavik.netverse.detailpage.view;

import android.view.View;

/**
 * Routes clicks to the detail page handler selected by kind.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Values 0 to 12 map to distinct relays; every other value, including negatives, falls to the
     * default reply-close relay.
     */
    public final int kind;
    public final NewDetailPageActivity activity;

    /**
     * The activity comes first and the kind second; passing 13 or any unlisted number still yields
     * a working listener, bound to the reply-close handler.
     */
    public ClickDispatcher(NewDetailPageActivity activity2, int i) {
        this.kind = i;
        this.activity = activity2;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns right after its relay, so exactly one handler runs per click.
        switch (this.kind) {
            case 0:
                NewDetailPageActivity.relayPerformPlayClick(this.activity, view);
                return;
            case 1:
                NewDetailPageActivity.relayPlayFromStart(this.activity, view);
                return;
            case 2:
                NewDetailPageActivity.relayClickLike(this.activity, view);
                return;
            case 3:
                NewDetailPageActivity.relaySortChange(this.activity, view);
                return;
            case 4:
                NewDetailPageActivity.relayClickPlay(this.activity, view);
                return;
            case 5:
                NewDetailPageActivity.relayClickWatchNow(this.activity, view);
                return;
            case 6:
                NewDetailPageActivity.relayClickFavourite(this.activity, view);
                return;
            case 7:
                NewDetailPageActivity.relayClickShare(this.activity, view);
                return;
            case 8:
                NewDetailPageActivity.relayClickComment(this.activity, view);
                return;
            case 9:
                NewDetailPageActivity.relayClickWriteComment(this.activity, view);
                return;
            case 10:
                NewDetailPageActivity.relaySendComment(this.activity, view);
                return;
            case 11:
                NewDetailPageActivity.relaySendReply(this.activity, view);
                return;
            case 12:
                NewDetailPageActivity.relayCloseComments(this.activity, view);
                return;
            default:
                NewDetailPageActivity.relayCloseReply(this.activity, view);
                return;
        }
    }
}
