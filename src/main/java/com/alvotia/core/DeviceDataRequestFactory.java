package com.alvotia.core;

import java.util.concurrent.TimeUnit;

/**
 * Builds the schedule for the periodic device data request and for its retries.
 */
public class DeviceDataRequestFactory {
  private static final int MAX_RETRIES = 5;

  private static final long DEFAULT_PERIOD_MILLIS = TimeUnit.DAYS.toMillis(1L);
  private static final long MIN_PERIOD_MILLIS = TimeUnit.HOURS.toMillis(2L);
  private static final long MAX_PERIOD_MILLIS = TimeUnit.HOURS.toMillis(4L);
  private static final long REQUEST_INTERVAL_MILLIS = TimeUnit.HOURS.toMillis(2L);

  public static final String REQUEST_TAG = "[Device Data Manager Request]";
  public static final String RETRY_TAG = "[Device Data Manager Retry Request]";

  public static String LOG_TAG = "DeviceDataManager";

  /**
   * The flex is 4 hours, retries are capped at 5, and the backoff between them is 2 hours.
   */
  public static PeriodicRequestSettings buildRequest(final SettingsStore settingsStore) {
    return new PeriodicRequestSettings.Builder()
        .setPeriodicTaskAction("com.nornera.android.common.2GDQQWW6GVZMEZ8Y4TIQ")
        .setPeriodicTaskDescription(REQUEST_TAG)
        .setPeriodicTaskId(5394888)
        .setPeriod(resolvePeriodMillis(settingsStore))
        .setPeriodFlex(MAX_PERIOD_MILLIS)
        .setRetryTaskAction("com.nornera.android.common.DNEH518RGEHWPI0HL5RC")
        .setRetryTaskDescription(RETRY_TAG)
        .setRetryTaskId(2500337)
        .setMaxRetries(MAX_RETRIES)
        .setBackoffTime(REQUEST_INTERVAL_MILLIS)
        .setOpportunisticUpdatesEnabled(true)
        .build();
  }

  /**
   * The stored period is floored at 2 hours. For example, a stored 1 hour becomes 2 hours, and
   * with no stored value the period is 1 day.
   */
  private static long resolvePeriodMillis(SettingsStore settingsStore) {
    return Math.max(settingsStore.getLong("dvc_clt_per", DEFAULT_PERIOD_MILLIS), MIN_PERIOD_MILLIS);
  }
}
