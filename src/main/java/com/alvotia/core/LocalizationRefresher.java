/*
 * On each event, reads a refresh interval from the settings store, asks the ScanCallback2 for a
 * "localized_event" result using that interval, and schedules the job built by the event's
 * ResultFactory. The job is scheduled on both paths: with the received VisitEvent on success and
 * with null on failure. All three collaborators come from the Builder.
 */
package com.alvotia.core;

import java.util.concurrent.TimeUnit;

public class LocalizationRefresher implements Listener {

    /**
     * 60,000 ms, passed as the default to getLong for the "ce_localization_refresh_inter" setting.
     */
    public static final long REFRESH_INTERVAL = TimeUnit.MINUTES.toMillis(1);
    private JobScheduler2 localizationClient;
    private ScanCallback2 eventBus;
    private SettingsStore configProvider;

    /**
     * Copies the builder's fields through its static accessors. All three setters should be called
     * before build, since onEvent uses every field without a null check.
     */
    private LocalizationRefresher(Builder builder) {
        this.localizationClient = Builder.getLocalizationClient(builder);
        this.eventBus = Builder.getEventBus(builder);
        this.configProvider = Builder.getConfigProvider(builder);
    }

    @Override
    public void onEvent(final ResultFactory result) {
        // The interval is read on every event, so a changed setting applies from the next event
        // on.
        final long refreshInterval = configProvider.getLong(
                "ce_localization_refresh_inter",
                REFRESH_INTERVAL
        );
        eventBus.onScanResult("localized_event", new AuthResponseListener<VisitEvent>() {
            @Override
            public void onSuccess(VisitEvent localization) {
                localizationClient.scheduleJob(result.create(localization));
            }

            @Override
            public void onFailure() {
                // result.create receives null here, so the ResultFactory has to accept a missing
                // localization.
                localizationClient.scheduleJob(result.create(null));
            }
        }, refreshInterval);
    }

    public static JobScheduler2 getLocalizationClient(LocalizationRefresher localizationRefresher) {
        return localizationRefresher.localizationClient;
    }

    public static class Builder {
        private JobScheduler2 localizationClient;
        private ScanCallback2 eventBus;
        private SettingsStore configProvider;

        public static JobScheduler2 getLocalizationClient(Builder builder) {
            return builder.localizationClient;
        }

        public Builder setLocalizationClient(JobScheduler2 localizationClient) {
            this.localizationClient = localizationClient;
            return this;
        }

        public Builder setEventBus(ScanCallback2 scanCallback2) {
            this.eventBus = scanCallback2;
            return this;
        }

        public Builder setConfigProvider(SettingsStore configProvider) {
            this.configProvider = configProvider;
            return this;
        }

        public LocalizationRefresher build() {
            return new LocalizationRefresher(this);
        }

        public static ScanCallback2 getEventBus(Builder builder) {
            return builder.eventBus;
        }

        public static SettingsStore getConfigProvider(Builder builder) {
            return builder.configProvider;
        }
    }
}
