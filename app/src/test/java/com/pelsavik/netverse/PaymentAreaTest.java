/*
 * Helpers for the payment tests, built on AppTest and MenuAreaTest. openPlansFromPush reproduces a
 * tapped premium push to reach the plans screen. payForPlanWithNewCard, typeCard and
 * payWithSavedCard carry on through checkout and the card screens. row, rowTexts and cardPage
 * scroll lists and pagers until the wanted item is laid out, because only laid-out views can be
 * read. started, latestAlert and error read what the app showed or started. stored,
 * lastFerryRentedEarlier and paid read and seed the stub backend's store, keyed by the seeded
 * user's email.
 */
package com.pelsavik.netverse;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alsavio.PlayerFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelsavik.netverse.detailpage.view.DetailPageActivity;
import com.pelsavik.netverse.main.MainActivity;
import com.pelsavik.netverse.payment.view.CardActivity;
import com.pelsavik.netverse.payment.view.CheckOutActivity;
import com.pelsavik.netverse.payment.view.PaymentActivity;
import com.pelsavik.netverse.subscription.view.SubscriptionActivity;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Helpers of the payment area's tests (subscriptions, checkout, cards, rentals, coins). */
public abstract class PaymentAreaTest extends AppTest {

    /**
     * The seeded user's email, the key that stored and paid use to find the user's id and rows.
     */
    protected static final String AYU = "ayu@example.com";

    /**
     * With the app started, a push about the premium plans arrives and the user taps it:
     * MainActivity opens the plans, as it does for a push of type "premium".
     */
    protected static SubscriptionActivity openPlansFromPush() {
        startApp();
        receivePush("Go premium: every video, no ads", "premium", "1");
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The newest push is the last entry; if no notification was posted, the index -1 throws.
        StatusBarNotification[] shown = manager.getActiveNotifications();
        // getSavedIntent reads the intent packed in the PendingIntent without firing it, so
        // launching MainActivity with it reproduces a tap.
        Intent tapped = shadowOf(shown[shown.length - 1].getNotification().contentIntent).getSavedIntent();
        launch(MainActivity.class, tapped);
        SubscriptionActivity plans = follow(SubscriptionActivity.class);
        settle();
        return plans;
    }

    protected static boolean playing(DetailPageActivity page) {
        // Counts as playing whenever a PlayerFragment is attached, whether or not its view is
        // shown.
        return page.getSupportFragmentManager().getFragments().stream().anyMatch(PlayerFragment.class::isInstance);
    }

    /** Taps the plan's button on the plans screen and goes on to pay with a new card. */
    protected static PaymentActivity payForPlanWithNewCard(SubscriptionActivity plans, String plan) {
        // row scrolls the plan's row into view first, so the button is laid out and can take the
        // click.
        row(plans.findViewById(R.id.subscription_list), plan).findViewById(R.id.pack_button).performClick();
        CheckOutActivity checkout = follow(CheckOutActivity.class);
        settle();
        checkout.findViewById(R.id.add_card_btn).performClick();
        return follow(PaymentActivity.class);
    }

    /** Types a card into the payment screen as a user does (the screen formats what is typed). */
    protected static void typeCard(PaymentActivity pay, String number, String expiry, String cvv) {
        type(pay, R.id.card_number_edit_text, number);
        type(pay, R.id.card_holder_name, "Ayu Lestari");
        type(pay, R.id.expire_date_edit_text, expiry);
        type(pay, R.id.cvv_edit_text, cvv);
    }

    /** Hands the result a finished screen set to the screen that started it, as the system does. */
    protected static void returnResult(Activity parent, Intent started, Activity child) {
        // Robolectric does not deliver results between activities, so receiveResult hands the
        // child's result code and data to the parent's onActivityResult.
        shadowOf(parent).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        settle();
    }

