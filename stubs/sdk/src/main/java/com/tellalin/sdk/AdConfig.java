/*
 * Stand-in for the renamed Tellalin ad SDK (no artifact; the decompiler gave its packages short names),
 * which the first commit's own pieces of that SDK (ads/request, app/tasks, settings, com/tellalin) call.
 * One ad request's settings.
 */
package com.tellalin.sdk;

import com.tellalin.sdk.adnetworks.AdFormat;
import com.tellalin.sdk.pokktnativead.TellalinNativeAdConfig;

public class AdConfig {
    public String screenId = "";
    public int sWidth;
    public int sHeight;
    public AdFormat adFormat;
    public TellalinNativeAdConfig tellalinNativeAdConfig = new TellalinNativeAdConfig();
}
