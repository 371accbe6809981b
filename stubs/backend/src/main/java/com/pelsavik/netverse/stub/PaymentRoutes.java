/*
 * Part of the stand-in for the app's backend server (see StubBackend): plans, checkout, saved
 * cards, single-video rentals and their view counts, the transaction history and NET.Coin.
 *
 * Billing is not rebuilt. Every charge or card check is declined unless a test has marked the user
 * as paid (Store.markPaid); a paid user's charges go through. A user's plan is that "paid" flag
 * (SettingsRoutes clears it when the user cancels) plus the plan chosen at checkout ("user_plans";
 * a paid user who never chose one holds the first plan).
 */
package com.pelsavik.netverse.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Handles plans, checkout, saved cards, rentals, transaction history and NET.Coin against Store
 * collections, with no payment processor behind them. A checkout first checks the shape of the
 * card fields, then Store.isPaid decides the outcome. An unpaid user gets a 402 and a Failed
 * transaction. A paid user gets a Paid transaction and an updated user_plans or rentals row.
 * Rentals count their views through tvod_view_count, and paymentInfo gives the video detail answer
 * the same rental state.
 */
final class PaymentRoutes implements Routes {

    static final String DECLINED = "Your card was declined.";

    private Store store;

    @Override
    public void register(StubBackend backend, Store store) {
        this.store = store;
        backend.route("GET", "payments/api/v2/subscriptions", call -> {
            JsonObject active = activePlan(call.user);
            JsonArray plans = new JsonArray();
            for (JsonElement e : store.list("plans")) {
                JsonObject plan = e.getAsJsonObject().deepCopy();
                plan.addProperty("is_subscribe", active != null && same(plan, active) ? 1 : 0);
                plans.add(plan);
            }
            JsonObject user = new JsonObject();
            user.add("subscription", plans);
            return Reply.ok(user);
        });

        backend.route("GET", "payments/api/v2/cards", call -> {
            if (call.user == null) {
                return Reply.unauthorized();
            }
            JsonObject user = new JsonObject();
            user.add("cards", cardsOf(call.user));
            return Reply.ok(user);
        });

        // Saving a card checks it with the card's bank, which is billing: declined unless paid.
        backend.route("POST", "payments/api/v2/cards", call -> {
            if (call.user == null) {
                return Reply.unauthorized();
            }
            String invalid = invalidCard(call);
            if (invalid != null) {
                return Reply.error(422, invalid);
            }
            if (!store.isPaid(call.user)) {
                return Reply.error(402, DECLINED);
            }
            saveCard(call);
            return Reply.ok("Your card has been saved.", null);
        });

        backend.route("DELETE", "payments/api/v2/cards", call -> {
            if (call.user == null) {
                return Reply.unauthorized();
            }
            JsonObject card = card(call.user, call.intArg("id", 0));
            if (card == null) {
                return Reply.error(422, "No such card.");
            }
            store.list("cards").remove(card);
            return Reply.ok("Your card has been deleted.", null);
        });

        backend.route("POST", "payments/api/v2/subscription/add", call -> {
            if (call.user == null) {
                return Reply.unauthorized();
            }
            JsonObject plan = store.findById("plans", call.intArg("subscription_plan_id", 0));
            if (plan == null) {
                return Reply.error(422, "No such plan.");
            }
            Reply refused = refusedCharge(call);
            if (refused != null) {
                if (refused.httpStatus == 402) {
                    // Only a decline from the paid check is logged as a Failed transaction, so a
                    // 422 for a bad card or a missing card writes nothing.
                    record(call.user, plan.get("name").getAsString(), plan.get("id").getAsInt(), 0, plan.get("amount").getAsString(), "Failed");
                }
                return refused;
            }
            JsonObject chosen = store.find("user_plans", "user_id", call.user.get("id").getAsString());
            if (chosen == null) {
                chosen = new JsonObject();
                chosen.addProperty("user_id", call.user.get("id").getAsInt());
                store.list("user_plans").add(chosen);
            }
            chosen.addProperty("plan_id", plan.get("id").getAsInt());
            JsonObject transaction = record(call.user, plan.get("name").getAsString(), plan.get("id").getAsInt(), 0,
                    plan.get("amount").getAsString(), "Paid");
            JsonObject user = new JsonObject();
            user.add("transaction", receipt(call, transaction));
            return Reply.ok("You have subscribed to " + plan.get("name").getAsString() + ".", user);
        });

        // slug is the video's id; the price must be the video's own.
        backend.route("POST", "payments/api/v2/purchase_video/payment", call -> {
            if (call.user == null) {
                return Reply.unauthorized();
            }
            JsonObject video = store.findById("videos", call.intArg("slug", 0));
            String price = video == null || !video.has("price") ? "" : video.get("price").getAsString();
            if (price.isEmpty()) {
                return Reply.error(422, "This video is not for sale.");
            }
            if (!samePrice(price, call.arg("price", ""))) {
                return Reply.error(422, "The price of this video has changed.");
            }
            JsonObject rental = rental(store, call.user, video.get("id").getAsInt());
            if (rental != null && "Active".equals(rental.get("status").getAsString())) {
                return Reply.error(422, "You have already bought this video.");
            }
            int videoId = video.get("id").getAsInt();
            if (!store.isPaid(call.user)) {
                record(call.user, "", 0, videoId, price, "Failed");
                return Reply.error(402, DECLINED);
            }
            JsonObject transaction = record(call.user, "", 0, videoId, price, "Paid");
            if (rental == null) {
                rental = new JsonObject();
                rental.addProperty("user_id", call.user.get("id").getAsInt());
                rental.addProperty("video_id", videoId);
                store.list("rentals").add(rental);
            }
            rental.addProperty("transaction_id", transaction.get("transaction_id").getAsString());
            rental.addProperty("amount", price);
            rental.addProperty("view_count", 0);
            rental.addProperty("global_view_count", intOf(video, "global_video_view_count"));
            rental.addProperty("status", "Active");
            rental.addProperty("updated_at", transaction.get("updated_at").getAsString());
            JsonObject user = new JsonObject();
            user.add("transaction", receipt(call, transaction));
            return Reply.ok("You have bought " + video.get("title").getAsString() + ".", user);
        });

        backend.route("POST", "payments/api/v2/purchase_videos/records", call -> {
            if (call.user == null) {
                return Reply.unauthorized();
            }
            JsonArray rows = new JsonArray();
            for (JsonObject rental : newestFirst(mine(store, "rentals", call.user))) {
                JsonObject row = rental.deepCopy();
                row.remove("user_id");
                row.add("video", videoCard(rental.get("video_id").getAsInt()));
                rows.add(row);
            }
            return records(rows, call);
        });

        backend.route("POST", "payments/api/v2/transactions/records", call -> {
            if (call.user == null) {
                return Reply.unauthorized();
            }
            JsonArray rows = new JsonArray();
            for (JsonObject transaction : newestFirst(mine(store, "transactions", call.user))) {
                JsonObject row = transaction.deepCopy();
                row.remove("user_id");
                if (row.has("video_id")) {
                    row.add("video", videoCard(row.get("video_id").getAsInt()));
                }
                rows.add(row);
            }
            return records(rows, call);
        });

        // The player reports a rented video at 50 percent (a view starts counting) and at 100
        // (the view is over); the rental expires once its last view is over.
        backend.route("POST", "medias/api/v2/tvod_view_count", call -> {
            if (call.user == null) {
                return Reply.unauthorized();
            }
            JsonObject rental = null;
            for (JsonObject r : mine(store, "rentals", call.user)) {
                if (r.get("transaction_id").getAsString().equals(call.arg("transaction_id", ""))) {
                    rental = r;
                }
            }
            if (rental == null) {
                return Reply.error(403, "You have no active plan for this video.");
            }
            if ("Expired".equals(rental.get("status").getAsString())) {
                return Reply.error(500, "You have used every view of this video.");
            }
            int views = rental.get("view_count").getAsInt();
            int allowed = rental.get("global_view_count").getAsInt();
            int percentage = call.intArg("complete_percentage", 0);
            // With global_view_count 2, two reports at 50 raise view_count to 2 and a third is
            // ignored. A report at 100 then marks the rental Expired, and later calls get the 500
            // above.
            if (percentage == 50 && views < allowed) {
                rental.addProperty("view_count", ++views);
            } else if (percentage == 100 && views >= allowed) {
                rental.addProperty("status", "Expired");
            }
            rental.addProperty("updated_at", Pages.stampFormat().format(new Date()));
            JsonObject tvod = new JsonObject();
            tvod.addProperty("status", rental.get("status").getAsString());
            tvod.addProperty("view_count", views);
            tvod.addProperty("global_view_count", allowed);
            tvod.addProperty("video_id", rental.get("video_id").getAsString());
            return Reply.ok(tvod);
        });

        // NET.Coin: a user who has not joined has no partner id and no balance yet.
        backend.route("POST", "users/api/v2/loyalty/user/detail", call -> {
            if (call.user == null) {
                return Reply.unauthorized();
            }
            if (!call.user.has("partner_id")) {
                return Reply.error(404, "You have not joined NET.Coin.");
            }
            return Reply.ok(netCoin(call.user));
        });

        backend.route("POST", "users/api/v2/loyalty/user/register", call -> {
            if (call.user == null) {
                return Reply.unauthorized();
            }
            if (call.user.has("partner_id")) {
                return Reply.error(422, "You have already joined NET.Coin.");
            }
            // The partner id is the user's id padded to four digits, so user 7 becomes "P-0007".
            // Any balance the user already has is kept.
            call.user.addProperty("partner_id", String.format(Locale.US, "P-%04d", call.user.get("id").getAsInt()));
            if (!call.user.has("coins")) {
                call.user.addProperty("coins", 0);
            }
            call.user.addProperty("coins_joined_at", Pages.now());
            return Reply.ok("Welcome to NET.Coin.", netCoin(call.user));
        });
    }

