/*
 * Robolectric tests of the rules the main screen keeps. A 401 or 403 reply ends the session and
 * restarts the main screen in a fresh task. Update dialogs come either from Firebase Remote Config
 * values or from version entries in the backend's settings list. A broadcast count updates the
 * notification badge, and the continue-watching row is replayed from a stored response when
 * offline. Tests shape their case by changing shared state before opening the home screen: the
 * Remote Config singleton, the backend's settings list, or failNext on one endpoint.
 */
package com.pelsavik.netverse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.main.MainActivity;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class HomeRulesTest extends HomeScreens {

    /**
     * Remote Config keeps the values a test sets, so turning the forced update off again stops its
     * dialog from showing up in later tests.
     */
    @After
    public void remoteConfigBackToItsDefaults() {
        remoteConfig(Map.of("force_update_required", false));
    }

    @Test
    public void aForbiddenBannerOnRefreshLogsOut() {
        logInAsAyu();
        MainActivity main = openHome();

        // Only the next banner call fails, with 403, and the pull to refresh below is what makes
        // that call.
        backend().failNext("medias/api/v2/netvers_home_page_banner", 403);
        pullToRefresh(main);
        Intent restart = awaitStarted(MainActivity.class);
        // Both flags are needed together for the restart to replace the whole task instead of
        // stacking on the open screen.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, restart.getFlags());
        assertTrue(main.isFinishing());
        // The 403 status is kept under no_active_plan, where the restarted screen can read it.
        assertEquals(403, AppController.getIntegerPreferences("no_active_plan", 0));
    }

    @Test
    public void anUnauthorisedHomeCallClearsTheSession() {
        logInAsAyu();
        // The failure is set before startApp so that the very first home call of this start gets
        // the 401.
        backend().failNext("medias/api/v2/home_page", 401);
        startApp();

        Intent restart = awaitStarted(MainActivity.class);
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, restart.getFlags());
        assertFalse(AppController.getBooleanPreference("logged_in", false));
    }

    @Test
    public void theForcedUpdateShowsOnlyBelowTheRequiredVersion() {
        // The installed version code is 46.
        remoteConfig(Map.of("force_update_required", true, "force_update_current_version", "46",
                "force_update_title", "Update required", "force_update_message", "This version is no longer supported."));
        openHome();
        // With 46 required and 46 installed, the installed version is not below the required one,
        // so no alert appears.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);

        // The server asks for 47; the user comes back to the app.
        remoteConfig(Map.of("force_update_required", true, "force_update_current_version", "47",
                "force_update_title", "Update required", "force_update_message", "This version is no longer supported.",
                "force_update_store_url", "https://play.google.com/store/apps/details?id=com.pelsavik.netverse"));
        // The dialog appears after a pause and resume alone, with no restart, once a required
        // version of 47 is active, one above the installed 46.
        mainScreen.pause().resume();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("This version is no longer supported.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle runs the work the click posted before the next started activity is read.
        idle();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.pelsavik.netverse", store.getDataString());
    }

    @Test
    public void aNewerVersionOnTheServerIsOfferedAndCanWait() {
        // Only the new-version setting is raised, so the update is offered but not forced.
        setting("android_update_notification_new_version", "1.6.0");
        openHome();

        Dialog offer = updateDialog();
        View later = offer.findViewById(R.id.later_remind_me);
        assertEquals(View.VISIBLE, later.getVisibility());
        later.performClick();
        assertFalse(offer.isShowing());
        // The later tap stores a date under dateUpdate, and that stored date is the only trace of
        // the deferral that this test checks.
        assertFalse(AppController.getStringPreference("dateUpdate", "").isEmpty());
    }

    @Test
    public void theServersMinimumVersionForcesTheUpdate() {
        setting("android_update_notification_min_version", "1.5.2");
        openHome();

        Dialog forced = updateDialog();
        // A minimum-version setting hides the later button, so the dialog can only send the user
        // to the store.
        assertEquals(View.GONE, forced.findViewById(R.id.later_remind_me).getVisibility());
        forced.findViewById(R.id.dialog_btn).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.pelsavik.netverse",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void theNotificationBadgeFollowsCountsOnlyWhileTheMainScreenIsOpen() {
        MainActivity main = startApp();
        TextView badge = main.findViewById(R.id.notification_count);
        Intent counted = new Intent(main.getString(R.string.notificationCount_intent));
        AppController.storeIntegerPreference(main.getString(R.string.notificationCount), 3);
        // sendBroadcastSync delivers to registered receivers before it returns, so the badge can
        // be checked at once.
        LocalBroadcastManager.getInstance(main).sendBroadcastSync(counted);
        assertEquals("3", badge.getText().toString());

        // After destroy the screen's receiver no longer gets counts, so the 12 sent next leaves
        // the badge at 3.
        mainScreen.pause().resume().pause().stop().destroy();
        AppController.storeIntegerPreference(main.getString(R.string.notificationCount), 12);
        LocalBroadcastManager.getInstance(main).sendBroadcastSync(counted);
        assertEquals("3", badge.getText().toString());
    }

    @Test
    public void anInstalledVersionBelowTheServersMinimumIsForcedToUpdate() {
        setting("android_update_notification_min_version", "1.6.0");
        openHome();

        assertEquals(View.GONE, updateDialog().findViewById(R.id.later_remind_me).getVisibility());
    }

    @Test
    public void settingsWithoutVersionsAskForNoUpdate() {
        JsonArray settings = backend().store().list("settings");
        // Walks backwards so that removing an entry does not shift the entries still to be
        // visited.
        for (int i = settings.size() - 1; i >= 0; i--) {
            if (settings.get(i).getAsJsonObject().get("setting_name").getAsString().contains("_version")) {
                settings.remove(i);
            }
        }
        openHome();

        // The update dialog is told apart from other dialogs by its dialog_btn, so no shown dialog
        // may hold one.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.findViewById(R.id.dialog_btn) != null));
    }

    @Test
    public void offlineTheContinueWatchingRowReplaysTheStoredResponse() {
        logInAsAyu();
        MainActivity main = openHome();
        // What an earlier session stored of the continue-watching list.
        AppController.storeStringPreferences("continuousWatchingResponse", "{\"statusCode\":200,\"response\":[{"
                + "\"progress_percentage\":50,\"video\":{\"id\":404,\"title\":\"River House, episode 1\","
                + "\"video_category_name\":\"Drama\",\"episode_order\":\"1\",\"season_name\":\"Season 2\"}}]}");
        // The number of requests so far marks where the requests of the offline refresh begin.
        int asked = backend().requests().size();

        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network info makes the app see no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        pullToRefresh(main);
        await("the stored row", () -> rails(main).containsKey("Continue Watching"));

        RecyclerView row = rail(main, "Continue Watching");
        assertEquals("S2:E1 - River House, episode 1",
                ((TextView) row.getChildAt(0).findViewById(R.id.video_genre_title)).getText().toString());
        // No GET under medias/ after the mark shows the row came from the stored response, not
        // from the server.
        assertTrue(backend().requests().subList(asked, backend().requests().size()).stream()
                .noneMatch(r -> r.startsWith("GET medias/")));
    }

    /** Values the Remote Config server holds, as the app's fetch at its start brings them. */
    private static void remoteConfig(Map<String, Object> values) {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        config.setFetchedValues(values);
        // A zero interval lets the fetch run even though values were fetched before, and activate
        // makes the fetched values the ones the app reads.
        config.fetch(0);
        config.activate();
    }

    /**
     * Sets setting_value on every settings entry called name. An unknown name changes nothing and
     * raises no error. The change goes into the backend's shared store, so it applies to every
     * later request in the same test.
     */
    private static void setting(String name, String value) {
        for (JsonElement e : backend().store().list("settings")) {
            JsonObject setting = e.getAsJsonObject();
            if (setting.get("setting_name").getAsString().equals(name)) {
                setting.addProperty("setting_value", value);
            }
        }
    }

    /**
     * Returns the first showing dialog that holds dialog_btn. It throws an AssertionError instead
     * of returning null, so a missing dialog fails the test with a plain message.
     */
    private static Dialog updateDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.dialog_btn) != null) {
                return dialog;
            }
        }
        throw new AssertionError("no update dialog");
    }
}
