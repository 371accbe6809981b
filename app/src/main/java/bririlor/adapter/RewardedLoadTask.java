/*
 * Runnable that defers a rewarded-ad load step, passing the rewarded adapter together with its
 * rewarded-ad callback to a static helper on the rewarded load class. Unlike the sibling tasks it
 * has only two branches, so the action code acts as a flag.
 */
package bririlor.adapter;

import com.bririlor.sasadapter.AnyManagerSASGMAMediationRewardedVideoAdAdapter;
import com.bririlor.sasadapter.AnyManagerSASGMAMediationRewardedVideoAdAdapter$loadRewardedAd$1$1$1$1;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;

public final class RewardedLoadTask implements Runnable {
    /**
     * Action code: 0 runs d, and every other value, whether 1, 2 or negative, runs b.
     */
    public final int action;
    public final AnyManagerSASGMAMediationRewardedVideoAdAdapter adapter;
    public final MediationRewardedAdCallback callback;

    /**
     * Both the adapter and the callback are stored for later use in run, so they must stay usable
     * until the task executes.
     */
    public RewardedLoadTask(AnyManagerSASGMAMediationRewardedVideoAdAdapter anyManagerSASGMAMediationRewardedVideoAdAdapter, int i, MediationRewardedAdCallback mediationRewardedAdCallback) {
        this.action = i;
        this.adapter = anyManagerSASGMAMediationRewardedVideoAdAdapter;
        this.callback = mediationRewardedAdCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        MediationRewardedAdCallback mediationRewardedAdCallback = this.callback;
        AnyManagerSASGMAMediationRewardedVideoAdAdapter anyManagerSASGMAMediationRewardedVideoAdAdapter = this.adapter;
        switch (i) {
            case 0:
                AnyManagerSASGMAMediationRewardedVideoAdAdapter$loadRewardedAd$1$1$1$1.d(anyManagerSASGMAMediationRewardedVideoAdAdapter, mediationRewardedAdCallback);
                return;
            // Any nonzero code lands here; both helpers receive the same adapter and callback
            // pair.
            default:
                AnyManagerSASGMAMediationRewardedVideoAdAdapter$loadRewardedAd$1$1$1$1.b(anyManagerSASGMAMediationRewardedVideoAdAdapter, mediationRewardedAdCallback);
                return;
        }
    }
}
