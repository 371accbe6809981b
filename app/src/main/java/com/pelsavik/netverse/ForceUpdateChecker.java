/*
 * Reads force-update values from Firebase Remote Config. When the remote required flag is true and
 * the remote version number is greater than the installed version code, it calls the listener with
 * the store URL, title and message. Instances come from the constructor or from the Builder
 * returned by with. check neither fetches nor activates the config; it reads whatever values are
 * currently active.
 */
package com.pelsavik.netverse;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.pelsavik.netverse.app.Logger;

/**
 *
 * Compares the version stored in Firebase Remote Config against the installed version code,
 * and notifies the listener when an update is required.
 *
 */
public class ForceUpdateChecker {
    public static final String KEY_UPDATE_REQUIRED = "force_update_required";
    public static final String KEY_CURRENT_VERSION = "force_update_current_version";
    public static final String KEY_UPDATE_URL = "force_update_store_url";
    public static final String KEY_UPDATE_TITLE = "force_update_title";
    public static final String KEY_UPDATE_MESSAGE = "force_update_message";

    private OnUpdateNeededListener onUpdateNeededListener;
    private Context context;

    public static Builder with(@NonNull Context context) {
        return new Builder(context);
    }

    public ForceUpdateChecker(@NonNull Context context, OnUpdateNeededListener onUpdateNeededListener) {
        this.context = context;
        this.onUpdateNeededListener = onUpdateNeededListener;
    }

    public void check() {
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // Uses the same key as KEY_UPDATE_REQUIRED. When no value is set, the library's boolean
        // default of false applies and nothing happens.
        if (firebaseRemoteConfig.getBoolean("force_update_required")) {
            String currentVersion = firebaseRemoteConfig.getString(KEY_CURRENT_VERSION);
            String updateTitle = firebaseRemoteConfig.getString(KEY_UPDATE_TITLE);
            String message = firebaseRemoteConfig.getString(KEY_UPDATE_MESSAGE);

            Integer appversionCode = getAppVersion(context);

            // parseInt throws NumberFormatException, which is not caught here, if the remote
            // version is not an integer string. Example: a remote 47 against an installed 46 calls
            // the listener, while 46 or lower does not.
            int current_version = Integer.parseInt(currentVersion);
            String update_url = firebaseRemoteConfig.getString(KEY_UPDATE_URL);
            if (current_version > appversionCode) {
                // The listener must be non-null whenever an update is found.
                onUpdateNeededListener.onUpdateNeeded(update_url, updateTitle, message);
            }
        }
        // Values are read again but not used
        firebaseRemoteConfig.getString(KEY_CURRENT_VERSION);
        getAppVersion(context);
    }


    public interface OnUpdateNeededListener {
        void onUpdateNeeded(String updateUrl, String title, String message);
    }

    private Integer getAppVersion(Context context) {
        Integer versionCode = 0;
        try {
            // If the lookup fails the version stays 0, so any positive remote version then counts
            // as newer.
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            Logger.logError(e);
        }
        return versionCode;
    }


    @SuppressWarnings("unused")
    public static class Builder {
        private Context context;
        private OnUpdateNeededListener onUpdateNeededListener;

        public Builder(Context context) {
            this.context = context;
        }

        public ForceUpdateChecker build() {
            return new ForceUpdateChecker(context, onUpdateNeededListener);
        }

        public ForceUpdateChecker check() {
            ForceUpdateChecker forceUpdateChecker = build();
            forceUpdateChecker.check();

            return forceUpdateChecker;
        }


        public Builder onUpdateNeeded(OnUpdateNeededListener onUpdateNeededListener) {
            this.onUpdateNeededListener = onUpdateNeededListener;
            return this;
        }
    }
}
