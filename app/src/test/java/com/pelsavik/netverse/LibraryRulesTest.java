package com.pelsavik.netverse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.localdb.AppDatabase;
import com.pelsavik.netverse.main.MainActivity;
import com.pelsavik.netverse.notification.view.NotificationFragment;

import java.util.Collections;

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
        View clearAll = main.findViewById(R.id.clearButton);
        assertTrue(clearAll.isShown());

        clearAll.performClick();
        settle();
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

        receivePush("New on Netverse: Paper Boats is out now.", "0", "110");
        assertEquals(0, notifications().size());
        assertEquals(0, AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication()).notificationDao().getAll().size());
        assertEquals(0, AppController.getIntegerPreferences("notification_count", 0));
    }
}
