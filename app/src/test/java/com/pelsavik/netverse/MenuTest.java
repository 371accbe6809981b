/*
 * Checks the Menu tab for a guest and for a signed-in user, and the contact form sent to the stub
 * backend. The guest test follows each row to where it leads: a browser intent, the login screen,
 * or settings without the password button. The signed-in tests sign in first, so the menu and the
 * contact form reflect that account.
 */
package com.pelsavik.netverse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import com.pelsavik.netverse.aboutus.ContactUsActivity;
import com.pelsavik.netverse.login.view.LoginActivity;
import com.pelsavik.netverse.menu.view.MenuFragment;
import com.pelsavik.netverse.myfavourites.view.MyFavouritesActivity;
import com.pelsavik.netverse.settings.view.SettingsActivity;

import com.google.gson.JsonObject;

import java.util.Arrays;

import org.junit.Test;

/** The Menu tab (its guest and signed-in lists and where they lead) and the contact form. */
public class MenuTest extends MenuAreaTest {

    @Test
    public void aGuestsMenuLeadsToLoginSettingsAndThePrivacyPolicy() {
        MenuFragment menu = openMenuTab();
        // A guest sees four rows; the signed-in list in the next test adds Favorites, History,
        // Login for TV and Logout around them.
        assertEquals(Arrays.asList("Login", "Settings", "Contact us", "Privacy policy"), menuTitles(menu));
        assertEquals("Welcome to Netverse", ((TextView) menu.requireView().findViewById(R.id.tv_name_menu)).getText().toString());

        tapMenuItem(menu, "Privacy policy");
        // nextStarted takes the browser intent off the queue of started activities, so it does not
        // stand in for the login screens awaited next.
        Intent browser = nextStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://app.example/content/privacy-policy", browser.getDataString());

        tapMenuItem(menu, "Login");
        awaitStarted(LoginActivity.class);
        // The profile header leads a guest to login too, separately from the Login row.
        menu.requireView().findViewById(R.id.container_menu_profile).performClick();
        awaitStarted(LoginActivity.class);
        tapMenuItem(menu, "Settings");
        SettingsActivity settings = follow(SettingsActivity.class);
        // isShown is false when the button or any of its ancestors is not visible.
        assertFalse("a guest has no password to change", settings.findViewById(R.id.button_change_password).isShown());
    }

    @Test
    public void aSignedInUsersMenuShowsTheAccountAndItsLists() {
        logInAsAyu();
        MenuFragment menu = openMenuTab();
        assertEquals(Arrays.asList("Favorites", "History", "Login for TV", "Settings", "Contact us", "Privacy policy", "Logout"),
                menuTitles(menu));
        assertEquals("ayu@example.com", ((TextView) menu.requireView().findViewById(R.id.tv_email_menu)).getText().toString());
        tapMenuItem(menu, "Favorites");
        awaitStarted(MyFavouritesActivity.class);
    }

    @Test
    public void theContactFormIsSent() {
        logInAsAyu();
        tapMenuItem(openMenuTab(), "Contact us");
        ContactUsActivity contact = follow(ContactUsActivity.class);
        // The name, and the email the stored message carries, come from the signed-in account;
        // only mobile and comments are typed.
        assertEquals("Ayu Lestari", ((TextView) contact.findViewById(R.id.nameInput)).getText().toString());
        type(contact, R.id.mobileInput, "081234567");
        type(contact, R.id.commentsInput, "The live channel stutters in the evening.");
        contact.findViewById(R.id.submitActionButton).performClick();

        // The screen finishes only after the backend has answered, so waiting for that orders the
        // toast and store checks after the send.
        await("the form to be sent", contact::isFinishing);
        assertEquals(contact.getString(R.string.contact_success), latestToast());
        // The backend starts fresh for each test, so the first stored contact message is the one
        // this test sent.
        JsonObject sent = backend().store().list("contact_messages").get(0).getAsJsonObject();
        assertEquals("ayu@example.com", sent.get("email").getAsString());
        assertEquals("The live channel stutters in the evening.", sent.get("message").getAsString());
    }
}
