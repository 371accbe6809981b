/*
 * Stand-in for Google Sign-In's entry point (play-services-auth's Auth): the members
 * GooglePlusSignIn calls. The served play-services-auth can't run its sign-in here: after the
 * account comes back the app signs out through a GoogleApiClient, which the served library needs
 * connected to Google Play services, and this host has none ("GoogleApiClient is not connected
 * yet"). The client itself, the options and the account stay the served play-services-base classes.
 *
 * GoogleSignInApi.getSignInIntent asks for Google's sign-in screen (action
 * com.google.android.gms.auth.GOOGLE_SIGN_IN); no provider answers it here, so the sign-in reports
 * "cancelled" (no account) unless a test's own call answers the request with an account: the
 * Intent signInAnswer(...) builds, as Google's screen returns it. signOut forgets nothing but the
 * account this stand-in handed over. GOOGLE_SIGN_IN_API gives the GoogleApiClient a client that
 * needs Play services, so here it never connects, as before.
 */
package com.google.android.gms.auth.api;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class Auth {

    /** The action of Google's sign-in screen. */
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    /** The extras Google's sign-in screen answers with. */
    public static final String EXTRA_ACCOUNT = "googleSignInAccount";
    public static final String EXTRA_STATUS = "googleSignInStatus";

    public static final Api<GoogleSignInOptions> GOOGLE_SIGN_IN_API =
            new Api<>("Auth.GOOGLE_SIGN_IN_API", new SignInClientBuilder(), new Api.ClientKey<>());

    public static final GoogleSignInApi GoogleSignInApi = new GoogleSignInApi() {
        @NonNull
        @Override
        public Intent getSignInIntent(@NonNull GoogleApiClient client) {
            // The client's sign-in options are not put into the Intent; play-services-auth builds
            // its sign-in intent from the options the client was given.
            return new Intent(ACTION_SIGN_IN);
        }

        @Nullable
        @Override
        public GoogleSignInResult getSignInResultFromIntent(@Nullable Intent data) {
            GoogleSignInAccount account = data == null ? null : data.getParcelableExtra(EXTRA_ACCOUNT);
            Status status = data == null ? null : data.getParcelableExtra(EXTRA_STATUS);
            if (status == null) {
                status = account != null ? Status.RESULT_SUCCESS : Status.RESULT_CANCELED;
            }
            return new GoogleSignInResult(account, status);
        }

        @NonNull
        @Override
        public PendingResult<Status> signOut(@NonNull GoogleApiClient client) {
            // Succeeds at once without touching the client, unlike play-services-auth, whose
            // sign-out runs through the connected GoogleApiClient.
            return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
        }
    };

    private Auth() {
    }

    /**
     * Test hook: the answer Google's sign-in screen gives when the user picks this account (the id
     * token is what requestIdToken asked for).
     */
    @NonNull
    public static Intent signInAnswer(@NonNull String id, @NonNull String email, @Nullable String displayName,
                                      @Nullable String idToken) {
        GoogleSignInAccount account = GoogleSignInAccount.zaa(id, idToken, email, displayName, null, null, null,
                Long.MAX_VALUE / 1000, id, new HashSet<>(Collections.singleton(new Scope("email"))));
        return new Intent().putExtra(EXTRA_ACCOUNT, account).putExtra(EXTRA_STATUS, Status.RESULT_SUCCESS);
    }

    private static final class SignInClientBuilder extends Api.AbstractClientBuilder<SignInClient, GoogleSignInOptions> {
        @NonNull
        @Override
        public SignInClient buildClient(@NonNull Context context, @NonNull Looper looper, @NonNull ClientSettings settings,
                                        @Nullable GoogleSignInOptions options,
                                        @NonNull GoogleApiClient.ConnectionCallbacks callbacks,
                                        @NonNull GoogleApiClient.OnConnectionFailedListener listener) {
            return new SignInClient();
        }
    }

    /** A client that needs Google Play services; without them the GoogleApiClient never connects it. */
    private static final class SignInClient implements Api.Client {
        @Override public int getMinApkVersion() { return 0; }
        @Nullable @Override public Intent getSignInIntent() { return null; }
        @Nullable @Override public IBinder getServiceBrokerBinder() { return null; }
        @NonNull @Override public String getEndpointPackageName() { return "com.google.android.gms"; }
        @Nullable @Override public String getLastDisconnectMessage() { return null; }
        @NonNull @Override public Set<Scope> getScopesForConnectionlessNonSignIn() { return Collections.emptySet(); }
        /**
         * Starts nothing and never calls the callbacks back, unlike the library's clients, which
         * bind to Google Play services and report how the connection went.
         */
        @Override public void connect(@NonNull BaseGmsClient.ConnectionProgressReportCallbacks callbacks) { }
        @Override public void disconnect() { }
        @Override public void disconnect(@NonNull String reason) { }
        @Override public void dump(@NonNull String prefix, @Nullable FileDescriptor fd, @NonNull PrintWriter writer, @Nullable String[] args) { }
        @Override public void getRemoteService(@Nullable IAccountAccessor accessor, @Nullable Set<Scope> scopes) { }
        @Override public void onUserSignOut(@NonNull BaseGmsClient.SignOutCallbacks callbacks) { }
        @Override public boolean isConnected() { return false; }
        @Override public boolean isConnecting() { return false; }
        @Override public boolean providesSignIn() { return false; }
        @Override public boolean requiresAccount() { return false; }
        @Override public boolean requiresGooglePlayServices() { return true; }
        @Override public boolean requiresSignIn() { return false; }
        @NonNull @Override public Feature[] getAvailableFeatures() { return new Feature[0]; }
        @Nullable @Override public Feature[] getRequiredFeatures() { return null; }
    }
}
