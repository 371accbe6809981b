/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads): its mediation API, which the first
 * commit's Tellalin AdMob adapters (com/tellalin) implement and call. Members as they call them.
 */
package com.google.android.gms.ads.mediation;

/** The version an adapter reports; nothing here reads it. */
public final class VersionInfo {
    /**
     * The numbers are dropped; the SDK's VersionInfo keeps them for its getters.
     */
    public VersionInfo(int major, int minor, int micro) {
    }
}
