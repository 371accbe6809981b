/*
 * Routes a click to one of two static handlers on NetCoinAggrementActivity, chosen by the id given
 * at construction, so one listener class serves both buttons.
 */
package com.pelsavik.netverse.netcoin;

import android.view.View;

public final class NetCoinAggrementClickListener implements View.OnClickListener {
    public final int id;
    public final NetCoinAggrementActivity activity;

    public NetCoinAggrementClickListener(NetCoinAggrementActivity netCoinAggrementActivity, int i) {
        this.id = i;
        this.activity = netCoinAggrementActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.id;
        NetCoinAggrementActivity netCoinAggrementActivity = this.activity;
        // Id 0 means agree, and any other value, not only 1, means decline.
        switch (i) {
            case 0:
                NetCoinAggrementActivity.onAgreeClick(netCoinAggrementActivity, view);
                return;
            default:
                NetCoinAggrementActivity.onDeclineClick(netCoinAggrementActivity, view);
                return;
        }
    }
}
