/*
 * Forwards NestedScrollView scroll events to one of two NewDetailPageActivity relays, passing the
 * new and old scroll positions in the order the platform supplies them.
 */
package com.pelsavik.netverse.detailpage.view;

import androidx.core.widget.NestedScrollView;

/**
 * Routes scroll changes to the detail page handler selected by kind.
 */
public final class ScrollChangeDispatcher implements NestedScrollView.OnScrollChangeListener {
    public final int kind;
    public final NewDetailPageActivity activity;

    public ScrollChangeDispatcher(NewDetailPageActivity activity2, int i) {
        this.kind = i;
        this.activity = activity2;
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int i, int i2, int i3, int i4) {
        switch (this.kind) {
            case 0:
                NewDetailPageActivity.relayReplyScroll(this.activity, nestedScrollView, i, i2, i3, i4);
                return;
            // Kind 0 goes to the reply relay; every other kind, not only 1, goes to the
            // related-content relay.
            default:
                NewDetailPageActivity.relayRelatedScroll(this.activity, nestedScrollView, i, i2, i3, i4);
                return;
        }
    }
}