    /**
     * The user's rental of the video as the detail answer's payment_info reads it (is_bought 1
     * only while the rental has views left), for the area that answers the video's details.
     */
    static JsonObject paymentInfo(Store store, JsonObject user, JsonObject video) {
        JsonObject info = new JsonObject();
        JsonObject rental = user == null ? null : rental(store, user, video.get("id").getAsInt());
        boolean bought = rental != null && "Active".equals(rental.get("status").getAsString());
        info.addProperty("is_bought", bought ? 1 : 0);
        info.addProperty("transaction_id", bought ? rental.get("transaction_id").getAsString() : "");
        info.addProperty("global_view_count", bought ? rental.get("global_view_count").getAsInt() : intOf(video, "global_video_view_count"));
        info.addProperty("user_view_count", bought ? rental.get("view_count").getAsInt() : 0);
        return info;
    }

    // --- plans and charges -----------------------------------------------------------------

    private JsonObject activePlan(JsonObject user) {
        if (!store.isPaid(user)) {
            return null;
        }
        JsonObject chosen = store.find("user_plans", "user_id", user.get("id").getAsString());
        JsonObject plan = chosen == null ? null : store.findById("plans", chosen.get("plan_id").getAsInt());
        // A paid user with no stored choice, or whose chosen plan id no longer exists, is shown as
        // holding the first plan in "plans".
        return plan != null ? plan : store.list("plans").get(0).getAsJsonObject();
    }

