/*
 * Lifecycle controller that, on onReady, dispatches a PredictionRateEvent of 1 or 0 depending on
 * whether the tracker's start time lies in a window around a scheduled time. init must run first:
 * it builds the JitteredScheduler from the stored "meaningful_times" set, with the built-in set as
 * the default, and uses the TimeTracker as its clock. reportMeaningfulTime reads that scheduler.
 * The Builder does not check the tracker, consent manager or settings, yet init and onReady use
 * all three.
 */
package com.alvotia.core;

import android.content.Context;

import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Reports whether the tracked start time falls within a window around one of the scheduled
 * meaningful times (by default 12:00, 12:30 and 13:00).
 */
public class MeaningfulTimesCollector extends LifecycleController {

    private static final String TAG = AlvotiaLogger.tagFor(MeaningfulTimesCollector.class);

    /**
     * Passed as the default argument to settings.getItemSet under "meaningful_times".
     */
    private static final Set<TimeWindow> MEANINGFUL_TIMES = new HashSet<>(
            Arrays.asList(new TimeWindow(12, 0), new TimeWindow(12, 30), new TimeWindow(13, 0)));

    private final TimeTracker deviceSettings;
    private final ConsentManager conditions;
    private final SettingsStore settings;

    /**
     * Null until init assigns it; reportMeaningfulTime dereferences it.
     */
    public JitteredScheduler eventConfig;

    /**
     * Each window starts PADDING plus DURATION before a scheduled time and ends PADDING after it,
     * 60 minutes in total.
     */
    public static final long PADDING_MILLIS = TimeUnit.MINUTES.toMillis(15);
    public static final long DURATION_MILLIS = TimeUnit.MINUTES.toMillis(30);

    public static class Builder {
        private final Context context;
        private final JobScheduler2 jobScheduler;
        private TimeTracker deviceSettings;
        private ConsentManager conditions;
        private SettingsStore settings;

        public Builder(Context context, JobScheduler2 scheduler) {
            this.context = context;
            jobScheduler = scheduler;
        }

        public Builder withDeviceSettings(TimeTracker settings) {
            this.deviceSettings = settings;
            return this;
        }

        public Builder withConditions(ConsentManager conditions) {
            this.conditions = conditions;
            return this;
        }

        public Builder withSettings(SettingsStore settings) {
            this.settings = settings;
            return this;
        }

        public MeaningfulTimesCollector build() {
            return new MeaningfulTimesCollector(this);
        }
    }

    private MeaningfulTimesCollector(Builder builder) {
        super(builder.jobScheduler);
        AppContextHolder.init(builder.context);
        deviceSettings = builder.deviceSettings;
        conditions = builder.conditions;
        settings = builder.settings;
    }

    private boolean isInAnyWindow(Set<MeaningfulRange> windows, long time) {
        for (MeaningfulRange window : windows) {
            if (window.contains(time)) {
                return true;
            }
        }
        return false;
    }

    private String formatDate(long time) {
        return new Date(time).toString();
    }

    /**
     * Maps each scheduled time t in milliseconds to a range from t minus 45 minutes to t plus 15
     * minutes; for 12:00 that is 11:15 to 12:15. Equal times collapse into one entry of the set.
     */
    private Set<MeaningfulRange> toWindows(Set<Long> scheduledTimesMillis) {
        Set<MeaningfulRange> timeWindows = new HashSet<>();
        for (long scheduledTime : scheduledTimesMillis) {
            timeWindows.add(new MeaningfulRange(scheduledTime - PADDING_MILLIS - DURATION_MILLIS,
                    scheduledTime + PADDING_MILLIS));
        }
        return timeWindows;
    }

    /**
     * The rate is 1 when the start time falls in any window and 0 otherwise; each call dispatches
     * one event.
     */
    private void reportMeaningfulTime() {
        int rate = isInAnyWindow(toWindows(eventConfig.getScheduledTimesMillis()),
                deviceSettings.getStartTime()) ? 1 : 0;
        dispatch(new PredictionRateEvent(rate));
    }

    private VisitPredictionConfig loadState() {
        VisitPredictionConfig config = TransitionConfigData.fromSettings(settings);
        if (null == config) {
            return new VisitPredictionConfig();
        } else {
            return config;
        }
    }

    @Override
    public void init() {
        super.init();

        loadState();

        eventConfig = new JitteredScheduler.Builder().withWindows(
                settings.getItemSet("meaningful_times", MEANINGFUL_TIMES)).withClock(
                deviceSettings).build();
    }

    @Override
    public void onReady() {
        // Nothing is reported unless the consent manager says it is required.
        if (conditions.isRequired()) {
            reportMeaningfulTime();
        }
    }

    @Override
    public void onStop() {
        start();
    }

    @Override
    public void onPause() {
    }
}
