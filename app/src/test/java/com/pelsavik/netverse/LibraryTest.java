/*
 * Checks the user's own lists end to end. It covers the notification list and what its rows open,
 * a push from its arrival to the screen it opens, offline downloads opened and deleted, and
 * favourites and history added from video pages and then cleared. Each test signs in, drives
 * screens through LibraryScreens and MenuAreaTest, and checks the screen, the local database and
 * the fake backend's store and request log. cardTitles reads the titles of a grid's attached
 * cards.
 */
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

import com.alsavio.PlayerFragment;
import com.pelsavik.netverse.detailpage.view.DetailPageActivity;
import com.pelsavik.netverse.detailpage.view.NewDetailPageActivity;
import com.pelsavik.netverse.history.view.HistoryActivity;
import com.pelsavik.netverse.localdb.AppDatabase;
import com.pelsavik.netverse.main.MainActivity;
import com.pelsavik.netverse.myfavourites.view.MyFavouritesActivity;
import com.pelsavik.netverse.notification.view.NotificationFragment;
import com.pelsavik.netverse.offlinevideo.view.OfflineDownloadingActivity;
import com.pelsavik.netverse.subscription.view.SubscriptionActivity;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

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
        // The messages are compared top to bottom, so their order is part of the check.
        assertEquals(Arrays.asList("Harbour Lights is for subscribers. Choose a plan to watch it.",
                "Budi Santoso replied to your comment on The Long Road.",
                "New on Netverse: City of Rain is out now."), messages(list));
        View newVideo = notificationRow(list, "New on Netverse: City of Rain is out now.");
        assertEquals("1 Dec 2026, 09:00", text(newVideo, R.id.time));
        // A visible point marks an unread row; opening it sends the read request for n-1 and makes
        // the point INVISIBLE.
        assertEquals(View.VISIBLE, newVideo.findViewById(R.id.point_text_view).getVisibility());

        newVideo.findViewById(R.id.parentLayout).performClick();
        assertEquals(103, awaitStarted(NewDetailPageActivity.class).getIntExtra("videoId", 0));
        settle();
        assertTrue(backend().requests().contains("GET notifications/api/v2/notification/read/n-1"));
        assertEquals(View.INVISIBLE, notificationRow(list, "New on Netverse: City of Rain is out now.")
                .findViewById(R.id.point_text_view).getVisibility());

        // A subscriber-only notification opens the plans.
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

        // The system notification is found by id 110, and the database row by video id 110.
        Notification shown = notifications().getNotification(110);
        assertEquals("New on Netverse: Paper Boats is out now.", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(1, AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication()).notificationDao().loadByVideoId(110).size());
        settle();
        // After settle, the toolbar badge shows a count of 1.
        assertEquals("1", ((TextView) main.findViewById(R.id.notification_count)).getText().toString());

        // The PendingIntent's saved intent points at MainActivity, and launching it routes on to
        // the detail page for 110.
        Intent tapped = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tapped.getComponent().getClassName());
        launch(MainActivity.class, tapped);
        assertEquals(110, awaitStarted(NewDetailPageActivity.class).getIntExtra("videoId", 0));
    }

    @Test
    public void aPushWithoutAVideoIsShownAndOpensThePlans() {
        logInAsAyu();
        startApp();
        // A push of type premium with no video id opens the plans.
        receivePush("Go premium: every video, no ads", "premium", null);
        Notification shown = notifications().getAllNotifications().get(0);
        launch(MainActivity.class, shadowOf(shown.contentIntent).getSavedIntent());
        awaitStarted(SubscriptionActivity.class);
    }

    @Test
    public void offlineTheAppOpensTheDownloadsWhereOneIsOpenedOrDeleted() {
        logInAsAyu();
        startApp();
        // A finished download of video 103 is stored for user id 1, the same ids the final
        // database lookup uses.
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
        // The page shows the download's details and hands its file to the player.
        DetailPageActivity page = launch(DetailPageActivity.class, detail);
        assertEquals("City of Rain", text(page.findViewById(android.R.id.content), R.id.dv_video_title));
        assertTrue(page.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof PlayerFragment && ((PlayerFragment) f).isOfflineVideo));

        // The delete is done on the list's row, not on the detail page. Once the dialog is
        // confirmed, the empty view shows and the database lookup returns null.
        row.findViewById(R.id.delete_offline_video).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Delete this video from your downloads?", text(confirm.findViewById(android.R.id.content), R.id.tvInformation));
        confirm.findViewById(R.id.btnDelete).performClick();
        assertTrue(downloads.findViewById(R.id.empty_view).isShown());
        assertEquals("Nothing is downloading", text(downloads.findViewById(android.R.id.content), R.id.empty_list_message));
        assertNull(AppDatabase.getAppDatabase(downloads).videoDao().loadDownloadedVideo(103, 1));
    }

    @Test
    public void aVideoFavouredOnItsPageShowsInFavouritesAndLeavesItWhenRemoved() {
        logInAsAyu();
        openVideo(107).findViewById(R.id.favourite_layout).performClick();
        settle();
        assertEquals("Added to favourite", latestToast());

        tapMenuItem(openMenuTab(), "Favorites");
        MyFavouritesActivity favourites = follow(MyFavouritesActivity.class);
        settle();
        assertEquals("Favorites", text(favourites.findViewById(android.R.id.content), R.id.toolbarTitle));
        List<View> cards = rows(favourites.<RecyclerView>findViewById(R.id.favouriteRecycler));
        assertEquals(1, cards.size());
        assertEquals("News", text(cards.get(0), R.id.video_title));

        // Tapping the card's favourite control removes it from both the screen and the backend's
        // favourites array.
        cards.get(0).findViewById(R.id.favourite_status).performClick();
        settle();
        assertTrue(favourites.findViewById(R.id.emptyView).isShown());
        assertEquals("You have no favourites yet", text(favourites.findViewById(android.R.id.content), R.id.emptyMessage));
        assertEquals(0, backend().store().userByEmail("ayu@example.com").getAsJsonArray("favourites").size());
    }

    @Test
    public void watchedVideosShowInHistoryWhereOneOrAllAreCleared() {
        logInAsAyu();
        // Video 103 is watched, then 104. History lists the latest first, so the first card is
        // 104, whose removal leaves Drama and sends video_id=104.
        for (int id : new int[]{103, 104}) {
            openVideo(id).findViewById(R.id.btn_watchnow_single).performClick();
            settle();
        }

        tapMenuItem(openMenuTab(), "History");
        HistoryActivity history = follow(HistoryActivity.class);
        settle();
        RecyclerView grid = history.findViewById(R.id.history_recycler);
        assertEquals(Arrays.asList("Comedy", "Drama"), cardTitles(grid));

        rows(grid).get(0).findViewById(R.id.removeHistory).performClick();
        settle();
        assertEquals(Arrays.asList("Drama"), cardTitles(grid));

        history.findViewById(R.id.clear_all_button).performClick();
        settle();
        assertTrue(history.findViewById(R.id.empty_view).isShown());
        assertEquals("Your history is empty", text(history.findViewById(android.R.id.content), R.id.emptyMessage));
        // The single removal sends 104, and the clear-all post's video_id reads as empty.
        assertEquals(Arrays.asList("video_id=104", "video_id="), backend().forms("POST medias/api/v2/clear_recent_view").stream()
                .map(f -> "video_id=" + f.get("video_id")).collect(Collectors.toList()));
    }

    private static List<String> cardTitles(RecyclerView grid) {
        return rows(grid).stream().map(card -> text(card, R.id.title)).collect(Collectors.toList());
    }
}
