/*
 * Part of the stand-in for the app's backend server (see StubBackend): accounts and sessions —
 * sign-up, sign-in (password and social), activation and reset mails, TV activation codes, the
 * profile and the device token.
 */
package com.pelsavik.netverse.stub;

import com.google.gson.JsonObject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class AccountRoutes implements Routes {

    /** The message the app matches to offer the activation mail again. */
    static final String NOT_VERIFIED = "Please verify your email";

    /** A birth date as the app's forms send it (dd-MM-yyyy, or with space, '/' or '.'). */
    private static final Pattern FORM_DATE = Pattern.compile("(\\d{2})[- /.](\\d{2})[- /.](\\d{4})");

    @Override
    public void register(StubBackend backend, Store store) {
        backend.route("POST", "users/api/v2/auth/login", call -> {
            String type = call.arg("login_type", "normal");
            JsonObject user = store.userByEmail(call.arg("email", ""));
            if ("normal".equals(type)) {
                if (user == null || !user.get("password").getAsString().equals(call.arg("password", ""))) {
                    return Reply.error(422, "These credentials do not match our records.");
                }
                if (!user.get("verified").getAsBoolean()) {
                    return Reply.error(403, NOT_VERIFIED);
                }
            } else if (user == null) {
                // A first social sign-in makes the account, already verified by the provider.
                user = new JsonObject();
                user.addProperty("id", store.newId());
                user.addProperty("email", call.arg("email", ""));
                user.addProperty("name", call.arg("name", ""));
                user.addProperty("password", "");
                user.addProperty("verified", true);
                user.addProperty("paid", false);
                user.addProperty("profile_picture", call.arg("profile_picture", ""));
                user.addProperty("login_type", type);
                user.addProperty("social_user_id", call.arg("social_user_id", ""));
                store.list("users").add(user);
            }
            user.addProperty("device_token", call.arg("device_token", ""));
            JsonObject response = profile(store, user);
            response.addProperty("access_token", store.openSession(user));
            JsonObject body = Reply.ok("Login successful", response).body.getAsJsonObject();
            body.addProperty("device_restriction_type", user.has("restriction") ? user.get("restriction").getAsString() : "");
            return Reply.raw(body);
        });

        // A new account can't sign in until it is verified (Store.markVerified stands for the link
        // in the activation mail).
        backend.route("POST", "users/api/v2/auth/register", call -> {
            String email = call.arg("email", "").trim();
            String password = call.arg("password", "");
            if (call.arg("name", "").trim().isEmpty() || email.isEmpty() || password.isEmpty()) {
                return Reply.error(422, "The name, email and password fields are required.");
            }
            if (!password.equals(call.arg("password_confirmation", ""))) {
                return Reply.error(422, "The password confirmation does not match.");
            }
            if (store.userByEmail(email) != null) {
                return Reply.error(422, "The email has already been taken.");
            }
            JsonObject user = new JsonObject();
            user.addProperty("id", store.newId());
            user.addProperty("name", call.arg("name", "").trim());
            user.addProperty("email", email);
            user.addProperty("password", password);
            user.addProperty("verified", false);
            user.addProperty("paid", false);
            user.addProperty("coins", 0);
            user.addProperty("gender", call.arg("gender", ""));
            user.addProperty("dob", isoDate(call.arg("age", "")));
            user.addProperty("login_type", "normal");
            user.addProperty("device_token", call.arg("device_token", ""));
            store.list("users").add(user);
            mail(store, email, "activation");
            return Reply.ok("Registration successful. Please check your email to activate your account.", profile(store, user));
        });

        backend.route("POST", "users/api/v2/auth/resent-link", call -> {
            JsonObject user = store.userByEmail(call.arg("email", ""));
            if (user == null) {
                return Reply.error(422, "We can't find a user with that e-mail address.");
            }
            if (user.get("verified").getAsBoolean()) {
                return Reply.error(422, "This account is already verified.");
            }
            mail(store, user.get("email").getAsString(), "activation");
            return Reply.ok("The activation link has been sent to your email.", null);
        });

        backend.route("POST", "users/api/v2/auth/forgotpassword", call -> {
            JsonObject user = store.userByEmail(call.arg("email", ""));
            if (user == null) {
                return Reply.error(422, "We can't find a user with that e-mail address.");
            }
            mail(store, user.get("email").getAsString(), "password_reset");
            return Reply.ok("We have e-mailed your password reset link!", null);
        });

        // A TV shows a code it got from Store.issueTvCode; the signed-in phone enters it here and
        // the TV's session becomes this user's.
        backend.route("POST", "users/api/v2/auth/activation-code/update", call -> {
            if (call.user == null) {
                return Reply.unauthorized();
            }
            JsonObject code = store.find("tv_codes", "code", call.arg("activation_code", "").trim());
            if (code == null || code.has("user_id")) {
                return Reply.error(422, "The activation code is invalid or has expired.");
            }
            code.addProperty("user_id", call.user.get("id").getAsInt());
            code.addProperty("access_token", store.openSession(call.user));
            return Reply.ok("Your TV is now logged in.", profile(store, call.user));
        });

        backend.route("GET", "users/api/v2/profile", call -> {
            if (call.user == null) {
                return Reply.unauthorized();
            }
            return Reply.ok(profile(store, call.user));
        });

        backend.route("POST", "users/api/v2/customerProfile", call -> {
            if (call.user == null) {
                return Reply.unauthorized();
            }
            String email = call.arg("email", "").trim();
            JsonObject owner = email.isEmpty() ? null : store.userByEmail(email);
            if (owner != null && owner != call.user) {
                return Reply.error(422, "The email has already been taken.");
            }
            if (call.arg("name", "").trim().isEmpty()) {
                return Reply.error(422, "The name field is required.");
            }
            JsonObject user = call.user;
            user.addProperty("name", call.arg("name", "").trim());
            if (!email.isEmpty()) {
                user.addProperty("email", email);
            }
            user.addProperty("phone", call.arg("phone", ""));
            user.addProperty("gender", call.arg("gender", ""));
            user.addProperty("dob", isoDate(call.arg("age", "")));
            user.addProperty("country_code", call.arg("country_code", ""));
            String picture = call.form.get("profile_picture");
            if (picture != null) {
                user.addProperty("profile_picture", "{base}/images/profiles/" + user.get("id").getAsInt() + "/" + picture);
            }
            JsonObject response = profile(store, user);
            response.addProperty("access_token", call.token);
            return Reply.ok("Profile updated successfully", response);
        });
    }

    /** The user as the app's User model reads it, with the profile the edit screens read. */
    static JsonObject profile(Store store, JsonObject user) {
        JsonObject p = new JsonObject();
        JsonObject details = new JsonObject();
        for (String key : new String[]{"id", "name", "email", "phone", "gender", "dob", "profile_picture", "country_code"}) {
            if (user.has(key)) {
                p.add(key, user.get(key));
                details.add(key, user.get(key));
            }
        }
        // The edit screens show and send the birth date as dd-MM-yyyy.
        if (user.has("dob")) {
            details.addProperty("dob", formDate(user.get("dob").getAsString()));
        }
        p.add("profile", details);
        p.addProperty("unique_id", "NV" + user.get("id").getAsInt());
        p.addProperty("is_subscribed", store.isPaid(user) ? 1 : 0);
        return p;
    }

    private static void mail(Store store, String email, String kind) {
        JsonObject mail = new JsonObject();
        mail.addProperty("to", email);
        mail.addProperty("kind", kind);
        store.list("mails").add(mail);
    }

    /** dd-MM-yyyy from a form → yyyy-MM-dd as stored; anything else is kept as sent. */
    private static String isoDate(String form) {
        Matcher m = FORM_DATE.matcher(form.trim());
        return m.matches() ? m.group(3) + "-" + m.group(2) + "-" + m.group(1) : form.trim();
    }

    private static String formDate(String iso) {
        String[] p = iso.split("-");
        return p.length == 3 && p[0].length() == 4 ? p[2] + "-" + p[1] + "-" + p[0] : iso;
    }
}
