/*
 * Drives the payment screens end to end under Robolectric against the stub backend reached through
 * backend(), checking both the views and the rows that backend stores. Each test signs in and may
 * change the store first, for example marking the user's charges as paid. It then clicks through
 * the real activities and asserts on the screen and on stored() rows. When one screen starts
 * another, the test takes the recorded intent with awaitStarted, launches it itself, and passes
 * the result back with returnResult, so the order of these calls follows the app's own navigation.
 * settle and await let background requests finish before anything is checked.
 */
package com.pelsavik.netverse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.detailpage.view.DetailPageActivity;
import com.pelsavik.netverse.detailpage.view.ViewCountAlertDialogFragment;
import com.pelsavik.netverse.main.MainActivity;
import com.pelsavik.netverse.netcoin.NetCoinAggrementActivity;
import com.pelsavik.netverse.payment.view.CardActivity;
import com.pelsavik.netverse.payment.view.CheckOutActivity;
import com.pelsavik.netverse.payment.view.PaymentActivity;
import com.pelsavik.netverse.purchasevideo.view.PurchaseVideoActivity;
import com.pelsavik.netverse.subscription.view.SubscriptionActivity;
import com.pelsavik.netverse.transactions.view.TransactionActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The jobs of the payment area: plans, checkout, saved cards, rentals, transactions, coins. */
public class PaymentTest extends PaymentAreaTest {

    @Test
    public void aPlanIsBoughtWithANewCard() {
        logInAsAyu();
        // The plan list is opened from a push notification rather than from a menu, and the stub
        // backend serves three plans.
        SubscriptionActivity plans = openPlansFromPush();
        RecyclerView list = plans.findViewById(R.id.subscription_list);
        assertEquals(3, list.getAdapter().getItemCount());
        // From now on her bank accepts the charge.
        backend().store().markPaid(AYU, true);

        // Picks the plan by its shown name and takes the new-card path, which ends on
        // PaymentActivity with the plan's price already filled in.
        PaymentActivity pay = payForPlanWithNewCard(plans, "Family");
        assertEquals("Rs 99000", text(pay, R.id.amount_tv));
        // Digits and expiry are typed raw, without spaces or a slash, so the next two assertions
        // check the screen's own input formatting.
        typeCard(pay, "4111111111111111", "1230", "123");
        // The screen groups the number and puts the slash in the expiry as they are typed.
        assertEquals("4111 1111 1111 1111", text(pay, R.id.card_number_edit_text));
        assertEquals("12/30", text(pay, R.id.expire_date_edit_text));
        ((CheckBox) pay.findViewById(R.id.save)).setChecked(true);
        // Confirming sends the charge; settle lets the request and its reply finish before the
        // receipt is checked.
        pay.findViewById(R.id.confirmPayment).performClick();
        settle();

        assertTrue(pay.findViewById(R.id.success_subscribe).isShown());
        assertEquals("Family", text(pay, R.id.subscribe_plan_name));
        // is_subscribed is the local flag the rest of the app reads, so a paid plan must set it to
        // 1 and not only change the backend.
        assertEquals(1, AppController.getIntegerPreferences("is_subscribed", 0));
        List<JsonObject> transactions = stored("transactions", AYU);
        // Transactions are stored oldest first, so the payment just made is the last element.
        JsonObject last = transactions.get(transactions.size() - 1);
        assertEquals("Paid", last.get("status").getAsString());
        // The receipt's transaction id must be the one the backend stored, not a value made up on
        // the device.
        assertEquals(last.get("transaction_id").getAsString(), text(pay, R.id.transaction_id));
        assertEquals(2, stored("user_plans", AYU).get(0).get("plan_id").getAsInt());
        // Index 1 because index 0 holds the card the user already had. The number is stored
        // masked, keeping only the last four digits.
        assertEquals("XXXX XXXX XXXX 1111", stored("cards", AYU).get(1).get("card_number").getAsString());
        // The receipt stays a while, then the app starts again on its main screen.
        awaitStarted(MainActivity.class);
    }

