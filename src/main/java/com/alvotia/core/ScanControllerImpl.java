/*
 * Routes analytics events into two upload pipelines: an immediate one built from the primary
 * config and store, and a deferred one built from the secondary config and store. Events reach
 * eventQueue through the executor and are buffered until the controller is initialized.
 * Initialization happens either when a non-null EventsConfigEvent arrives or when the 10-second
 * timer armed by stop() fires, and both paths flush the buffer. dispatchEvent uses the current
 * EventsConfig to decide, for each event, whether to drop it, which sender takes it, whether it is
 * enqueued or tracked, and its priority group. start() registers the listeners and starts the
 * schedulers.
 */
package com.alvotia.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

public class ScanControllerImpl implements ScanController, Thread.UncaughtExceptionHandler
{

    private static final String  logTag            = ScanControllerImpl.class.getSimpleName();
    private static final String  logTagDescriptor  = AlvotiaLogger.tagFor(ScanControllerImpl.class);
    /**
     * Delay before the fallback timer marks the controller initialized and flushes buffered events
     * when no config has arrived.
     */
    private static final long    timeoutMillis     = TimeUnit.SECONDS.toMillis(10L);
    private final TimeTracker                  clock;
    private final Logger                       crashReporter;
    private final JobScheduler2                executor;
    private final ConsentManager               preferences;
    private final StateProvider                appInfoProvider;
    private final SystemInfoSource             locationState;
    private final ResultListener               deviceInfo;
    /**
     * Null until a config is set. Until then, dispatchEvent falls back to a default EventsConfig.
     */
    private       EventsConfig                 settings;
    /**
     * Set to true by the fallback timer or by the first non-null config event. While it is false,
     * incoming Event2 instances go into pendingEvents.
     */
    private       boolean                      initialized;
    private final TimeoutTimer                 periodicTask;
    public        EventFactory                 eventFactory;
    /**
     * Buffer for events received before initialization. flushPending dispatches its contents and
     * then clears it.
     */
    private final List<Event2>                pendingEvents;
    private final ModuleInitializer           eventListener;
    private final ErrorParser                 sessionTracker;
    private final ErrorListener               transport;
    public        EventRegistration<Event2>  eventQueue;
    public        EventRegistration<PrivacyConsentChangedEvent> stateQueue;
    public        EventRegistration<EventsConfigEvent>          settingsQueue;

    public EventsApiClient    immediateScheduler;
    public EventManager       immediateSender;
    public EventsApiClient    deferredScheduler;
    public EventManager       deferredSender;
    /**
     * Event type names grouped by priority in ascending order. A group's position in this list is
     * the priority index given to events. The same instance is shared with both storage runners.
     */
    private final List<List<String>> groupedKeys;
    /**
     * Serializer shared by both API clients. populateFields refreshes its parameters at
     * construction and on every consent change.
     */
    public        HttpClient          sessionInfoSink;


    /**
     * Registered as the uncaught exception handler for both storage runners and both API clients.
     * Throwables are logged to the crash reporter and not rethrown.
     */
    @Override
    public void uncaughtException(Thread thread, Throwable throwable)
    {
        crashReporter.logError(logTagDescriptor, throwable, SetLanleLioTipsAvailableUseCase.EVENTS);

    }

