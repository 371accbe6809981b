/*
 * Stand-in for the renamed Tellalin ad SDK (no artifact; the decompiler gave its packages short names),
 * which the first commit's own pieces of that SDK (ads/request, app/tasks, settings, com/tellalin) call.
 * The view a banner is shown in; the stand-in shows no ad in it.
 */
package com.tellalin.sdk.banners;

import android.content.Context;
import android.widget.FrameLayout;

public class TellalinBannerView extends FrameLayout {
    public TellalinBannerView(Context context) {
        super(context);
    }
}