    @Test
    public void aCardIsSavedAndDeleted() {
        logInAsAyu();
        // The store is set to accept the user's charges before the card is added.
        backend().store().markPaid(AYU, true);
        // The menu's entry for cards is dormant; the screen is started by its intent.
        CardActivity cards = launch(CardActivity.class, new Intent(RuntimeEnvironment.getApplication(), CardActivity.class));
        settle();
        ViewPager pager = cards.findViewById(R.id.pager);
        // The user starts with one saved card, so the pager holds one page.
        assertEquals(1, pager.getAdapter().getCount());

        cards.findViewById(R.id.btn_add_card).performClick();
        // The add button only records a start intent; launching that same intent lets returnResult
        // later hand the result to CardActivity.
        Intent adding = awaitStarted(PaymentActivity.class);
        PaymentActivity add = launch(PaymentActivity.class, adding);
        typeCard(add, "5555555555554444", "0530", "321");
        add.findViewById(R.id.confirmPayment).performClick();
        settle();
        assertEquals("Your card has been saved.", latestToast());
        // Handing the payment screen's result back is what makes CardActivity reload its pager,
        // which is why the count is checked only after this.
        returnResult(cards, adding, add);

        assertEquals(2, pager.getAdapter().getCount());
        View page = cardPage(pager, "XXXX XXXX XXXX 4444");
        // Expiry typed as 0530 is shown as 5/30, with the leading zero of the month dropped.
        assertEquals("5/30", text(page, R.id.exp_date));
        page.findViewById(R.id.delete_btn).performClick();
        // Delete asks first; only the positive button of the alert removes the card.
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();

        assertEquals(1, pager.getAdapter().getCount());
        assertEquals(1, stored("cards", AYU).size());
        // The card left over is the original one, proving the delete removed the new card and not
        // the first.
        assertEquals("XXXX XXXX XXXX 4242", stored("cards", AYU).get(0).get("card_number").getAsString());
    }

    @Test
    public void aVideoIsRentedFromTheOlderDetailPage() {
        logInAsAyu();
        DetailPageActivity page = openOlderPage(141);
        Button buy = page.findViewById(R.id.btn_buy_movie);
        assertTrue(buy.isShown());
        // The older detail page offers a buy button with the video's price while the video is not
        // owned.
        assertEquals("Buy now for 15000", buy.getText().toString());
        // From now on her bank accepts the charge.
        backend().store().markPaid(AYU, true);

        buy.performClick();
        Intent checkingOut = awaitStarted(CheckOutActivity.class);
        CheckOutActivity checkout = launch(CheckOutActivity.class, checkingOut);
        settle();
        assertEquals("Night Market", text(checkout, R.id.tv_purchase_video));
        // The checkout shows how many views the rental grants; the same 3 is later stored as
        // global_view_count.
        assertEquals("Views: 3", text(checkout, R.id.tv_purchase_view_count_amount));
        checkout.findViewById(R.id.add_card_btn).performClick();
        Intent paying = awaitStarted(PaymentActivity.class);
        PaymentActivity pay = launch(PaymentActivity.class, paying);
        typeCard(pay, "4111111111111111", "1230", "123");
        pay.findViewById(R.id.confirmPayment).performClick();
        settle();
        assertTrue(pay.findViewById(R.id.success_subscribe).isShown());

        // The receipt stays a while; the page then learns the video is bought.
        await("the receipt to close", pay::isFinishing);
        // Results go back innermost first, payment to checkout and then checkout to the detail
        // page, matching the back stack.
        returnResult(checkout, paying, pay);
        returnResult(page, checkingOut, checkout);
        // The page refreshes its purchase state asynchronously, so the test polls for the buy
        // button to disappear.
        await("the page to drop the Buy button", () -> !buy.isShown());
        assertTrue(playing(page));
        // Finds the rental for video 141; get() throws if there is none, which fails the test.
        JsonObject rental = stored("rentals", AYU).stream().filter(r -> r.get("video_id").getAsInt() == 141).findFirst().get();
        assertEquals("Active", rental.get("status").getAsString());
        assertEquals(3, rental.get("global_view_count").getAsInt());
    }

