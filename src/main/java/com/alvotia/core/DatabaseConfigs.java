/*
 * Supplies three ManagerConfig presets, each pairing a manager id, a database name, a schema
 * version and a request endpoint. Each call builds a fresh ManagerConfig. The endpoints are
 * resolved once, when the class loads, and every config made afterwards shares them.
 */
package com.alvotia.core;

public class DatabaseConfigs {

    private static final HttpRequestBuilder ERROR_NOTIFIER_ENDPOINT = Endpoints.defaultEndpoint();

    private static final HttpRequestBuilder MEDIA_ANALYTICS_ENDPOINT = ServiceUrls.mediaAnalyticsEndpoint();

    private static final HttpRequestBuilder MEDIA_CRITICAL_ENDPOINT = ServiceUrls.mediaCriticalEndpoint();

    /**
     * The presets use versions 1, 2 and 3 in turn; each value is what withDbVersion receives for
     * that preset's database.
     */
    private static final int MEDIA_CRITICAL_VERSION = 1;

    private static final int ERROR_NOTIFIER_VERSION = 2;

    private static final int MEDIA_ANALYTICS_VERSION = 3;

    public static ManagerConfig mediaCriticalConfig() {
        return new ManagerConfig.Builder().withManagerId("NorneRaCriticalEventsLogs")
                .withDbName("NorneRaCriticalEventsDB")
                .withDbVersion(MEDIA_CRITICAL_VERSION)
                .withEndpoint(MEDIA_CRITICAL_ENDPOINT)
                .build();
    }

    public static ManagerConfig errorNotifierConfig() {
        return new ManagerConfig.Builder().withManagerId("InLocoErrorNotifierLogs")
                .withDbName("InLocoErrorNotifierDB")
                .withDbVersion(ERROR_NOTIFIER_VERSION)
                .withEndpoint(ERROR_NOTIFIER_ENDPOINT)
                .build();
    }

    public static ManagerConfig mediaAnalyticsConfig() {
        return new ManagerConfig.Builder().withManagerId("NorneRaAnalyticsLogs")
                .withDbName("NorneRaAnalyticsLogs")
                .withDbVersion(MEDIA_ANALYTICS_VERSION)
                .withEndpoint(MEDIA_ANALYTICS_ENDPOINT)
                .build();
    }
}
