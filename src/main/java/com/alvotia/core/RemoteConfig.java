/*
 * Builds the scheduling settings for the periodic remote config request and its retry task. The
 * fixed action strings, descriptions and task ids are combined with a success period and a backoff
 * time, both read from SettingsStore. Each stored value is clamped into a fixed range and falls
 * back to a default when it is absent. The flex window is fixed at 4 hours, retries are capped at
 * 5, and opportunistic updates are always on.
 */
package com.alvotia.core;

import java.util.concurrent.TimeUnit;

public class RemoteConfig
{

    public static final String REQUEST_TAG = "[Remote Config Request]";
    public static final String RETRY_TAG = "[Remote Config Retry Request]";
    private static final String PERIODIC_REQUEST_ACTION = "com.nornera.android.common.ZB6QFY2T71HZ3D7XXHKA";
    private static final String RETRY_REQUEST_ACTION = "com.nornera.android.common.8L74OZECJGZELMEXIVLN";

    /**
     * Bounds used to clamp the stored "su_time" and "bo_time" values.
     */
    private static final long maxSuccessTimeMillis = TimeUnit.DAYS.toMillis(7);
    private static final long minSuccessTimeMillis = TimeUnit.HOURS.toMillis(1);
    private static final long maxBackoffMillis = TimeUnit.DAYS.toMillis(7);
    private static final long minBackoffMillis = TimeUnit.MINUTES.toMillis(15);
    public static final long defaultSuccessTimeMillis = TimeUnit.DAYS.toMillis(1);
    public static final long defaultBackoffTimeMillis = TimeUnit.HOURS.toMillis(2);

    private static final long retryIntervalMillis = TimeUnit.HOURS.toMillis(4);
    private static final int maxRetries = 5;

    public static String tag = "RemoteConfig";

    /**
     * The period and the backoff are read from settings each time this is called, so a changed
     * stored value takes effect the next time the request is built.
     */
    public static PeriodicRequestSettings buildRequest(SettingsStore settings)
    {
        return new PeriodicRequestSettings.Builder()
                .setPeriodicTaskAction(PERIODIC_REQUEST_ACTION)
                .setPeriodicTaskDescription(REQUEST_TAG)
                .setPeriodicTaskId(3143458)
                .setPeriod(getSuccessTime(settings))
                .setPeriodFlex(retryIntervalMillis)
                .setRetryTaskAction(RETRY_REQUEST_ACTION)
                .setRetryTaskDescription(RETRY_TAG)
                .setRetryTaskId(7349223)
                .setMaxRetries(maxRetries)
                .setBackoffTime(getBackoffTime(settings))
                .setOpportunisticUpdatesEnabled(true)
                .build();
    }

    /**
     * The "bo_time" value defaults to 2 hours and is clamped to the range from 15 minutes to 7
     * days. For example, a stored value of 10 minutes gives 15 minutes and a stored value of 10
     * days gives 7 days.
     */
    private static long getBackoffTime(SettingsStore settings)
    {
        long backoff = settings.getLong(
                "bo_time", defaultBackoffTimeMillis);
        if(backoff < minBackoffMillis)
            return minBackoffMillis;
        if(backoff > maxBackoffMillis) {
            return maxBackoffMillis;
        }
        return backoff;
    }

    /**
     * The "su_time" value defaults to 1 day and is clamped to the range from 1 hour to 7 days. For
     * example, a stored value of 30 minutes gives 1 hour.
     */
    private static long getSuccessTime(SettingsStore settings)
    {
        long updateInterval = settings.getLong("su_time", defaultSuccessTimeMillis);
        if(updateInterval < minSuccessTimeMillis) {
            return minSuccessTimeMillis;
        }
        if(updateInterval > maxSuccessTimeMillis) {
            return maxSuccessTimeMillis;
        }
        return updateInterval;
    }

}
