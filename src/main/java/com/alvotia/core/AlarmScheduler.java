/*
 * Keeps a map of pending tasks, saves it through AlarmStorage after each change, and arms one
 * AlarmManager broadcast for the earliest task. schedule, cancel and cancelAll change the map,
 * save it, then call scheduleNext. scheduleNext picks the minimum task, skips re-arming when the
 * stored next timestamp already matches, and drops past-due entries recursively. loadAndDispatch
 * reloads the map from storage, broadcasts each task due within five minutes, requeues those with
 * an interval, saves, and re-arms. The public mutators are synchronized on the instance, and the
 * private helpers they call run under that lock.
 */
package com.alvotia.core;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Provide scheduling services based on Android's AlarmManager.
 */
public class AlarmScheduler {

    /**
     * cancelAlarm writes this as the stored next-alarm timestamp to mark that nothing is armed, so
     * the next scheduleNext cannot match it and skip arming.
     */
    public static final int NO_ID = 0;

    private static final String TAG = AlvotiaLogger.tagFor(AlarmScheduler.class);

    // Tasks due within this window from now are dispatched together.
    public static final long FIVE_MINUTES_MILLIS = TimeUnit.MINUTES.toMillis(5);

    /**
     * getInstance uses compareAndSet on this reference so that, even when two threads race, every
     * caller ends up with the same instance.
     */
    @RuntimeMarker
    private static final AtomicReference<AlarmScheduler> INSTANCE = new AtomicReference<>();

    /**
     * Holds the persisted copy of the task map and the timestamp of the alarm currently armed.
     */
    public AlarmStorage store;
    private final EntryCollectionUtils scheduleSelector;
    /**
     * hasTask, cancel and the repeat requeue use Integer.toString of an id as the key, while
     * schedule stores under alarm.getLabel().
     */
    public Map<String, Alarm> scheduledTasks;
    /**
     * scheduleNext reads this flag each time it arms, to choose setAndAllowWhileIdle on API 23 and
     * later.
     */
    public AtomicBoolean allowWhileIdle;


    /**
     * AppContextHolder is initialised first because the later intent and system-service calls go
     * through it. The map starts empty and is filled from storage only by loadAndDispatch or
     * reload.
     */
    private AlarmScheduler(Context context) {
        AppContextHolder.init(context);
        store = new AlarmStorage(context);
        scheduleSelector = new EntryCollectionUtils();
        scheduledTasks = new HashMap<>();
        allowWhileIdle = new AtomicBoolean();
    }

    /**
     * If two threads both see null, each may build a scheduler, but only the first compareAndSet
     * wins and the re-read returns the winner. The context argument is unused once an instance
     * exists.
     */
    public static AlarmScheduler getInstance(Context context) {
        AtomicReference<AlarmScheduler> reference = INSTANCE;
        AlarmScheduler instance = reference.get();
        if (instance == null) {
            reference.compareAndSet(null, new AlarmScheduler(context));
            instance = reference.get();
        }
        return instance;
    }

    /**
     * Checks only the in-memory map, which may lag storage until reload or loadAndDispatch runs.
     */
    public synchronized boolean hasTask(int id) {
        return scheduledTasks.containsKey(Integer.toString(id));
    }

    /**
     * Both the AlarmManager entry and the PendingIntent itself are cancelled. The stored timestamp
     * is then reset, so a later task with any real time gets armed.
     */
    private void cancelAlarm() {
        AlarmManager alarmManager = getAlarmManager();
        PendingIntent intent = createAlarmIntent();
        alarmManager.cancel(intent);
        intent.cancel();
        store.setNextAlarmTimestamp(NO_ID);
    }

    /**
     * Returns the alarm Pending Intent.
     *
     * @return the alarm Pending Intent.
     */
    private PendingIntent createAlarmIntent() {
        // The fixed request code 99 and fixed action give every call the same PendingIntent
        // identity. That lets set() replace the earlier alarm and cancel() find it, with
        // FLAG_UPDATE_CURRENT refreshing its contents.
        Intent intent = new Intent(AppContextHolder.getAppContext(), AlarmHelperReceiver.class);
        intent.setAction("com.nornera.android.core.AlarmTriggeredEvent");
        intent.setPackage(AppContextHolder.getAppContext().getPackageName());
        return PendingIntent.getBroadcast(AppContextHolder.getAppContext(), 99, intent,
                IntentUtils.withMutableFlag(PendingIntent.FLAG_UPDATE_CURRENT));
    }

