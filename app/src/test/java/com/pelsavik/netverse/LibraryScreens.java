/*
 * Helpers for the Library tests, built on MenuAreaTest. They open the notification list from the
 * toolbar bell, read its rows by message, reach the shadow notification manager, cut the network,
 * and put a finished download into the local database. Screen reads go through rows and text from
 * the parent classes, so only attached rows are seen.
 */
package com.pelsavik.netverse;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsavik.netverse.localdb.AppDatabase;
import com.pelsavik.netverse.localdb.DownloadVideo;
import com.pelsavik.netverse.main.MainActivity;
import com.pelsavik.netverse.notification.view.NotificationFragment;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** The user's own lists as the Library tests reach them: the notification list, pushes, downloads. */
public abstract class LibraryScreens extends MenuAreaTest {

    /** Taps the toolbar bell and returns the notification list it opens. */
    protected static NotificationFragment openNotifications(MainActivity main) {
        main.findViewById(R.id.notification_layout).performClick();
        settle();
        // The visible NotificationFragment among the main screen's fragments is taken. fail throws
        // an AssertionError, so the return null after it is never reached.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NotificationFragment && f.isVisible()) {
                return (NotificationFragment) f;
            }
        }
        fail("the bell opened no notification list");
        return null;
    }

    /** The messages the notification list shows, top to bottom. */
    protected static List<String> messages(NotificationFragment list) {
        List<String> out = new ArrayList<>();
        RecyclerView recycler = list.requireView().findViewById(R.id.recyclerView);
        // A hidden recycler counts as no messages, whatever rows it still holds.
        if (!recycler.isShown()) {
            return out;
        }
        for (View row : rows(recycler)) {
            out.add(text(row, R.id.notification_message));
        }
        return out;
    }

    protected static View notificationRow(NotificationFragment list, String message) {
        for (View row : rows(list.requireView().<RecyclerView>findViewById(R.id.recyclerView))) {
            // The first row whose message matches exactly is returned.
            if (text(row, R.id.notification_message).equals(message)) {
                return row;
            }
        }
        fail("no notification " + message);
        return null;
    }

    protected static ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /** The device loses its network. */
    protected static void goOffline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The connectivity shadow is given a null active network info, the same way the offline
        // Home test does.
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    /**
     * A video of the catalogue the user downloaded earlier, as the detail page records it in the
     * local database (queued), and as it stands once its file is complete.
     */
    protected static DownloadVideo downloaded(int userId, int videoId) {
        // The video comes from the fake backend's catalogue. Its "{base}/" prefix is replaced by
        // the backend URL, which ends in "/", so "{base}/a.m3u8" becomes the backend URL followed
        // by "a.m3u8".
        JsonObject video = backend().store().findById("videos", videoId);
        DownloadVideo row = new DownloadVideo();
        row.setUserId(userId);
        row.setVideoId(videoId);
        row.setVideoTitle(video.get("title").getAsString());
        row.setVideoDesc(video.get("description").getAsString());
        row.setVideoStarring(video.get("starring").getAsString());
        row.setVideoUrl(video.get("hls_playlist_url").getAsString().replace("{base}/", backend().url()));
        row.setPosterImage(video.get("poster_image").getAsString().replace("{base}/", backend().url()));
        row.setThumbImage(video.get("thumbnail_image").getAsString().replace("{base}/", backend().url()));
        // The row is inserted as queued before the two status updates run, because they act on the
        // stored row, the first by video URL and the second by video id. The row is then reloaded,
        // so the caller gets what the database holds and not the object built here.
        row.setVideoQueued(true);
        AppDatabase database = AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication());
        database.videoDao().insertAll(row);
        database.videoDao().updateProgressStatus(row.getVideoUrl(), userId);
        database.videoDao().updateDownloadStatus(videoId, userId);
        return database.videoDao().loadDownloadedVideo(videoId, userId);
    }
}
