/*
 * Part of the stand-in for the app's backend server (see StubBackend): the Settings screen
 * (notification settings, password change, signed-in devices, cancelling the subscription) and the
 * contact form.
 */
package com.pelsavik.netverse.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Date;

/**
 * Registers the handlers for notification settings, password change, device listing, device
 * sign-out, subscription cancelling and the contact form, each reading and changing the shared
 * in-memory Store collections. Every handler but the contact form answers 401 when the call has no
 * signed-in user. Notification settings are created with every field "1" on first use and kept.
 * The device list first adds the calling device from its x-device-id header when it is not yet
 * listed.
 */
final class SettingsRoutes implements Routes {

    private static final String[] NOTIFICATION_FIELDS = {"new_video", "reply_comment", "auto_play"};

    @Override
    public void register(StubBackend backend, Store store) {
        // An empty body reads the settings; the three fields save them.
        backend.route("POST", "notifications/api/v2/notification/settings", call -> {
            if (call.user == null) {
                return Reply.unauthorized();
            }
            JsonObject settings = notificationSettings(store, call.user);
            boolean save = false;
            for (String field : NOTIFICATION_FIELDS) {
                String value = call.arg(field, "");
                if (!value.isEmpty()) {
                    settings.addProperty(field, value);
                    save = true;
                }
            }
            JsonObject shown = settings.deepCopy();
            shown.remove("user_id");
            shown.addProperty("is_subscribed", store.isPaid(call.user) ? "1" : "0");
            JsonObject user = new JsonObject();
            user.add("notification_setting", shown);
            return Reply.ok(save ? "Notification settings updated" : "Notification settings", user);
        });

        backend.route("PUT", "users/api/v2/auth/change", call -> {
            if (call.user == null) {
                return Reply.unauthorized();
            }
            String current = call.arg("old_password", "");
            String password = call.arg("password", "");
            if (!call.user.get("password").getAsString().equals(current)) {
                return Reply.error(422, "The current password is incorrect.");
            }
            if (password.length() < 6) {
                return Reply.error(422, "The password must be at least 6 characters.");
            }
            if (!password.equals(call.arg("password_confirmation", ""))) {
                return Reply.error(422, "The password confirmation does not match.");
            }
            if (password.equals(current)) {
                return Reply.error(422, "The new password must be different from the current password.");
            }
            call.user.addProperty("password", password);
            return Reply.ok("Your password has been changed.", AccountRoutes.profile(store, call.user));
        });

        // The devices the user is signed in on; the one asking is one of them.
        backend.route("POST", "users/api/v2/customer-device-list", call -> {
            if (call.user == null) {
                return Reply.unauthorized();
            }
            String deviceId = call.headers.get("x-device-id");
            if (deviceId != null && device(store, call.user, deviceId) == null) {
                JsonObject device = new JsonObject();
                device.addProperty("user_id", call.user.get("id").getAsInt());
                device.addProperty("device_id", deviceId);
                device.addProperty("device_name", call.headers.getOrDefault("x-device-name", ""));
                device.addProperty("device_os", call.headers.getOrDefault("x-device-os", ""));
                device.addProperty("request_type", call.headers.getOrDefault("x-request-type", "mobile"));
                device.addProperty("request_ip", "127.0.0.1");
                device.addProperty("updated_at", Pages.stampFormat().format(new Date()));
                store.list("devices").add(device);
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : store.list("devices")) {
                JsonObject device = e.getAsJsonObject();
                if (device.get("user_id").getAsInt() == call.user.get("id").getAsInt()) {
                    JsonObject shown = device.deepCopy();
                    shown.remove("user_id");
                    list.add(shown);
                }
            }
            JsonObject user = new JsonObject();
            user.add("customerDeviceList", list);
            return Reply.ok(user);
        });

        // Signs the device out: it leaves the list, and its session ends if it is the one asking.
        backend.route("POST", "users/api/v2/auth/revoke_device", call -> {
            if (call.user == null) {
                return Reply.unauthorized();
            }
            String deviceId = call.arg("requested_device_id", "");
            JsonObject device = device(store, call.user, deviceId);
            if (device == null) {
                return Reply.error(404, "No such device.");
            }
            store.list("devices").remove(device);
            JsonObject revocation = new JsonObject();
            revocation.addProperty("user_id", call.user.get("id").getAsInt());
            revocation.addProperty("device_id", deviceId);
            revocation.addProperty("message", call.arg("message", ""));
            store.list("device_revocations").add(revocation);
            if (deviceId.equals(call.headers.get("x-device-id"))) {
                store.closeSession(call.token);
            }
            return Reply.ok("The device has been signed out.", null);
        });

        // A user's "paid" flag is the plan (see Store.markPaid); cancelling clears it.
        backend.route("DELETE", "payments/api/v2/unsubscription", call -> {
            if (call.user == null) {
                return Reply.unauthorized();
            }
            if (!store.isPaid(call.user)) {
                return Reply.error(422, "You have no active subscription.");
            }
            store.markPaid(call.user.get("email").getAsString(), false);
            return Reply.ok("Your subscription has been cancelled.", null);
        });

        backend.route("POST", "common/api/v2/staticContent/contactus", call -> {
            JsonObject message = new JsonObject();
            for (String field : new String[]{"name", "email", "phone", "message"}) {
                String value = call.arg(field, "").trim();
                if (value.isEmpty()) {
                    return Reply.error(422, "The " + field + " field is required.");
                }
                message.addProperty(field, value);
            }
            if (call.user != null) {
                message.addProperty("user_id", call.user.get("id").getAsInt());
            }
            message.addProperty("created_at", Pages.now());
            store.list("contact_messages").add(message);
            return Reply.ok("Thank you for contacting us.", null);
        });
    }

    /** The user's notification settings, all on until the user changes them. */
    private static JsonObject notificationSettings(Store store, JsonObject user) {
        JsonObject settings = store.find("notification_settings", "user_id", user.get("id").getAsString());
        if (settings == null) {
            settings = new JsonObject();
            settings.addProperty("user_id", user.get("id").getAsInt());
            for (String field : NOTIFICATION_FIELDS) {
                settings.addProperty(field, "1");
            }
            store.list("notification_settings").add(settings);
        }
        return settings;
    }

    private static JsonObject device(Store store, JsonObject user, String deviceId) {
        for (JsonElement e : store.list("devices")) {
            JsonObject device = e.getAsJsonObject();
            if (device.get("user_id").getAsInt() == user.get("id").getAsInt()
                    && device.get("device_id").getAsString().equals(deviceId)) {
                return device;
            }
        }
        return null;
    }
}
