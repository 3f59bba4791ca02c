/*
 * Keeps a periodic remote update running through three mechanisms that share one stored schedule:
 * a periodic task registered with the request scheduler, an in-process timer, and a retry task
 * added after HTTP failures. Scheduler actions arrive as CustomActionEvents through
 * lifecycleListener. Both those actions and timer elapses funnel into handleSync, which records
 * the update time and, unless scheduled is already set, starts a timeout and runs the listener.
 * reload and onFailure then report the outcome, clearing or growing the retry count and cancelling
 * the timeout. Callers set a listener and register before sync, and unregisterListener tears the
 * schedule down.
 */
package com.alvotia.core;

import android.content.Context;

import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

public class RequestManager {
    private static final String TAG = AlvotiaLogger.tagFor(RequestManager.class);

    /**
     * Unit of retry backoff: retry n waits n times 30 minutes.
     */
    public static final long LONG_INTERVAL = TimeUnit.MINUTES.toMillis(30);
    /**
     * Timeout that starts when the listener runs; unless reload or onFailure cancels it within 10
     * seconds, it calls onFailure itself.
     */
    public static final long RETRY_DELAY = TimeUnit.SECONDS.toMillis(10);

    private final JobScheduler2 executor;
    /**
     * Persists the last update time, the failure flag, the retry count and the last registered
     * settings, which sync compares against.
     */
    private final UpdateScheduleStore settingsStore;
    private final String clientId;
    private final InitializableModule module;
    private final String className;
    private final IntervalFactory jobScheduler;
    private final ScanTaskFactory timerFactory;
    private final EventFilter requestScheduler;
    private final TimeTracker timeProvider;
    private final ConnectivityProvider permissionsHelper;
    private final PeriodicRequestSettings requestSettings;
    /**
     * lifecycleListener carries scheduler actions into syncOnEvent, listener is the work run on
     * each sync, and scheduled stays true from startTimer until cancelTimeout, blocking
     * overlapping runs.
     */
    public EventRegistration<CustomActionEvent> lifecycleListener;
    public Callback2 listener;
    public boolean scheduled;
    /**
     * In-process timer; null until sync or unregisterListener creates one.
     */
    private PeriodicTimer pendingRequest;
    private TimeoutTimer timeout;

    /**
     * Only the configured periodic and retry actions trigger a sync; a periodic action passes true
     * so the retry count is cleared, while a retry action keeps it.
     */
    private void syncOnEvent(String action) {
        boolean isPeriodic = action.equals(requestSettings.getPeriodicTaskAction());
        if (isPeriodic || action.equals(requestSettings.getRetryTaskAction())) {
            handleSync(this.timeProvider.getDuration(), isPeriodic);
        }
    }

    /**
     * Linear backoff: retries 0, 1 and 2 give 0, 30 and 60 minutes, so the first retry is
     * requested with no delay.
     */
    private long backoffDelay(int retries) {
        return retries * LONG_INTERVAL;
    }

    /**
     * Removes the periodic and retry tasks registered under the given settings' ids; null means
     * nothing was stored, so nothing is removed.
     */
    private void applySettings(PeriodicRequestSettings oldSettings) {
        if(oldSettings != null) {
            requestScheduler.remove(oldSettings.getPeriodicTaskId());
            requestScheduler.remove(oldSettings.getRetryTaskId());
        }
    }
    /**
     * startTimer sets scheduled before the listener runs, so a second event arriving meanwhile
     * does not start another run; with a null listener only the time and retry count are updated.
     */
    private void handleSync(long time, boolean isPeriodic) {
        this.settingsStore.setLastUpdateTime(time);

        if(isPeriodic) {
            this.settingsStore.clearRetries();
        }

        if (this.listener != null && !this.scheduled) {
            startTimer();
            this.listener.run();
        }
    }

    /**
     * The timer counts from the stored last update time using getInterval, and each elapse is
     * queued on the executor as a non-periodic sync, so it does not clear retries. Timer errors
     * are ignored.
     */
    private PeriodicTimer scheduleRequest() {
        return jobScheduler.createTimer(settingsStore.getLastUpdateTime(), getInterval(), new IntervalListener() {
            @Override
            public void onElapsed(final long time) {
                getExecutor(RequestManager.this).scheduleTask(getClientId(RequestManager.this), getModule(RequestManager.this), new Runnable() {
                    @Override
                    public void run() {
                        handleSyncFor(RequestManager.this, time, false);
                    }
                });
            }

            @Override
            public void onError(Throwable error) {}
        });
    }