    /**
     * Order matters here. groupedKeys must exist before setSettings, because setSettings fills it,
     * and before buildComponents, which hands it to the storage runners. builder.metadata must be
     * non-null because its primary config is read directly.
     */
    private ScanControllerImpl(Builder builder)
    {
        crashReporter = builder.crashReporter;
        clock = builder.clock;
        deviceInfo = builder.connectionInfo;
        executor = builder.executor;
        preferences = builder.preferences;
        appInfoProvider = builder.appInfoProvider;
        locationState = builder.locationProvider;
        eventFactory = new EventFactory();
        initialized = false;

        // When the timeout elapses without a config, start dispatching anyway
        periodicTask =
            new TimeoutTimer(
                executor.getJobStatus(logTag),
                new CancellableTask()
                {
                    @Override
                    public void doWork()
                    {
                        // Errors are logged so that they do not escape the timer task. Because
                        // initialized is set before the flush, events that arrive later go
                        // straight to dispatchEvent.
                        try
                        {
                            initialized = true;
                            flushPending();
                        }
                        catch (Throwable t)
                        {
                            crashReporter.logError(logTagDescriptor, t, SetLanleLioTipsAvailableUseCase.EVENTS);
                        }
                    }
                });

        pendingEvents = new ArrayList<>();
        // Each HTTP exchange result is wrapped in a RequestPerformedEvent and posted to the
        // executor. The same listener is the response callback of the request sender and is what
        // getReport returns.
        eventListener = new ModuleInitializer()
        {
            @Override
            public void initialize(Context context, HttpExchangeRecord result)
            {
                RequestPerformedEvent requestEvent = new RequestPerformedEvent(result);
                executor.schedule(requestEvent);
            }
        };

        sessionTracker = new ErrorParser();
        // Passed to the request sender as its signing config. sessionTracker is passed as its
        // request queue.
        transport = new ErrorReporter2(crashReporter, SetLanleLioTipsAvailableUseCase.EVENTS, logTagDescriptor);

        // Registered for Event2 in start(). Before initialization it buffers events, and after
        // that it dispatches each one immediately.
        eventQueue = new EventRegistration<>(
            SetLanleLioTipsAvailableUseCase.EVENTS,
            ScanControllerImpl.logTag,
            new Callback3<Event2>()
            {
                @Override
                public void onResult(Event2 event)
                {
                    // Events arriving before initialization are kept until flushPending()
                    if(initialized) dispatchEvent(event);
                    else pendingEvents.add(event);
                }
            });
        // Rebuilds the serializer's common parameters on every consent change. The forced event
        // lists are resent to both senders only when consent is absent.
        stateQueue = new EventRegistration<>(
            SetLanleLioTipsAvailableUseCase.EVENTS,
            ScanControllerImpl.logTag,
            new Callback3<PrivacyConsentChangedEvent>()
            {
                @Override
                public void onResult(PrivacyConsentChangedEvent event)
                {
                    if(!event.hasPrivacyConsent()) syncSettings();
                    populateFields(sessionInfoSink);
                }
            });
        // Every config event replaces the settings and the priority groups. Only the first
        // non-null config received while uninitialized cancels the fallback timer and flushes the
        // buffer.
        settingsQueue = new EventRegistration<>(
            SetLanleLioTipsAvailableUseCase.EVENTS,
            ScanControllerImpl.logTag,
            new Callback3<EventsConfigEvent>()
            {
                @Override
                public void onResult(EventsConfigEvent event)
                {
                    setSettings(event.getEventsConfig());
                    if(settings != null && !initialized)
                    {
                        periodicTask.cancel();
                        flushPending();
                        initialized = true;
                    }
                }
            });

        groupedKeys = new ArrayList<>();
        setSettings(builder.metadata.getPrimaryConfig());
        buildComponents(builder);
    }