    @Test
    public void theLastViewOfARentalStopsPlaybackAndLeadsToThePurchasedVideos() {
        // Seeds a rental that has already used one of its two views, together with its paid
        // transaction.
        lastFerryRentedEarlier();
        logInAsAyu();
        // The menu's entry for purchased videos is dormant; the screen is started by its intent.
        PurchaseVideoActivity purchased = launch(PurchaseVideoActivity.class, new Intent(RuntimeEnvironment.getApplication(), PurchaseVideoActivity.class));
        settle();
        RecyclerView list = purchased.findViewById(R.id.purchase_recycler);
        // Each row reads title, views used of views allowed, purchase time and status.
        assertEquals(List.of("Last Ferry", "1 views of 2", "Nov 28 2026 8:15 PM", "Active"), rowTexts(list).get(0));
        row(list, "Last Ferry").performClick();
        // Tapping the row starts DetailPageActivity; onOlderPage makes it use the older page
        // layout.
        DetailPageActivity page = onOlderPage(follow(DetailPageActivity.class));
        assertTrue(playing(page));

        // What the player reports as the video plays on: half-way, then the end of the view.
        page.updateSeekPercent(50);
        settle();
        // Reaching 100 percent counts a view: 1 of 2 becomes 2 of 2, which uses up the rental and
        // marks it Expired in the store.
        page.updateSeekPercent(100);
        settle();
        JsonObject rental = stored("rentals", AYU).get(0);
        assertEquals(2, rental.get("view_count").getAsInt());
        assertEquals("Expired", rental.get("status").getAsString());
        // The stop check runs after the count, so the player sees the Expired status and stops.
        page.checkForStopPlayer();
        settle();

        assertFalse(playing(page));
        // The alert is the fragment added under the tag dialog; its purchase button leads back to
        // the purchased-videos list.
        ViewCountAlertDialogFragment alert = (ViewCountAlertDialogFragment) page.getSupportFragmentManager().findFragmentByTag("dialog");
        alert.requireView().findViewById(R.id.purchase_now_button).performClick();
        purchased = follow(PurchaseVideoActivity.class);
        settle();
        List<String> row = rowTexts(purchased.findViewById(R.id.purchase_recycler)).get(0);
        // The reopened list reads fresh data, so it shows the used-up count and the Expired
        // status.
        assertEquals("2 views of 2", row.get(1));
        assertEquals("Expired", row.get(3));
    }

    @Test
    public void theTransactionHistoryListsPaymentsNewestFirst() {
        lastFerryRentedEarlier();
        logInAsAyu();
        // The menu's entry for transactions is dormant; the screen is started by its intent.
        TransactionActivity history = launch(TransactionActivity.class, new Intent(RuntimeEnvironment.getApplication(), TransactionActivity.class));
        settle();
        RecyclerView list = history.findViewById(R.id.transaction_recycler);
        List<List<String>> rows = rowTexts(list);
        // The newest payment comes first, even though the failed plan payment was stored first.
        assertEquals(List.of("Last Ferry", "Nov 28 2026 8:15 PM", "Rs 20000", "Paid"), rows.get(0));
        // A plan row has five texts and a video row four, so rows are compared whole and not by
        // column.
        assertEquals(List.of("B", "Basic", "Nov 20 2026 9:30 AM", "Rs 49000", "Failed"), rows.get(1));
        assertEquals(2, rows.size());

        row(list, "Last Ferry").performClick();
        // Tapping a row opens a receipt dialog; the view named planIdTextView holds the
        // transaction id.
        Dialog receipt = ShadowDialog.getLatestDialog();
        assertEquals("TXN-20261128-0002", ((TextView) receipt.findViewById(R.id.planIdTextView)).getText().toString());
        assertEquals("Last Ferry", ((TextView) receipt.findViewById(R.id.videoTitleTextView)).getText().toString());
    }

    @Test
    public void aUserJoinsNetCoinAndTheCounterShowsTheBalance() {
        // Removing partner_id from the stored user makes the backend treat the user as not yet a
        // NetCoin member.
        backend().store().userByEmail(AYU).remove("partner_id");
        logInAsAyu();
        MainActivity main = startApp();
        settle();
        // Not a member yet: the badge invites her, no balance shows.
        assertEquals(View.VISIBLE, main.findViewById(R.id.netCoinBadge).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tvValcoin).getVisibility());

        main.findViewById(R.id.netCoinBadge).performClick();
        // The badge leads to the agreement screen; accepting it joins the user and starts
        // MainActivity again.
        NetCoinAggrementActivity agreement = follow(NetCoinAggrementActivity.class);
        agreement.findViewById(R.id.btn_agreement).performClick();
        main = follow(MainActivity.class);
        settle();

        // The backend gives the new member partner id P-0001, and the app keeps the same id in its
        // preferences.
        assertEquals("P-0001", backend().store().userByEmail(AYU).get("partner_id").getAsString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tvValcoin).getVisibility());
        // The counter shows the balance the stub backend holds for the new member.
        assertEquals("120", text(main, R.id.tvValcoin));
        assertEquals("P-0001", AppController.getStringPreference("user_partner_id", ""));
    }
}
