/*
 * Creates and holds three collaborators built from one Context: a ScanScheduler returned by
 * getSensors, a DisplayDensityProvider returned by getStore and a PackageInfoProvider returned by
 * getConfig. Instances come only from the builder, which requires a context, and each getter
 * returns the same object every time.
 */
package com.alvotia.core;

import android.content.Context;

public class SdkComponents implements SensorHub {

    private final SystemInfoSource database;
    private final ConsentController collector;
    private final Weighted store;

    private SdkComponents(SdkComponentsBuilder builder) {
        // A JobSchedulerManager is obtained only on API 26 and later; on older devices
        // ScanScheduler receives null and has only the AlarmScheduler.
        JobSchedulerManager jobSchedulerManager = Validations.isApi26OrLater() ? JobSchedulerManager.getInstance(builder.context) : null;
        this.collector = new ScanScheduler(builder.context, jobSchedulerManager, AlarmScheduler.getInstance(builder.context));
        this.store = new DisplayDensityProvider(builder.context);
        this.database = new PackageInfoProvider(builder.context);
    }

    @Override
    public ConsentController getSensors() {
        return collector;
    }

    @Override
    public SystemInfoSource getConfig() {
        return database;
    }

    @Override
    public Weighted getStore() {
        return store;
    }

    public static class SdkComponentsBuilder {
        public Context context;

        public SdkComponentsBuilder() {
        }

        public SdkComponentsBuilder setContext(Context context) {
            this.context = context;
            return this;
        }

        /**
         * Fails fast without a context, before any of the three components is constructed.
         */
        public SdkComponents build() {
            Validations.checkNotNull(this.context, "Context");

            return new SdkComponents(this);
        }

    }
}
