/*
 * Gives the account tests two shortcuts: opening the login screen straight from an intent through
 * the inherited launch helper, and running the work queued on Robolectric's paused main looper.
 */
package com.pelsavik.netverse.accounts;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.pelsavik.netverse.MenuAreaTest;
import com.pelsavik.netverse.login.view.LoginActivity;

import org.robolectric.RuntimeEnvironment;

/** Ways into the account screens, as a user reaches them. */
abstract class AccountScreens extends MenuAreaTest {

    static LoginActivity openLogin() {
        return launch(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