    // Base period plus a random offset within the configured flex window
    private long randomizedDelay() {
        // nextInt needs a positive bound, so the period flex must be at least 1 and fit in an int;
        // a period of 3600000 with a flex of 600000 gives a delay from 3600000 to 4199999 ms.
        return requestSettings.getPeriod() + new SecureRandom().nextInt((int) requestSettings.getPeriodFlex());
    }

    /**
     * After a failure the timer waits the backoff time instead of the normal period, until reload
     * clears the flag.
     */
    private long getInterval() {
        return settingsStore.isLastUpdateFailed() ? requestSettings.getBackoffTime() : requestSettings.getPeriod();
    }

    /**
     * A missing stored copy counts as changed, so a sync with no stored settings registers the
     * periodic task.
     */
    private boolean settingsChanged() {
        PeriodicRequestSettings storedSettings = settingsStore.getSettings();
        if (storedSettings == null) {
            return true;
        }
        return !storedSettings.equals(requestSettings);
    }

    /**
     * Resets scheduled even when no timeout exists, so the next sync event can run the listener
     * again.
     */
    private void cancelTimeout() {
        TimeoutTimer timeout = this.timeout;
        if (timeout != null) {
            timeout.cancel();
        }
        scheduled = false;
    }

    private RequestManager(RequestManagerBuilder builder) {
        // The application context is handed to AppContextHolder before any field is set.
        AppContextHolder.init(RequestManagerBuilder.getContext(builder));
        this.executor = RequestManagerBuilder.getExecutor(builder);
        this.settingsStore = RequestManagerBuilder.getSettingsStore(builder);
        this.clientId = RequestManagerBuilder.getClassName(builder);
        this.module = RequestManagerBuilder.getModule(builder);
        this.className = RequestManagerBuilder.getClientId(builder);
        // The two factories are optional and fall back to new default instances when the builder
        // left them null.
        this.jobScheduler = RequestManagerBuilder.getJobScheduler(builder) != null ?
                RequestManagerBuilder.getJobScheduler(builder) : new IntervalFactory();
        this.timerFactory = RequestManagerBuilder.getTimerFactory(builder) != null ?
                RequestManagerBuilder.getTimerFactory(builder) : new ScanTaskFactory();
        this.requestScheduler = RequestManagerBuilder.getRequestScheduler(builder);
        this.timeProvider = RequestManagerBuilder.getTimeProvider(builder);
        this.permissionsHelper = RequestManagerBuilder.getPermissionsHelper(builder);
        this.requestSettings = RequestManagerBuilder.getRequestSettings(builder);

        // Registered under the module and the builder's class name; each action event is forwarded
        // to syncOnEvent.
        this.lifecycleListener = new EventRegistration<>(RequestManagerBuilder.getModule(builder),
                RequestManagerBuilder.getClassName(builder),
                new Callback3<CustomActionEvent>() {
                    @Override
                    public void onResult(CustomActionEvent newAction) {
                        syncOnEvent(newAction.getAction());
                    }
                });
        this.scheduled = false;
    }

    public void setListener(Callback2 listener){
        this.listener = listener;
    }

    /**
     * Must run before scheduler actions can reach syncOnEvent; unregisterListener removes the same
     * registration.
     */
    public void registerListener() {
        executor.addListener(CustomActionEvent.class, lifecycleListener);
    }

