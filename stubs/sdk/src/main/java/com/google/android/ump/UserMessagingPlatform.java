/*
 * Stand-in for Google's User Messaging Platform (user-messaging-platform, not served), which the
 * first commit's Tellalin AdMob wrapper asks for the consent status. No consent form can be shown
 * here, so the status stays UNKNOWN (0).
 */
package com.google.android.ump;

import android.content.Context;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return () -> ConsentInformation.ConsentStatus.UNKNOWN;
    }
}
