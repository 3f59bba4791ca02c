/*
 * Persists scheduled alarms and the next alarm timestamp in one preference entry, and wipes that
 * entry when the elapsed-realtime clock appears to have gone backwards. Every public read or write
 * first calls refreshElapsedTime, which compares the elapsed realtime saved on the previous call
 * with the current value. SystemClock.elapsedRealtime restarts from zero at boot, so after a
 * reboot the saved value is larger and the whole entry is cleared before the new time is saved.
 * The alarm map is kept as one JSON string converted through AttributeMap, and a value that fails
 * to parse or serialize is removed.
 */
package com.alvotia.core;

import android.content.Context;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AlarmStorage {
    public static final String ALARM_MAP_KEY = "db_alarm_map";
    public static final String NEXT_ALARM_TS_KEY = "db_next_alarm_ts";
    public static final String LAST_ELAPSED_TIME_KEY = "db_last_elapsed_time";
    private static final String TAG = AlvotiaLogger.tagFor(AlarmStorage.class);

    public AlarmStorage(Context context) {
        AppContextHolder.init(context);
    }

    /**
     * True when the saved elapsed time is ahead of the current one, e.g. saved 500000 ms and,
     * after a reboot, current 12000 ms.
     */
    private boolean isNextAlarmInFuture() {
        long lastElapsedTime = getLastElapsedTime();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        return elapsedRealtime < lastElapsedTime;
    }

    private void refreshElapsedTime() {
        if (isNextAlarmInFuture()) {
            cancelAlarm();
        }

        // Saved after the check, so the next call compares against this moment.
        setLastElapsedTime(SystemClock.elapsedRealtime());
    }

    public Map<String, Alarm> getAlarmMap() {
        refreshElapsedTime();
        PreferenceStore.PrefsEntry entry = getAlarmHelper();

        try {
            final String alarmsJson = entry.getString(ALARM_MAP_KEY);

            if (alarmsJson != null) {
                return new AttributeMap(new JSONObject(alarmsJson)).toMap();
            }
        } catch (JSONException | JsonParseException e) {
            // A stored value that no longer parses is dropped, so later reads start from an empty
            // map instead of failing again.
            entry.remove(ALARM_MAP_KEY).save();
        }

        return new HashMap<>();
    }

    public void setNextAlarmTimestamp(long timestamp) {
        refreshElapsedTime();
        getAlarmHelper().putLong(NEXT_ALARM_TS_KEY, timestamp).save();
    }

    public long getNextAlarmTimestamp() {
        refreshElapsedTime();
        // Falls back to 0 when no timestamp was stored or the entry was cleared.
        return getAlarmHelper().getLongOr(NEXT_ALARM_TS_KEY, 0L);
    }

    private PreferenceStore.PrefsEntry getAlarmHelper() {
        try {
            return PreferenceStore.getInstance(AppContextHolder.getAppContext())
                    .getEntry("com.nornera.android.core.schedulers.alarm.AlarmHelper");
        } catch (IllegalArgumentException ignored) {
            return PreferenceStore.getInstance(AppContextHolder.getAppContext())
                    .getEntry("com.nornera.android.core.schedulers.alarm.AlarmHelper");
        }
    }

    public void setAlarmMap(Map<String, Alarm> alarmMap) {
        refreshElapsedTime();

        PreferenceStore.PrefsEntry entry = getAlarmHelper();

        try {
            entry.putString(ALARM_MAP_KEY, new AttributeMap(alarmMap).toJson().toString()).save();
        } catch (JsonParseException e) {
            entry.remove(ALARM_MAP_KEY).save();
        }
    }

    private void setLastElapsedTime(long elapsedTime) {
        getAlarmHelper().putLong(LAST_ELAPSED_TIME_KEY, elapsedTime).save();
    }

    private long getLastElapsedTime() {
        return getAlarmHelper().getLongOr(LAST_ELAPSED_TIME_KEY, 0L);
    }

    /**
     * Clears every key in the entry, including the saved elapsed time, so the next refresh reads 0
     * and does not clear again.
     */
    public void cancelAlarm() {
        getAlarmHelper().clear();
    }
}