    /**
     * Runs on the executor. When the last update time is 0, timeStamped decides who seeds it:
     * false seeds it at once for the timer, while true seeds it only after the scheduler accepts a
     * newly built periodic task, and then runs the listener.
     */
    public void sync(final boolean timeStamped) {

        executor.scheduleTask(this.clientId, this.module, new Runnable() {
            @Override
            public void run() {
                if (getRequestSettings(RequestManager.this).isOpportunisticUpdatesEnabled()
                        && getPendingRequest(RequestManager.this) == null) {

                    // Seeding with the current time keeps the timer from counting its interval
                    // from zero.
                    if (getSettingsStore(RequestManager.this).getLastUpdateTime() == 0 && !timeStamped) {
                        getSettingsStore(RequestManager.this).setLastUpdateTime(getTimeProvider(RequestManager.this).getDuration());
                    }

                    setPendingRequest(RequestManager.this, scheduleRequest(RequestManager.this));
                }

                // The periodic task is rebuilt when the scheduler lacks its id or the settings
                // differ from the stored copy; tasks under the old stored ids are removed first,
                // then the new settings are stored.
                if (!getRequestScheduler(RequestManager.this).hasId(getRequestSettings(RequestManager.this).getPeriodicTaskId()) || settingsChanged(RequestManager.this)) {
                    applySettingsFor(RequestManager.this, getSettingsStore(RequestManager.this).getSettings());

                    getSettingsStore(RequestManager.this).setSettings(getRequestSettings(RequestManager.this));

                    // The initial delay adds a random part of the flex window to the period,
                    // spreading first runs across that window.
                    PeriodicTask2 task = PeriodicTask2.builder()
                            .setId(getRequestSettings(RequestManager.this).getPeriodicTaskId())
                            .setAction(getRequestSettings(RequestManager.this).getPeriodicTaskAction())
                            .setDescription(getRequestSettings(RequestManager.this).getPeriodicTaskDescription())
                            .setInitialDelay(getRandomizedDelay(RequestManager.this))
                            .setFlex(getRequestSettings(RequestManager.this).getPeriodFlex())
                            .setPermissionState(getPermissionsHelper(RequestManager.this).getPermissionState())
                            .build();
                    // If the scheduler rejects the task and no timer exists, a timer is created as
                    // a fallback, even with opportunistic updates disabled.
                    boolean r = getRequestScheduler(RequestManager.this).accepts(task);
                    if (r && timeStamped) {
                        if (getSettingsStore(RequestManager.this).getLastUpdateTime() == 0) {
                            getSettingsStore(RequestManager.this).setLastUpdateTime(getTimeProvider(RequestManager.this).getDuration());
                            if (RequestManager.this.listener != null && !RequestManager.this.scheduled) {
                                startTimer();
                                RequestManager.this.listener.run();
                            }
                        }
                    } else if (!r && getPendingRequest(RequestManager.this) == null) {
                        setPendingRequest(RequestManager.this, scheduleRequest(RequestManager.this));
                    }
                }

                // Each sync ends by calling stop on any pending timer.
                if (getPendingRequest(RequestManager.this) != null) {
                    getPendingRequest(RequestManager.this).stop();
                }
            }
        });
    }

    /**
     * Runs on the executor. Every failure sets the failed flag, which switches the timer to the
     * backoff time, and cancels the timeout.
     */
    public void onFailure(final AlvotiaException exception) {
        executor.scheduleTask(this.clientId, this.module, new Runnable() {
            @Override public void run() {

                getSettingsStore(RequestManager.this).setLastUpdateFailed(true);

                // Retries are planned only for HttpUrlException and only when no retry task is
                // registered yet, so overlapping failures do not stack tasks.
                if (exception instanceof HttpUrlException) {
                    boolean changedSettings = getRequestScheduler(RequestManager.this).hasId(getRequestSettings(RequestManager.this).getRetryTaskId());

                    if (!changedSettings) {
                        int retryAt = getSettingsStore(RequestManager.this).getRetries();

                        // With max retries 3, failures at counts 0, 1 and 2 add tasks delayed 0,
                        // 30 and 60 minutes and raise the count to 3; later failures add none
                        // until a periodic sync or reload clears it.
                        if (retryAt < getRequestSettings(RequestManager.this).getMaxRetries()) {
                            int retries = retryAt;
                            RetryTask task = RetryTask.builder()
                                    .setId(getRequestSettings(RequestManager.this).getRetryTaskId())
                                    .setAction(getRequestSettings(RequestManager.this).getRetryTaskAction())
                                    .setDescription(getRequestSettings(RequestManager.this).getRetryTaskDescription())
                                    .setDelay(backoffDelayFor(RequestManager.this, retries))
                                    .setPermissionState(getPermissionsHelper(RequestManager.this).getPermissionState())
                                    .build();
                            boolean retrying = getRequestScheduler(RequestManager.this).acceptsAll(task);

                            // The count rises only if acceptsAll takes the task, so a rejected
                            // task is tried again with the same delay on the next failure.
                            if (retrying)
                                getSettingsStore(RequestManager.this).setRetries(retries + 1);
                        }

                        // The timer is pushed back by the backoff time whether or not a retry task
                        // was added.
                        if(getPendingRequest(RequestManager.this) != null) {
                            getPendingRequest(RequestManager.this).scheduleAfter(getRequestSettings(RequestManager.this).getBackoffTime());
                        }
                    }
                }

                cancelTimeoutFor(RequestManager.this);
            }
        });
    }

