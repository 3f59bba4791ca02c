/*
 * Schedules the repeating wake-up alarm that drives visit prediction and chooses how far ahead
 * each alarm fires. Listeners registered in init react to alarm and boot actions, movement-state
 * transitions, prediction-config changes and two state events. A stationary state gets a delay
 * based on meaningful times, while transit or unknown states get a back-off that grows with the
 * alarm runs recorded in pendingRuns and saved in visitStore. init must run first, since it loads
 * the saved runs and subscribes the listeners.
 */
package com.alvotia.core;

import android.content.Context;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.HashSet;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class VisitScheduler extends LifecycleController
{
    private static final String TAG = AlvotiaLogger.tagFor(VisitScheduler.class);
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_PREDICTOR = 1;
    public static final boolean WAKEUP_ENABLED_DEFAULT = true;
    public static final boolean CONNECTIVITY_CHECK_DEFAULT = true;
    public static final int MAX_RUNS_DEFAULT = 10;
    public static final int EXP_THRESHOLD_DEFAULT = 6;
    public static final int TRANSIT_BACKOFF_DEFAULT = 0;
    /**
     * Same value as the literal task id used in scheduleAlarm and cancelled in resetSchedule,
     * onPause and cancelStaleAlarms.
     */
    public static final int SCHEDULE_REQUEST_CODE = 712634713;
    public static final int WAKEUP_ALARM_DEFAULT_LIMIT = 5;
    public static final int MAX_RUNS_LIMIT = 6;
    /**
     * Default windows for the meaningful-time calculator, passed as the fallback when reading the
     * "meaningful_times" setting.
     */
    public static final Set<TimeWindow> MEANINGFUL_TIMES;
    /**
     * Equal to 1,800,000 ms; scheduleAlarm passes it as the alarm interval.
     */
    public static final long THIRTY_MINUTES_MILLIS;
    /**
     * Current latency bounds, replaced by updateSchedule when a different config arrives.
     */
    public VisitPredictionConfig scheduleWindow;
    private final TimeTracker clock;
    private final ConsentController jobScheduler;
    private final ConsentManager connectionState;
    private final EventQueueState visitStore;
    private final SettingsStore config;
    private final ConnectivityChecker activityMonitor;
    public JitteredScheduler meaningfulTimeCalculator;
    public ServiceLocationListener<CustomActionEvent> locationListener;
    public ServiceLocationListener<StateTransition> activityListener;
    public ServiceLocationListener<NoOpEvent> visitsListener;
    public ServiceLocationListener<LimitedModeEvent> stateListener;
    public ServiceLocationListener<LocationPermissionEvent> sensorListener;
    /**
     * Wall-clock times of alarm runs. Because it is a PriorityQueue of Long, peek returns the
     * oldest run; the queue's size drives computeBackoffDelay.
     */
    public Queue<Long> pendingRuns;

    /**
     * Does nothing off the main thread. On the main thread it cancels the schedule task and the
     * tasks with ids 5 and 6 through the telemetry controller.
     */
    public static void cancelStaleAlarms()
    {
        if (Threading.mainThread.isCurrent())
        {
            ConsentController jobScheduler = SdkComponents2.getTelemetry();
            jobScheduler.setConsentStatus(712634713);
            jobScheduler.setConsentStatus(5);
            jobScheduler.setConsentStatus(6);
        }

    }

    private void scheduleAlarm(long interval)
    {
        // Latency and maximum execution delay both get the computed delay, while the interval is
        // fixed at THIRTY_MINUTES_MILLIS. The action string is the one handleAlarmAction treats as
        // this scheduler's own alarm.
        TaskInfo.Builder alarm = (new TaskInfo.Builder()).setTaskId(712634713).setAction("com.nornera.android.YX7U1M9MF8KLAKRJMY7A").setDescription(AuthenticationType.describeAction("com.nornera.android.YX7U1M9MF8KLAKRJMY7A")).setInterval(THIRTY_MINUTES_MILLIS).setMaxExecutionDelay(interval).setLatency(interval).setAlarmReceivingClass(LocationReceiver.class).setAlarmType(this.wakeupAlarmFlags());
        // The job service class is added only from API 26 on; the alarm receiver class is set on
        // every version.
        if (Validations.isApi26OrLater())
        {
            alarm.setJobServiceClass(LocationReceiverJobService.class);
        }

        // The return value is ignored.
        this.jobScheduler.isConsentAllowed(alarm.build());
    }

    /**
     * Handles stationary states: it restarts the run count from zero, cancels the current alarm,
     * flushes visitStore and schedules the meaningful-time delay.
     */
    private void resetSchedule()
    {
        // PriorityQueue throws IllegalArgumentException if "max_runs" is below 1. The value is
        // only an initial capacity, not a limit on the queue's size.
        this.pendingRuns = new PriorityQueue<>(this.config.getInt("max_runs", 10));
        this.jobScheduler.setConsentStatus(712634713);
        this.visitStore.flush();
        long delayMillis = this.computeTargetTime();
        // The id records which rule produced the delay and is read back as the alarm origin in
        // handleAlarmAction. A delay clamped to the maximum counts as "predictor".
        this.visitStore.setId(delayMillis == this.scheduleWindow.getMaxSleepLatency() ? "predictor" : "meaningful_time");
        this.scheduleAlarm(delayMillis);
    }

    private VisitPredictionConfig loadScheduleWindow()
    {
        // Falls back to a default VisitPredictionConfig when the settings yield none.
        VisitPredictionConfig params = TransitionConfigData.fromSettings(this.config);
        if (params == null)
        {
            params = new VisitPredictionConfig();
        }

        return params;
    }

    /**
     * Clamps the meaningful-time delay into the range from the default latency to the max latency.
     * With bounds of 5 and 60 minutes, a computed 90 minutes becomes 60 and a computed 2 becomes
     * 5. If the default exceeds the maximum, the maximum wins.
     */
    private long computeTargetTime()
    {
        long meaningfulTime = this.meaningfulTimeCalculator.computeNextDelay();
        long maxDelay = this.scheduleWindow.getMaxSleepLatency();
        long minDelay = this.scheduleWindow.getDefaultSleepLatency();
        long selectedDelay = Math.max(minDelay, meaningfulTime);
        return Math.min(maxDelay, selectedDelay);
    }

    /**
     * Picks one of three rules by run count. With default settings (max_runs 10, exp_threshold 6),
     * counts 0 to 5 use linearBackoff, 6 to 9 use exponentialBackoff, and 10 or more wait for the
     * oldest run to expire.
     */
    private long computeBackoffDelay()
    {
        long backoffMillis;
        int runCount = this.pendingRuns.size();
        int maxRuns = this.config.getInt("max_runs", 10);
        if (runCount >= maxRuns)
        {
            // This is the time left until the oldest recorded run leaves the max-latency window,
            // when pruning will make room. It can be negative, and the clamp below then raises it
            // to the default latency.
            backoffMillis = this.pendingRuns.peek() + this.scheduleWindow.getMaxSleepLatency() - System.currentTimeMillis();
        }
        else
        {
            int expThreshold = this.config.getInt("exp_threshold", 6);
            if (runCount >= expThreshold)
            {
                backoffMillis = this.exponentialBackoff(runCount, expThreshold);
            }
            else
            {
                backoffMillis = this.linearBackoff(runCount);
            }
        }

        long maxLatency = this.scheduleWindow.getMaxSleepLatency();
        long minLatency = this.scheduleWindow.getDefaultSleepLatency();
        // Unlike in computeTargetTime, the minimum is applied last, so if the default latency
        // exceeds the maximum, the default wins.
        return Math.max(Math.min(maxLatency, backoffMillis), minLatency);
    }

    private boolean shouldUseVisitPrediction()
    {
        // All three conditions must hold: the "vp_en" setting (default true),
        // connectionState.isRequired() and a connected activityMonitor.
        return this.config.getBoolean("vp_en", true) && this.connectionState.isRequired() && this.isActivityEnabled();
    }

    private void refreshVisits()
    {
        if (this.shouldUseVisitPrediction())
        {
            // With no stored session there is nothing to react to, and the current alarm stays as
            // it is.
            StateTransition transition = this.visitStore.getSession();
            if (transition != null)
            {
                this.handleTrigger(transition.getCurrentState());
            }
        }
        else
        {
            this.onPause();
        }

    }

    private void pruneExpiredRuns()
    {
        // The queue head is always the oldest entry, so stopping at the first unexpired one leaves
        // only unexpired runs.
        while (!this.pendingRuns.isEmpty() && this.isExpired(this.pendingRuns.peek()))
        {
            this.pendingRuns.poll();
        }

    }

    /**
     * Must be called before events are expected. It replaces the empty queue from the constructor
     * with the runs stored in visitStore.
     */
    public void init()
    {
        super.init();
        // visitsListener is typed for NoOpEvent but registered for PredictionModeEvent, the type
        // its handler casts to.
        this.bus.register(PredictionModeEvent.class, this.visitsListener);
        this.bus.register(CustomActionEvent.class, this.locationListener);
        this.bus.register(StateTransition.class, this.activityListener);
        this.bus.register(LimitedModeEvent.class, this.stateListener);
        this.bus.register(LocationPermissionEvent.class, this.sensorListener);
        this.pendingRuns = this.visitStore.getTimestamps();
    }

    /**
     * Cancels the schedule task and tasks 5 and 6, then resets visitStore. The run times in
     * pendingRuns are left as they are.
     */
    public void onPause()
    {
        this.jobScheduler.setConsentStatus(712634713);
        this.jobScheduler.setConsentStatus(5);
        this.jobScheduler.setConsentStatus(6);
        this.visitStore.reset();
    }

    public void onReady()
    {
        // Passes visitsListener with the request, then cancels tasks 5 and 6. The main schedule
        // task is cancelled only when prediction is unusable.
        this.dispatch(new VisitsModeRequest(this.visitsListener));
        this.jobScheduler.setConsentStatus(5);
        this.jobScheduler.setConsentStatus(6);
        if (!this.shouldUseVisitPrediction())
        {
            this.onPause();
        }

    }

    public void onStop()
    {
        this.bus.unregister(CustomActionEvent.class, this.locationListener);
        this.bus.unregister(StateTransition.class, this.activityListener);
        this.bus.unregister(PredictionModeEvent.class, this.visitsListener);
        this.bus.unregister(LimitedModeEvent.class, this.stateListener);
        this.bus.unregister(LocationPermissionEvent.class, this.sensorListener);
        // Drops the in-memory run history; the copy last saved in visitStore is not touched here.
        this.pendingRuns.clear();
        this.start();
    }

    private VisitScheduler(VisitScheduler.Builder builder)
    {
        super(VisitScheduler.Builder.getEnvironment(builder));
        // config must be set on the builder, because the constructor reads settings from it
        // straight away.
        AppContextHolder.init(VisitScheduler.Builder.getContext(builder));
        this.clock = VisitScheduler.Builder.getClock(builder);
        this.jobScheduler = VisitScheduler.Builder.getJobScheduler(builder);
        this.connectionState = VisitScheduler.Builder.getConnectionState(builder);
        this.visitStore = VisitScheduler.Builder.getVisitStore(builder);
        this.activityMonitor = VisitScheduler.Builder.getActivityMonitor(builder);
        this.config = VisitScheduler.Builder.getConfig(builder);
        this.scheduleWindow = this.loadScheduleWindow();
        // Meaningful-time windows come from the "meaningful_times" setting, with MEANINGFUL_TIMES
        // as the default, and use the injected clock.
        this.meaningfulTimeCalculator = (new JitteredScheduler.Builder()).withClock(this.clock).withWindows(this.config.getItemSet("meaningful_times", MEANINGFUL_TIMES)).build();
        this.locationListener = new ServiceLocationListener<>(new AbstractEventSink<CustomActionEvent>(this)
        {
            public void handleEvent(CustomActionEvent event)
            {
                if (VisitScheduler.this.shouldUseVisitPrediction())
                {
                    VisitScheduler.this.handleAlarmAction(event.getAction());
                }

            }
        });
        this.activityListener = new ServiceLocationListener<>(new AbstractEventSink<StateTransition>(this)
        {
            public void handleEvent(StateTransition event)
            {
                if (VisitScheduler.this.shouldUseVisitPrediction())
                {
                    VisitScheduler.this.handleTrigger(event.getCurrentState());
                }

            }
        });
        this.visitsListener = new ServiceLocationListener<>(new AbstractEventSink<NoOpEvent>(this)
        {
            public void handleEvent(NoOpEvent event)
            {
                // The cast holds for events delivered through the PredictionModeEvent registration
                // in init; any other NoOpEvent would throw ClassCastException.
                VisitScheduler.this.updateSchedule(((PredictionModeEvent) event).getPredictionConfig());
            }
        });
        this.stateListener = new ServiceLocationListener<>(new AbstractEventSink<LimitedModeEvent>(this)
        {
            public void handleEvent(LimitedModeEvent event)
            {
                VisitScheduler.this.refreshVisits();
            }
        });
        this.sensorListener = new ServiceLocationListener<>(new AbstractEventSink<LocationPermissionEvent>(this)
        {
            public void handleEvent(LocationPermissionEvent event)
            {
                // Pauses when prediction is unusable or the event reports no change; otherwise the
                // schedule is left alone.
                if (!VisitScheduler.this.shouldUseVisitPrediction() || !event.isChanged())
                {
                    VisitScheduler.this.onPause();
                }

            }
        });
        // Gives pendingRuns a value before init replaces it with the stored runs.
        this.pendingRuns = new PriorityQueue<>(this.config.getInt("max_runs", 10));
    }

    /**
     * A run is expired when it is strictly older than now minus the max latency. With a 60-minute
     * maximum, a run from 61 minutes ago is expired and one from 59 minutes ago is kept.
     */
    private boolean isExpired(long timestamp)
    {
        long curTime = System.currentTimeMillis();
        long limitTime = curTime - this.scheduleWindow.getMaxSleepLatency();
        return timestamp < limitTime;
    }

    private void updateSchedule(VisitPredictionConfig config)
    {
        // Relies on VisitPredictionConfig.equals; an equal config changes nothing and does not
        // reschedule.
        if (!this.scheduleWindow.equals(config))
        {
            this.scheduleWindow = config;
            if (this.shouldUseVisitPrediction())
            {
                StateTransition transition = this.visitStore.getSession();
                if (transition != null)
                {
                    this.handleTrigger(transition.getCurrentState());
                }
            }
            else
            {
                this.onPause();
            }

        }
    }

    private void handleAlarmAction(String action)
    {
        // A null action is ignored, and no event is sent.
        if (action != null)
        {
            String alarmOrigin = null;
            // The event timestamp comes from the clock's start time, not from the moment the alarm
            // fired.
            long timestamp = this.clock.getStartTime();
            String trigger;
            switch (action)
            {
                case "com.nornera.android.YX7U1M9MF8KLAKRJMY7A":
                    // Only this scheduler's own alarm records a run and carries an origin, which
                    // is the id set by resetSchedule or handleTrigger. Boot and recovery actions
                    // flush visitStore and report a null origin.
                    alarmOrigin = this.visitStore.getId();
                    this.recordRun(System.currentTimeMillis());
                    trigger = "alarm";
                    break;
                case "android.intent.action.BOOT_COMPLETED":
                    this.clearSchedule();
                    trigger = "boot_completed";
                    break;
                case "com.nornera.android.TZFJN0TP8SSVZ739B3I5":
                    this.clearSchedule();
                    trigger = "recovery_alarm";
                    break;
                default:
                    trigger = "unknown";
                    break;
            }

            // Unrecognised actions produce no WakeUpTriggerEvent.
            if (!trigger.equals("unknown"))
            {
                this.dispatch((new WakeUpTriggerEvent.Builder()).setTriggerType(trigger).setTimestamp(timestamp).setAlarmOrigin(alarmOrigin).build());
            }

        }
    }

    private void handleTrigger(MovementState movementState)
    {
        // Only a state that is neither in transit nor unknown resets the run count. Otherwise the
        // alarm is re-armed with a back-off that grows with the recorded runs.
        if (!movementState.isInTransit() && !movementState.isUnknown())
        {
            this.resetSchedule();
        }
        else
        {
            this.visitStore.setId("predictor");
            long nextSchedule = this.computeBackoffDelay();
            this.scheduleAlarm(nextSchedule);
        }
    }

    /**
     * Prunes first so expired runs do not count toward the back-off, then saves the whole queue.
     */
    private void recordRun(long timestamp)
    {
        this.pruneExpiredRuns();
        this.pendingRuns.add(timestamp);
        this.visitStore.setTimestamps(this.pendingRuns);
    }

    private long exponentialBackoff(int runCount, int expThreshold)
    {
        // When runCount equals the threshold, the power is 1. With a default latency of 5 minutes
        // and a threshold of 6, seven runs give 2^2 * 5 = 20 minutes before clamping.
        int power = runCount - expThreshold + 1;
        long defaultSleepLatency = this.scheduleWindow.getDefaultSleepLatency();
        double nextBackoffMillis = Math.pow(2.0D, power);
        return defaultSleepLatency * (long) nextBackoffMillis;
    }

    private long linearBackoff(int runCount)
    {
        // Zero runs is treated as one, so the result is never below one default latency.
        if (runCount <= 0)
        {
            runCount = 1;
        }

        int transitBackoffOption = this.config.getInt("transit_backoff", 0);
        // With "transit_backoff" at 0, the default, every run count yields the default latency.
        // Any other value scales it by the run count, so three runs at 5 minutes give 15 minutes.
        return transitBackoffOption == 0 ? this.scheduleWindow.getDefaultSleepLatency() : runCount * this.scheduleWindow.getDefaultSleepLatency();
    }

    private boolean isActivityEnabled()
    {
        return this.activityMonitor.isConnected();
    }

    private int wakeupAlarmFlags()
    {
        // Returns 0 while "wakeup_alarm_en" is true (the default) and 1 when it is false;
        // scheduleAlarm passes the value to setAlarmType.
        boolean wakeupEnabled = this.config.getBoolean("wakeup_alarm_en", true);
        return !wakeupEnabled ? 1 : 0;
    }

    /**
     * Flushes visitStore only; pendingRuns in memory is kept.
     */
    private void clearSchedule()
    {
        this.visitStore.flush();
    }

    static
    {
        MEANINGFUL_TIMES = new HashSet<>(Arrays.asList(new TimeWindow(12, 0), new TimeWindow(12, 30), new TimeWindow(13, 0)));
        THIRTY_MINUTES_MILLIS = TimeUnit.MINUTES.toMillis(30L);
    }

    /**
     * Collects the dependencies for the scheduler. build runs no checks, and the private
     * constructor reads each value through the static getters.
     */
    public static class Builder
    {
        private final JobScheduler2 environment;
        private final Context context;
        private TimeTracker clock;
        private ConsentController jobScheduler;
        private ConsentManager connectionState;
        private EventQueueState visitStore;
        private ConnectivityChecker activityMonitor;
        private SettingsStore config;

        public Builder(Context context, JobScheduler2 environment)
        {
            this.context = context;
            this.environment = environment;
        }

        public static JobScheduler2 getEnvironment(VisitScheduler.Builder builder)
        {
            return builder.environment;
        }

        public VisitScheduler.Builder setClock(TimeTracker clock)
        {
            this.clock = clock;
            return this;
        }

        public VisitScheduler.Builder setJobScheduler(ConsentController jobScheduler)
        {
            this.jobScheduler = jobScheduler;
            return this;
        }

        public VisitScheduler.Builder setConnectionState(ConsentManager connectionState)
        {
            this.connectionState = connectionState;
            return this;
        }

        public VisitScheduler.Builder setVisitStore(EventQueueState visitStore)
        {
            this.visitStore = visitStore;
            return this;
        }

        public VisitScheduler.Builder setActivityMonitor(ConnectivityChecker activityMonitor)
        {
            this.activityMonitor = activityMonitor;
            return this;
        }

        public VisitScheduler.Builder setConfig(SettingsStore config)
        {
            this.config = config;
            return this;
        }

        public VisitScheduler build()
        {
            return new VisitScheduler(this);
        }

        public static Context getContext(VisitScheduler.Builder builder)
        {
            return builder.context;
        }

        public static TimeTracker getClock(VisitScheduler.Builder builder)
        {
            return builder.clock;
        }

        public static ConsentController getJobScheduler(VisitScheduler.Builder builder)
        {
            return builder.jobScheduler;
        }

        public static ConsentManager getConnectionState(VisitScheduler.Builder builder)
        {
            return builder.connectionState;
        }

        public static EventQueueState getVisitStore(VisitScheduler.Builder builder)
        {
            return builder.visitStore;
        }

        public static ConnectivityChecker getActivityMonitor(VisitScheduler.Builder builder)
        {
            return builder.activityMonitor;
        }

        public static SettingsStore getConfig(VisitScheduler.Builder builder)
        {
            return builder.config;
        }
    }

    /**
     * With source retention, the compiler discards this annotation, so it is absent from class
     * files.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceOnlyMarker
    {
    }
}
