/*
 * Drives a set of location and sensor collection components through a LifecycleManager using a
 * five-state machine: IDLE, STARTING, RUNNING, STOPPING and SUSPENDED. Each overridden entry point
 * hands its work to jobScheduler.scheduleTask on Threading.dispatcher. The event registrations are
 * attached once by registerListeners and react to events published through the same scheduler.
 * Stop or disable requests that arrive during STARTING are parked in pendingBeginStop,
 * pendingCollectionStop and keepRunning, then applied once the DefaultEvent2 handler sets RUNNING.
 * Two timers bound time spent starting and idling, and a last-localization time kept in
 * preferences throttles refresh requests.
 */
package com.alvotia.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DataCollectorImpl implements FlatteningSequence
{
    /**
     * Values held in state; isActive counts only STOPPING and SUSPENDED as inactive, and the
     * guarded entry points and handlers do nothing in those two states.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_STARTING = 1;
    public static final int STATE_RUNNING = 2;
    public static final int STATE_STOPPING = 3;
    public static final int STATE_SUSPENDED = 4;

    private static final String LOCALIZATION_TIMESTAMP_KEY = "localization_timestamp";
    /**
     * Default for the lifecycle_job_service_en setting, so createLifecycle prefers
     * LocationJobScheduler on API 26+ unless that setting turns it off.
     */
    private static final boolean ENABLED = true;

    private static final String TAG = AlvotiaLogger.tagFor(DataCollectorImpl.class);
    /**
     * Interval for scheduleLocalization; checkLocalization raises it to the configured minimum
     * refresh interval when that is larger.
     */
    private static final long LOCALIZATION_INTERVAL = TimeUnit.MINUTES.toMillis(60);
    /**
     * Zero interval for requestLocalization, so only the minimum refresh interval gates it: max(0,
     * 60000) = 60000 ms with the default.
     */
    private static final long MIN_LOCALIZATION_INTERVAL = TimeUnit.MINUTES.toMillis(0);
    private static final String CLASS_NAME = DataCollectorImpl.class.getSimpleName();
    /**
     * How long the timer armed by markStarting waits before a still-active collector publishes
     * EmptyPayload.
     */
    private static final long SERVICE_TIMEOUT = TimeUnit.SECONDS.toMillis(30);
    /**
     * Default for min_localization_refresh_inter, the floor applied to every localization
     * interval.
     */
    public static final long DEFAULT_REFRESH_INTERVAL = TimeUnit.MINUTES.toMillis(1);
    /**
     * Default for idle_serv_ls, the idle timer delay.
     */
    private static final long IDLE_SERVICE_DELAY = TimeUnit.MINUTES.toMillis(3);

    private final Tracker tracker;
    private final JobScheduler2 jobScheduler;
    private final LocationManagerHelper locationManagerHelper;
    private final NetworkState networkState;
    private final TimeTracker clock;
    private final EventSource eventSource;

    private final ConnectivityChecker connectivityChecker;
    private final ConsentManager consentManager;
    private final ConsentController consentController;
    private final EventQueueState eventQueue;

    private final AppIdentity appIdentity;
    private final ThreadExceptionHandler threadExceptionHandler;
    /**
     * Thread handed to both TimeoutTimers; it is obtained from jobScheduler.getJobStatus under
     * CLASS_NAME.
     */
    private final WorkerThread workerThread;
    private final SettingsStore settingsStore;
    private final RequestFactory2 requestFactory;
    private final ScanController scanController;
    private final StateProvider stateProvider;
    /**
     * Owns the components from createComponents; hasComponents decides whether a stop publishes a
     * marker event and stays STOPPING, or resets to IDLE at once.
     */
    public LifecycleManager lifecycleManager;

    /**
     * Recreated and stopped by each registerListeners call; resetToIdle starts it only while
     * registered is true.
     */
    public ContextLifecycle lifecycle;
    public int state;

    /**
     * Request to activate again once back in IDLE; set by applyEnabledState and cleared by
     * activate, so each request triggers one activation.
     */
    public boolean keepRunning;
    /**
     * At most one of each timer is armed, because every rearm cancels the previous timer first;
     * beginStopping cancels both when leaving RUNNING.
     */
    public TimeoutTimer idleTimer;
    public TimeoutTimer serviceTimeout;

    /**
     * Set by the EmptyEvent2 handler and cleared by the EmptyResult handler; reportLocationState
     * sends its value as of callback time.
     */
    public boolean locationReceived;
    /**
     * Stop requests received while not RUNNING, honored by the DefaultEvent2 handler and cleared
     * by resetToIdle; pendingBeginStop wins when both are set.
     */
    public boolean pendingBeginStop;
    public boolean pendingCollectionStop;
    /**
     * True while the event listeners are attached; it guards registerListeners against adding them
     * twice and is cleared by the EmptyResult handler.
     */
    public boolean registered;
    /**
     * Callback that activate passes to the lifecycle start; setLocationEnabled(true) sets it, and
     * reaching RUNNING drops it unless keepRunning is set.
     */
    public Runnable pendingCallback;

    /**
     * Handlers attached by registerListeners; each is bound to Threading.dispatcher and
     * CLASS_NAME.
     */
    public final EventRegistration<EmptyEvent2> locationRegistration;
    public final EventRegistration<EmptyResult> resultRegistration;
    public final EventRegistration<DefaultEvent2> foregroundRegistration;
    public final EventRegistration<NoOpEvent2> payloadRegistration;
    public final EventRegistration<EmptyAttributes> attributeRegistration;
    public final EventRegistration<PrivacyConsentChangedEvent> consentRegistration;
    public final EventRegistration<VisitReadyEvent> visitRegistration;

    public DataCollectorImpl(Builder builder)
    {
        // Must come first, because createComponents and later calls read the context from
        // AppContextHolder, not from the builder.
        AppContextHolder.init(Builder.getContext(builder));
        this.networkState = Builder.getNetworkState(builder);
        this.locationManagerHelper = Builder.getLocationManagerHelper(builder);
        this.jobScheduler = Builder.getJobScheduler(builder);
        this.clock = Builder.getClock(builder);
        this.eventSource = Builder.getEventSource(builder);
        this.connectivityChecker = Builder.getConnectivityChecker(builder);
        this.tracker = Builder.getTracker(builder);
        this.consentManager = Builder.getConsentManager(builder);
        this.consentController = Builder.getConsentController(builder);
        this.eventQueue = Builder.getEventQueue(builder);
        this.appIdentity = Builder.getAppIdentity(builder);
        this.threadExceptionHandler = Builder.getThreadExceptionHandler(builder);
        // Reads jobScheduler, so it must stay after that assignment.
        this.workerThread = this.jobScheduler.getJobStatus(CLASS_NAME);
        this.settingsStore = Builder.getSettingsStore(builder);
        this.requestFactory = Builder.getRequestFactory(builder);
        this.scanController = Builder.getScanController(builder);
        this.stateProvider = Builder.getStateProvider(builder);
        // createComponents reads every dependency field, so all assignments above must come first;
        // beginStart then runs during construction, before any listener is registered.
        this.lifecycleManager = new LifecycleManager(AppContextHolder.getAppContext(), this.jobScheduler, createComponents());
        this.lifecycleManager.beginStart();

        this.locationRegistration = new EventRegistration<>(Threading.dispatcher, CLASS_NAME, new Callback3<EmptyEvent2>()
        {
            @Override
            public void onResult(EmptyEvent2 event)
            {
                // The flag is set before reporting, so the LifecycleProtectedEvent sent from the
                // start callback carries true.
                locationReceived = true;
                reportLocationState();
            }
        });

        this.resultRegistration = new EventRegistration<>(Threading.dispatcher, CLASS_NAME, new Callback3<EmptyResult>()
        {
            @Override
            public void onResult(EmptyResult message)
            {
                // Listeners count as detached from here on, so the next registerListeners call
                // attaches them again and builds a new lifecycle.
                registered = false;
                locationReceived = false;

                // In STARTING, beginStopping only parks pendingBeginStop; from IDLE, a pending
                // keepRunning request starts collection again at once.
                if (state == STATE_RUNNING || state == STATE_STARTING) {
                    beginStopping();
                } else if (keepRunning) {
                    activate();
                }
            }
        });

        this.foregroundRegistration = new EventRegistration<>(Threading.dispatcher, CLASS_NAME, new Callback3<DefaultEvent2>()
        {
            @Override
            public void onResult(DefaultEvent2 event)
            {
                // When STOPPING or SUSPENDED, the event is ignored, so the state is not forced
                // back to RUNNING.
                if (!isActive()) return;
                state = STATE_RUNNING;
                // Parked stop requests take effect now that RUNNING allows them; with no stop
                // pending, the idle timer bounds how long RUNNING lasts.
                if (pendingBeginStop) {
                    beginStopping();
                } else if (pendingCollectionStop) {
                    stopCollection();
                } else {
                    startIdleTimer();
                    // Without a reactivation request, the start callback has been used and is
                    // dropped so a later activate does not run it again.
                    if (!keepRunning) {
                        pendingCallback = null;
                    }
                }
            }
        });

        this.payloadRegistration = new EventRegistration<>(Threading.dispatcher, CLASS_NAME, new Callback3<NoOpEvent2>()
        {
            @Override
            public void onResult(NoOpEvent2 event)
            {
                // Returns to IDLE, clears both parked stop flags and may reactivate when
                // keepRunning is set.
                resetToIdle();
            }
        });

        this.attributeRegistration = new EventRegistration<>(Threading.dispatcher, CLASS_NAME, new Callback3<EmptyAttributes>()
        {
            @Override
            public void onResult(EmptyAttributes event)
            {
                // shutdown enters SUSPENDED whatever the current state is.
                shutdown();
            }
        });

        this.consentRegistration = new EventRegistration<>(Threading.dispatcher, CLASS_NAME, new Callback3<PrivacyConsentChangedEvent>()
        {
            @Override
            public void onResult(PrivacyConsentChangedEvent event)
            {
                // Consent goes through the same path as setLocationEnabled: granting activates
                // from IDLE, and revoking stops a RUNNING collector without restarting it.
                setEnabled(event.hasPrivacyConsent());
            }
        });

        this.visitRegistration = new EventRegistration<>(Threading.dispatcher, CLASS_NAME, new Callback3<VisitReadyEvent>()
        {
            @Override
            public void onResult(VisitReadyEvent event)
            {
                // The stored timestamp comes from clock.getDuration(); checkLocalization later
                // compares it with SystemClock.elapsedRealtime().
                saveLastLocalization(AppContextHolder.getAppContext(), clock.getDuration());
            }
        });
    }

    @Override
    public void stop()
    {
        // The stop itself runs on the dispatcher, in order with other scheduled work.
        jobScheduler.scheduleTask(CLASS_NAME, Threading.dispatcher, new Runnable()
        {
            @Override
            public void run()
            {
                stopCollection();
            }
        });
    }

    @Override
    public void requestLocalization(final String action)
    {
        checkLocalization(action, MIN_LOCALIZATION_INTERVAL);
    }

    @Override
    public void dispatchIntent(final String action, final Bundle extras)
    {
        // IntentDispatchTask checks isActive, registers listeners and starts the lifecycle before
        // its DispatchCallback runs.
        jobScheduler.scheduleTask(CLASS_NAME, Threading.dispatcher, new IntentDispatchTask(this, action, extras));
    }

    /**
     * Handles an intent dispatched to the SDK.
     *
     * @param action the intent action.
     * @param extras the intent extras.
     */
    @SuppressLint("NewApi")
    void handleIntent(final String action, final Bundle extras)
    {
        // Nothing happens unless the collector is active at the time the task runs, not when it
        // was scheduled.
        jobScheduler.scheduleTask(CLASS_NAME, Threading.dispatcher, new Runnable()
        {
            @Override
            public void run()
            {
                if (isActive()) {
                    // The four fixed actions map to no action, markStarting, beginStopping and
                    // stopCollection; any other action is published as a CustomIntentEvent
                    // carrying the extras.
                    switch (action) {
                        case "com.nornera.android.location.MSY0AJP77I4S62CTELCR":
                            // location recovery needs no further handling here
                            break;
                        case "com.nornera.android.location.35P9UYOU7RMPTCR0VX7B":
                            markStarting();
                            break;
                        case "com.nornera.android.0C8IAB1C6YVYJBPGX6HF":
                            beginStopping();
                            break;
                        case "com.nornera.android.location.WOWU9PITIJ3GUZ4438X0":
                            stopCollection();
                            break;
                        default:
                            jobScheduler.scheduleJob(new CustomIntentEvent(action, extras));
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void restart()
    {
        // Listeners are attached before the start so the handlers are in place; no callback is
        // passed.
        jobScheduler.scheduleTask(CLASS_NAME, Threading.dispatcher, new Runnable()
        {
            @Override
            public void run()
            {
                if (isActive()) {
                    registerListeners();
                    lifecycleManager.startNoCallback();
                }
            }
        });
    }

    @Override
    public void setLocationEnabled(final boolean isEnabled, final Runnable callback)
    {
        jobScheduler.scheduleTask(CLASS_NAME, Threading.dispatcher, new Runnable()
        {
            @Override
            public void run()
            {
                // Enabling parks the callback in pendingCallback; applyEnabledState hands it to
                // the lifecycle only when activating from IDLE, and in other states it waits for a
                // later activate.
                if (isEnabled) {
                    pendingCallback = callback;
                    applyEnabledState(true);
                } else if (isActive()) {
                    registerListeners();
                    lifecycleManager.startWithCallback(callback);
                }
            }
        });
    }

    @Override
    public void scheduleLocalization(final String action)
    {
        checkLocalization(action, LOCALIZATION_INTERVAL);
    }

    private void checkLocalization(final String action, final long interval)
    {
        jobScheduler.scheduleTask(CLASS_NAME, Threading.dispatcher, new Runnable()
        {
            @Override
            public void run()
            {
                if (!isActive()) return;
                // A missing timestamp reads as 0. For example, with the 1-minute default,
                // scheduleLocalization tests max(3600000, 60000) = 3600000 ms and
                // requestLocalization tests max(0, 60000) = 60000 ms.
                long lastTime = getLastLocalizationTime(AppContextHolder.getAppContext());
                long now = SystemClock.elapsedRealtime();
                // Refresh happens when the larger interval has passed since the last localization
                // or when the stored time is after now. For example, with a 60-minute interval
                // and a 1-minute minimum, the check waits 60 minutes.
                if (TimeUtils.hasElapsed(lastTime, now, Math.max(interval, getMinRefreshInterval()))
                    || TimeUtils.isBefore(lastTime, now)) {
                    requestRefresh(action);
                }
            }
        });
    }

    private void setEnabled(boolean isEnabled)
    {
        applyEnabledState(isEnabled);
    }

    private void applyEnabledState(boolean isEnabled)
    {
        switch (state) {
            // STARTING is not interrupted, so the stop is parked for the DefaultEvent2 handler,
            // and keepRunning decides whether collection starts again afterwards.
            case STATE_STARTING:
                pendingBeginStop = true;
                keepRunning = isEnabled;
                break;
            // RUNNING always stops; with isEnabled true this becomes a restart, because
            // keepRunning makes resetToIdle or the EmptyResult handler call activate.
            case STATE_RUNNING:
                keepRunning = isEnabled;
                beginStopping();
                break;
            // From IDLE only enabling acts; disabling an idle collector changes nothing.
            case STATE_IDLE:
                if (isEnabled) {
                    activate();
                }
                break;
            // A stopping or suspended collector only records the request in keepRunning.
            case STATE_SUSPENDED:
            case STATE_STOPPING:
                keepRunning = isEnabled;
            default:
                break;
        }
    }

    private void activate()
    {
        // Cleared first so one request activates once; listeners are attached before the lifecycle
        // starts with the parked callback.
        keepRunning = false;
        registerListeners();
        lifecycleManager.startWithCallback(pendingCallback);
    }

    private void beginStopping()
    {
        switch (state) {
            case STATE_RUNNING:
                // Both timers are cancelled so neither fires after the collector has left RUNNING.
                if (serviceTimeout != null) {
                    serviceTimeout.cancel();
                }
                if (idleTimer != null) {
                    idleTimer.cancel();
                }
                state = STATE_STOPPING;
                // With components, DefaultMarker is published and the state stays STOPPING until
                // resetToIdle runs; with none there is nothing to wait for, so it resets at once.
                if (lifecycleManager.hasComponents()) {
                    jobScheduler.scheduleJob(new DefaultMarker());
                } else {
                    resetToIdle();
                }
                break;
            // STARTING parks the request; IDLE, STOPPING and SUSPENDED ignore it.
            case STATE_STARTING:
                pendingBeginStop = true;
                break;
            default:
                break;
        }
    }

    private void startIdleTimer()
    {
        long delay = getIdleServiceDelay();
        if (idleTimer != null) {
            idleTimer.cancel();
        }
        idleTimer = new TimeoutTimer(workerThread, new CancellableTask()
        {
            @Override
            public void doWork()
            {
                // On expiry, RUNNING stops, STARTING and IDLE rearm for another full delay, and
                // STOPPING or SUSPENDED let the timer lapse.
                if (state == STATE_RUNNING) {
                    beginStopping();
                } else if (state == STATE_STARTING || state == STATE_IDLE) {
                    startIdleTimer();
                }
            }
        });
        idleTimer.schedule(delay);
    }

    private void startServiceTimeout()
    {
        CancellableTask timeoutTask = new CancellableTask()
        {
            @Override
            public void doWork()
            {
                // After 30 s, a still-active collector publishes EmptyPayload and cancels this
                // timer; an inactive one does nothing.
                if (isActive()) {
                    jobScheduler.scheduleJob(new EmptyPayload());
                    if (serviceTimeout != null) {
                        serviceTimeout.cancel();
                    }
                }
            }
        };
        // Replaces any earlier timeout, so a repeated markStarting restarts the 30 s count.
        if (serviceTimeout != null) {
            serviceTimeout.cancel();
        }
        this.serviceTimeout = new TimeoutTimer(workerThread, timeoutTask);
        serviceTimeout.schedule(SERVICE_TIMEOUT);
    }

    private void resetToIdle()
    {
        // The lifecycle is started only while listeners are attached, since registerListeners left
        // it stopped.
        if (registered) {
            this.lifecycle.start(AppContextHolder.getAppContext());
        }
        state = STATE_IDLE;
        pendingBeginStop = false;
        pendingCollectionStop = false;
        // Reactivation happens here only if listeners are already detached; otherwise the
        // EmptyResult handler does it after clearing registered.
        if (keepRunning && !registered) {
            activate();
        }
    }

    void registerListeners()
    {
        if (!registered) {
            this.jobScheduler.addListener(EmptyEvent2.class, locationRegistration);
            this.jobScheduler.addListener(EmptyResult.class, resultRegistration);
            this.jobScheduler.addListener(DefaultEvent2.class, foregroundRegistration);
            this.jobScheduler.addListener(NoOpEvent2.class, payloadRegistration);
            this.jobScheduler.addListener(EmptyAttributes.class, attributeRegistration);
            this.jobScheduler.addListener(PrivacyConsentChangedEvent.class, consentRegistration);
            this.jobScheduler.addListener(VisitReadyEvent.class, visitRegistration);
            // Each attach builds a fresh lifecycle and stops it right away; registered is set
            // last, after every listener is added.
            this.lifecycle = createLifecycle();
            this.lifecycle.stop(AppContextHolder.getAppContext());
            this.registered = true;
        }
    }

    private void shutdown()
    {
        // SUSPENDED makes isActive false; with components, DefaultMarker2 is published, otherwise
        // the state resets to IDLE at once.
        state = STATE_SUSPENDED;
        if (lifecycleManager.hasComponents()) {
            jobScheduler.scheduleJob(new DefaultMarker2());
        } else {
            resetToIdle();
        }
    }

    public ContextLifecycle createLifecycle()
    {
        // LocationJobScheduler needs both API 26+ and lifecycle_job_service_en, which defaults to
        // true; otherwise LocationServiceController is used.
        return (Validations.isApi26OrLater() && isLifecycleJobServiceEnabled())
            ? new LocationJobScheduler() : new LocationServiceController();
    }

    private boolean isLifecycleJobServiceEnabled()
    {
        return this.settingsStore.getBoolean("lifecycle_job_service_en", ENABLED);
    }

    private void reportLocationState()
    {
        if (isActive()) {
            // locationReceived is read when the start callback runs, so an EmptyResult handled
            // first changes the reported value.
            lifecycleManager.startWithCallback(new Runnable()
            {
                @Override
                public void run()
                {
                    jobScheduler.scheduleJob(new LifecycleProtectedEvent(locationReceived));
                }
            });
        }
    }

    boolean isActive()
    {
        // IDLE, STARTING and RUNNING count as active.
        return state != STATE_STOPPING && state != STATE_SUSPENDED;
    }

    private String describeIntent(String action)
    {
        // Builds a description with a fixed prefix; the default branch appends the text from
        // AuthenticationType.describeAction.
        StringBuilder sb = new StringBuilder()
            .append("New Intent Received. Description: ");

        switch (action) {
            case "com.nornera.android.location.35P9UYOU7RMPTCR0VX7B":
                sb.append("[Start service]");
                break;
            case "com.nornera.android.0C8IAB1C6YVYJBPGX6HF":
                sb.append("[Stop service]");
                break;
            case "com.nornera.android.location.WOWU9PITIJ3GUZ4438X0":
                sb.append("[Disable service]");
                break;
            case "com.nornera.android.location.MSY0AJP77I4S62CTELCR":
                sb.append("[Location Recovery]");
            default:
                sb.append("[New custom intent received: ").append(AuthenticationType.describeAction(action)).append("]");
                break;
        }

        return sb.toString();
    }

    private void stopCollection()
    {
        // From RUNNING, a StopRequestEvent goes out first when components exist, followed by the
        // normal stop.
        if (state == STATE_RUNNING) {
            if (lifecycleManager.hasComponents()) {
                jobScheduler.scheduleJob(new StopRequestEvent());
            }
            beginStopping();
        } else if (state == STATE_STARTING) {
            pendingCollectionStop = true;
        } else {
            pendingCollectionStop = true;
        }
        // The collector from SdkComponents2 is stopped in every state.
        SdkComponents2.getCollector().stop();
    }

    private void markStarting()
    {
        // Ignored when already RUNNING; otherwise the state enters or re-enters STARTING and the
        // 30 s service timeout is armed.
        if (state != STATE_RUNNING) {
            state = STATE_STARTING;
            startServiceTimeout();
        }
    }

    private void requestRefresh(final String source)
    {
        // Listeners are attached before the start, and LocationRefreshEvent, carrying the caller's
        // action as its source, is published only from the start callback.
        registerListeners();
        lifecycleManager.startWithCallback(new Runnable()
        {
            @Override
            public void run()
            {
                jobScheduler.scheduleJob(new LocationRefreshEvent(source));
            }
        });
    }

    private long getMinRefreshInterval()
    {
        return settingsStore.getLong("min_localization_refresh_inter", DEFAULT_REFRESH_INTERVAL);
    }

    private long getIdleServiceDelay()
    {
        return settingsStore.getLong("idle_serv_ls", IDLE_SERVICE_DELAY);
    }

    private List<LifecycleController> createComponents()
    {
        // Every component gets the same context and jobScheduler plus shared dependency fields;
        // Arrays.asList returns a fixed-size list in the order LifecycleManager receives.
        Context context = AppContextHolder.getAppContext();
        CellInfoTracker cellInfoTracker = new CellInfoTracker.Builder(context, jobScheduler)
            .setClock(clock)
            .setNetworkState(networkState)
            .setLocationManagerHelper(locationManagerHelper)
            .setEventSource(eventSource)
            .setConnectivityChecker(connectivityChecker)
            .build();
        WifiScanModule wifiScanModule = new WifiScanModule.ScannerBuilder(context, jobScheduler)
            .setFeatureFlags(settingsStore)
            .setClock(clock)
            .setWifiProvider(networkState)
            .setFeatureFlags(settingsStore)
            .build();
        LocationCollector locationCollector = new LocationCollector.Builder(context, jobScheduler)
            .setLocationManager(locationManagerHelper)
            .setSettings(settingsStore)
            .setLocationPolicy(connectivityChecker)
            .setClock(clock)
            .setSettings(settingsStore)
            .build();
        BluetoothScanService bluetoothScanService = new BluetoothScanService.Builder(context, jobScheduler)
            .withConfigStore(settingsStore)
            .withSettingsProvider(clock)
            .withStateProvider(connectivityChecker)
            .withConfigStore(settingsStore)
            .build();
        ActivityRecognitionManager2 activityRecognitionManager = new ActivityRecognitionManager2.Builder(context, jobScheduler)
            .setRemoteConfig(settingsStore)
            .setClock(clock)
            .build();
        GeofenceManager geofenceManager = new GeofenceManager(context, jobScheduler, settingsStore);
        GeofenceMonitor geofenceMonitor = new GeofenceMonitor.Builder(context, jobScheduler)
            .withLocationProvider(connectivityChecker)
            .build();
        ActivityRecognitionCollector activityRecognitionCollector = new ActivityRecognitionCollector.Builder(context, jobScheduler)
            .withSettings(settingsStore)
            .withTimeProvider(clock)
            .withSettings(settingsStore)
            .build();
        DeviceStateTracker deviceStateTracker = new DeviceStateTracker.Builder(context, jobScheduler)
            .setStorage(consentManager)
            .setConfig(tracker)
            .build();
        SensorCoordinator sensorCoordinator = new SensorCoordinator.Builder(context, jobScheduler)
            .setFeatureFlags(consentManager)
            .setClock(clock)
            .setRemoteSettings(settingsStore)
            .build();
        LocationDetectionController locationDetectionController = new LocationDetectionController.Builder(context, jobScheduler)
            .setNetworkStatus(consentManager)
            .setClock(clock)
            .setStore(eventQueue)
            .setSensorState(connectivityChecker)
            .setDeviceInfo(appIdentity)
            .setAppState(threadExceptionHandler)
            .setSettings(settingsStore)
            .build();
        // PlaceItemStore wraps a LocalizationStatusStore on the application context and is passed
        // only to VisitManager.
        PlaceItemStore placeItemStore = new PlaceItemStore(new LocalizationStatusStore(context));
        return Arrays.asList(
            cellInfoTracker,
            wifiScanModule,
            locationCollector,
            bluetoothScanService,
            activityRecognitionManager,
            geofenceManager,
            geofenceMonitor,
            activityRecognitionCollector,
            sensorCoordinator,
            locationDetectionController,
            new VisitManager.Builder(context, jobScheduler)
                .withFeatureGate(consentManager)
                .withRemoteConfig(settingsStore)
                .withUploader(tracker)
                .withClock(clock)
                .withVisitStore(eventQueue)
                .withDeviceInfo(appIdentity)
                .withJobScheduler(consentController)
                .withAppStateProvider(threadExceptionHandler)
                .withVisitQueue(placeItemStore)
                .withRequestFactory(requestFactory)
                .withExecutor(scanController)
                .withLocationProvider(stateProvider)
                .build(),
            new PredictionManager.PredictionManagerBuilder(context, jobScheduler)
                .setConsentManager(consentManager)
                .setEventQueue(eventQueue)
                .setSettingsStore(settingsStore)
                .build(),
            new ActivityTransitionsManager.ManagerBuilder(context, jobScheduler)
                .setActivityTracker(clock)
                .setDeviceStateProvider(consentManager)
                .setLocationProvider(eventQueue)
                .setPowerStateProvider(connectivityChecker)
                .setSettingsStore(settingsStore)
                .build(),
            new VisitsPredictor.Builder(context, jobScheduler)
                .setSensorSource(clock)
                .setStateSource(consentManager)
                .setVisitStore(eventQueue)
                .setPowerMonitor(connectivityChecker)
                .setRemoteConfig(settingsStore)
                .build(),
            new VisitScheduler.Builder(context, jobScheduler)
                .setJobScheduler(consentController)
                .setConnectionState(consentManager)
                .setClock(clock)
                .setVisitStore(eventQueue)
                .setActivityMonitor(connectivityChecker)
                .setConfig(settingsStore)
                .build(),
            deviceStateTracker,
            new MeaningfulTimesCollector.Builder(context, jobScheduler)
                .setConsentManager(consentManager)
                .setClock(clock)
                .setSettings(settingsStore)
                .build()
        );
    }

    /**
     * With SOURCE retention the annotation is not kept in class files and cannot be read at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceOnly {
    }

    /**
     * Each setter only stores its value and returns this for chaining; nothing is checked, so an
     * unset dependency reaches the constructor as null.
     */
    public static class Builder
    {
        private Context context;
        private JobScheduler2 jobScheduler;
        private NetworkState networkState;
        private LocationManagerHelper locationManagerHelper;
        private EventSource eventSource;
        private TimeTracker clock;
        private ConnectivityChecker connectivityChecker;
        private Tracker tracker;
        private ConsentManager consentManager;
        private ConsentController consentController;
        private EventQueueState eventQueue;

        private AppIdentity appIdentity;
        private ThreadExceptionHandler threadExceptionHandler;
        private SettingsStore settingsStore;
        private RequestFactory2 requestFactory;
        private ScanController scanController;
        private StateProvider stateProvider;

        public Builder setContext(Context context)
        {
            this.context = context;
            return this;
        }

        public Builder setJobScheduler(JobScheduler2 jobScheduler)
        {
            this.jobScheduler = jobScheduler;
            return this;
        }

        public Builder setNetworkState(NetworkState networkState)
        {
            this.networkState = networkState;
            return this;
        }

        public Builder setLocationManagerHelper(LocationManagerHelper locationManagerHelper)
        {
            this.locationManagerHelper = locationManagerHelper;
            return this;
        }

        public Builder setEventSource(EventSource eventSource)
        {
            this.eventSource = eventSource;
            return this;
        }

        public Builder setClock(TimeTracker clock)
        {
            this.clock = clock;
            return this;
        }

        public Builder setConnectivityChecker(ConnectivityChecker connectivityChecker)
        {
            this.connectivityChecker = connectivityChecker;
            return this;
        }

        public Builder setTracker(Tracker tracker)
        {
            this.tracker = tracker;
            return this;
        }

        public Builder setConsentManager(ConsentManager consentManager)
        {
            this.consentManager = consentManager;
            return this;
        }

        public Builder setConsentController(ConsentController consentController)
        {
            this.consentController = consentController;
            return this;
        }

        public Builder setEventQueue(EventQueueState eventQueue)
        {
            this.eventQueue = eventQueue;
            return this;
        }

        public Builder setAppIdentity(AppIdentity appIdentity)
        {
            this.appIdentity = appIdentity;
            return this;
        }

        public Builder setThreadExceptionHandler(ThreadExceptionHandler threadExceptionHandler)
        {
            this.threadExceptionHandler = threadExceptionHandler;
            return this;
        }

        public Builder setSettingsStore(SettingsStore settingsStore)
        {
            this.settingsStore = settingsStore;
            return this;
        }

        public Builder setRequestFactory(RequestFactory2 requestFactory)
        {
            this.requestFactory = requestFactory;
            return this;
        }

        public Builder setScanController(ScanController scanController)
        {
            this.scanController = scanController;
            return this;
        }

        public Builder setStateProvider(StateProvider stateProvider)
        {
            this.stateProvider = stateProvider;
            return this;
        }

        public DataCollectorImpl build()
        {
            return new DataCollectorImpl(this);
        }

        /**
         * Static readers the constructor uses to copy each builder field.
         */
        public static Context getContext(Builder builder)
        {
            return builder.context;
        }

        public static NetworkState getNetworkState(Builder builder)
        {
            return builder.networkState;
        }

        public static LocationManagerHelper getLocationManagerHelper(Builder builder)
        {
            return builder.locationManagerHelper;
        }

        public static JobScheduler2 getJobScheduler(Builder builder)
        {
            return builder.jobScheduler;
        }

        public static TimeTracker getClock(Builder builder)
        {
            return builder.clock;
        }

        public static EventSource getEventSource(Builder builder)
        {
            return builder.eventSource;
        }

        public static ConnectivityChecker getConnectivityChecker(Builder builder)
        {
            return builder.connectivityChecker;
        }

        public static Tracker getTracker(Builder builder) { return builder.tracker; }

        public static ConsentManager getConsentManager(Builder builder) { return builder.consentManager; }

        public static ConsentController getConsentController(Builder builder) { return builder.consentController; }

        public static EventQueueState getEventQueue(Builder builder) { return builder.eventQueue; }

        public static AppIdentity getAppIdentity(Builder builder) { return builder.appIdentity; }

        public static ThreadExceptionHandler getThreadExceptionHandler(Builder builder) { return builder.threadExceptionHandler; }

        public static SettingsStore getSettingsStore(Builder builder) { return builder.settingsStore; }

        public static RequestFactory2 getRequestFactory(Builder builder) { return builder.requestFactory; }

        public static ScanController getScanController(Builder builder) { return builder.scanController; }

        public static StateProvider getStateProvider(Builder builder) { return builder.stateProvider; }
    }

    public void saveLastLocalization(Context context, long timestamp)
    {
        // Writes to the same preference entry that getLastLocalizationTime reads, because both go
        // through getPrefsEntry.
        getPrefsEntry(context)
            .putLong(LOCALIZATION_TIMESTAMP_KEY, timestamp)
            .save();
    }

    private PreferenceStore.PrefsEntry getPrefsEntry(Context context)
    {
        return PreferenceStore.getInstance(context)
            .getEntry("com.nornera.android.location.receiver.LocationBroadcastReceiver");
    }

    public long getLastLocalizationTime(Context context)
    {
        // Returns 0 when nothing has been stored.
        return getPrefsEntry(context)
            .getLongOr(LOCALIZATION_TIMESTAMP_KEY, 0L);
    }
}
