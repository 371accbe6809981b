/*
 * Runs a Google sign-in in its own activity and stores the signed-in account in app preferences.
 * onCreate builds a client that asks for the email and an ID token for the configured web client,
 * then starts the sign-in intent with request code 2000. onActivityResult reads the result for
 * that code. On success it stores the account, finishes with result 1 and signs the client out.
 * Any other outcome finishes with no result set.
 */
package com.pelsavik.netverse.sociallogin;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.AppController;

/*
 * <h>GooglePlusSignIn</h>
 * <p>
 * Here sign_in activity starts the google sign in intent and stores the account details,
 * onConnectionFailed used to get callback when connection failure
 */

public class GooglePlusSignIn extends AppCompatActivity implements GoogleApiClient.OnConnectionFailedListener {
    /*
     * Google api client used to sign in and sign out
     */
    private GoogleApiClient mGoogleApiClient;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail().requestIdToken(getString(R.string.default_web_client_id)).build();

        // enableAutoManage ties the client's connect and disconnect to this activity's lifecycle
        // and reports unresolved connection errors to onConnectionFailed.
        mGoogleApiClient = new GoogleApiClient.Builder(this).enableAutoManage(this, this).
                addApi(Auth.GOOGLE_SIGN_IN_API, signInOptions).build();

        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
        // The code 2000 must match the check in onActivityResult, or the result is ignored.
        startActivityForResult(signInIntent, 2000);
    }

    /***
     * Handling sign in data
     * @param account the successful sign in result
     */
    private void handleSignInResult(GoogleSignInResult account) {

        GoogleSignInAccount acct = account.getSignInAccount();
        String name = acct.getDisplayName();
        String email = acct.getEmail();
        String id = acct.getId();
        String token = acct.getIdToken();
        // The account may have no photo, in which case an empty string is stored in place of a
        // URL.
        String photoUrl = acct.getPhotoUrl() != null ? acct.getPhotoUrl().toString() : "";
        AppController.storeStringPreferences("name", name);
        AppController.storeStringPreferences("email", email);
        AppController.storeStringPreferences("phone", "");
        // Phone and password are stored empty, overwriting any values left by an earlier account.
        AppController.storeStringPreferences("password", "");
        AppController.storeStringPreferences("login_type", "google+");
        AppController.storeStringPreferences("social_user_id", id);
        AppController.storeStringPreferences("token", token);
        AppController.storeStringPreferences("profile_picture", photoUrl);
        AppController.storeBooleanPreferences("social_login", true);

        // Result 1 tells the caller the account is in preferences; finish only schedules closing,
        // so signOut below still runs.
        setResult(1);
        finish();
        signOut();
    }

    private void signOut() {
        // Signs the client out after the account is saved, so the next launch starts a fresh
        // sign-in.
        Auth.GoogleSignInApi.signOut(mGoogleApiClient);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results for other request codes are ignored; a failed or cancelled sign-in finishes
        // without setting a result, which the caller sees as cancelled.
        if (requestCode == 2000) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            if (result.isSuccess()) {
                handleSignInResult(result);
            } else {
                finish();
            }
        }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

}