    /**
     * Builds two parallel pipelines. Each has a storage runner, an API client and an event
     * manager, created from DatabaseConfigs.createPrimary with the primary config and store, or
     * from createSecondary with the secondary config and store. Both pipelines share the request
     * sender, the serializer, the executor and groupedKeys.
     */
    private void buildComponents(Builder builder)
    {
        ManagerConfig managerConfig = DatabaseConfigs.createPrimary();

        EventsConfig config = builder.metadata.getPrimaryConfig();
        AsyncStorageRunner options =
            new AsyncStorageRunnerFactory().setContext(builder.context).setConfig(config)
                .setStorageFactory(managerConfig).setUncaughtExceptionHandler(this).setKeys(
                groupedKeys).setOptions(createSyncListener()).build();

        RequestSender2 requestSender =
            new RequestSender2.RequestSenderBuilder().withContext(builder.context).withRequestQueue(
                sessionTracker).withSigner(deviceInfo).withSigningConfig(transport)
                .withResponseCallback(eventListener).withRetryPolicy(builder.sessionHelper).build();

        // Batch encoding: 102 with deflate, 101 with gzip, otherwise 100
        int encoding = 100;
        // Deflate is checked first, so it wins when both deflate and gzip are enabled.
        if(config.isDeflateEnabled()) encoding = 102;
        else if(config.isGzipEnabled()) encoding = 101;

        // The encoding comes only from the primary config's flags, yet the serializer is also used
        // by the deferred client.
        sessionInfoSink = new EventBatchSerializer(encoding);
        populateFields(sessionInfoSink);

        immediateScheduler = new EventsApiClient.EventsApiClientBuilder().setContext(builder.context).setConfig(config)
            .setProcessor(sessionInfoSink).setRequestor(requestSender).setUncaughtExceptionHandler(
                this).setOptions(managerConfig).setEventStream(executor).build();

        immediateSender = new EventManager.Builder().setContext(builder.context).setScheduler(
            builder.primaryStore).setConfig(config).setApiClient(immediateScheduler).setEventStorage(
            options).setStream(executor).build();

        ManagerConfig deferredManagerConfig = DatabaseConfigs.createSecondary();
        EventsConfig deferredEventsConfig = builder.metadata.getSecondaryConfig();
        AsyncStorageRunner deferredOptions =
            new AsyncStorageRunnerFactory().setContext(builder.context).setConfig(
                deferredEventsConfig).setStorageFactory(deferredManagerConfig)
                .setUncaughtExceptionHandler(this).setKeys(groupedKeys).setOptions(
                createSyncListener()).build();

        deferredScheduler =
            new EventsApiClient.EventsApiClientBuilder().setContext(builder.context).setConfig(deferredEventsConfig)
                .setProcessor(sessionInfoSink).setRequestor(requestSender).setUncaughtExceptionHandler(
                this).setOptions(deferredManagerConfig).setEventStream(executor).build();

        deferredSender =
            new EventManager.Builder().setContext(builder.context).setScheduler(builder.secondaryStore)
                .setConfig(deferredEventsConfig).setApiClient(deferredScheduler).setEventStorage(
                deferredOptions).setStream(executor).build();
    }

    /**
     * A null config is stored as is, but it leaves the previous priority groups in place.
     */
    private void setSettings(EventsConfig settings)
    {
        this.settings = settings;
        if(settings != null) rebuildGroups();
    }

    /**
     * Collects common request parameters from the device snapshot, the package info and the clock
     * start time, and then replaces the sink's parameters with them. The same timestamp appears
     * twice: as a serialized date under "sdt" and as a raw long under "event_timestamp".
     */
    private void populateFields(HttpClient sink)
    {
        DeviceSnapshot info = appInfoProvider.getState();
        long timestamp = clock.getStartTime();

        Map params = new HashMap();
        params.put("e_mad_id", info.getLanguage());
        params.put("ilm_id", info.getRegion());

        PackageInfoModel packageInfo = locationState.getCurrentApp();
        String versionName = null;
        Long versionCode = null;
        // Without package info, both version keys are left out of the parameters instead of being
        // set to null.
        if(packageInfo != null)
        {
            versionName = packageInfo.getVersionName();
            versionCode = packageInfo.getVersionCode();
        }

        params.put("sdt", CollectionUtils2.serializeDate(new Date(timestamp)));
        params.put("type", "sdk_analytics");
        params.put("sdk_code_version", info.getLevel());
        params.put("app_id", info.getVersion());
        params.put("os", info.getCarrier());
        params.put("os_version", String.valueOf(info.getRank()));
        params.put("app_session_id", SdkVersion.SDK_TAG);
        params.put("app_package_name", info.getDescription());
        params.put("event_timestamp", timestamp);
        params.put("event_time_zone", info.getName());
        CollectionUtils2.putIfNotNull(params, "app_version_name", versionName);
        CollectionUtils2.putIfNotNull(params, "app_version_code", versionCode);

        sink.setParameters(params);
    }

