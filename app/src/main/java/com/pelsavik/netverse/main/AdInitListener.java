/*
 * Passes the ads SDK's initialization-complete status straight to MainActivity's static
 * onAdsInitialized; it keeps no state, so one instance can be reused.
 */
package com.pelsavik.netverse.main;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitListener implements OnInitializationCompleteListener {
  @Override
  public final void onInitializationComplete(InitializationStatus status) {
    MainActivity.onAdsInitialized(status);
  }
}
