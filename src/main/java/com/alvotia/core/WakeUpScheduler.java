/*
 * Event handler that stores a VisitPredictionConfig under its job id in ConfigurationModes on
 * every event. A StandbyBucketEvent first records its standby bucket in the EventQueueState
 * through setRetryCount. The value read back with getRetryCount then decides the config: either
 * the base config as is, or a copy whose default and max sleep latency both come from the
 * constant_wake_up_inter setting, with 15 minutes as the default value.
 */
package com.alvotia.core;

import java.util.concurrent.TimeUnit;

public class WakeUpScheduler implements EventHandler4 {
    private final SettingsStore config;

    /**
     * 15 minutes is 900000 ms, the default value passed to config.getLong for the wake-up
     * interval.
     */
    public static final long WAKE_UP_INTERVAL_MS = TimeUnit.MINUTES.toMillis(15);

    private final EventQueueState scheduler;
    private final int jobId;

    @Override
    public void onEvent(Marker3 event, ConfigurationModes modes) {
        if (event instanceof StandbyBucketEvent) {
            StandbyBucketEvent standbyBucketEvent = (StandbyBucketEvent) event;
            Integer standbyBucket = standbyBucketEvent.getStandbyBucket();
            // The bucket is kept in the queue state so that events carrying no bucket still use
            // the last one recorded.
            scheduler.setRetryCount(standbyBucket);
        }

        VisitPredictionConfig jobRequest = buildJobRequest(modes, scheduler.getRetryCount());
        modes.putPredictionConfig(jobId, jobRequest);
    }

    private WakeUpScheduler(WakeUpSchedulerBuilder builder) {
        this.scheduler = WakeUpSchedulerBuilder.getScheduler(builder);
        this.jobId = WakeUpSchedulerBuilder.getJobId(builder);
        this.config = WakeUpSchedulerBuilder.getConfig(builder);
    }


    /**
     * Returns the base config unless the token provider is enabled and a bucket other than 10 is
     * known. For example, bucket 20 with the provider enabled gets both latencies set to the
     * configured interval, 900000 ms by default.
     */
    private VisitPredictionConfig buildJobRequest(ConfigurationModes modes, Integer standbyBucket) {
        VisitPredictionConfig jobRequest = modes.getBasePredictionConfig();

        // 10 is UsageStatsManager.STANDBY_BUCKET_ACTIVE
        if (SdkComponents2.getTokenProvider().isEnabled()
                && standbyBucket != null && standbyBucket != 10) {
            jobRequest = modes.getBasePredictionConfig()
                    .toBuilder()
                    .setDefaultSleepLatency(
                            config.getLong(
                                    "constant_wake_up_inter",
                                    WAKE_UP_INTERVAL_MS
                            )
                    )
                    .setMaxSleepLatency(
                            config.getLong(
                                    "constant_wake_up_inter",
                                    WAKE_UP_INTERVAL_MS
                            )
                    )
                    .build();
        }

        return jobRequest;
    }

    public static class WakeUpSchedulerBuilder {
        private EventQueueState scheduler;
        private int jobId;
        private SettingsStore config;

        public static EventQueueState getScheduler(WakeUpSchedulerBuilder builder) {
            return builder.scheduler;
        }

        public static int getJobId(WakeUpSchedulerBuilder builder) {
            return builder.jobId;
        }

        public static SettingsStore getConfig(WakeUpSchedulerBuilder builder) {
            return builder.config;
        }

        public WakeUpSchedulerBuilder setScheduler(EventQueueState scheduler) {
            this.scheduler = scheduler;
            return this;
        }

        public WakeUpSchedulerBuilder setJobId(int jobId) {
            this.jobId = jobId;
            return this;
        }

        public WakeUpSchedulerBuilder setConfig(SettingsStore config) {
            this.config = config;
            return this;
        }

        public WakeUpScheduler build() {
            return new WakeUpScheduler(this);
        }
    }
}