    /**
     * Schedule the next preset alarm
     */
    private void scheduleNext() {
        // A null result means the map is empty, so any armed alarm is cancelled.
        Alarm next = scheduleSelector.findMinimum(scheduledTasks);
        if (next == null) {
            cancelAlarm();
        } else {
            // getDuration is compared with SystemClock.elapsedRealtime() and passed as the
            // trigger, so it is the elapsed-realtime trigger set by the builder.
            long nextTriggerElapsedRealTime = next.getDuration();
            long currentScheduleTimestamp = next.getTimestamp();

            // The earliest task is already armed at this time, so nothing is re-armed or re-saved.
            if (store.getNextAlarmTimestamp() == nextTriggerElapsedRealTime) {
                return;
            }

            // A trigger equal to the current time still counts as ahead and is armed rather than
            // dropped.
            if (nextTriggerElapsedRealTime >= SystemClock.elapsedRealtime()) {
                // Trigger time is still ahead: set the alarm.
                final AlarmManager alarmManager = getAlarmManager();
                // With no AlarmManager, nothing is armed or stored.
                if (alarmManager != null) {
                    if (allowWhileIdle.get() && Validations.isApi23OrLater()) {
                        alarmManager.setAndAllowWhileIdle(toAlarmType(next.getInfoType()), nextTriggerElapsedRealTime, createAlarmIntent());
                    } else {
                        alarmManager.set(toAlarmType(next.getInfoType()), nextTriggerElapsedRealTime, createAlarmIntent());
                    }

                    // Recording the armed time is what lets the early return above recognise it
                    // next time.
                    store.setNextAlarmTimestamp(nextTriggerElapsedRealTime);

                    onScheduled(nextTriggerElapsedRealTime, currentScheduleTimestamp);
                }
            } else {
                // Schedule is too old and will not be used anymore: remove it.
                scheduledTasks.remove(next.getLabel());
                // The removal is saved before recursing. Each pass either removes one entry, arms,
                // or cancels, so the recursion ends once the map is empty or a future task is
                // found.
                store.setAlarmMap(scheduledTasks);

                // Recursive call to trigger another alarm or cancel alarm, if necessary.
                scheduleNext();
            }
        }
    }

    private void onScheduled(long nextTriggerElapsedRealTime, long currentScheduleTimestamp) {

    }

    private void onTaskAdded(Alarm alarm) {

    }

    // Type 1 maps to a non-waking alarm; every other type wakes the device.
    private int toAlarmType(int type) {
        // Both results use the elapsed-realtime clock, matching trigger times computed from
        // SystemClock.elapsedRealtime().
        switch (type) {
            case 1:
                return AlarmManager.ELAPSED_REALTIME;
            default:
                return AlarmManager.ELAPSED_REALTIME_WAKEUP;
        }
    }


    /**
     * Load and dispatch tasks.
     */
    public synchronized void loadAndDispatch() {
        // This replaces the in-memory map, so changes not yet saved are discarded.
        scheduledTasks = store.getAlarmMap();
        long current = SystemClock.elapsedRealtime();
        // With now = 1,000,000 ms, a task at 1,200,000 (200 s ahead) is selected and one at
        // 1,400,000 (400 s ahead) is not.
        List<Alarm> alarms = scheduleSelector.filterBefore(scheduledTasks,
                current + FIVE_MINUTES_MILLIS);
        if (!alarms.isEmpty()) {
            // Selected tasks leave the map before firing, so one-shot tasks are gone after the
            // save below; repeating ones are re-added in the loop.
            scheduleSelector.removeEntries(scheduledTasks, alarms);

            // Sorting by Alarm's natural order fixes the order in which the broadcasts are sent.
            Collections.sort(alarms);

            for (Alarm alarm : alarms) {
                fireTask(alarm);

                AlarmInfo alarmInfo = alarm.getInfo();

                if (alarmInfo.hasInterval()) {

                    // This is the remaining wait until the original trigger, or zero once it has
                    // passed. With current = 1,000,000 and duration = 1,120,000 the wait is
                    // 120,000, so an interval of 600,000 gives now + 720,000, keeping the spacing
                    // from the scheduled time rather than the dispatch time.
                    long interval = ((alarm.getDuration() > current) ? (alarm.getDuration() - current) : 0);

                    // The clock is read again here, so the time spent firing earlier tasks shifts
                    // the trigger slightly later.
                    long triggerTime = SystemClock.elapsedRealtime() + interval + alarmInfo.getInterval();

                    long scheduledTime = TimeUtils.toWallClock(triggerTime);

                    // Since the remaining wait is never negative, this is false only when the
                    // interval added to it is zero or negative.
                    if (triggerTime > SystemClock.elapsedRealtime()) {
                        Alarm nextRepeatingAlarm = new Alarm.AlarmBuilder()
                                .setInfo(alarmInfo)
                                .setTriggerElapsedRealtime(triggerTime)
                                .setTriggerTime(scheduledTime)
                                .build();

                        // The task is stored under its code string, the same form cancel(int) and
                        // hasTask look up.
                        scheduledTasks.put(Integer.toString(alarmInfo.getCode()), nextRepeatingAlarm);
                    }
                }
            }

            // The map is saved only when something was dispatched, but scheduleNext runs either
            // way.
            store.setAlarmMap(scheduledTasks);
        }
        scheduleNext();
    }

