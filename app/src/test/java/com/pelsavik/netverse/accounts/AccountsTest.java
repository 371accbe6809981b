/*
 * Drives the account flows through the screens themselves: sign-up, login, password reset, logout,
 * TV code login and the Facebook and Google hand-offs. Each test clicks and types on live
 * activities and reaches the next screen with follow or awaitStarted. It then checks the outcome
 * in two places: the records in the backend's store and the preferences AppController keeps.
 * Backend work ends after the click, so results are polled with await. Dialogs are read from
 * ShadowDialog.getLatestDialog, so that read must come right after the step that shows the dialog.
 */
package com.pelsavik.netverse.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;
import com.google.android.gms.auth.api.Auth;
import com.google.gson.JsonObject;
import com.google.firebase.auth.FirebaseAuth;
import com.pelsavik.netverse.FireBaseReceiver;
import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.forgotpassword.views.ForgotPasswordActivity;
import com.pelsavik.netverse.login.view.LoginActivity;
import com.pelsavik.netverse.login.view.LoginForTVActivity;
import com.pelsavik.netverse.main.MainActivity;
import com.pelsavik.netverse.menu.view.MenuFragment;
import com.pelsavik.netverse.signup.view.SignUpActivity;
import com.pelsavik.netverse.snk.SnkActivity;
import com.pelsavik.netverse.sociallogin.FacebookLogIn;
import com.pelsavik.netverse.sociallogin.GooglePlusSignIn;