    /**
     * Does nothing when EVENTS is disabled. Otherwise it posts a task that arms the fallback timer
     * and, when preferences.isRequired() is false, pushes the forced event lists to both senders.
     */
    @Override
    public synchronized void stop()
    {
        if(!SetLanleLioTipsAvailableUseCase.EVENTS.isEnabled()) return;
        executor.scheduleTask(
            logTag, SetLanleLioTipsAvailableUseCase.EVENTS, new Runnable()
            {
                @Override
                public void run()
                {
                    periodicTask.schedule(timeoutMillis);
                    if(!preferences.isRequired())
                    {
                        syncSettings();
                    }
                }
            });
    }

    @Override
    public ModuleInitializer getReport()
    {
        return eventListener;
    }

    /**
     * Registers the three executor listeners, then starts both event manager schedulers, then
     * starts both API clients.
     */
    @Override
    public void start()
    {
        executor.addListener(Event2.class, eventQueue);
        executor.addListener(PrivacyConsentChangedEvent.class, stateQueue);
        executor.addListener(EventsConfigEvent.class, settingsQueue);

        immediateSender.startScheduler();
        deferredSender.startScheduler();

        immediateScheduler.start();
        deferredScheduler.start();
    }

    /**
     * Both senders receive lists computed separately from the same settings.
     */
    private void syncSettings()
    {
        immediateSender.updateForcedEvents(getEnabledSources());
        deferredSender.updateForcedEvents(getEnabledSources());
    }

    /**
     * Returns the keys of configs marked forced. A null config counts as
     * EventConfig.DEFAULT_FORCED. settings is read without a null check, so a config must already
     * be set.
     */
    public List<String> getEnabledSources()
    {
        ArrayList<String> events = new ArrayList<String>();
        for(Map.Entry<String, EventConfig> entry : settings.getEventConfigs().entrySet())
        {
            EventConfig config = entry.getValue();
            if(config != null ? config.getForced() : EventConfig.DEFAULT_FORCED) events.add(entry.getKey());
        }

        return events;
    }

    /**
     * Each call returns a new listener. Every stats report becomes a StorageOperationEvent posted
     * to the executor.
     */
    private EventStore2.StatsListener createSyncListener()
    {
        return new EventStore2.StatsListener()
        {
            @Override
            public void onStats(CacheStats stats)
            {
                StorageOperationEvent event = new StorageOperationEvent(stats);
                executor.schedule(event);
            }
        };
    }

    /**
     * The TreeMap orders the groups by ascending priority. For example, configs a→2, b→1 and c→2
     * give [[b],[a,c]], so indexOfGroup("a") returns 1. A null config uses
     * EventConfig.DEFAULT_PRIORITY.
     */
    private void rebuildGroups()
    {
        Map<Integer, List<String>> groups = new TreeMap<Integer, List<String>>();
        for(Map.Entry<String, EventConfig> entry : settings.getEventConfigs().entrySet())
        {
            EventConfig config = entry.getValue();
            int order = config != null ? config.getPriority() : EventConfig.DEFAULT_PRIORITY;
            if(!groups.containsKey(order)) groups.put(order, new ArrayList<String>());
            List<String> group = groups.get(order);
            if(group != null) group.add(entry.getKey());
        }
        // Cleared and refilled in place, because this same list object was passed to both storage
        // runners' setKeys.
        groupedKeys.clear();
        groupedKeys.addAll(groups.values());
    }

