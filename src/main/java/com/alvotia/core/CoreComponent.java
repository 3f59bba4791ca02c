/*
 * Builds and holds one instance of each core component of the SDK. The constructor pulls shared
 * dependencies from ServiceLocator and the host SensorHub. It then creates each component in an
 * order where anything passed to a builder already exists, and stores the results in final fields.
 * The getters return those stored instances, so every caller of a given getter receives the same
 * object for the lifetime of this component.
 */
package com.alvotia.core;

import android.content.Context;

import com.alvotia.AlvotiaOptions;

/** This class builds all the SDK Core components */
public final class CoreComponent implements AppComponentLocator {

    /**
     * Passed as the second argument when reading the location_tracking_en remote setting for the
     * visit tracker.
     */
    private static final boolean ENABLED = true;

    private final Listener2 proximityFinder;
    private final LocationManagerHelper locationProvider;
    private final AppIdentity beaconScanner;
    private final SensorHub host;
    private final LifecycleListener eventSender;
    private final ScanCallback2 visitsHandler;
    private final ConfigProvider2 dataCollector;
    private final Listener eventsHandler;
    private final Task2 sessionStore;
    private final EventQueueState httpClient;
    private final EventSource networkSensor;
    private final FilterRepository identityStore;
    private final Callback4 visitsSender;
    private final Lifecycle3 eventsReporter;
    private final BatteryProvider sdkStateStore;
    private final NetworkState sensorProvider;
    private final StateGate preferences;
    private final AddressEventReporter eventsTracker;
    private final AbstractWaitingCardBinding eventQueue;
    private final SessionLifecycle visitsStatusChecker;
    private final Refreshable statusProvider;
    private final ToggleController visitTracker;
    private final ConnectivityChecker settings;

