/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads): an ad service can't be had here, so
 * this loads no ad and reports that to the listener the app gives it. Members as the app calls them.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
