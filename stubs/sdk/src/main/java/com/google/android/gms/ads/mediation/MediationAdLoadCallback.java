/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads): its mediation API, which the first
 * commit's Tellalin AdMob adapters (com/tellalin) implement and call. Members as they call them.
 */
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationAdLoadCallback<A, C> {
    C onSuccess(A ad);

    void onFailure(AdError error);
}
