/*
 * Checks the payment area's refusals and error paths against the stub backend. The tests cover a
 * declined saved card, an existing plan, invalid card input, net banking, a 403 on the plans call
 * and a rental removed mid-view. Each drives the screens through the PaymentAreaTest helpers. It
 * then checks the screen, the app's integer preferences and what the backend recorded in its store
 * and request log.
 */
package com.pelsavik.netverse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.detailpage.view.DetailPageActivity;
import com.pelsavik.netverse.main.MainActivity;
import com.pelsavik.netverse.payment.view.CardActivity;
import com.pelsavik.netverse.payment.view.CheckOutActivity;
import com.pelsavik.netverse.payment.view.NetBankingActivity;
import com.pelsavik.netverse.payment.view.PaymentActivity;
import com.pelsavik.netverse.subscription.view.SubscriptionActivity;

import java.util.List;

import org.junit.Test;

/** The rules and error paths of the payment area. */
public class PaymentRulesTest extends PaymentAreaTest {

    @Test
    public void anUnpaidCardIsDeclinedAndThePlanStaysInactive() {
        logInAsAyu();
        SubscriptionActivity plans = openPlansFromPush();
        row(plans.findViewById(R.id.subscription_list), "Basic").findViewById(R.id.pack_button).performClick();
        CheckOutActivity checkout = follow(CheckOutActivity.class);
        settle();
        // She pays with her saved card.
        checkout.findViewById(R.id.rl_saved_card).performClick();
        CardActivity cards = follow(CardActivity.class);
        settle();
        // The saved card is picked by its masked number as the pager shows it.
        payWithSavedCard(cards, "XXXX XXXX XXXX 4242", "123");

        assertEquals("Your card was declined.", latestToast());
        assertFalse(cards.findViewById(R.id.success_subscribe).isShown());
        // The preference read falls back to 0 when unset, so this passes whether the flag was
        // never written or was written as 0.
        assertEquals(0, AppController.getIntegerPreferences("is_subscribed", 0));
        assertFalse(paid(AYU));
        assertTrue(stored("user_plans", AYU).isEmpty());
        List<JsonObject> transactions = stored("transactions", AYU);
        // The store appends, so the last of the user's transactions is the one for this attempt.
        assertEquals("Failed", transactions.get(transactions.size() - 1).get("status").getAsString());
        // The declined request still went out, with the saved card's id as a form field.
        assertEquals("1", backend().forms("POST payments/api/v2/subscription/add").get(0).get("card_id"));
    }

    @Test
    public void aUserWithAPlanSeesItActiveAndCannotSubscribeAgain() {
        // Marking the account paid before sign-in makes Basic the active plan shown in the list.
        backend().store().markPaid(AYU, true);
        logInAsAyu();
        SubscriptionActivity plans = openPlansFromPush();
        RecyclerView list = plans.findViewById(R.id.subscription_list);
        assertEquals("Subscribed", text(row(list, "Basic"), R.id.pack_button));
        assertEquals("Subscribe", text(row(list, "Family"), R.id.pack_button));

        row(list, "Family").findViewById(R.id.pack_button).performClick();
        assertEquals("Already subscribed", latestToast());
        // started drains the queue of started screens, so the later SubscriptionActivity check
        // sees only starts after this point.
        assertFalse(started(CheckOutActivity.class));

        // A premium episode plays for her on the older page, where a user without a plan is sent to the plans.
        DetailPageActivity page = openOlderPage(404);
        assertTrue(playing(page));
        assertFalse(started(SubscriptionActivity.class));
    }

    @Test
    public void aWrongCardNumberOrExpiryIsRefusedBeforeAnyCharge() {
        logInAsAyu();
        PaymentActivity pay = payForPlanWithNewCard(openPlansFromPush(), "Basic");

        // Twelve digits is too short; this error appears only once confirm is pressed.
        typeCard(pay, "411111111111", "1230", "123");
        pay.findViewById(R.id.confirmPayment).performClick();
        assertEquals(pay.getString(R.string.card_number_minmaxLength), error(pay, R.id.card_number_edit_text));

        typeCard(pay, "4111111111111111", "13", "123");
        // The expiry error is checked before confirm is pressed, so the month is validated as it
        // is typed.
        assertEquals(pay.getString(R.string.enter_exp_month), error(pay, R.id.expire_date_edit_text));
        pay.findViewById(R.id.confirmPayment).performClick();

        typeCard(pay, "4111111111111111", "0120", "123");
        // A well-formed expiry whose month is already past gets its own message, distinct from an
        // invalid month.
        assertEquals(pay.getString(R.string.past_month), error(pay, R.id.expire_date_edit_text));
        pay.findViewById(R.id.confirmPayment).performClick();
        settle();

        // None of the three attempts sent a subscription request, so every check happened before
        // any charge.
        assertEquals(0, count("POST payments/api/v2/subscription/add"));
        assertTrue(stored("user_plans", AYU).isEmpty());
    }

    @Test
    public void netBankingShowsSuccessButBuysNothing() {
        logInAsAyu();
        SubscriptionActivity plans = openPlansFromPush();
        row(plans.findViewById(R.id.subscription_list), "Basic").findViewById(R.id.pack_button).performClick();
        CheckOutActivity checkout = follow(CheckOutActivity.class);
        checkout.findViewById(R.id.nb_btn).performClick();
        NetBankingActivity bank = follow(NetBankingActivity.class);
        bank.findViewById(R.id.confirmPayment).performClick();

        // The success view is shown although no subscription request was made, as the last
        // assertion confirms.
        assertTrue(bank.findViewById(R.id.successSubcribe).isShown());
        awaitStarted(MainActivity.class);
        assertEquals(0, AppController.getIntegerPreferences("is_subscribed", 0));
        assertFalse(paid(AYU));
        assertFalse(backend().requests().stream().anyMatch(r -> r.contains("subscription/add")));
    }

    @Test
    public void aForbiddenAnswerSendsTheUserBackToTheMainScreen() {
        logInAsAyu();
        // failNext makes the next request to that path answer 403, so the plans screen's first
        // load fails.
        backend().failNext("payments/api/v2/subscriptions", 403);
        openPlansFromPush();

        Intent main = awaitStarted(MainActivity.class);
        // FLAG_ACTIVITY_CLEAR_TASK means the main screen replaces the whole back stack.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals(403, AppController.getIntegerPreferences("no_active_plan", 0));
        // The toast carries the message the stub sends with the requested failure.
        assertEquals("Failure requested by a test", latestToast());
    }

    @Test
    public void aViewOfARentalTheServerNoLongerHoldsLogsOut() {
        lastFerryRentedEarlier();
        logInAsAyu();
        DetailPageActivity page = openOlderPage(142);
        // The rental is refunded while she watches.
        backend().store().list("rentals").remove(stored("rentals", AYU).get(0));
        // Reporting progress at 50 percent makes the page report a view. That report now fails,
        // which triggers the logout checked below.
        page.updateSeekPercent(50);
        settle();

        Intent main = awaitStarted(MainActivity.class);
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(page.isFinishing());
        // The 403 is kept in the error_handler preference, separately from no_active_plan in the
        // test above.
        assertEquals(403, AppController.getIntegerPreferences("error_handler", 0));
    }
}
