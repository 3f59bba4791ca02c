/*
 * Persists one Boolean under a fixed key in a named preference entry and reads it back as true,
 * false, or null when unset. The constructor stores the context in AppContextHolder, which
 * database() reads on every call.
 */
package com.alvotia.core;

import android.content.Context;

public class DeviceStateStore2 implements LimitedModeStore {
    public static final String dbName = "com.alvotia.core.requirements.RequiredEventsDb";

    private static final String sentKey = "device_state_event_sent_successfully";

    public DeviceStateStore2(Context context) {
        AppContextHolder.init(context);
    }

    @Override
    public void setLimitedMode(boolean limitedMode) {
        database().putBoolean(sentKey, limitedMode).save();
    }

    public PreferenceStore.PrefsEntry database() {
        // If getEntry throws IllegalArgumentException the same lookup is tried once more; a second
        // failure propagates to the caller.
        try {
            return PreferenceStore.getInstance(AppContextHolder.getAppContext()).getEntry(dbName);
        } catch (IllegalArgumentException e) {
            return PreferenceStore.getInstance(AppContextHolder.getAppContext()).getEntry(dbName);
        }
    }

    @Override
    public Boolean getLimitedMode() {
        try {
            // contains is checked first so an unset value yields null rather than a default.
            return database().contains(sentKey) ? database().getBoolean(sentKey) : null;
        } catch (IllegalArgumentException e) {
            // A stored value that can't be read as Boolean is removed, so later reads treat it as
            // unset.
            database().remove(sentKey).save();
        }
        return null;
    }

    public void resetSent() {
        database().remove(sentKey).save();
    }

}
