/*
 * Passes the ConnectionResult of a failed GoogleApiClient connection straight to b6.a, with no
 * handling of its own.
 */
package app.dispatch2;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.inmobi.media.b6;

public final class ConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {
    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        b6.a(connectionResult);
    }
}
