package com.pelsavik.netverse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.main.MainActivity;
import com.pelsavik.netverse.payment.view.CheckOutActivity;
import com.pelsavik.netverse.payment.view.PaymentActivity;
import com.pelsavik.netverse.subscription.view.SubscriptionActivity;

import java.util.List;

import org.junit.Test;

/** The jobs of the payment area: plans, checkout, saved cards, rentals, transactions, coins. */
public class PaymentTest extends PaymentAreaTest {

    @Test
    public void aPlanIsBoughtWithANewCard() {
        logInAsAyu();
        SubscriptionActivity plans = openPlansFromPush();
        RecyclerView list = plans.findViewById(R.id.subscription_list);
        assertEquals(3, list.getAdapter().getItemCount());
        // From now on her bank accepts the charge.
        backend().store().markPaid(AYU, true);

        row(list, "Family").findViewById(R.id.pack_button).performClick();
        CheckOutActivity checkout = follow(CheckOutActivity.class);
        settle();
        assertEquals("Rs 99000", text(checkout, R.id.amount_tv));
        checkout.findViewById(R.id.add_card_btn).performClick();
        PaymentActivity pay = follow(PaymentActivity.class);
        type(pay, R.id.card_number_edit_text, "4111111111111111");
        assertEquals("4111 1111 1111 1111", text(pay, R.id.card_number_edit_text));
        type(pay, R.id.card_holder_name, "Ayu Lestari");
        type(pay, R.id.expire_date_edit_text, "1230");
        assertEquals("12/30", text(pay, R.id.expire_date_edit_text));
        type(pay, R.id.cvv_edit_text, "123");
        ((CheckBox) pay.findViewById(R.id.save)).setChecked(true);
        pay.findViewById(R.id.confirmPayment).performClick();
        settle();

        assertTrue(pay.findViewById(R.id.success_subscribe).isShown());
        assertEquals("Family", text(pay, R.id.subscribe_plan_name));
        assertEquals(1, AppController.getIntegerPreferences("is_subscribed", 0));
        List<JsonObject> transactions = stored("transactions", AYU);
        JsonObject last = transactions.get(transactions.size() - 1);
        assertEquals("Paid", last.get("status").getAsString());
        assertEquals(last.get("transaction_id").getAsString(), text(pay, R.id.transaction_id));
        assertEquals(2, stored("user_plans", AYU).get(0).get("plan_id").getAsInt());
        assertEquals("XXXX XXXX XXXX 1111", stored("cards", AYU).get(0).get("card_number").getAsString());
        // The receipt stays a while, then the app starts again on its main screen.
        awaitStarted(MainActivity.class);
    }
}
