/*
 * Turns one click into a call to one of several static CustomPlayerView handlers, chosen by the
 * position code fixed when the listener is built, so a single listener class can serve many
 * buttons.
 */
package com.dalnelin;

import android.view.View;

public final class PlayerClickListener implements View.OnClickListener {
    /**
     * Selects the handler: 0 to 6 each map to their own handler, and any other value, negative
     * included, falls through to dismissNextEpisodePanel.
     */
    public final int position;
    public final CustomPlayerView player;

    public PlayerClickListener(CustomPlayerView customPlayerView, int i) {
        this.position = i;
        this.player = customPlayerView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.position) {
            case 0:
                CustomPlayerView.onFullscreenClicked(this.player, view);
                return;
            case 1:
                CustomPlayerView.onAdsCloseClicked(this.player, view);
                return;
            case 2:
                CustomPlayerView.onNextEpisodeHideControls(this.player, view);
                return;
            case 3:
                CustomPlayerView.onNepNextClicked(this.player, view);
                return;
            case 4:
                CustomPlayerView.onNelNextClicked(this.player, view);
                return;
            case 5:
                CustomPlayerView.onPortraitNextClicked(this.player, view);
                return;
            case 6:
                CustomPlayerView.dismissNextEpisodeCard(this.player, view);
                return;
            // Catches every value outside 0 to 6, so an unexpected code still dismisses the panel
            // rather than doing nothing.
            default:
                CustomPlayerView.dismissNextEpisodePanel(this.player, view);
                return;
        }
    }
}
