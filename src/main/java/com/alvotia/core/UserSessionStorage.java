/*
 * Persists two SeenRecord snapshots, the last user session and the last screen session, as JSON
 * strings, together with a first-opening flag, in one named PreferenceStore entry. Each access
 * looks the entry up again using the application context that the constructor registers with
 * AppContextHolder. Save methods skip null records and drop serialization errors without a trace.
 * Read methods clear a stored value that fails to parse and then return null.
 */
package com.alvotia.core;

import android.content.Context;

public class UserSessionStorage {
    private static final String LAST_USER_SESSION_KEY = "KEY_LAST_USER_SESSION";
    private static final String LAST_SCREEN_SESSION_KEY = "KEY_LAST_SCREEN_SESSION";
    private static final String FIRST_OPENING_REGISTERED_KEY = "KEY_FIRST_OPENING_REGISTERED";
    private static final String LOG_TAG = AlvotiaLogger.tagFor(UserSessionStorage.class);

    /**
     * getSessionDb reads the application context from AppContextHolder, which this constructor
     * initializes.
     */
    public UserSessionStorage(Context context) {
        AppContextHolder.init(context);
    }

    public void saveScreenSession(SeenRecord model) {
        if (model != null) {
            try {
                String entry = UserSessionAdapter.toJsonString(model);
                // save() runs right after each put, so every call writes immediately.
                this.getSessionDb().putString("KEY_LAST_SCREEN_SESSION", entry).save();
            } catch (JsonParseException e) {}

        }
    }

    public void saveUserSession(SeenRecord model) {
        if (model != null) {
            try {
                String entry = UserSessionAdapter.toJsonString(model);
                this.getSessionDb().putString("KEY_LAST_USER_SESSION", entry).save();
            } catch (JsonParseException e) {}

        }
    }

    public SeenRecord getScreenSession() {

        try {
            String lastScreenSessionJson = this.getSessionDb().getString("KEY_LAST_SCREEN_SESSION");
            // A missing key gives null here, and the method returns null without clearing
            // anything.
            if (lastScreenSessionJson != null) {
                return UserSessionAdapter.fromJsonString(lastScreenSessionJson);
            }
        } catch (JsonParseException e) {
            // Removing the JSON that failed to parse means the next call finds no value and
            // returns null without parsing again.
            this.clearScreenSession();
        }

        return null;
    }

    public SeenRecord getUserSession() {

        try {
            String lastUserSessionJson = this.getSessionDb().getString("KEY_LAST_USER_SESSION");
            if (lastUserSessionJson != null) {
                return UserSessionAdapter.fromJsonString(lastUserSessionJson);
            }
        } catch (JsonParseException e) {
            this.clearUserSession();
        }

        return null;
    }

    public void clearScreenSession() {
        this.getSessionDb().remove("KEY_LAST_SCREEN_SESSION").save();
    }

    public void clearUserSession() {
        this.getSessionDb().remove("KEY_LAST_USER_SESSION").save();
    }

    public void setFirstOpeningRegistered(boolean firstOpeningRegistered) {
        this.getSessionDb().putBoolean("KEY_FIRST_OPENING_REGISTERED", firstOpeningRegistered).save();
    }

    /**
     * Fetched on every call instead of cached, so each read and write goes through
     * PreferenceStore.getInstance with the application context.
     */
    private PreferenceStore.PrefsEntry getSessionDb() {
        PreferenceStore preferenceStore = PreferenceStore.getInstance(AppContextHolder.getAppContext());
        return preferenceStore.getEntry("com.nornera.android.common.core.usersession.data.local.UserSessionDb");
    }

    public boolean isFirstOpeningRegistered() {
        return this.getSessionDb().getBoolean("KEY_FIRST_OPENING_REGISTERED");
    }
}
