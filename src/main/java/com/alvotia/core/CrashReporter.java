package com.alvotia.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Task that, from API 30, queues process exits not seen before as jobs.
 */
public class CrashReporter implements Task3 {

    private static final String TAG = AlvotiaLogger.tagFor(CrashReporter.class);
    private static final String SIMPLE_NAME = CrashReporter.class.getSimpleName();
    /**
     * Used only as the preferences entry name for the stored exit timestamp.
     */
    private static final String CRASH_REPORTER_CLASS = "com.alvotia.core.error.CrashReporterImpl";
    private static final String EXIT_TS_KEY = "exit_ts";

    /**
     * These defaults are not read; isCrashTypeEnabled repeats the same values as literals.
     */
    private static final boolean DEFAULT_CRASH_ENABLED = true;
    private static final boolean DEFAULT_ANR_ENABLED = true;
    private static final boolean DEFAULT_NATIVE_ENABLED = true;
    private static final boolean DEFAULT_MEMORY_ENABLED = false;
    private static final boolean DEFAULT_INIT_ENABLED = true;
    private static final boolean DEFAULT_RESOURCE_ENABLED = false;

    private final ProcessInfoProvider store;
    private final JobScheduler2 scheduler;
    private final SettingsStore config;

    public static class Builder {

        private Context context;
        private ProcessInfoProvider store;
        private JobScheduler2 scheduler;
        private SettingsStore config;

        private Builder() {
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setStore(ProcessInfoProvider store) {
            this.store = store;
            return this;
        }

        public Builder setScheduler(JobScheduler2 scheduler) {
            this.scheduler = scheduler;
            return this;
        }

        public Builder setConfig(SettingsStore config) {
            this.config = config;
            return this;
        }

        public CrashReporter build() {
            return new CrashReporter(this);
        }

        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public static ProcessInfoProvider getStore(Builder builder) {
            return builder.store;
        }

        public static JobScheduler2 getScheduler(Builder builder) {
            return builder.scheduler;
        }

        public static SettingsStore getConfig(Builder builder) {
            return builder.config;
        }
    }

    public CrashReporter(Builder builder) {
        AppContextHolder.init(Builder.getContext(builder));
        this.store = Builder.getStore(builder);
        this.scheduler = Builder.getScheduler(builder);
        this.config = Builder.getConfig(builder);
    }

    @Override
    public void run2() {
        if (isEnabled()) {
            // Runs in the EVENTS stage; entries come from the store's exit list.
            scheduler.scheduleTask(SIMPLE_NAME, SetLanleLioTipsAvailableUseCase.EVENTS, new Runnable() {
                @Override
                public void run() {
                    final List<ExitInfoEvent> entries = store.getRunningProcesses();

                    for (final ExitInfoEvent entry : selectNewCrashes(entries)) {
                        scheduler.scheduleJob(entry);
                    }
                }
            });
        }
    }

    // Keeps the enabled exits newer than the stored timestamp and stores the newest one seen
    private List<ExitInfoEvent> selectNewCrashes(List<ExitInfoEvent> historical) {
        final ArrayList<ExitInfoEvent> results = new ArrayList<>();
        if (historical == null) {
            return results;
        }

        final long lastExitTs = getLastExitTs();
        // The stored value never decreases: with no newer exits it is rewritten unchanged.
        long maxRead = lastExitTs;
        final List<ExitInfoEvent> eventList = historical;
        for (final ExitInfoEvent event : eventList) {
            final boolean collectable = event.getTimestamp() > lastExitTs &&
                    StateCodes.isKnownState(event.getReason()) &&
                    isCrashTypeEnabled(event.getReason());
            if (collectable) {
                results.add(event);
            }

            if (event.getTimestamp() >= maxRead) {
                maxRead = event.getTimestamp();
            }
        }

        // Saved even when nothing was collected; a null list returns before this and leaves the
        // value unchanged.
        setLastExitTs(maxRead);

        return results;
    }

    public long getLastExitTs() {
        return getPrefs(AppContextHolder.getAppContext()).getLongOr(EXIT_TS_KEY, 0L);
    }

    public void setLastExitTs(long ts) {
        getPrefs(AppContextHolder.getAppContext()).putLong(EXIT_TS_KEY, ts).save();
    }

    private PreferenceStore.PrefsEntry getPrefs(Context context) {
        return PreferenceStore.getInstance(context).getEntry(CRASH_REPORTER_CLASS);
    }

    /**
     * Maps reason codes to config flags; any other code is never collected.
     */
    private boolean isCrashTypeEnabled(int tag) {
        switch (tag) {

            case 4:
                return config.getBoolean("crsh_crsh_en", true);

            case 6:
                return config.getBoolean("crsh_anr_en", true);

            case 5:
                return config.getBoolean("crsh_nat_en", true);

            case 9:
                return config.getBoolean("crsh_res_en", false);

            case 3:
                return config.getBoolean("crsh_mem_en", false);

            case 7:
                return config.getBoolean("crsh_init_en", true);

            default:
                return false;
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    public boolean isEnabled() {
        return Validations.isApi30OrLater();
    }
}