    private AlarmManager getAlarmManager() {
        return (AlarmManager) AppContextHolder.getAppContext()
                .getSystemService(Context.ALARM_SERVICE);
    }

    /**
     * Schedule a task.
     *
     * @param alarmInfo the info about the alarm to create the proper intent to be sent.
     * @return true if the schedule was scheduled properly, false otherwise.
     */
    public synchronized boolean schedule(AlarmInfo alarmInfo) {
        // The trigger is relative to the current elapsed time, so only a negative latency can put
        // it in the past.
        long elapsedRealtimeTriggerTime = alarmInfo.getLatency() + SystemClock.elapsedRealtime();
        long scheduledTime = TimeUtils.toWallClock(elapsedRealtimeTriggerTime);

        // The clock is read again, so a zero latency can also fall here if time advanced between
        // the two reads.
        if (elapsedRealtimeTriggerTime < SystemClock.elapsedRealtime()) {
            // Tried to schedule a task with a trigger time in the past
            return false;
        } else {
            final Alarm alarm = new Alarm.AlarmBuilder()
                    .setInfo(alarmInfo)
                    .setTriggerElapsedRealtime(elapsedRealtimeTriggerTime)
                    .setTriggerTime(scheduledTime)
                    .build();

            // A task with the same label replaces the earlier one.
            scheduledTasks.put(alarm.getLabel(), alarm);
            store.setAlarmMap(scheduledTasks);
            onTaskAdded(alarm);
            // The new task is armed only if it is now the earliest; otherwise the stored timestamp
            // matches and nothing changes.
            scheduleNext();
            return true;
        }
    }

    /**
     * Sends an explicit broadcast to the task's receiver class within this package. The
     * original-timestamp extra is the wall-clock trigger time set through setTriggerTime.
     */
    private void fireTask(Alarm alarm) {
        AlarmInfo info = alarm.getInfo();
        Intent alarmIntent = new Intent(AppContextHolder.getAppContext(), info.getReceiverClass());
        alarmIntent.setAction(info.getAction());
        alarmIntent.setPackage(AppContextHolder.getAppContext().getPackageName());
        alarmIntent.putExtra("com.nornera.android.core.schedulers.EXTRA_ORIGINAL_TIMESTAMP", alarm.getTimestamp());
        alarmIntent.putExtra("com.nornera.android.core.schedulers.EXTRA_TRIGGER_TYPE", "alarm");

        if (info.getExtras() != null) {
            Bundle bundle = BundleConverter.toBundle(info.getExtras());
            // putExtras runs after the two fixed extras, so an info extra with the same key
            // overwrites them.
            alarmIntent.putExtras(bundle);
        }

        AppContextHolder.getAppContext().sendBroadcast(alarmIntent);
    }

    /**
     * Calls the store's cancelAlarm and empties the in-memory map. This method is static and does
     * not take the instance lock.
     */
    public static void reset(Context context) {
        AlarmScheduler alarmScheduler = getInstance(context);
        alarmScheduler.store.cancelAlarm();
        alarmScheduler.scheduledTasks.clear();
    }

    /**
     * Cancel a specific scheduled task.
     */
    public synchronized void cancel(int id) {
        // An unknown id changes nothing, so nothing is saved or re-armed.
        String key = Integer.toString(id);
        Alarm alarm = scheduledTasks.get(key);

        if (alarm != null) {
            scheduledTasks.remove(key);
            store.setAlarmMap(scheduledTasks);
            scheduleNext();
        }
    }

    /**
     * Cancel all previously scheduled tasks.
     */
    public synchronized void cancelAll() {
        // scheduleNext then finds no minimum and cancels the armed alarm.
        scheduledTasks.clear();
        store.setAlarmMap(scheduledTasks);
        scheduleNext();
    }

    /**
     * Reload tasks from the store, discarding in-memory tasks.
     */
    public synchronized void reload() {
        // Only the map is replaced; the armed alarm is not recomputed until the next scheduleNext.
        scheduledTasks = store.getAlarmMap();
    }

    /**
     * Sets whether alarms may fire while the device is idle.
     *
     * @param enabled indicates if the scheduler should handle doze mode or not.
     */
    public synchronized void setAllowWhileIdle(boolean enabled) {
        // This takes effect the next time scheduleNext arms; an alarm already armed keeps its
        // mode.
        allowWhileIdle.set(enabled);
    }
}
