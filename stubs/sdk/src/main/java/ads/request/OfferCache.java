/*
 * Stand-in for the renamed Tellalin ad SDK (no artifact; the decompiler gave its packages short names),
 * which the first commit's own pieces of that SDK (ads/request, app/tasks, settings, com/tellalin) call.
 * Its cache of downloaded offers: no ad is loaded here, so it holds none.
 */
package ads.request;

import android.content.Context;

public final class OfferCache {
    private OfferCache() {
    }

    public static String getCachedOfferIds(Context context) {
        return "";
    }
}