    /**
     * Sets scheduled before creating the timeout, so another handleSync sees the run as started.
     * The timeout is built from the executor's job status for this client id and, after
     * RETRY_DELAY, fires onFailure with a DefaultRecord.
     */
    public void startTimer() {
        scheduled = true;

        this.timeout = this.timerFactory.createScan(this.executor.getJobStatus(this.clientId), new CancellableTask() {
            @Override public void doWork() {
                RequestManager.this.onFailure(new DefaultRecord());
            }
        });
        this.timeout.schedule(RETRY_DELAY);
    }

    /**
     * Stops the schedule: the current settings' periodic and retry tasks are removed, the action
     * registration is dropped and the timeout is cancelled. A pending timer has start called and
     * is then replaced by a new one from scheduleRequest.
     */
    public void unregisterListener() {

        executor.scheduleTask(this.clientId, this.module, new Runnable() {
            @Override public void run() {
                if(getPendingRequest(RequestManager.this) != null) {
                    getPendingRequest(RequestManager.this).start();
                    setPendingRequest(RequestManager.this, scheduleRequest(RequestManager.this));
                }

                applySettingsFor(RequestManager.this, getRequestSettings(RequestManager.this));

                executor.removeListener(CustomActionEvent.class, RequestManager.this.lifecycleListener);
                cancelTimeoutFor(RequestManager.this);
            }
        });
    }

    public void clearListener() {
        this.listener = null;
    }

    /**
     * Success path: clears the failed flag so the timer returns to the normal period, pushes the
     * timer back by one period, removes any retry task and resets the retry count.
     */
    public void reload() {
        executor.scheduleTask(this.clientId, this.module, new Runnable() {
            @Override public void run() {
                getSettingsStore(RequestManager.this).setLastUpdateFailed(false);

                if(getPendingRequest(RequestManager.this) != null) {
                    getPendingRequest(RequestManager.this).scheduleAfter(getRequestSettings(RequestManager.this).getPeriod());
                }

                getRequestScheduler(RequestManager.this).remove(getRequestSettings(RequestManager.this).getRetryTaskId());
                getSettingsStore(RequestManager.this).clearRetries();

                cancelTimeoutFor(RequestManager.this);
            }
        });
    }


    /**
     * These static accessors let the anonymous tasks and other package classes reach private state
     * by passing the manager explicitly.
     */
    static JobScheduler2 getExecutor(RequestManager obj) {
        return obj.executor;
    }

    static UpdateScheduleStore getSettingsStore(RequestManager obj) {
        return obj.settingsStore;
    }

    static String getClientId(RequestManager obj) {
        return obj.clientId;
    }

    static InitializableModule getModule(RequestManager obj) {
        return obj.module;
    }

    static EventFilter getRequestScheduler(RequestManager obj) {
        return obj.requestScheduler;
    }

    static PeriodicTimer getPendingRequest(RequestManager obj) {
        return obj.pendingRequest;
    }

    static PeriodicTimer setPendingRequest(RequestManager obj, PeriodicTimer value) {
        return obj.pendingRequest = value;
    }

    static PeriodicTimer scheduleRequest(RequestManager obj) {
        return obj.scheduleRequest();
    }

    static PeriodicRequestSettings getRequestSettings(RequestManager obj) {
        return obj.requestSettings;
    }

    static ConnectivityProvider getPermissionsHelper(RequestManager obj) {
        return obj.permissionsHelper;
    }

    static long getRandomizedDelay(RequestManager obj) {
        return obj.randomizedDelay();
    }

    static TimeTracker getTimeProvider(RequestManager obj) {
        return obj.timeProvider;
    }

    static boolean settingsChanged(RequestManager obj) {
        return obj.settingsChanged();
    }

    static void applySettingsFor(RequestManager obj, PeriodicRequestSettings r) {
        obj.applySettings(r);
    }

    static void handleSyncFor(RequestManager obj, long duration, boolean periodic) {
        obj.handleSync(duration, periodic);
    }

    static void cancelTimeoutFor(RequestManager obj) {
        obj.cancelTimeout();
    }

    static long backoffDelayFor(RequestManager obj, int a) {
        return obj.backoffDelay(a);
    }

