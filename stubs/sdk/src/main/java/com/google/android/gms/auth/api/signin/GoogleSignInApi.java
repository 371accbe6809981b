/*
 * Stand-in for play-services-auth's GoogleSignInApi: the members GooglePlusSignIn calls through
 * Auth.GoogleSignInApi (see Auth for what the stand-in does).
 */
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public interface GoogleSignInApi {

    @NonNull
    Intent getSignInIntent(@NonNull GoogleApiClient client);

    @Nullable
    GoogleSignInResult getSignInResultFromIntent(@Nullable Intent data);

    @NonNull
    PendingResult<Status> signOut(@NonNull GoogleApiClient client);
}
