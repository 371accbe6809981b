/*
 * Stand-in for the renamed Tellalin ad SDK (no artifact; the decompiler gave its packages short names),
 * which the first commit's own pieces of that SDK (ads/request, app/tasks, settings, com/tellalin) call.
 * Its initialisation, as the AdMob wrapper calls it. The ad network can't be had here: initialize
 * starts nothing and reports that, and the list of started ad networks stays empty.
 */
package sdk;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import audio.SdkInitListener;

public final class SdkContext {
    private static final SdkContext INSTANCE = new SdkContext();
    private final List<Object> sdkList = new ArrayList<>();

    private SdkContext() {
    }

    public static SdkContext getInstance() {
        return INSTANCE;
    }

    public void initialize(String appId, String securityKey, Activity activity, SdkInitListener listener) {
        if (listener != null) {
            listener.onResult("Tellalin SDK is not available");
        }
    }

    public List<Object> getSdkList() {
        return sdkList;
    }
}
