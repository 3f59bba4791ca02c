/*
 * Saves the three longs of a TimeSnapshot, elapsed realtime, wall time and server time, in one
 * named PreferenceStore entry and reads them back. The constructor hands the context to
 * AppContextHolder, which getStorage later depends on. loadTimes reads each missing key as 0, and
 * when reading throws IllegalArgumentException it clears the entry and returns
 * TimeSnapshot.empty().
 */
package com.alvotia.core;

import android.content.Context;

/**
 * A storage utility to store system time and system elapsed time.
 */
public class TimeStorage {

    public static final String SYSTEM_TIME_KEY = "system_time_millis";
    private static final String ELAPSED_TIME_KEY = "system_elapsed_time";
    private static final String SERVER_TIME_KEY = "server_time_field";

    public TimeStorage(Context context) {
        // Must run before saveTimes or loadTimes, since getStorage takes its context from
        // AppContextHolder.
        AppContextHolder.init(context);
    }

    public void saveTimes(TimeSnapshot timeSnapshot) {
        // All three puts are chained on one entry and written together by save().
        getStorage()
                .putLong(ELAPSED_TIME_KEY, timeSnapshot.getElapsedRealtime())
                .putLong(SYSTEM_TIME_KEY, timeSnapshot.getWallTime())
                .putLong(SERVER_TIME_KEY, timeSnapshot.getServerTime())
                .save();
    }

    public TimeSnapshot loadTimes() {
        try {
            // Any missing key reads as 0, so a partly written entry yields a snapshot with zeros
            // in place of the missing values.
            long elapsedTime = getStorage().getLongOr(ELAPSED_TIME_KEY, 0L);
            long time = getStorage().getLongOr(SYSTEM_TIME_KEY, 0L);
            long serverTime = getStorage().getLongOr(SERVER_TIME_KEY, 0L);
            return new TimeSnapshot(elapsedTime, time, serverTime);

        }catch (IllegalArgumentException e){
            // Stored values are unreadable; clear them.
            getStorage().clear();
        }
        return TimeSnapshot.empty();
    }

    /**
     * Fetched fresh on each call under a fixed entry name, with no cached reference.
     */
    private PreferenceStore.PrefsEntry getStorage() {
        return PreferenceStore.getInstance(AppContextHolder.getAppContext()).getEntry("com.nornera.android.core.util.time.TimeProvider");
    }
}
