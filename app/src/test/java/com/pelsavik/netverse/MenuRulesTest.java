/*
 * Checks the Menu area's refusals against the stub backend: a guest following a game link, a wrong
 * current password, a contact form with one empty field, and a shared video link. Each test drives
 * the screens through the MenuAreaTest helpers, then checks both what the user sees and what the
 * backend received or stored. So a refusal must happen before any request is sent.
 */
package com.pelsavik.netverse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.pelsavik.netverse.aboutus.ContactUsActivity;
import com.pelsavik.netverse.detailpage.view.NewDetailPageActivity;
import com.pelsavik.netverse.game.GameActivity;
import com.pelsavik.netverse.game.GetLinkGameActivity;
import com.pelsavik.netverse.login.view.LoginActivity;
import com.pelsavik.netverse.settings.view.SettingsActivity;

import org.junit.Test;

/** The rules and error paths of the Menu area. */
public class MenuRulesTest extends MenuAreaTest {

    @Test
    public void aGuestIsSentToLoginForAGame() {
        // The link carries gameId 7 and an empty roomCode. The last assertion checks that no
        // request path contains "games/7", so the guest is turned away before any game lookup.
        launch(GetLinkGameActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("https://videoapp.example/games/tebak-kata?gameId=7&roomCode=")));
        GameActivity game = follow(GameActivity.class);
        awaitStarted(LoginActivity.class);
        assertTrue(game.isFinishing());
        assertFalse(backend().requests().stream().anyMatch(r -> r.contains("games/7")));
    }

    @Test
    public void aWrongCurrentPasswordShowsTheServersMessage() {
        SettingsActivity settings = openSettingsAsAyu();
        settings.findViewById(R.id.button_change_password).performClick();
        type(settings, R.id.edit_current_password, "notmypass");
        // The new and confirm fields match, so the only fault is the current password, and the
        // error shown must be the server's answer.
        type(settings, R.id.edit_new_password, "newsecret9");
        type(settings, R.id.edit_confirm_password, "newsecret9");
        settings.findViewById(R.id.button_send_password).performClick();
        settle();

        assertEquals("The current password is incorrect.", latestToast());
        // The stored password is still the seeded one, proving the change was not applied.
        assertEquals("secret123", backend().store().userByEmail("ayu@example.com").get("password").getAsString());
    }

    @Test
    public void theContactFormRefusesAnEmptyField() {
        tapMenuItem(openMenuTab(), "Contact us");
        ContactUsActivity contact = follow(ContactUsActivity.class);
        type(contact, R.id.nameInput, "Dewi");
        type(contact, R.id.emailInput, "dewi@example.com");
        // The comments field is left empty, so it alone should carry the error.
        type(contact, R.id.mobileInput, "081299887766");
        contact.findViewById(R.id.submitActionButton).performClick();
        settle();

        assertEquals(contact.getString(R.string.error_message), ((TextView) contact.findViewById(R.id.commentsInput)).getError().toString());
        // No request path contains "contactus", and the screen stays open for the user to correct
        // the form.
        assertFalse(backend().requests().stream().anyMatch(r -> r.contains("contactus")));
        assertFalse(contact.isFinishing());
    }

    @Test
    public void aSharedVideoLinkOpensThatVideo() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://videoapp.example/video-detail/the-long-road?videoId=101"));
        // The link must be routed to ShareActivity before it is launched, so the test covers the
        // manifest's routing as well as the screen.
        assertEquals(ShareActivity.class.getName(), ShareGameTest.handlerOf(link));
        launch(ShareActivity.class, link);
        Intent detail = awaitStarted(NewDetailPageActivity.class);
        // The videoId query parameter, 101, must reach the detail page as an int extra; 0 is the
        // fallback when the extra is missing.
        assertEquals(101, detail.getIntExtra("videoId", 0));
    }
}
