package com.pelsavik.netverse;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelsavik.netverse.main.MainActivity;
import com.pelsavik.netverse.subscription.view.SubscriptionActivity;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Helpers of the payment area's tests (subscriptions, checkout, cards, rentals, coins). */
public abstract class PaymentAreaTest extends AppTest {

    protected static final String AYU = "ayu@example.com";

    /**
     * With the app started, a push about the premium plans arrives and the user taps it:
     * MainActivity opens the plans, as it does for a push of type "premium".
     */
    protected static SubscriptionActivity openPlansFromPush() {
        MenuAreaTest.startApp();
        RemoteMessage push = new RemoteMessage.Builder("netverse@fcm.googleapis.com")
                .addData("message", "Go premium: every video, no ads")
                .addData("live", "premium")
                .addData("video_id", "1")
                .addData("parent_id", "0")
                .build();
        Robolectric.buildService(FireBaseReceiver.class).create().get().onMessageReceived(push);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        StatusBarNotification[] shown = manager.getActiveNotifications();
        Intent tapped = shadowOf(shown[shown.length - 1].getNotification().contentIntent).getSavedIntent();
        launch(MainActivity.class, tapped);
        SubscriptionActivity plans = follow(SubscriptionActivity.class);
        settle();
        return plans;
    }

    /** The row of a list that shows the text, scrolled into view. */
    protected static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            for (View row : MenuAreaTest.rows(list)) {
                if (MenuAreaTest.texts(row).contains(text)) {
                    return row;
                }
            }
        }
        fail("no row shows " + text);
        return null;
    }

    /** The texts of every row of a list, first to last (each scrolled into view). */
    protected static List<List<String>> rowTexts(RecyclerView list) {
        List<List<String>> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            MenuAreaTest.rows(list);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            out.add(MenuAreaTest.texts(holder.itemView));
        }
        return out;
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String error(Activity activity, int id) {
        CharSequence error = ((TextView) activity.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    protected static String latestToast() {
        return MenuAreaTest.latestToast();
    }

    /** The rows of a collection of the backend that belong to the seeded user. */
    protected static List<JsonObject> stored(String collection, String email) {
        int id = backend().store().userByEmail(email).get("id").getAsInt();
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : backend().store().list(collection)) {
            if (e.getAsJsonObject().get("user_id").getAsInt() == id) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    protected static boolean paid(String email) {
        return backend().store().isPaid(backend().store().userByEmail(email));
    }
}
