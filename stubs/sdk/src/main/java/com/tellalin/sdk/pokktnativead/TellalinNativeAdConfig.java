/*
 * Stand-in for the renamed Tellalin ad SDK (no artifact; the decompiler gave its packages short names),
 * which the first commit's own pieces of that SDK (ads/request, app/tasks, settings, com/tellalin) call.
 * A native ad request's settings (OpenRTB Native fields); -1 leaves an optional asset out.
 */
package com.tellalin.sdk.pokktnativead;

public class TellalinNativeAdConfig {
    public String version = "1.2";
    public int context;
    public int subContext;
    public int placementType;
    public int placementCount = 1;
    public int sequence;
    public int aURLSupport;
    public int dURLSupport;
    public int privacy;
    public int titleLength;
    public int mainImageRequired = -1;
    public int mainImageHeight;
    public int mainImageWidth;
    public int iconImageHeight;
    public int iconImageWidth;
    public int sponsoredLength;
    public int descriptionLength;
    public int ctaTextLength;
    public int videoRequired = -1;
    public int minVideoDuration;
    public int maxVideoDuration;
}
