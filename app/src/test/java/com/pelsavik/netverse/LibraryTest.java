package com.pelsavik.netverse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelsavik.netverse.detailpage.view.DetailPageActivity;
import com.pelsavik.netverse.detailpage.view.NewDetailPageActivity;
import com.pelsavik.netverse.localdb.AppDatabase;
import com.pelsavik.netverse.main.MainActivity;
import com.pelsavik.netverse.notification.view.NotificationFragment;
import com.pelsavik.netverse.offlinevideo.view.OfflineDownloadingActivity;
import com.pelsavik.netverse.subscription.view.SubscriptionActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The user's own lists: notifications, pushes, downloads, favourites and history. */
public class LibraryTest extends LibraryScreens {

    @Test
    public void theBellListsTheNotificationsAndARowOpensWhatItIsAbout() {
        logInAsAyu();
        NotificationFragment list = openNotifications(startApp());
        assertEquals(Arrays.asList("Harbour Lights is for subscribers. Choose a plan to watch it.",
                "Budi Santoso replied to your comment on The Long Road.",
                "New on Netverse: City of Rain is out now."), messages(list));
        View newVideo = notificationRow(list, "New on Netverse: City of Rain is out now.");
        assertEquals("1 Dec 2026, 09:00", text(newVideo, R.id.time));
        assertEquals(View.VISIBLE, newVideo.findViewById(R.id.point_text_view).getVisibility());

        newVideo.findViewById(R.id.parentLayout).performClick();
        assertEquals(103, awaitStarted(NewDetailPageActivity.class).getIntExtra("videoId", 0));
        settle();
        assertTrue(backend().requests().contains("GET notifications/api/v2/notification/read/n-1"));
        assertEquals(View.INVISIBLE, notificationRow(list, "New on Netverse: City of Rain is out now.")
                .findViewById(R.id.point_text_view).getVisibility());

        notificationRow(list, "Harbour Lights is for subscribers. Choose a plan to watch it.")
                .findViewById(R.id.parentLayout).performClick();
        awaitStarted(SubscriptionActivity.class);
    }

    @Test
    public void aPushIsShownCountedAndOpensItsVideo() {
        // Firebase hands the app its token; the next sign-in sends it to the backend.
        Robolectric.buildService(FireBaseReceiver.class).create().get().onNewToken("fcm-token-7");
        logInAsAyu();
        assertEquals("fcm-token-7", backend().forms("POST users/api/v2/auth/login").get(0).get("device_token"));
        MainActivity main = startApp();
        receivePush("New on Netverse: Paper Boats is out now.", "0", "110");

        Notification shown = notifications().getNotification(110);
        assertEquals("New on Netverse: Paper Boats is out now.", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(1, AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication()).notificationDao().loadByVideoId(110).size());
        settle();
        assertEquals("1", ((TextView) main.findViewById(R.id.notification_count)).getText().toString());

        Intent tapped = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tapped.getComponent().getClassName());
        launch(MainActivity.class, tapped);
        assertEquals(110, awaitStarted(NewDetailPageActivity.class).getIntExtra("videoId", 0));
    }

    @Test
    public void offlineTheAppOpensTheDownloadsWhereOneIsOpenedOrDeleted() {
        logInAsAyu();
        startApp();
        downloaded(1, 103);
        // Later, the user opens the app again without a network.
        goOffline();
        startApp();
        OfflineDownloadingActivity downloads = follow(OfflineDownloadingActivity.class);
        View row = rows(downloads.<RecyclerView>findViewById(R.id.offline_video_downloading_list)).get(0);
        assertEquals("City of Rain", text(row, R.id.video_title));

        row.performClick();
        Intent detail = awaitStarted(DetailPageActivity.class);
        assertEquals(103, detail.getIntExtra("videoId", 0));
        assertTrue(detail.getBooleanExtra("Downloaded", false));

        row.findViewById(R.id.delete_offline_video).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Delete this video from your downloads?", text(confirm.findViewById(android.R.id.content), R.id.tvInformation));
        confirm.findViewById(R.id.btnDelete).performClick();
        assertTrue(downloads.findViewById(R.id.empty_view).isShown());
        assertEquals("Nothing is downloading", text(downloads.findViewById(android.R.id.content), R.id.empty_list_message));
        assertNull(AppDatabase.getAppDatabase(downloads).videoDao().loadDownloadedVideo(103, 1));
    }
}
