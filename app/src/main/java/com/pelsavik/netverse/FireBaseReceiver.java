/*
 * Receives Firebase Cloud Messaging data messages and, when the "notification" preference is on,
 * turns each one into a system notification that opens MainActivity with the push's live, video
 * and parent values as extras. pushNotification increments a stored push counter, makes sure the
 * channel exists on API 26 and later, posts the notification, sends a local broadcast and records
 * numeric video ids in the local database. A new messaging token is always saved to preferences,
 * and for logged-in users it also starts a TokenRefreshPresenter with this service as its view.
 */
package com.pelsavik.netverse;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.localdb.AppDatabase;
import com.pelsavik.netverse.localdb.NotificationUpdateCount;
import com.pelsavik.netverse.main.MainActivity;
import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.tokenrefresh.presenter.TokenRefreshPresenter;
import com.pelsavik.netverse.tokenrefresh.view.ITokenRefreshView;

import java.io.IOException;
import java.util.Random;

import retrofit2.Response;

/**
 * Class for handling notifications
 */

public class FireBaseReceiver extends FirebaseMessagingService implements ITokenRefreshView {

    private static final String TAG = "FireBaseReceiver";
    private NotificationManager notificationManager;
    private static final String CHANNEL_ID = "com.pelsavik.netverse.NOTIFICATION_CHANNEL_ID";

    /**
     * Create notification channel for push notification
     */
    @RequiresApi(26)
    private void createNotificationChannel(String channelId) {
        // A channel is created only when the lookup returns null, so a channel that already has
        // this id keeps its existing settings.
        if (notificationManager.getNotificationChannel(channelId) == null) {
            NotificationChannel channel = new NotificationChannel(
                    channelId,
                    getString(R.string.new_comment_reply_notifications),
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            channel.setDescription(getString(R.string.notification_comment));
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Get random number for notification request code
     */
    private int getRandomNumber() {
        Random random = new Random();
        // Values fall between 0 and 999. The value is the PendingIntent request code and, for
        // non-numeric video ids, also the notification id, so two pushes that draw the same number
        // share both.
        return random.nextInt(1000);
    }

    /**
     * Updates the notification count, shows the notification and records it locally
     */
    private void pushNotification(String message, String isLive, String videoId, String pushId) {
        int requestId = getRandomNumber();

        // A negative stored count is reset to 0 before the increment below: a stored -3 becomes 0
        // and then 1, and a stored 4 becomes 5.
        int notCount = AppController.getIntegerPreferences(getString(R.string.push_notification_count), 0);
        if (notCount < 0) {
            AppController.storeIntegerPreference(getString(R.string.push_notification_count), 0);
            notCount = 0;
        }

        AppController.storeIntegerPreference(getString(R.string.push_notification_count), (notCount + 1));

        // The field is assigned here, before the channel check, because createNotificationChannel
        // reads it.
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        int androidVersion = Build.VERSION.SDK_INT;

        if (androidVersion >= Build.VERSION_CODES.O) {
            createNotificationChannel(CHANNEL_ID);
        }

        NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
        bigText.bigText(message);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);
        notificationBuilder.setSmallIcon(R.drawable.icon_netverse);
        notificationBuilder.setDefaults(Notification.DEFAULT_SOUND);
        notificationBuilder.setContentTitle(getString(R.string.app_name));
        notificationBuilder.setColor(ContextCompat.getColor(FireBaseReceiver.this, R.color.colorAccent));
        notificationBuilder.setContentText(message);
        notificationBuilder.setStyle(bigText);

        // CLEAR_TOP brings an existing MainActivity to the front and closes the activities above
        // it. The three extras carry the raw push values, and any of them may be null when its key
        // is absent.
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("live", isLive);
        intent.putExtra("video_id", videoId);
        intent.putExtra("parent_id", pushId);

        PendingIntent resultPendingIntent;
        // FLAG_IMMUTABLE exists only from API 23, so older versions get a mutable PendingIntent
        // with the same update behaviour.
        if (androidVersion >= Build.VERSION_CODES.M) {
            resultPendingIntent = PendingIntent.getActivity(this, requestId, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            resultPendingIntent = PendingIntent.getActivity(this, requestId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        notificationBuilder.setContentIntent(resultPendingIntent);
        // The video id doubles as the notification id, so a later push for the same video replaces
        // the earlier notification. If videoId is not a decimal integer string, the request code is
        // used as the notification id and nothing is stored locally.
        Integer parsedVideoId = null;
        try {
            // Integer.valueOf throws NumberFormatException for null as well as for text such as
            // "12a", so both cases land in the catch; "42" gives notification id 42.
            parsedVideoId = Integer.valueOf(videoId);
        } catch (NumberFormatException e) {
            // Missing or non-numeric video id; handled below.
        }
        notificationManager.notify(parsedVideoId != null ? parsedVideoId : requestId, notificationBuilder.build());

        // The broadcast is sent after every posted notification, whether or not the video id
        // parsed, so local listeners can refresh.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(getString(R.string.event_manga_notification_updated)));

        if (parsedVideoId != null) {
            NotificationUpdateCount notificationUpdateCount = new NotificationUpdateCount();
            notificationUpdateCount.setVideoId(parsedVideoId);
            AppDatabase.getAppDatabase(this).notificationDao().insertAll(notificationUpdateCount);
        }
    }


    /**
     * Called when a message is received; shows a notification if notifications are enabled
     */
    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);

        // When the preference is absent the default false applies, so no notification is shown
        // until it is stored as true.
        boolean isNotificationAllowed = AppController.getBooleanPreference("notification", false);
        if (isNotificationAllowed) {
            // Each field is looked up by a key taken from string resources; a missing key yields
            // null, which is passed on to pushNotification.
            String push_message = message.getData().get(FireBaseReceiver.this.getString(R.string.push_message));
            String isLive = message.getData().get(FireBaseReceiver.this.getString(R.string.push_live));
            String videoId = message.getData().get(FireBaseReceiver.this.getString(R.string.push_video_id));
            String parent_id = message.getData().get(FireBaseReceiver.this.getString(R.string.push_parent_id));
            pushNotification(push_message, isLive, videoId, parent_id);
        }
    }

    /**
     * Called when a new token is generated. Starts a token refresh for logged-in users
     * and stores the token locally.
     */
    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);

        // The presenter is constructed only for its side effects, with this service as its view.
        // Its callbacks below are empty, so the result of the refresh is ignored here.
        if (AppController.getBooleanPreference("logged_in", false)) {
            new TokenRefreshPresenter(FireBaseReceiver.this);
        }
        AppController.storeStringPreferences("mobile_device_id", s);
    }

    @Override
    public void onSuccessPresenter(boolean status, Response<UserResponse> response) throws IOException {

    }

    @Override
    public void onFailurePresenter(String msg) throws IOException {

    }
}