import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class AccountsTest extends AccountScreens {

    @Test
    public void signUpFromLoginMakesAnAccountThatWaitsForVerification() {
        openLogin().findViewById(R.id.tv_signup_user).performClick();
        SignUpActivity signUp = follow(SignUpActivity.class);
        // The terms page is checked first: its title and the address its web view loaded. signUp
        // stays alive underneath, so typing into it afterwards still works.
        signUp.findViewById(R.id.tv_ts).performClick();
        SnkActivity terms = follow(SnkActivity.class);
        assertEquals(signUp.getString(R.string.terms_condition), ((TextView) terms.findViewById(R.id.tb_title_snk)).getText().toString());
        assertEquals("https://streaming.example/content/terms-and-conditions-mobile",
                shadowOf(terms.<android.webkit.WebView>findViewById(R.id.wv_snk)).getLastLoadedUrl());

        type(signUp, R.id.editUsername, "Citra Dewi");
        type(signUp, R.id.editEmailId, "citra@example.com");
        type(signUp, R.id.edit_password, "secret789");
        ((Spinner) signUp.findViewById(R.id.spinnerGender)).setSelection(2);
        // Runs queued main-thread work, such as the spinner's selection callback, before the date
        // picker opens.
        idle();
        signUp.findViewById(R.id.edit_birth_su).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 1992, 2, 7 is 7 March and must reach the backend
        // as 1992-03-07.
        picker.updateDate(1992, 2, 7);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        signUp.findViewById(R.id.button_sign_up).performClick();

        // The account is created some time after the click, so the store is polled until it holds
        // the account before the account is read.
        await("the account", () -> backend().store().userByEmail("citra@example.com") != null);
        JsonObject user = backend().store().userByEmail("citra@example.com");
        assertEquals("Citra Dewi", user.get("name").getAsString());
        assertEquals("1992-03-07", user.get("dob").getAsString());
        // A new account starts unverified, and the first stored mail goes to its address.
        assertFalse(user.get("verified").getAsBoolean());
        assertEquals("citra@example.com", backend().store().list("mails").get(0).getAsJsonObject().get("to").getAsString());
        await("the check-your-mail dialog", () -> ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancel) != null);
        // Sign-up alone must not log the user in, so the flag, read with default false, stays
        // false.
        assertFalse(AppController.getBooleanPreference("logged_in", false));
    }

    @Test
    public void logInFromTheToolbarStoresTheSessionAndReturnsToMain() {
        // Firebase hands the app this device's messaging token; the sign-in sends it along.
        Robolectric.buildService(FireBaseReceiver.class).create().get().onNewToken("fcm-token-1");
        // The token must reach the receiver before the app starts so the sign-in has it to send;
        // the last assertion finds it in Ayu's stored record.
        MainActivity main = startApp();
        main.findViewById(R.id.profile_image).performClick();
        LoginActivity login = follow(LoginActivity.class);
        type(login, R.id.et_username_phone, "ayu@example.com");
        type(login, R.id.et_password, "secret123");
        login.findViewById(R.id.btn_login).performClick();

        // Both must hold: MainActivity starts and the login screen closes itself.
        awaitStarted(MainActivity.class);
        assertTrue(login.isFinishing());
        assertTrue(AppController.getBooleanPreference("logged_in", false));
        assertEquals("Ayu Lestari", AppController.getStringPreference("name", null));
        // Each value is read with a default a login could not leave, such as -1 for is_subscribed,
        // so a missing key fails instead of passing by default.
        assertEquals(0, AppController.getIntegerPreferences("is_subscribed", -1));
        String token = AppController.getStringPreference("login_user_access_token", null);
        assertNotNull(token);
        assertEquals("fcm-token-1", backend().store().userByEmail("ayu@example.com").get("device_token").getAsString());
    }

    @Test
    public void forgotPasswordMailsAResetLink() {
        openLogin().findViewById(R.id.tv_forget_password).performClick();
        ForgotPasswordActivity forgot = follow(ForgotPasswordActivity.class);
        type(forgot, R.id.emailId, "ayu@example.com");
        forgot.findViewById(R.id.resetPassword).performClick();

        // Waiting for exactly one mail also shows the request went out only once.
        await("the reset mail", () -> backend().store().list("mails").size() == 1);
        JsonObject mail = backend().store().list("mails").get(0).getAsJsonObject();
        assertEquals("password_reset", mail.get("kind").getAsString());
        // On success the screen closes, and the last message shown is the backend's reset text.
        await("the screen to close", forgot::isFinishing);
        assertEquals("We have e-mailed your password reset link!", lastMessage());
    }

    @Test
    public void logOutFromTheMenuRestartsAsAGuestKeepingLanguageAndTheme() {
        logInAsAyu();
        // Language and theme are later read with the opposite defaults, null and true, so only
        // values that survived the logout pass.
        AppController.storeStringPreferences("language", "in");
        AppController.storeBooleanPreferences("dark_theme", false);
        FirebaseAuth.getInstance().signInAs("1", "Ayu Lestari");
        MenuFragment menu = openMenuTab();
        tapMenuItem(menu, menu.getString(R.string.logout));
        // Idling lets the confirm dialog show, so getLatestDialog returns it and not an older
        // dialog.
        idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Logout restarts MainActivity as a guest: the logged-in flag, the access token and the
        // Firebase user are gone, while language and theme remain.
        awaitStarted(MainActivity.class);
        assertFalse(AppController.getBooleanPreference("logged_in", false));
        assertNull(AppController.getStringPreference("login_user_access_token", null));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals("in", AppController.getStringPreference("language", null));
        assertFalse(AppController.getBooleanPreference("dark_theme", true));
    }

    @Test
    public void loginForTvActivatesTheCodeTheTvShows() {
        logInAsAyu();
        // The store issues the code a TV would display, and the test types it as the user would.
        String code = backend().store().issueTvCode();
        MenuFragment menu = openMenuTab();
        tapMenuItem(menu, menu.getString(R.string.login_for_tv));
        idle();
        LoginForTVActivity tv = follow(LoginForTVActivity.class);
        type(tv, R.id.otp_view, code);
        tv.findViewById(R.id.btn_verify).performClick();

        await("the screen to close", tv::isFinishing);
        // The code's entry in tv_codes must now carry user id 1.
        JsonObject entry = backend().store().find("tv_codes", "code", code);
        assertEquals(1, entry.get("user_id").getAsInt());
        assertEquals("Your TV is now logged in.", lastMessage());
    }

    @Test
    public void facebookSignInHandsTheAccountToASocialLogin() throws Exception {
        LoginActivity login = openLogin();
        login.findViewById(R.id.btn_fb_signin).performClick();
        // follow returns the FacebookLogIn screen the button opened; the login screen waits
        // underneath for its result.
        FacebookLogIn facebook = follow(FacebookLogIn.class);
        // The SDK has opened Facebook's login screen. The test plays Facebook: it grants a token,
        // as the SDK records one after a login, and answers the app's profile request (its Graph
        // callback) with the account.
        AccessToken.setCurrentAccessToken(new AccessToken("fb-token-77", FacebookSdk.getApplicationId(), "fb-77",
                Collections.singleton("email"), null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null));
        FacebookLogIn.forwardProfileDetails(facebook, new JSONObject()
                .put("id", "fb-77").put("email", "dewi@example.com").put("first_name", "Dewi").put("last_name", "Sartika"));
        // The social screen must finish with result code 1. The code is passed back with
        // facebook.getIntent(), the intent that started that screen, so the shadow matches the
        // login screen's pending request.
        assertEquals(1, shadowOf(facebook).getResultCode());
        shadowOf(login).receiveResult(facebook.getIntent(), shadowOf(facebook).getResultCode(), null);

        // From that result the login screen registers a social user marked fb with the Facebook
        // id, stores the name and the logged-in flag, and opens MainActivity.
        awaitStarted(MainActivity.class);
        JsonObject user = backend().store().userByEmail("dewi@example.com");
        assertEquals("fb", user.get("login_type").getAsString());
        assertEquals("fb-77", user.get("social_user_id").getAsString());
        assertEquals("Dewi Sartika", AppController.getStringPreference("name", null));
        assertTrue(AppController.getBooleanPreference("logged_in", false));
    }

    @Test
    public void googleSignInHandsTheAccountToASocialLogin() {
        LoginActivity login = openLogin();
        login.findViewById(R.id.btn_google_signin).performClick();
        GooglePlusSignIn google = follow(GooglePlusSignIn.class);
        // The test answers Google's sign-in screen with an account.
        Intent request = shadowOf(google).getNextStartedActivityForResult().intent;
        shadowOf(google).receiveResult(request, Activity.RESULT_OK,
                Auth.signInAnswer("g-42", "eka@example.com", "Eka Putra", "id-token-42"));
        // As with Facebook, the social screen's result code is passed back to the login screen
        // unchanged.
        assertEquals(1, shadowOf(google).getResultCode());
        shadowOf(login).receiveResult(google.getIntent(), shadowOf(google).getResultCode(), null);

        awaitStarted(MainActivity.class);
        JsonObject user = backend().store().userByEmail("eka@example.com");
        assertEquals("google+", user.get("login_type").getAsString());
        assertEquals("Eka Putra", AppController.getStringPreference("name", null));
    }
}
