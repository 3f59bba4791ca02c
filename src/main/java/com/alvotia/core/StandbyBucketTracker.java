/*
 * Reports Android app standby-bucket data. When a request event reaches the listener that register
 * adds, it posts the current bucket. On runs started by schedule, it queries usage events since
 * the last reported day, keeps the standby_bucket_changed ones in order, and posts one event per
 * day with that day's starting bucket and hourly transitions. Progress (last bucket, last reported
 * day, last query end) is saved in StandbyBucketStorage so each run continues from the previous
 * one; the first run only records a baseline. Scheduled runs do nothing below API 28.
 */
package com.alvotia.core;

import android.content.Context;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Provide Standby bucket-related monitoring functionalities.
 */
public class StandbyBucketTracker implements BatteryProvider {

    /**
     * This caps backfill: with endTime at today's midnight, processing starts no earlier than
     * three days before it.
     */
    public static final int LOOKBACK_DAYS = 3;
    /**
     * This one key serves both as the listener key and as the scheduled task key.
     */
    private static final String KEY = "dp";
    public static final DateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd",
            Locale.ENGLISH);
    private static final String TAG = AlvotiaLogger.tagFor(StandbyBucketTracker.class);
    private final DeviceInfoCollector2 bucketStore;
    private final TimeTracker clock;
    private final JobScheduler2 scheduler;
    public StandbyBucketStorage preferences;
    /**
     * Holds the bucket after the last processed event; recordBucketChanges sets it and
     * processBucketChanges then saves it.
     */
    private Integer lastBucket;
    public EventRegistration<StandbyBucketRequest> listener;

    public static class Builder {

        private final Context context;
        private DeviceInfoCollector2 bucketStore;
        private TimeTracker clock;
        private final JobScheduler2 scheduler;

        public Builder(Context context, JobScheduler2 scheduler) {
            this.context = context;
            this.scheduler = scheduler;
        }

        public Builder setBucketStore(DeviceInfoCollector2 bucketStore) {
            this.bucketStore = bucketStore;
            return this;
        }

        public Builder setClock(TimeTracker clock) {
            this.clock = clock;
            return this;
        }

        public StandbyBucketTracker build() {
            return new StandbyBucketTracker(this);
        }
    }

    /**
     * bucketStore and clock are used directly by the report and scheduled-run paths, so a builder
     * must set both.
     */
    public StandbyBucketTracker(Builder builder) {
        AppContextHolder.init(builder.context);
        bucketStore = builder.bucketStore;
        clock = builder.clock;
        scheduler = builder.scheduler;
        preferences = new StandbyBucketStorage(AppContextHolder.getAppContext());
        listener = new EventRegistration<StandbyBucketRequest>(Threading.EVENT_CATEGORY,
                KEY,
                new Callback3<StandbyBucketRequest>() {
                    @Override
                    public void onResult(StandbyBucketRequest object) {
                        // The request's contents are ignored; any request triggers a report of the
                        // current bucket.
                        onListenerEvent(StandbyBucketTracker.this);
                    }
                });
    }

    public static void onListenerEvent(StandbyBucketTracker t) {
        t.reportCurrentBucket();
    }

    public static void onScheduledRun(StandbyBucketTracker t) {
        t.processBucketChanges();
    }

    private void reportCurrentBucket() {
        Integer currentBucket = bucketStore.getStandbyBucket();
        StandbyBucketEvent standbyBucketEvent = new StandbyBucketEvent(currentBucket);
        scheduler.post(standbyBucketEvent);
    }

    private void processBucketChanges() {
        if (!isEnabled()) {
            return;
        }

        // endTime is the start of the clock's day, so only whole days before it are processed.
        Calendar endTime = TimeUtils.startOfDay(clock.getStartTime());
        Calendar startTime = resolveStartTime(endTime);
        // On the first run startTime equals endTime, so nothing is queried or posted.
        if (startTime.before(endTime)) {
            List<UsageEvent> bucketEvents = fetchBucketEvents(startTime, endTime);
            // A null query result saves nothing, so the next run retries the same range.
            if (bucketEvents != null) {
                recordBucketChanges(startTime, endTime, bucketEvents);
                // formatDay(endTime) is the day before endTime, which is the last day just
                // processed, and the query end is saved as endTime.
                saveLastRun(lastBucket, formatDay(endTime), endTime.getTimeInMillis());
            }
        }
    }

    @Override
    public void register() {
        scheduler.addListener(StandbyBucketRequest.class, listener);
    }

    @Override
    public void schedule() {
        scheduler.scheduleTask(KEY, SetLanleLioTipsAvailableUseCase.SDK, new Runnable() {
            @Override
            public void run() {
                onScheduledRun(StandbyBucketTracker.this);
            }
        });

    }

    /**
     * With no saved day, the current bucket and the day before endTime are saved as a baseline,
     * and endTime is returned so nothing runs. Otherwise the result is the day after the last
     * reported one, but no earlier than LOOKBACK_DAYS before endTime. For example, endTime D with
     * last reported D-5 gives D-4, raised to D-3, so D-3 to D-1 are processed.
     */
    private Calendar resolveStartTime(Calendar endTime) {
        String lastDate = preferences.getLastReportedDay();
        if (lastDate == null) {
            Integer bucket = bucketStore.getStandbyBucket();
            saveLastRun(bucket, formatDay(endTime), clock.getStartTime());
            return endTime;
        }

        Calendar startTime = TimeUtils.parseDate(lastDate, DATE_FORMAT);
        // An unparsable saved day falls back to the minimum calendar, so the lookback bound
        // decides the start.
        if (startTime == null) {
            startTime = TimeUtils.minCalendar();
        }

        startTime = TimeUtils.addDays(startTime, 1);
        return TimeUtils.max(startTime, TimeUtils.addDays(endTime, -LOOKBACK_DAYS));
    }

    private String formatDay(Calendar calendar) {
        return TimeUtils.formatDate(TimeUtils.addDays(calendar, -1), DATE_FORMAT);
    }

    private List<UsageEvent> fetchBucketEvents(Calendar startTime, Calendar endTime) {
        // Taking the later of the saved query end and the start day avoids reading events an
        // earlier run already covered.
        long start = Math.max(preferences.getLastQueryEndTime(), startTime.getTimeInMillis());
        long end = endTime.getTimeInMillis();
        List<UsageEvent> events = bucketStore.queryUsageEvents(start, end);
        if (events == null) {
            return null;
        }

        events = filterBucketEvents(events);
        return events;
    }

    private List<UsageEvent> filterBucketEvents(List<UsageEvent> events) {
        List<UsageEvent> filtered = new ArrayList<>();
        for (UsageEvent event : events) {
            if ("standby_bucket_changed".equals(event.getEventType())) {
                filtered.add(event);
            }
        }
        // recordBucketChanges walks this list with one forward index, so the events must come in
        // time order.
        Collections.sort(filtered, new OrderComparator());
        return filtered;
    }

    private void recordBucketChanges(Calendar startTime, Calendar endTime, List<UsageEvent> filtered) {
        // The first day's initial bucket is the one saved at the end of the previous run.
        Integer previousBucket = preferences.getStandbyBucket();
        int eventIndex = 0;
        lastBucket = previousBucket;

        // Every day from startTime up to endTime gets an event, even a day with no transitions.
        for (Calendar day = startTime; day.before(endTime); day = TimeUtils.addDays(day, 1)) {
            Calendar nextDay = TimeUtils.addDays(day, 1);
            long nextDayTimestamp = nextDay.getTimeInMillis();
            Map<Integer, Integer> transitionsMap = new TreeMap<>();
            while (eventIndex < filtered.size()) {
                // Events before the next midnight belong to the current day, and the index moves
                // forward only, so each event is counted once.
                if (filtered.get(eventIndex).getTimestamp() < nextDayTimestamp) {
                    lastBucket = filtered.get(eventIndex).getStandbyBucket();
                    // The TreeMap keeps hours sorted, and several changes in the same rounded hour
                    // keep only the last bucket.
                    transitionsMap.put(TimeUtils.roundedHour(filtered.get(eventIndex).getTimestamp()), lastBucket);
                    eventIndex++;
                    continue;
                }
                break;
            }

            StandbyBucketStreamEvent event = new StandbyBucketStreamEvent.StandbyBucketStreamEventBuilder()
                    .setInitialStandbyBucket(previousBucket)
                    .setEventDate(TimeUtils.formatDate(day, DATE_FORMAT))
                    .setTransitionsMap(transitionsMap)
                    .build();

            scheduler.post(event);
            // The next day starts from the last bucket seen; after a day without events that is
            // unchanged.
            previousBucket = lastBucket;
        }
    }

    /**
     * The three values are saved together, so the next run's start day, query start and initial
     * bucket stay consistent.
     */
    private void saveLastRun(Integer lastBucket, String lastDate, long queryEndTime) {
        preferences.setStandbyBucket(lastBucket);
        preferences.setLastReportedDay(lastDate);
        preferences.setLastQueryEndTime(queryEndTime);
    }

    @Override
    public void unregister() {
        scheduler.removeListener(StandbyBucketRequest.class, listener);
    }

    /**
     * Standby buckets exist from API 28 (Android P), so earlier versions skip processing.
     */
    public boolean isEnabled() {
        return Validations.isApi28OrLater();
    }
}
