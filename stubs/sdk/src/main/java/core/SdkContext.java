/*
 * Stand-in for the renamed Tellalin ad SDK (no artifact; the decompiler gave its packages short names),
 * which the first commit's own pieces of that SDK (ads/request, app/tasks, settings, com/tellalin) call.
 * Its shared state. Nothing sets the SDK up here: it holds no context, no app id or key, and its
 * consent settings say GDPR does not apply.
 */
package core;

import android.content.Context;

public final class SdkContext {
    private static final SdkContext INSTANCE = new SdkContext();
    private final ConsentConfig consent = new ConsentConfig();

    private SdkContext() {
    }

    public static SdkContext get() {
        return INSTANCE;
    }

    public static SdkContext getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return null;
    }

    public ConsentConfig getConsentConfig() {
        return consent;
    }

    public ConsentConfig getPrivacySettings() {
        return consent;
    }

    public String getAppId() {
        return "";
    }

    public String getSecretKey() {
        return "";
    }

    public String getPubParams() {
        return "";
    }

    public static final class ConsentConfig {
        public boolean isGDPRApplicable() {
            return false;
        }

        public boolean isGDPRConsentAvailable() {
            return false;
        }

        public boolean isGDPRRestricted() {
            return false;
        }
    }
}
