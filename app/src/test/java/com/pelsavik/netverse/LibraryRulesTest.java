/*
 * Checks the rules around the user's own lists: clearing notifications, pushes ignored after
 * sign-out, and downloads gated by sign-in, by a plan and by a server check of devices. Tests sign
 * in, open screens through the LibraryScreens and MenuAreaTest helpers, and read state back from
 * the screen, toasts, the local database and the fake backend store. call sends a request straight
 * to the fake backend as another device, with its own bearer token, outside the app.
 */
package com.pelsavik.netverse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.detailpage.view.DetailPageActivity;
import com.pelsavik.netverse.localdb.AppDatabase;
import com.pelsavik.netverse.login.view.LoginActivity;
import com.pelsavik.netverse.main.MainActivity;
import com.pelsavik.netverse.notification.view.NotificationFragment;
import com.pelsavik.netverse.subscription.view.SubscriptionActivity;

import java.time.Duration;
import java.util.Collections;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The rules of the user's own lists. */
public class LibraryRulesTest extends LibraryScreens {

    @Test
    public void clearingAllNotificationsEmptiesTheList() {
        logInAsAyu();
        MainActivity main = startApp();
        NotificationFragment list = openNotifications(main);
        // The clear button sits on the main activity and shows only while the list has items.
        View clearAll = main.findViewById(R.id.clearButton);
        assertTrue(clearAll.isShown());

        clearAll.performClick();
        settle();
        // After clearing, messages reads as empty because the recycler is hidden. The empty view
        // shows, the button hides, a toast confirms, and the backend's notification list is empty.
        assertEquals(Collections.emptyList(), messages(list));
        assertTrue(list.requireView().findViewById(R.id.emptyView).isShown());
        assertFalse(clearAll.isShown());
        assertEquals("All notifications removed", latestToast());
        assertEquals(0, backend().store().list("notifications").size());
    }

    @Test
    public void aPushIsNotShownOnceNotificationsAreOff() {
        logInAsAyu();
        // Signing out turns the app's notifications off.
        tapMenuItem(openMenuTab(), "Logout");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertFalse(AppController.getBooleanPreference("logged_in", false));

        // After sign-out, the push leaves no trace: no system notification, no database row, and
        // the count preference stays 0.
        receivePush("New on Netverse: Paper Boats is out now.", "0", "110");
        assertEquals(0, notifications().size());
        assertEquals(0, AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication()).notificationDao().getAll().size());
        assertEquals(0, AppController.getIntegerPreferences("notification_count", 0));
    }

    @Test
    public void aDownloadNeedsASignInAndAPlan() {
        // As a guest, the save control on page 103 sends the user to sign in. Signed in without a
        // plan, it goes to the plans, and the server's download check is never asked.
        openOlderPage(103).findViewById(R.id.save_layout).performClick();
        awaitStarted(LoginActivity.class);

        logInAsAyu();
        openOlderPage(103).findViewById(R.id.save_layout).performClick();
        awaitStarted(SubscriptionActivity.class);
        assertFalse(backend().requests().contains("GET medias/api/v2/can-download-video"));
    }

    @Test
    public void withThePlayerRestrictionTheServerDecidesWhetherADownloadMayStart() throws Exception {
        JsonObject ayu = backend().store().userByEmail("ayu@example.com");
        // The "player" restriction on the account is what brings the server's download check into
        // play.
        ayu.addProperty("restriction", "player");
        logInAsAyu();
        DetailPageActivity page = openOlderPage(103);
        // The same account starts a video on another device, which takes its one device slot; this
        // device's next heart-beat is refused.
        String otherDevice = backend().store().openSession(ayu);
        call(otherDevice, new Request.Builder().url(backend().url() + "medias/api/v2/watchvideo/402"));
        // The main looper runs 120 simulated seconds, and the test relies on this device's
        // heart-beat running in that time and being refused.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120));
        settle();
        // All intents started so far are drained, so the assertNull below sees only what the
        // download tap starts.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the screens started so far
        }

        page.findViewById(R.id.save_layout).performClick();
        settle();
        assertTrue(backend().requests().contains("GET medias/api/v2/can-download-video"));
        // The server says no: the download check was requested, a retry toast shows, and no screen
        // starts.
        assertEquals("Retry download", latestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The other device stops; the server lets this one download, and the plan check follows.
        call(otherDevice, new Request.Builder().url(backend().url() + "medias/api/v2/stop-heart-beat")
                .post(RequestBody.create(new byte[0])));
        page.findViewById(R.id.save_layout).performClick();
        awaitStarted(SubscriptionActivity.class);
    }

    private static void call(String token, Request.Builder request) throws Exception {
        // A fresh OkHttpClient sends the request with the bearer token, and any answer other than
        // 200 fails the test. Try-with-resources closes the response.
        try (Response response = new OkHttpClient().newCall(request.header("Authorization", "Bearer " + token).build()).execute()) {
            assertEquals(200, response.code());
        }
    }
}
