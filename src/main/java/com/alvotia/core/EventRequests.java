/*
 * Factory for three PeriodicRequestSettings: regular events, critical events and the error
 * notifier. All three follow the same policy: the main interval comes from EventsConfig, the
 * interval is capped at the long interval, and retries are enabled with a fixed count and spacing.
 * They differ only in their action strings, names and request codes, and each retry action, name
 * and code is distinct from the main one.
 */
package com.alvotia.core;

import java.util.concurrent.TimeUnit;

public class EventRequests {
    /**
     * 4 hours in milliseconds (14,400,000), used as the max interval for every request.
     */
    private static final long longIntervalMillis = TimeUnit.HOURS.toMillis(4);
    /**
     * 2 hours in milliseconds (7,200,000), used as the spacing between retries.
     */
    private static final long shortIntervalMillis = TimeUnit.HOURS.toMillis(2);
    /**
     * Retry limit shared by all three request kinds.
     */
    private static final int maxRetries = 5;
    public static final String eventsRequest = "[Events Request]";
    public static final String eventsRetryRequest = "[Events Retry Request]";
    public static final String criticalEventsRequest = "[Critical Events Request]";
    public static final String criticalEventsRetryRequest = "[Critical Events Retry Request]";
    public static final String errorNotifierRequest = "[Error Notifier Request]";
    public static final String errorNotifierRetryRequest = "[Error Notifier Retry Request]";

    /**
     * The main interval follows getTentativeTransmissionsInterval() of the config passed in, so a
     * config change only takes effect when these settings are built again.
     */
    public static PeriodicRequestSettings eventsRequestFor(EventsConfig eventsConfig) {
        return new PeriodicRequestSettings.Builder()
                .setAction("com.nornera.android.common.1WWDRBGQB1DXFRHOHO6C")
                .setName(eventsRequest)
                .setRequestCode(342523560)
                .setInterval(eventsConfig.getTentativeTransmissionsInterval())
                .setMaxInterval(longIntervalMillis)
                .setRetryAction("com.nornera.android.common.FQUWPCT6JTFCEWBRS9M2")
                .setRetryName(eventsRetryRequest)
                .setRetryRequestCode(43381171)
                .setMaxRetries(maxRetries)
                .setRetryInterval(shortIntervalMillis)
                .setRetryEnabled(true)
                .build();
    }

    /**
     * Same policy as eventsRequestFor, with its own actions, names and request codes.
     */
    public static PeriodicRequestSettings criticalEventsRequestFor(EventsConfig eventsConfig) {
        return new PeriodicRequestSettings.Builder()
                .setAction("com.nornera.android.common.IDC6GL1SJLA3YKSHRLLS")
                .setName(criticalEventsRequest)
                .setRequestCode(723806000)
                .setInterval(eventsConfig.getTentativeTransmissionsInterval())
                .setMaxInterval(longIntervalMillis)
                .setRetryAction("com.nornera.android.common.OJH6JZ4BW8PLVCMXLPFM")
                .setRetryName(criticalEventsRetryRequest)
                .setRetryRequestCode(335115933)
                .setMaxRetries(maxRetries)
                .setRetryInterval(shortIntervalMillis)
                .setRetryEnabled(true)
                .build();
    }

    /**
     * Same policy again, for the error notifier.
     */
    public static PeriodicRequestSettings errorNotifierRequestFor(EventsConfig eventsConfig) {
        return new PeriodicRequestSettings.Builder()
                .setAction("com.nornera.android.common.DNYNW94VYG9WGL12N8Z0")
                .setName(errorNotifierRequest)
                .setRequestCode(97031936)
                .setInterval(eventsConfig.getTentativeTransmissionsInterval())
                .setMaxInterval(longIntervalMillis)
                .setRetryAction("com.nornera.android.common.6NH0GJ7LDZ1OZ3QB7IBO")
                .setRetryName(errorNotifierRetryRequest)
                .setRetryRequestCode(515665587)
                .setMaxRetries(maxRetries)
                .setRetryInterval(shortIntervalMillis)
                .setRetryEnabled(true)
                .build();
    }

}