    /** The row of a list that shows the text, scrolled into view. */
    protected static View row(RecyclerView list, String text) {
        // Adapter positions are walked rather than children, so rows below the screen are scrolled
        // in one at a time. The first row whose texts include the exact string wins; contains uses
        // equals, so a substring does not match.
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

    /** The page of the saved cards' pager that shows the card number, made current. */
    protected static View cardPage(ViewPager pager, String number) {
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            // A ViewPager also keeps the pages next to the current one as children, so each index
            // is made current and settled before its children are checked.
            pager.setCurrentItem(i);
            settle();
            for (int c = 0; c < pager.getChildCount(); c++) {
                View page = pager.getChildAt(c);
                // The getCurrentItem check ties a match to the index just set, not to a neighbour
                // page that happens to show the number.
                if (number.equals(text(page, R.id.card_number)) && pager.getCurrentItem() == i) {
                    return page;
                }
            }
        }
        fail("no saved card " + number);
        return null;
    }

    /** Picks the saved card on the cards screen, types its CVV and confirms the payment. */
    protected static void payWithSavedCard(CardActivity cards, String number, String cvv) {
        ViewPager pager = cards.findViewById(R.id.pager);
        // Clicking the card selects it. The page is then looked up again for the CVV field instead
        // of reusing the view from the first lookup.
        cardPage(pager, number).findViewById(R.id.card_layout).performClick();
        ((TextView) cardPage(pager, number).findViewById(R.id.cvv_no)).setText(cvv);
        cards.findViewById(R.id.confirm_payment).performClick();
        settle();
    }

    /** The texts of every row of a list, first to last (each scrolled into view). */
    protected static List<List<String>> rowTexts(RecyclerView list) {
        List<List<String>> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            // rows is called only to idle the looper, so the scrolled position is laid out and the
            // next lookup does not return null.
            MenuAreaTest.rows(list);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            out.add(MenuAreaTest.texts(holder.itemView));
        }
        return out;
    }

    /** Whether the app has started a screen of the class since this was last asked. */
    protected static boolean started(Class<? extends Activity> target) {
        boolean found = false;
        // The loop drains the whole queue, even after a match, so a later call sees only screens
        // started after this one.
        for (Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); next != null;
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
            // Implicit intents have no component, so they never match.
            found |= next.getComponent() != null && next.getComponent().getClassName().equals(target.getName());
        }
        return found;
    }

    /** The alert dialog shown last (progress dialogs come and go meanwhile). */
    protected static AlertDialog latestAlert() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // The list is walked from the newest entry, skipping progress and other non-alert dialogs
        // shown after the alert.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof AlertDialog) {
                return (AlertDialog) shown.get(i);
            }
        }
        fail("no alert shown");
        return null;
    }

    protected static String error(Activity activity, int id) {
        CharSequence error = ((TextView) activity.findViewById(id)).getError();
        // null when the field has no error set, so tests can assert that the error was cleared.
        return error == null ? null : error.toString();
    }

    /** The rows of a collection of the backend that belong to the seeded user. */
    protected static List<JsonObject> stored(String collection, String email) {
        // Rows are matched on user_id against the user's numeric id; getAsInt throws if a row
        // lacks user_id.
        int id = backend().store().userByEmail(email).get("id").getAsInt();
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : backend().store().list(collection)) {
            if (e.getAsJsonObject().get("user_id").getAsInt() == id) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /**
     * Ayu rented Last Ferry (two views) on 28 Nov and has watched it once: the rental and its Paid
     * transaction, put in the backend's store as its video purchase keeps them.
     */
    protected static void lastFerryRentedEarlier() {
        // Fields shared by the rental and its transaction, so both carry the same user, video,
        // transaction id and amount; video 142 is the one PaymentRulesTest opens.
        String bought = "\"user_id\": 1, \"video_id\": 142, \"transaction_id\": \"TXN-20261128-0002\", \"amount\": \"20000\", "
                + "\"updated_at\": \"28 Nov 2026 20:15:00\"";
        backend().store().list("rentals").add(JsonParser.parseString(
                "{" + bought + ", \"view_count\": 1, \"global_view_count\": 2, \"status\": \"Active\"}"));
        backend().store().list("transactions").add(JsonParser.parseString(
                "{" + bought + ", \"id\": 2, \"plan_name\": \"\", \"status\": \"Paid\", \"created_at\": \"28 Nov 2026 20:15:00\"}"));
    }

    protected static boolean paid(String email) {
        return backend().store().isPaid(backend().store().userByEmail(email));
    }
}