    static void syncOnEventFor(RequestManager obj, String s) {
        obj.syncOnEvent(s);
    }

    public static class RequestManagerBuilder {
        private Context context;
        private JobScheduler2 executor;
        private UpdateScheduleStore settingsStore;
        private String className;
        private InitializableModule module;
        private String clientId;
        private IntervalFactory jobScheduler;
        private ScanTaskFactory timerFactory;
        private EventFilter requestScheduler;
        private TimeTracker timeProvider;
        private PeriodicRequestSettings requestSettings;
        private ConnectivityProvider permissionsHelper;

        public RequestManagerBuilder setContext(Context context) {
            this.context = context;
            return this;
        }
        public RequestManagerBuilder setClientId(String clientId) {
            this.clientId = clientId;
            return this;
        }
        public RequestManagerBuilder setExecutor(JobScheduler2 executor){
            this.executor = executor;
            return this;
        }
        public RequestManagerBuilder setSettingsStore(UpdateScheduleStore settingsStore){
            this.settingsStore = settingsStore;
            return this;
        }
        public RequestManagerBuilder setClassName(String className){
            this.className = className;
            return this;
        }
        public RequestManagerBuilder setModule(InitializableModule module){
            this.module = module;
            return this;
        }
        public RequestManagerBuilder setJobScheduler(IntervalFactory jobScheduler){
            this.jobScheduler = jobScheduler;
            return this;
        }
        public RequestManagerBuilder setTimerFactory(ScanTaskFactory timerFactory) {
            this.timerFactory = timerFactory;
            return this;
        }

        public RequestManagerBuilder setRequestScheduler(EventFilter requestScheduler) {
            this.requestScheduler = requestScheduler;
            return this;
        }
        public RequestManagerBuilder setTimeProvider(TimeTracker timeProvider) {
            this.timeProvider = timeProvider;
            return this;
        }
        public RequestManagerBuilder setRequestSettings(PeriodicRequestSettings requestSettings) {
            this.requestSettings = requestSettings;
            return this;
        }
        public RequestManagerBuilder setPermissionsHelper(ConnectivityProvider permissionsHelper) {
            this.permissionsHelper = permissionsHelper;
            return this;
        }
        /**
         * checkNotNull is applied to the ten required values; the job scheduler and timer factory
         * are left unchecked because the constructor supplies defaults for them.
         */
        public RequestManager build() {
            Validation.checkNotNull((Object) context, "Context");
            Validation.checkNotNull(executor, "Event Stream");
            Validation.checkNotNull((Object) clientId, "Id");
            Validation.checkNotNull(settingsStore, "Request Registry");
            Validation.checkNotNull((Object) className, "Class Name");
            Validation.checkNotNull(module, "Module");
            Validation.checkNotNull(requestScheduler, "Request Scheduler");
            Validation.checkNotNull(timeProvider, "Time Provider");
            Validation.checkNotNull(requestSettings, "Request Settings");
            Validation.checkNotNull(permissionsHelper, "Permissions Helper");
            return new RequestManager(this);
        }


        static Context getContext(RequestManagerBuilder obj) {
            return obj.context;
        }

        static JobScheduler2 getExecutor(RequestManagerBuilder obj) {
            return obj.executor;
        }

        static UpdateScheduleStore getSettingsStore(RequestManagerBuilder obj) {
            return obj.settingsStore;
        }

        static String getClassName(RequestManagerBuilder obj) {
            return obj.className;
        }

        static InitializableModule getModule(RequestManagerBuilder obj) {
            return obj.module;
        }

        static String getClientId(RequestManagerBuilder obj) {
            return obj.clientId;
        }

        static IntervalFactory getJobScheduler(RequestManagerBuilder obj) {
            return obj.jobScheduler;
        }

        static ScanTaskFactory getTimerFactory(RequestManagerBuilder obj) {
            return obj.timerFactory;
        }

        static EventFilter getRequestScheduler(RequestManagerBuilder obj) {
            return obj.requestScheduler;
        }

        static ConnectivityProvider getPermissionsHelper(RequestManagerBuilder obj) {
            return obj.permissionsHelper;
        }

        static PeriodicRequestSettings getRequestSettings(RequestManagerBuilder obj) {
            return obj.requestSettings;
        }

        static TimeTracker getTimeProvider(RequestManagerBuilder obj) {
            return obj.timeProvider;
        }
    }

}