    private static boolean same(JsonObject a, JsonObject b) {
        return a.get("id").getAsInt() == b.get("id").getAsInt();
    }

    /** Why the charge of a checkout can't go through (a saved card or a new one), or null. */
    private Reply refusedCharge(Call call) {
        String cardId = call.arg("card_id", "");
        if (!cardId.isEmpty()) {
            if (card(call.user, call.intArg("card_id", 0)) == null) {
                return Reply.error(422, "No such card.");
            }
        } else {
            String invalid = invalidCard(call);
            if (invalid != null) {
                return Reply.error(422, invalid);
            }
        }
        if (!store.isPaid(call.user)) {
            return Reply.error(402, DECLINED);
        }
        if (cardId.isEmpty() && "1".equals(call.arg("is_save", "0"))) {
            saveCard(call);
        }
        return null;
    }

    /** What is wrong with the card fields of the request, or null. */
    private static String invalidCard(Call call) {
        if (call.arg("name", "").trim().isEmpty()) {
            return "The name on the card is required.";
        }
        // The card is checked only for shape (13 to 19 digits and a 3 or 4 digit CVV). The expiry
        // month and year are not checked at all.
        if (!call.arg("card_number", "").matches("\\d{13,19}")) {
            return "The card number is invalid.";
        }
        if (!call.arg("cvv", "").matches("\\d{3,4}")) {
            return "The CVV is invalid.";
        }
        return null;
    }

    /** Keeps the card as the app shows it: the number masked but for its last four digits. */
    private void saveCard(Call call) {
        String number = call.arg("card_number", "");
        JsonObject card = new JsonObject();
        card.addProperty("id", store.newId());
        card.addProperty("user_id", call.user.get("id").getAsInt());
        card.addProperty("name", call.arg("name", "").trim());
        // Only the name and the last four digits are kept. For example, 4111111111111111 is stored
        // as "XXXX XXXX XXXX 1111".
        card.addProperty("card_number", "XXXX XXXX XXXX " + number.substring(number.length() - 4));
        card.addProperty("month", call.intArg("month", 0));
        card.addProperty("year", call.intArg("year", 0));
        card.addProperty("type", call.arg("type", call.arg("payment_type", "credit")));
        store.list("cards").add(card);
    }

