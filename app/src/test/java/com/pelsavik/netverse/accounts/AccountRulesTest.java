/*
 * Checks the sign-in and account rules against the stub backend: refused logins, local form
 * checks, resending the activation mail, a cancelled Facebook sign-in, a wrong TV code and a
 * session ended by the server. Most tests use asked to check which requests reached the backend,
 * and AppController preferences to check whether any session was stored. When a check is done on
 * the form, the request must never be sent at all.
 */
package com.pelsavik.netverse.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.login.view.LoginActivity;
import com.pelsavik.netverse.login.view.LoginForTVActivity;
import com.pelsavik.netverse.main.MainActivity;
import com.pelsavik.netverse.profile.view.ProfileEditActivity;
import com.pelsavik.netverse.signup.view.SignUpActivity;
import com.pelsavik.netverse.sociallogin.FacebookLogIn;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class AccountRulesTest extends AccountScreens {

    /**
     * Requests are recorded as method plus path, and this looks for an exact match.
     */
    private static boolean asked(String request) {
        return backend().requests().contains(request);
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStoresNothing() {
        LoginActivity login = openLogin();
        type(login, R.id.et_username_phone, "ayu@example.com");
        type(login, R.id.et_password, "not-her-password");
        login.findViewById(R.id.btn_login).performClick();

        // The answer arrives asynchronously, so the test waits for a message before reading it.
        await("the answer", () -> lastMessage() != null);
        assertEquals("These credentials do not match our records.", lastMessage());
        assertFalse(AppController.getBooleanPreference("logged_in", false));
        // A null default means no access token was ever written, which is stronger than checking
        // for an empty one.
        assertNull(AppController.getStringPreference("login_user_access_token", null));
        assertFalse(login.isFinishing());
    }

    @Test
    public void anEmptyPasswordIsRefusedOnItsFieldWithoutAsking() {
        LoginActivity login = openLogin();
        type(login, R.id.et_username_phone, "ayu@example.com");
        login.findViewById(R.id.btn_login).performClick();
        settle();

        // The error sits on the password field itself, and the login request was never sent.
        assertNotNull(((EditText) login.findViewById(R.id.et_password)).getError());
        assertFalse(asked("POST users/api/v2/auth/login"));
    }

    @Test
    public void aSignUpWithoutAGenderIsRefusedWithoutAsking() {
        openLogin().findViewById(R.id.tv_signup_user).performClick();
        SignUpActivity signUp = follow(SignUpActivity.class);
        type(signUp, R.id.editUsername, "Citra Dewi");
        type(signUp, R.id.editEmailId, "citra@example.com");
        type(signUp, R.id.edit_password, "secret789");
        signUp.findViewById(R.id.button_sign_up).performClick();
        settle();

        Dialog refusal = ShadowDialog.getLatestDialog();
        // The gender check is shown in a dialog and not on a field; the register request is never
        // sent.
        assertEquals("Please select your gender", ((TextView) refusal.findViewById(R.id.tx_note_cd)).getText().toString());
        assertFalse(asked("POST users/api/v2/auth/register"));
    }

    @Test
    public void anUnverifiedAccountIsOfferedTheActivationMailAgain() {
        LoginActivity login = openLogin();
        type(login, R.id.et_username_phone, "budi@example.com");
        type(login, R.id.et_password, "secret456");
        login.findViewById(R.id.btn_login).performClick();
        // The first dialog offers to resend; it is identified by having a confirm button.
        await("the resend dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_confirm) != null);
        assertFalse(AppController.getBooleanPreference("logged_in", false));

        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_confirm).performClick();
        await("the activation mail", () -> backend().store().list("mails").size() == 1);
        assertEquals("budi@example.com", backend().store().list("mails").get(0).getAsJsonObject().get("to").getAsString());
        // After the mail is sent the dialog is replaced by a notice without a confirm button.
        await("the check-your-mail notice", () -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_confirm) == null);

        // Once the link in the mail is followed, the same sign-in goes through.
        backend().store().markVerified("budi@example.com");
        login.findViewById(R.id.btn_login).performClick();
        await("the sign-in", () -> AppController.getBooleanPreference("logged_in", false));
    }

    @Test
    public void aCancelledFacebookSignInLeavesTheUserSignedOut() {
        LoginActivity login = openLogin();
        login.findViewById(R.id.btn_fb_signin).performClick();
        FacebookLogIn facebook = follow(FacebookLogIn.class);
        // Facebook's login screen answers as it does when the user backs out.
        Intent request = shadowOf(facebook).getNextStartedActivityForResult().intent;
        // RESULT_CANCELED is the answer the app gets when the user backs out of Facebook's login
        // screen.
        shadowOf(facebook).receiveResult(request, Activity.RESULT_CANCELED, null);

        assertTrue(facebook.isFinishing());
        // The activity must finish without the result code it uses for success.
        assertNotEquals(1, shadowOf(facebook).getResultCode());
        // Passes the Facebook screen's result code back to the login screen, which must then
        // neither log in nor mark the login as social.
        shadowOf(login).receiveResult(facebook.getIntent(), shadowOf(facebook).getResultCode(), null);
        settle();
        assertFalse(asked("POST users/api/v2/auth/login"));
        assertFalse(AppController.getBooleanPreference("social_login", false));
    }

    @Test
    public void aTvCodeTheBackendDidNotIssueIsRefused() {
        logInAsAyu();
        backend().store().issueTvCode();
        LoginForTVActivity tv = launch(LoginForTVActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginForTVActivity.class));
        // Picks a six-digit code that differs from the one the backend issued, so the attempt is
        // wrong by construction.
        String wrong = "000000".equals(backend().store().list("tv_codes").get(0).getAsJsonObject().get("code").getAsString()) ? "111111" : "000000";
        type(tv, R.id.otp_view, wrong);
        // Clears earlier toasts so the awaited message belongs to this attempt.
        org.robolectric.shadows.ShadowToast.reset();
        tv.findViewById(R.id.btn_verify).performClick();

        await("the answer", () -> lastMessage() != null);
        assertEquals("The activation code is invalid or has expired.", lastMessage());
        // A refused code clears the field, the screen stays open, and the issued code is not bound
        // to any user.
        assertEquals("", ((EditText) tv.findViewById(R.id.otp_view)).getText().toString());
        assertFalse(tv.isFinishing());
        assertFalse(backend().store().list("tv_codes").get(0).getAsJsonObject().has("user_id"));
    }

    @Test
    public void aSessionTheBackendEndedIsClearedOnItsFirst401() {
        logInAsAyu();
        // Ends the backend's sessions for user 1 while the app still holds that user's token.
        backend().store().closeSessions(1);
        // The profile editor's request gets a 401, which must sign the user out, clear the token
        // and open the login screen.
        launch(ProfileEditActivity.class, new Intent(RuntimeEnvironment.getApplication(), ProfileEditActivity.class));

        awaitStarted(LoginActivity.class);
        assertFalse(AppController.getBooleanPreference("logged_in", false));
        assertNull(AppController.getStringPreference("login_user_access_token", null));
    }
}