    /**
     * All construction happens here, so creating this object eagerly builds every component, and
     * options must be non-null because isVisitsEnabledByDefault is called on it.
     */
    public CoreComponent(Context context, AlvotiaOptions options, SensorHub host) {
        this.host = host;

        // These locals are fetched once and shared between several builders below, so the same
        // objects are handed to each component that needs them.
        JobScheduler2 scheduler = ServiceLocator.getEventBus();
        Logger logger = ServiceLocator.getDeviceIds();
        StateProvider stateProvider = ServiceLocator.getAppInfo();
        ConsentManager consentManager = ServiceLocator.getDeviceSnapshotter();
        ResultListener requestSink = ServiceLocator.getLocationProvider();
        TimeTracker timeTracker = ServiceLocator.getClock();
        ThrowingAction taskExecutor = ServiceLocator.getLogger();
        SystemInfoSource systemInfoSource = ServiceLocator.getSensorDataProvider();
        DeviceInfoCollector2 deviceInfoCollector = ServiceLocator.getWifiScanner();
        ConnectivityProvider connectivityProvider = ServiceLocator.getSignalCollector();
        ThreadExceptionHandler threadExceptionHandler = ServiceLocator.getPermissionChecker();
        LocationSnapshot2 locationSnapshot = ServiceLocator.getLocationData();
        ScanController scanController = ServiceLocator.getConfigStore();
        EventFilter eventFilter = ServiceLocator.getNetworkMonitor();
        SettingsStore settingsStore = ServiceLocator.getRemoteConfig();
        NameProvider nameProvider = ServiceLocator.getUserStore();
        // The host supplies the consent controller, which is later handed to both the proximity
        // finder and the data collector.
        ConsentController consentController = host.getSensors();

        // Used only as the sensor state manager of the event sender built further down.
        LocationStateTracker locationStateTracker = new LocationStateTracker(context);

        // One request factory, built from the state provider and time tracker, is given to the
        // data collector.
        RequestFactory2 requestFactory = new RequestFactory2(stateProvider, timeTracker);
        // Built from the context and the system info source, and exposed through
        // getBluetoothProvider.
        preferences = new EncryptedSetCache(context, systemInfoSource);
        // Built by VisitSender.Builder and later passed to dataCollector as its visit sender.
        identityStore =
                new VisitSender.Builder()
                        .setContext(context)
                        .setRequestSink(requestSink)
                        .setConfig(logger)
                        .setStateProvider(stateProvider)
                        .setTaskExecutor(taskExecutor)
                        .build();
        // Combines three inputs: the local default from options, the runtime value held by
        // OptionsManager, and the remote location_tracking_en setting.
        visitTracker =
                new FeatureSwitch.Builder()
                        .withLocalEnabled(options.isVisitsEnabledByDefault())
                        .withRuntimeOverride(
                                OptionsManager.getInstance(context).getLocationTrackingAtRuntime())
                        .withRemoteEnabled(
                                settingsStore.getBoolean("location_tracking_en", ENABLED))
                        .build();
        // Shared by the data collector and visitsStatusChecker as their sensor provider.
        sensorProvider = new WifiScanner(context);
        // Must be built before locationProvider, which consults these capability checks for every
        // provider decision.
        settings =
                new DeviceCapabilities.Builder()
                        .setContext(context)
                        .setStateProvider(connectivityProvider)
                        .setLocationSource(locationSnapshot)
                        .build();

        locationProvider =
                new LocationProvider.Builder().setContext(context).setSettings(settings).build();

        // Depends on locationProvider, so it has to follow it.
        beaconScanner = new LocationSource2(locationProvider, locationSnapshot);
        proximityFinder = new LocationJobScheduler2(context, consentController);
        networkSensor = new ConnectivityMonitor(context);

        // Built before dataCollector, which receives it as the prediction store.
        httpClient =
                new PredictionStateStore.Builder()
                        .setContext(context)
                        .setLogger(logger)
                        .setClock(timeTracker)
                        .setConfig(settingsStore)
                        .build();

        // Wired to most of the earlier components, and later builders take it as a dependency, so
        // it must stay ahead of visitsHandler and visitsSender.
        dataCollector =
                new CardStackRequestFactory.ControllerBuilder()
                        .setContext(context)
                        .setJobScheduler(scheduler)
                        .setLocationProvider(locationProvider)
                        .setSensorProvider(sensorProvider)
                        .setNetworkSource(networkSensor)
                        .setSettings(settings)
                        .setConsentManager(consentManager)
                        .setVisitSender(identityStore)
                        .setConsentController(consentController)
                        .setTimeTracker(timeTracker)
                        .setPredictionStore(httpClient)
                        .setBeaconScanner(beaconScanner)
                        .setThreadExceptionHandler(threadExceptionHandler)
                        .setSettingsStore(settingsStore)
                        .setRequestFactory(requestFactory)
                        .setScanController(scanController)
                        .setStateProvider(stateProvider)
                        .build();

        // The session store gets its own SessionRequestFactory, separate from the RequestFactory2
        // used by the data collector.
        sessionStore = new ModuleRegistrar(scheduler, new SessionRequestFactory(stateProvider, timeTracker));

        eventSender =
                new CollectionTask.Builder()
                        .setStream(scheduler)
                        .setSensorStateManager(locationStateTracker)
                        .setUserParams(stateProvider)
                        .setUploader(preferences)
                        .setConfigProvider(settingsStore)
                        .build();

        // Takes dataCollector as its logger and a fresh ScanTaskFactory. eventsHandler,
        // eventQueue, statusProvider, eventsTracker and eventsReporter all receive this instance,
        // so it must be built before them.
        visitsHandler =
                new LocalizationManager.Builder()
                        .setLogger(dataCollector)
                        .setBus(scheduler)
                        .setCache(timeTracker)
                        .setScheduler(new ScanTaskFactory())
                        .setConfig(settingsStore)
                        .build();

        // Uses visitsHandler as its event bus and the scheduler as its localization client.
        eventsHandler =
                new LocalizationRefresher.Builder()
                        .setEventBus(visitsHandler)
                        .setLocalizationClient(scheduler)
                        .setConfigProvider(settingsStore)
                        .build();

        // Needs both visitsHandler and locationProvider, so it follows them.
        eventQueue =
                new AuthLocationProvider.AuthLocationProviderBuilder()
                        .withStream(scheduler)
                        .withUserParamsProvider(stateProvider)
                        .withIrregularDeviceChecker(locationSnapshot)
                        .withLocalizationManager(visitsHandler)
                        .withLocationManagerHelper(locationProvider)
                        .build();

        // Gets threadExceptionHandler as its app state provider.
        statusProvider =
                new ForegroundRefreshScheduler.Builder()
                        .setEventBus(scheduler)
                        .setScheduler(visitsHandler)
                        .setAppStateProvider(threadExceptionHandler)
                        .setConfig(settingsStore)
                        .build();

        // Only the visits sender uses this store, so it stays local rather than in a field.
        final LocationPermissionStore locationPermissionStore = new LocationPermissionStore(context);

        // dataCollector is passed as the permission store, next to the locally created
        // LocationPermissionStore as the state store.
        visitsSender =
                new LocationStateMonitor.Builder()
                        .setContext(context)
                        .setEventBus(scheduler)
                        .setLocationSettings(settings)
                        .setPermissionStore(dataCollector)
                        .setStateStore(locationPermissionStore)
                        .build();

        // Context and scheduler go through the builder's constructor rather than setters.
        sdkStateStore =
                new StandbyBucketTracker.Builder(context, scheduler)
                        .setBucketStore(deviceInfoCollector)
                        .setClock(timeTracker)
                        .build();

        // The event sender and session store come straight from ServiceLocator here instead of
        // from the locals fetched at the top.
        eventsTracker =
                new PovEventTracker.PovEventTrackerBuilder()
                        .setExecutor(scheduler)
                        .setEventSender(ServiceLocator.getConfigStore())
                        .setSessionProvider(stateProvider)
                        .setDeviceInfoProvider(timeTracker)
                        .setSessionStore(ServiceLocator.getSensorManager())
                        .setScheduler(visitsHandler)
                        .setConfigStore(settingsStore)
                        .build();

        // The next four locals exist only to build eventsReporter: request settings derived from
        // the settings store, a schedule store and request manager both keyed by
        // IrregularityRequestFactory.LOG_TAG, and an irregularity store.
        final RequestSettings requestSettings =
                IrregularityRequestFactory.createRequest(settingsStore);
        final UpdateScheduleStore updateScheduleStore =
                new UpdateScheduleStore(context, IrregularityRequestFactory.LOG_TAG);
        // The class name of IrregularityEventSender is recorded on the request manager, which
        // becomes that sender's handler below.
        final RequestManager requestManager =
                new RequestManager.RequestManagerBuilder()
                        .setContext(context)
                        .setExecutor(scheduler)
                        .setClientId(IrregularityRequestFactory.LOG_TAG)
                        .setClassName(IrregularityEventSender.class.getName())
                        .setModule(SetLanleLioTipsAvailableUseCase.SDK)
                        .setRequestScheduler(eventFilter)
                        .setTimeProvider(timeTracker)
                        .setRequestSettings(requestSettings)
                        .setSettingsStore(updateScheduleStore)
                        .setPermissionsHelper(connectivityProvider)
                        .build();

        final IrregularityStore irregularityStore = new IrregularityStore(context);

        // locationSnapshot is used as the event sender and visitsHandler as the bitmap fetcher.
        eventsReporter =
                new IrregularityEventSender.IrregularityEventSenderBuilder()
                        .setExecutor(scheduler)
                        .setEventSender(locationSnapshot)
                        .setHandler(requestManager)
                        .setIrregularityStore(irregularityStore)
                        .setClock(timeTracker)
                        .setBitmapFetcher(visitsHandler)
                        .setConfig(settingsStore)
                        .build();

        // Built last, and several of its dependencies (time, scheduler and identity providers,
        // HTTP client, sensor manager) are fetched directly from ServiceLocator.
        visitsStatusChecker =
                new EventCollector.Builder()
                        .setContext(context)
                        .setScheduler(scheduler)
                        .setSystemInfoSource(systemInfoSource)
                        .setTimeProvider(ServiceLocator.getTimeProvider())
                        .setLocationProvider(locationProvider)
                        .setSensorProvider(sensorProvider)
                        .setBeaconScanner(beaconScanner)
                        .setSchedulerProvider(ServiceLocator.getSchedulerProvider())
                        .setIdentityProvider(ServiceLocator.getIdentityProvider())
                        .setHttpClient(ServiceLocator.getHttpClient())
                        .setStateProvider(stateProvider)
                        .setSettings(settings)
                        .setLogger(logger)
                        .setTimeTracker(timeTracker)
                        .setSettingsStore(settingsStore)
                        .setThreadExceptionHandler(threadExceptionHandler)
                        .setNameProvider(nameProvider)
                        .setNetworkSensor(networkSensor)
                        .setSensorManager(ServiceLocator.getSensorManager())
                        .build();
    }