    private JsonObject card(JsonObject user, int id) {
        for (JsonObject card : mine(store, "cards", user)) {
            if (card.get("id").getAsInt() == id) {
                return card;
            }
        }
        return null;
    }

    private JsonArray cardsOf(JsonObject user) {
        JsonArray cards = new JsonArray();
        for (JsonObject card : mine(store, "cards", user)) {
            JsonObject shown = card.deepCopy();
            shown.remove("user_id");
            cards.add(shown);
        }
        return cards;
    }

    private JsonObject record(JsonObject user, String planName, int planId, int videoId, String amount, String status) {
        int id = store.newId();
        Date now = new Date();
        JsonObject t = new JsonObject();
        t.addProperty("id", id);
        t.addProperty("user_id", user.get("id").getAsInt());
        // The transaction id joins today's date and the new store id, for example "TXN-" then
        // yyyyMMdd then "-42" for id 42.
        t.addProperty("transaction_id", "TXN-" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(now) + "-" + id);
        t.addProperty("plan_name", planName);
        if (planId != 0) {
            t.addProperty("subscription_plan_id", planId);
        }
        if (videoId != 0) {
            t.addProperty("video_id", videoId);
        }
        t.addProperty("amount", amount);
        t.addProperty("status", status);
        t.addProperty("created_at", Pages.stampFormat().format(now));
        t.addProperty("updated_at", Pages.stampFormat().format(now));
        store.list("transactions").add(t);
        return t;
    }

    /** The transaction as the app's TransactionData reads it on the receipt. */
    private JsonObject receipt(Call call, JsonObject transaction) {
        JsonObject r = transaction.deepCopy();
        r.remove("user_id");
        r.addProperty("customer_id", call.user.get("id").getAsInt());
        r.addProperty("name", call.user.has("name") ? call.user.get("name").getAsString() : "");
        r.addProperty("email", call.user.get("email").getAsString());
        String cardId = call.arg("card_id", "");
        if (!cardId.isEmpty()) {
            r.addProperty("card_id", call.intArg("card_id", 0));
        }
        return r;
    }

    private static boolean samePrice(String a, String b) {
        try {
            return Double.parseDouble(a.trim()) == Double.parseDouble(b.trim());
        } catch (NumberFormatException e) {
            return false;
        }
    }

    // --- rentals and lists -----------------------------------------------------------------

    private static JsonObject rental(Store store, JsonObject user, int videoId) {
        for (JsonObject r : mine(store, "rentals", user)) {
            if (r.get("video_id").getAsInt() == videoId) {
                return r;
            }
        }
        return null;
    }

    private JsonObject videoCard(int videoId) {
        JsonObject video = store.findById("videos", videoId);
        JsonObject card = new JsonObject();
        card.addProperty("id", videoId);
        if (video != null) {
            for (String key : new String[]{"title", "slug", "thumbnail_image", "poster_image"}) {
                card.add(key, video.get(key));
            }
        }
        return card;
    }

    /** A page of rows in the paged shape the app's CategoryModel reads, under "data". */
    private static Reply records(JsonArray rows, Call call) {
        JsonObject body = Reply.ok(null).body.getAsJsonObject();
        body.add("data", Pages.page(rows, call.intArg("page", 1), Math.max(1, call.intArg("rowsPerPage", 10))));
        return Reply.raw(body);
    }

    private static List<JsonObject> mine(Store store, String collection, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.list(collection)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("user_id").getAsInt() == user.get("id").getAsInt()) {
                out.add(o);
            }
        }
        return out;
    }

    /** Latest first, by the time each row was last updated. */
    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort((a, b) -> Long.compare(time(b), time(a)));
        return rows;
    }

    private static long time(JsonObject row) {
        try {
            return Pages.stampFormat().parse(row.get("updated_at").getAsString()).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    private static JsonObject netCoin(JsonObject user) {
        JsonObject detail = new JsonObject();
        detail.add("partner_id", user.get("partner_id"));
        detail.addProperty("email", user.get("email").getAsString());
        detail.addProperty("point", user.has("coins") ? user.get("coins").getAsInt() : 0);
        if (user.has("coins_joined_at")) {
            detail.add("created_at", user.get("coins_joined_at"));
        }
        return detail;
    }

    private static int intOf(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
    }
}
