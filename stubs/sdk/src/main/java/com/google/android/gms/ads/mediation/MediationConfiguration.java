/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads): its mediation API, which the first
 * commit's Tellalin AdMob adapters (com/tellalin) implement and call. Members as they call them.
 */
package com.google.android.gms.ads.mediation;

import android.os.Bundle;

public class MediationConfiguration {
    private final Bundle serverParameters;

    public MediationConfiguration(Bundle serverParameters) {
        this.serverParameters = serverParameters;
    }

    public Bundle getServerParameters() {
        return serverParameters;
    }
}