    /**
     * Always forces the event. The wrapper forwards results to the callback only when the callback
     * is non-null. The raw callback is also passed on so that creation failures can be reported.
     */
    @Override
    public void startWithOptions(
        final Event2 event,
        final ResultCallback4 callback)
    {
        startWithCallbacks(
            event,
            new EventManagementOptions.EventManagementOptionsBuilder().setForce(true).setListener(
                new ResultCallback()
                {
                    @Override
                    public void onSuccess()
                    {
                        if(callback != null) callback.onSuccess();
                    }

                    @Override
                    public void onError(AlvotiaException exception)
                    {
                        if(callback != null) callback.onError(exception);
                    }
                }).build(),
            callback);
    }

    /**
     * Runs under the SDK feature, not EVENTS, and ignores the events config. The event always goes
     * to deferredSender with group index 1 and the clock's start time.
     */
    @Override
    public void startWithCallbacks(
        final Event2 event,
        final EventManagementOptions options,
        final ResultCallback4 callback)
    {
        executor.scheduleTask(
            logTag, SetLanleLioTipsAvailableUseCase.SDK, new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        long timestamp = clock.getStartTime();

                        EventEntry myEvent =
                            eventFactory.createEvent(
                                timestamp, event.getEventValues(), event.getEventType(), 1);

                        deferredSender.enqueue(myEvent, options);
                    }
                    catch (Throwable t)
                    {
                        if(callback != null) callback.onError(new AlvotiaException(t));
                        // The callback receives every failure, but only fatal throwables are sent
                        // to the crash reporter.
                        if(AlvotiaException.isFatal(t)) crashReporter.logError(logTagDescriptor, t, SetLanleLioTipsAvailableUseCase.EVENTS);
                    }
                }
            });
    }

    /**
     * Does nothing when EVENTS is disabled. The decision runs on the executor and reads settings
     * when the task runs, not when it is posted.
     */
    public void dispatchEvent(final Event2 event)
    {
        if(!SetLanleLioTipsAvailableUseCase.EVENTS.isEnabled()) return;
        executor.scheduleTask(
            logTag, SetLanleLioTipsAvailableUseCase.EVENTS, new Runnable()
            {
                @Override
                public void run()
                {
                    String type = event.getEventType();
                    EventsConfig eventsConfig =
                        settings != null ? settings : new EventsConfig();
                    // With V2 enabled, an event type that is not marked persistent is dropped.
                    if(eventsConfig.isV2Enabled() && !eventsConfig.isEventPersistent(type)) return;
                    boolean syncEnabled = eventsConfig.isEventAutoSent(type);
                    boolean isForced = eventsConfig.isEventUploadable(type);
                    boolean isDeferred = eventsConfig.isEventEnabled(type);

                    // When preferences.isRequired() is false, only event types marked uploadable
                    // are sent, and the rest are dropped.
                    if(!preferences.isRequired() && !isForced) return;
                    // A caller-supplied "event_timestamp" value overrides the clock.
                    Long customTimestamp =
                        (Long)event.getEventValues().get("event_timestamp");

                    long timestamp =
                        customTimestamp != null ? customTimestamp : clock.getStartTime();

                    EventEntry myEvent =
                        eventFactory.createEvent(timestamp, event.getEventValues(), type,
                        indexOfGroup(type));
                    // Event types for which isEventEnabled is true go to the deferred sender with
                    // a logging callback. All others go to the immediate sender with no callback.
                    if(isDeferred)
                        sendEvent(
                            deferredSender, myEvent, syncEnabled, isForced, new ResultCallback()
                                {
                                    @Override
                                    public void onSuccess()
                                    {
                                        // Developer logging happens only when the event opts in
                                        // and has the relevant text.
                                        if(event.isDevLoggable() && event.getEventContext() != null)
                                            SdkLog.logInfo(event.getEventContext());
                                    }

                                    @Override
                                    public void onError(AlvotiaException exception)
                                    {
                                        if(event.isDevLoggable() && event.getEventSource() != null)
                                            SdkLog.logWarning(event.getEventSource());
                                    }
                                });
                    else sendEvent(immediateSender, myEvent, syncEnabled, isForced, null);
                }
            });
    }

    /**
     * storeOnError is always true. enqueue selects sender.enqueue, and otherwise the event goes
     * through sender.track.
     */
    private void sendEvent(
        EventManager sender,
        EventEntry event,
        boolean enqueue,
        boolean forced,
        ResultCallback callback)
    {
        EventManagementOptions options =
            new EventManagementOptions.EventManagementOptionsBuilder().setForce(forced).setStoreOnError(true).setListener(
                callback).build();
        if(enqueue) sender.enqueue(event, options);
        else sender.track(event, options);
    }

    // Index of the priority group holding the key, or Integer.MAX_VALUE when absent
    private int indexOfGroup(String key)
    {
        for(int i = 0; i < groupedKeys.size(); i++)
            if(groupedKeys.get(i).contains(key))
                return i;
        return Integer.MAX_VALUE;
    }

    /**
     * Does nothing when EVENTS is disabled. It pauses both schedulers and asks only the deferred
     * sender to flush.
     */
    private void flushImmediate()
    {
        if(!SetLanleLioTipsAvailableUseCase.EVENTS.isEnabled()) return;
        immediateSender.pauseScheduler();
        deferredSender.pauseScheduler();
        deferredSender.scheduleFlush();
    }

    /**
     * Each buffered event is posted again through dispatchEvent, which checks the current config.
     * The buffer is cleared after the loop.
     */
    private void flushPending()
    {
        flushImmediate();
        for(Event2 event : pendingEvents)
        {
            dispatchEvent(event);
        }
        pendingEvents.clear();
    }

    /**
     * setMetadata is required, because the constructor reads its configs. connectionInfo may stay
     * null and is passed on as the request signer.
     */
    public static class Builder
    {

        private Context context;
        private Tracker2 metadata;
        private RequestManager primaryStore;
        private RequestManager secondaryStore;
        private Logger crashReporter;
        private TimeTracker clock;
        private ResultListener connectionInfo = null;
        private JobScheduler2 executor;
        private ConsentManager preferences;
        private StateProvider appInfoProvider;
        private SystemInfoSource locationProvider;
        private ThrowingAction sessionHelper;

        public Builder setContext(Context context)
        {
            this.context = context;
            return this;
        }

        public Builder setPrimaryStore(RequestManager primaryStore)
        {
            this.primaryStore = primaryStore;
            return this;
        }

        public Builder setCrashReporter(Logger crashReporter)
        {
            this.crashReporter = crashReporter;
            return this;
        }

        public Builder setClock(TimeTracker clock)
        {
            this.clock = clock;
            return this;
        }

        public Builder setConnectionInfo(ResultListener connectionInfo)
        {
            this.connectionInfo = connectionInfo;
            return this;
        }

        public Builder setExecutor(JobScheduler2 executor)
        {
            this.executor = executor;
            return this;
        }

        public Builder setPreferences(ConsentManager preferences)
        {
            this.preferences = preferences;
            return this;
        }

        public Builder setAppInfoProvider(StateProvider appInfoProvider)
        {
            this.appInfoProvider = appInfoProvider;
            return this;
        }

        public Builder setSessionHelper(ThrowingAction sessionHelper)
        {
            this.sessionHelper = sessionHelper;
            return this;
        }

        public Builder setMetadata(Tracker2 metadata)
        {
            this.metadata = metadata;
            return this;
        }

        public Builder setSecondaryStore(RequestManager secondaryStore)
        {
            this.secondaryStore = secondaryStore;
            return this;
        }

        public Builder setLocationProvider(SystemInfoSource locationProvider)
        {
            this.locationProvider = locationProvider;
            return this;
        }

        public ScanControllerImpl build()
        {
            return new ScanControllerImpl(this);
        }
    }
}
