/*
 * Forwards a successful App Set ID result to s0_2.a.
 */
package app.dispatch2;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.inmobi.media.s0_2;

public final class AppSetIdListener implements OnSuccessListener {
    @Override
    public final void onSuccess(Object obj) {
        // The listener is raw, so the result arrives as Object; a value that is not an
        // AppSetIdInfo throws ClassCastException here.
        s0_2.a((AppSetIdInfo) obj);
    }
}
