/*
 * Persists device-state snapshots and several timestamps in one preference entry, looked up by
 * DEVICE_STATE_DB_CLASS. State objects are stored as JSON text through DeviceSignals2: setters
 * serialize with toJson, and getters parse the stored string and call toSnapshot. Each write calls
 * save right after the change. The constructor must run before any access, because it initialises
 * AppContextHolder, and getDb reads the app context from it on every call.
 */
package com.alvotia.core;

import android.content.Context;

import org.json.JSONObject;

public class DeviceStateStore {

    private final Logger errorHandler;
    private static final String currentStateKey = "current_device_state_event";
    private static final String lastSentStateKey = "last_sent_device_state_event";
    private static final String lastSentStateTimestampKey = "last_sent_device_state_event_timestamp";
    private static final String lastAppOpenTimestampKey = "last_app_open_timestamp";
    private static final String lastLegacyTriggerTimestampKey="last_legacy_registration_trigger_reason_sent_timestamp";
    private static final String TAG= AlvotiaLogger.tagFor(DeviceStateStore.class);

    public static final String DEVICE_STATE_DB_CLASS = "com.alvotia.core.devicestate.DeviceStateDb";

    public DeviceStateStore(Context context, Logger errorHandler) {
        AppContextHolder.init(context);
        this.errorHandler = errorHandler;
    }

    /**
     * Returns null when nothing is stored. Any failure while parsing the JSON or building the
     * snapshot is caught as Throwable, and the stored string is removed so later reads no longer
     * hit the same bad value.
     */
    public DeviceStateEvent getCurrentState() {
        try {
            if (getDb().getString(currentStateKey) != null) {
                DeviceSignals2 deviceSignals2 = new DeviceSignals2(new JSONObject(getDb().getString(currentStateKey)));
                return deviceSignals2.toSnapshot();
            }
        } catch (Throwable e) {
            getDb().remove(currentStateKey).save();
        }
        return null;
    }

    /**
     * A null argument leaves the stored value as it is rather than clearing it. If toJson throws
     * JsonParseException, the old entry is removed so an earlier state is not left behind as the
     * last sent one.
     */
    public void setLastSentState(DeviceStateEvent lastSentState) {
        if (lastSentState != null) {
            try {
                String lastSentStateJsonString = new DeviceSignals2(lastSentState).toJson().toString();
                getDb().putString(lastSentStateKey, lastSentStateJsonString).save();
            } catch (JsonParseException e) {
                getDb().remove(lastSentStateKey).save();
            }
        }
    }

    public void setLastSentStateTimestamp(long timestamp){
        getDb().putLong(lastSentStateTimestampKey,timestamp).save();
    }


    /**
     * Same read-and-recover path as getCurrentState, but on the last-sent key: null when absent,
     * and the entry is deleted when it cannot be parsed.
     */
    public DeviceStateEvent getLastSentState() {
        try {
            if (getDb().getString(lastSentStateKey) != null) {
                DeviceSignals2 deviceSignals2 = new DeviceSignals2(new JSONObject(getDb().getString(lastSentStateKey)));
                return deviceSignals2.toSnapshot();
            }
        } catch (Throwable e) {
            getDb().remove(lastSentStateKey).save();
        }
        return null;
    }

    public long getLastAppOpenTimestamp() {
        return getDb().getLong(lastAppOpenTimestampKey);
    }


    /**
     * Null is ignored. A serialization failure removes the stored current state instead of keeping
     * a stale one.
     */
    public void setCurrentState(DeviceStateEvent currentState) {
        if (currentState != null) {
            try {
                String currentStateJsonString = new DeviceSignals2(currentState).toJson().toString();
                getDb().putString(currentStateKey, currentStateJsonString).save();
            } catch (JsonParseException e) {
                getDb().remove(currentStateKey).save();
            }
        }
    }

    public void setLegacyTriggerTimestamp(long timestamp) {
        getDb().putLong(lastLegacyTriggerTimestampKey,timestamp).save();
    }


    /**
     * Looks the entry up again on every call. If the lookup throws IllegalArgumentException, the
     * error is logged and the same lookup runs once more; an exception from that second attempt
     * propagates to the caller.
     */
    private PreferenceStore.PrefsEntry getDb() {
        PreferenceStore.PrefsEntry entry;
        try {
            entry = PreferenceStore.getInstance(AppContextHolder.getAppContext()).getEntry(DEVICE_STATE_DB_CLASS);
        } catch (IllegalArgumentException e) {
            errorHandler.logError(TAG, e, Threading.DEFAULT, false);
            entry =  PreferenceStore.getInstance(AppContextHolder.getAppContext()).getEntry(DEVICE_STATE_DB_CLASS);
        }
        return entry;
    }

    public void setLastAppOpenTimestamp(long timestamp) {
        getDb().putLong(lastAppOpenTimestampKey,timestamp).save();
    }

    public long getLegacyTriggerTimestamp() {
        return getDb().getLong(lastLegacyTriggerTimestampKey);
    }

    public long getLastSentStateTimestamp() {
        return getDb().getLong(lastSentStateTimestampKey);
    }
}
