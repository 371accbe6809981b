/*
 * Exercises the Settings screen against the stub backend: notification switches, language, dark
 * theme, password change and revoking a signed-in device. Each test opens Settings signed in and
 * taps the same rows a user would. It then checks three places together: the switch or text on
 * screen, the rows the backend stored, and AppController preferences. Many saves are asynchronous,
 * so the tests poll with await before asserting.
 */
package com.pelsavik.netverse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.settings.view.SettingsActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Settings (J33), opened from the Menu tab. */
public class SettingsTest extends MenuAreaTest {

    @Test
    public void notificationSwitchesShowAndSaveTheServersSettings() {
        SettingsActivity settings = openSettingsAsAyu();
        // Opening the section loads the switches from the server's saved settings: notifications
        // on, reply-to-comment off.
        settings.findViewById(R.id.notification_parent_layout).performClick();
        assertTrue(((SwitchCompat) settings.findViewById(R.id.notification_on_off)).isChecked());
        assertFalse(((SwitchCompat) settings.findViewById(R.id.replay_comment_on_off)).isChecked());

        settings.findViewById(R.id.reply_to_comment_layout).performClick();
        // Each row sends all three values: the first save is in before the second row is tapped.
        await("the reply setting saved", () -> {
            // find returns null until the first save reaches the store, so the check guards
            // against null.
            JsonObject s = backend().store().find("notification_settings", "user_id", "1");
            return s != null && "1".equals(s.get("reply_comment").getAsString());
        });
        settle();
        settings.findViewById(R.id.auto_play_layout).performClick();
        // Waits for the server values, the on-screen switch and the local autoplay preference
        // together, since each is updated on its own path.
        await("both settings saved", () -> {
            JsonObject s = backend().store().find("notification_settings", "user_id", "1");
            return s != null && "1".equals(s.get("reply_comment").getAsString()) && "0".equals(s.get("auto_play").getAsString())
                    && ((SwitchCompat) settings.findViewById(R.id.replay_comment_on_off)).isChecked()
                    && !AppController.getBooleanPreference("autoplay", true);
        });
        settle();

        assertTrue(((SwitchCompat) settings.findViewById(R.id.replay_comment_on_off)).isChecked());
        JsonObject saved = backend().store().find("notification_settings", "user_id", "1");
        assertEquals("1", saved.get("reply_comment").getAsString());
        assertEquals("0", saved.get("auto_play").getAsString());
        assertFalse(AppController.getBooleanPreference("autoplay", true));
    }

    @Test
    public void languageAndDarkThemeAreKept() {
        SettingsActivity settings = openSettingsAsAyu();
        // Counts banner requests beforehand, so the check afterwards proves the language change
        // reloaded the home banners exactly once.
        int banners = count("GET medias/api/v2/netvers_home_page_banner");
        settings.findViewById(R.id.language_layout).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The popup's content is a layout, so the ListView is found by searching its view tree.
        ListView languages = find(popup.getContentView(), ListView.class);
        // Item 0 is the Indonesian entry, saved under the code id.
        languages.performItemClick(languages.getChildAt(0), 0, 0);
        settle();
        assertEquals("id", AppController.getStringPreference("language", "en"));
        assertEquals(banners + 1, count("GET medias/api/v2/netvers_home_page_banner"));

        // The language change recreates the activity, so the old reference is stale and the
        // resumed instance is fetched again.
        settings = resumed(SettingsActivity.class);
        assertEquals("Indonesia", ((TextView) settings.findViewById(R.id.bt_change_language)).getText().toString());
        // The app starts dark.
        assertTrue(((SwitchCompat) settings.findViewById(R.id.dark_mode_switch)).isChecked());
        settings.findViewById(R.id.dark_layout).performClick();
        settle();
        assertFalse(AppController.getBooleanPreference("dark_theme", true));
        // Switching the theme also recreates the screen, so the switch is read from the resumed
        // instance.
        assertFalse(((SwitchCompat) resumed(SettingsActivity.class).findViewById(R.id.dark_mode_switch)).isChecked());
    }

    @Test
    public void thePasswordIsChanged() {
        SettingsActivity settings = openSettingsAsAyu();
        settings.findViewById(R.id.button_change_password).performClick();
        type(settings, R.id.edit_current_password, "secret123");
        type(settings, R.id.edit_new_password, "newsecret9");
        type(settings, R.id.edit_confirm_password, "newsecret9");
        settings.findViewById(R.id.button_send_password).performClick();
        settle();

        assertEquals("Your password has been changed.", latestToast());
        // A successful change hides the password form as well as showing the toast.
        assertFalse(settings.findViewById(R.id.change_password_parent_layout).isShown());
        assertEquals("newsecret9", backend().store().userByEmail("ayu@example.com").get("password").getAsString());
    }

    @Test
    public void aRevokedDeviceDisappearsFromTheList() {
        SettingsActivity settings = openSettingsAsAyu();
        RecyclerView devices = settings.findViewById(R.id.device_restriction_recycler);
        // The user has three signed-in devices; the row helper picks one of them by its name.
        assertEquals(3, rows(devices).size());
        View chrome = row(devices, "Chrome 120");

        chrome.findViewById(R.id.bt_revoke).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_msg)).setText("Not mine");
        dialog.findViewById(R.id.btn_submit).performClick();
        settle();

        assertEquals("The device has been signed out.", latestToast());
        List<String> names = new ArrayList<>();
        for (View row : rows(devices)) {
            names.add(((TextView) row.findViewById(R.id.device_name)).getText().toString());
        }
        assertEquals(2, names.size());
        // The names list is the failure message, so a failing run shows which devices remained.
        assertFalse(names.toString(), names.stream().anyMatch(n -> n.contains("Chrome 120")));
        assertEquals("Not mine", backend().store().list("device_revocations").get(0).getAsJsonObject().get("message").getAsString());
    }

    /**
     * Returns the first row for which any of its texts contains the given text; a substring is
     * enough. Throws AssertionError when no row matches.
     */
    private static View row(RecyclerView list, String text) {
        for (View row : rows(list)) {
            if (texts(row).stream().anyMatch(t -> t.contains(text))) {
                return row;
            }
        }
        throw new AssertionError("no row with " + text);
    }

    /**
     * Depth-first, parent before children: returns the view itself when it is of the type,
     * otherwise the first match among its descendants, or null when there is none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
