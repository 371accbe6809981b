/*
 * Stand-in for Google's User Messaging Platform (user-messaging-platform, not served): the consent
 * status, with the SDK's values for the one the stand-in gives and the one the app compares.
 */
package com.google.android.ump;

public interface ConsentInformation {
    int getConsentStatus();

    /**
     * Unlike the SDK, there is no NOT_REQUIRED (1) or OBTAINED (3).
     */
    final class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int REQUIRED = 2;

        private ConsentStatus() {
        }
    }
}