    /**
     * Each getter returns the field assigned in the constructor, but getter names do not follow
     * field names, so check the return type when wiring; for example, getDeviceInfoProvider
     * returns eventsReporter.
     */
    @Override
    public Lifecycle3 getDeviceInfoProvider() {
        return eventsReporter;
    }

    @Override
    public SessionLifecycle getNetworkInfoProvider() {
        return visitsStatusChecker;
    }

    @Override
    public AbstractWaitingCardBinding getLocationProvider() {
        // Returns eventQueue, the AuthLocationProvider built from the scheduler, state provider,
        // location snapshot, visitsHandler and locationProvider.
        return eventQueue;
    }

    @Override
    public Listener2 getSensorProvider() {
        return proximityFinder;
    }

    @Override
    public BatteryProvider getBatteryProvider() {
        return sdkStateStore;
    }

    @Override
    public AddressEventReporter getEventStore() {
        return eventsTracker;
    }

    @Override
    public ScanCallback2 getLocalizationManager() {
        return visitsHandler;
    }

    @Override
    public LifecycleListener getAppUsageProvider() {
        return eventSender;
    }

    @Override
    public ConfigProvider2 getConfigProvider() {
        // Returns the same dataCollector instance that other components built here already hold.
        return dataCollector;
    }

    @Override
    public Task2 getSessionStore() {
        return sessionStore;
    }

    @Override
    public Listener getProfileProvider() {
        return eventsHandler;
    }

    @Override
    public FilterRepository getScanResultProvider() {
        return identityStore;
    }

    @Override
    public EventSource getAccountProvider() {
        return networkSensor;
    }

    @Override
    public SensorHub getLocaleProvider() {
        // Returns the host passed into the constructor rather than anything built here.
        return host;
    }

    @Override
    public EventQueueState getTelephonyProvider() {
        return httpClient;
    }

    @Override
    public AppIdentity getWifiProvider() {
        return beaconScanner;
    }

    @Override
    public Callback4 getPermissionProvider() {
        return visitsSender;
    }

    @Override
    public ToggleController getSettingsProvider() {
        return visitTracker;
    }

    @Override
    public LocationManagerHelper getLocationManagerHelper() {
        return locationProvider;
    }

    @Override
    public Refreshable getClockProvider() {
        return statusProvider;
    }

    @Override
    public StateGate getBluetoothProvider() {
        return preferences;
    }

    @Override
    public ConnectivityChecker getSignalProvider() {
        return settings;
    }

    @Override
    public NetworkState getDeviceStateProvider() {
        return sensorProvider;
    }
}
