/*
 * Stand-in for Google's User Messaging Platform (user-messaging-platform, not served): the consent
 * status, with the SDK's value for the only one the stand-in gives.
 */
package com.google.android.ump;

public interface ConsentInformation {
    int getConsentStatus();

    final class ConsentStatus {
        public static final int UNKNOWN = 0;

        private ConsentStatus() {
        }
    }
}
