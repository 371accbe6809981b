/*
 * Stand-in for an R8-merged arithmetic helper (androidx.core.view.d_2, in no release), which the
 * app's CardExpiryTextWatcher calls to turn a two-digit expiry year into a full year:
 * C(value, divisor, factor, add) = value / divisor * factor + add, e.g. C(2026, 1000, 1000, 27) = 2027.
 * The first commit's com/tellalin AdMob interstitial adapter calls another member of it:
 * w(code, message, domain, callback) reports a failed load, callback.onFailure(new AdError(code, message, domain)).
 */
package androidx.core.view;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;

public final class d_2 {
    private d_2() {
    }

    public static int C(int value, int divisor, int factor, int add) {
        return value / divisor * factor + add;
    }

    public static void w(int code, String message, String domain, MediationAdLoadCallback callback) {
        callback.onFailure(new AdError(code, message, domain));
    }
}
