/*
 * Keeps the last standby bucket, the last reported day and the last query end time in one named
 * preference entry, reading and writing each value straight through PreferenceStore with an
 * immediate save. The bucket is boxed so that a missing value can be told apart from a stored one.
 */
package com.alvotia.core;

import android.content.Context;

public class StandbyBucketStorage {
    private static final String LAST_QUERY_END_TIME_KEY = "last_query_end_time";
    private static final String LAST_STANDBY_BUCKET_KEY = "last_android_standby_bucket";
    private static final String LAST_REPORTED_DAY_KEY = "last_reported_day";

    public StandbyBucketStorage(Context context) {
        AppContextHolder.init(context);
    }

    /**
     * A null bucket is ignored, leaving any earlier value in place.
     */
    public void setStandbyBucket(Integer standbyBucket) {
        if (standbyBucket != null) {
            getStore().putInt(LAST_STANDBY_BUCKET_KEY, standbyBucket).save();
        }
    }

    public void setLastReportedDay(String lastReportedDay) {
        getStore().putString(LAST_REPORTED_DAY_KEY, lastReportedDay).save();
    }

    public void setLastQueryEndTime(long lastQueryEndTime) {
        getStore().putLong(LAST_QUERY_END_TIME_KEY, lastQueryEndTime).save();
    }

    private PreferenceStore.PrefsEntry getStore() {
        try {
            return PreferenceStore.getInstance(AppContextHolder.getAppContext())
                    .getEntry("com.nornera.android.location.usagestats.StandbyBucketRegistry");
        } catch (IllegalArgumentException ignored) {
            return PreferenceStore.getInstance(AppContextHolder.getAppContext())
                    .getEntry("com.nornera.android.location.usagestats.StandbyBucketRegistry");
        }
    }

    public long getLastQueryEndTime() {
        // Falls back to 0 when no end time was ever saved.
        return getStore().getLongOr(LAST_QUERY_END_TIME_KEY, 0L);
    }

    public String getLastReportedDay() {
        return getStore().getString(LAST_REPORTED_DAY_KEY);
    }

    /**
     * Returns null rather than a default when the key is absent, so callers can tell a
     * never-stored bucket from any stored value.
     */
    public Integer getStandbyBucket() {
        if (getStore().contains(LAST_STANDBY_BUCKET_KEY)) {
            return getStore().getInt(LAST_STANDBY_BUCKET_KEY);
        } else {
            return null;
        }
    }
}
