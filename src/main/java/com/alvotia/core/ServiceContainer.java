/*
 * Composition root: the constructor builds every component once, and the ComponentProvider getters
 * return the stored instances. Wiring starts from locally loaded remote config and three
 * collaborators taken from the SensorHub. The EventBus held as jobScheduler serves many components
 * as executor, bus or stream, and the TrustedClock held as httpClient serves as the time source.
 * Five RequestManager instances follow one pattern, differing in client id, class name, module and
 * request settings, each with its own UpdateScheduleStore. Order matters, because later builders
 * consume earlier fields, and construction also schedules an ErrorLogger as a side effect.
 */
package com.alvotia.core;

import android.content.Context;

import com.alvotia.AlvotiaOptions;

public class ServiceContainer implements ComponentProvider {

    private final EventFilter appInfoProvider;
    private final DeviceInfoCollector2 deviceInfoProvider;
    private final Notifier appStateTracker;
    private final TrackedItem httpRequestSender;
    private final Task2 signalCollector;
    private final VoidCallback sensorCollector;
    private final Task3 riskCollector;
    private final NameProvider locationProvider;
    private final Sampler bluetoothProvider;
    private final ConnectivityProvider preferenceStore;
    private final WallpaperInfoProvider networkStateProvider;
    private final SensorHub sdk;
    private final PrivacyEventModule configStore;
    private final KeyValueStorage permissionChecker;
    private final ProcessInfoProvider sessionProvider;
    private final LocationSnapshot2 locationCollector;
    private final SessionProvider batteryProvider;
    private final ConfigProvider wifiProvider;
    private final Lifecycle identityProvider;

    private final Module pushManager;
    private final Monitor sessionManager;
    private final ThrowingAction localizationStore;
    private final JobScheduler2 jobScheduler;
    private final ConsentManager consentManager;
    private final StateListener eventProcessor;
    private final StateProvider requestFactory;
    private final TimeTracker httpClient;
    private final ResultListener eventSerializer;
    private final Logger trackingSender;
    private final GeocodingApi eventQueue;
    private final SettingsStore clockProvider;
    private final EventAnalytics deviceStateManager;
    private final Tracker3 screenTracker;
    private final ThreadExceptionHandler screenViewTracker;
    private final Tracker2 eventStore;

    public ServiceContainer(final Context context, final AlvotiaOptions options, final SensorHub sdk) {
        this.sdk = sdk;

        // The stored config is read once here. The request-key step below turns a null result into
        // hash 0.
        RemoteConfigStore remoteConfigStore = new RemoteConfigStore();
        RemoteConfigData remoteConfig = remoteConfigStore.loadConfig();

        // Fetched once and reused. weighted feeds only RequestParamsProvider, while
        // consentController and systemInfo go to many builders below.
        Weighted weighted = sdk.getStore();
        ConsentController consentController = sdk.getSensors();
        SystemInfoSource systemInfo = sdk.getConfig();

        // Created first because nearly every later component receives it, including
        // PermissionChecker on the next lines.
        jobScheduler = new EventBus(context);
        httpClient = new TrustedClock(context, new TimeStorage(context));
        deviceInfoProvider = new UsageStatsTracker(context);
        preferenceStore = new PermissionChecker(context, jobScheduler);
        appInfoProvider = new JobSchedulerWrapper(context, consentController);
        sessionProvider = new ProcessExitInfoProvider(context);
        // Wraps the loaded remote config as the SettingsStore that many feature builders below
        // take as config or feature flags.
        clockProvider = new JsonSettings(remoteConfig);
        locationProvider = new InstallerPackageStore(context, systemInfo);
        eventStore = new EventHandlingConfig.Builder()
                .setSettingsStore(clockProvider)
                .setJobScheduler(jobScheduler)
                .build();
        // Must stay after clockProvider is created, since that instance is passed in.
        consentController.applyConsentConfig(clockProvider);
        localizationStore = new ConnectivityCheck(context, clockProvider);

        // Alias of sessionProvider, later passed to MemoryReader and CrashReporter.
        ProcessInfoProvider processInfoProvider = sessionProvider;
        OptionsManager optionsManager = OptionsManager.getInstance(context);
        UserConsent userConsent = optionsManager.getDetailedConsent();
        // Whether consent is required comes from the options. The consent value and opt-out flag
        // come from OptionsManager's stored state, and the same OptionsManager also serves as the
        // consent repository.
        consentManager = new ConsentManager2.Builder()
                .setEnabled(options.isPrivacyConsentRequired())
                .setConsent(userConsent)
                .setSdkDisabled(optionsManager.isSdkOptOut())
                .setEventBus(jobScheduler)
                .setConsentRepository(optionsManager)
                .setStorage(clockProvider)
                .build();
        configStore = new PrivacyEventModuleImpl.PrivacyEventModuleBuilder()
                .setConfig(consentManager)
                .setLifecycle(httpClient)
                .setEventBus(jobScheduler)
                .build();
        requestFactory = new RequestParamsProvider.Builder()
                .setContext(context)
                .setApiKey(options.getAppId())
                .setSensorInfo(httpClient)
                .setNetworkInfo(weighted)
                .setSettings(consentManager)
                .setPermissions(preferenceStore)
                .setServiceProvider(systemInfo)
                .build();
        eventSerializer = new VisitDataEnricher(httpClient, requestFactory);


        // Upload settings for error reports, derived from eventStore's core config and used only
        // by the next RequestManager.
        PeriodicRequestSettings errorReporterSettings = EventRequests.errorNotifierRequestFor(eventStore.getCoreConfig());


        ManagerConfig primaryConfig = DatabaseConfigs.defaultConfig();
        UpdateScheduleStore errorUtilHandlerSettingsStore = new UpdateScheduleStore(context, primaryConfig.getClientId());
        // Error-upload manager: client id from the default database config, module ERROR_UPLOAD,
        // class name ErrorReporter.
        RequestManager requestManager = new RequestManager.RequestManagerBuilder()
                .setContext(context)
                .setExecutor(jobScheduler)
                .setClientId(primaryConfig.getClientId())
                .setClassName(ErrorReporter.class.getName())
                .setModule(SetLanleLioTipsAvailableUseCase.ERROR_UPLOAD)
                .setRequestScheduler(appInfoProvider)
                .setTimeProvider(httpClient)
                .setRequestSettings(errorReporterSettings)
                .setSettingsStore(errorUtilHandlerSettingsStore)
                .setPermissionsHelper(preferenceStore)
                .build();


        // trackingSender is the Logger later handed to many components as crash reporter, error
        // reporter or logger. It is built with requestManager as its options.
        trackingSender = new ErrorReporter.ErrorReporterBuilder()
                .setContext(context)
                .setAppId(options.getAppId())
                .setStorage(DatabaseConfigs.defaultConfig())
                .setConfig(eventStore.getErrorConfig())
                .setClock(httpClient)
                .setDeviceInfo(consentManager)
                .setEventBus(jobScheduler)
                .setConfig(localizationStore)
                .setOptions(requestManager)
                .build();
        // Combines requestFactory, eventSerializer, trackingSender, localizationStore and the bus.
        // It then becomes the store of the remote config client below.
        eventQueue = new GeocodingClient.Builder()
                .readContext(requestFactory)
                .setSigner(eventSerializer)
                .setHttpClient(trackingSender)
                .setRepository(localizationStore)
                .setEventBus(jobScheduler)
                .build();

        RemoteConfig.Builder remoteConfigBuilder = new RemoteConfig.Builder()
                .setContext(context)
                .setStore(eventQueue)
                .setErrorReporter(trackingSender);

        // The request key is the stored config's hash, or 0 when nothing was loaded; for example,
        // with no stored config, setRequestKey receives 0.
        long hash = remoteConfig != null ? remoteConfig.getConfigHash() : 0;
        RemoteConfig remoteConfigClient = remoteConfigBuilder.setRequestKey(hash).build();


        PeriodicRequestSettings requestSettings = RemoteConfigRequests.buildRequest(clockProvider);

        UpdateScheduleStore requestSettingsStore = new UpdateScheduleStore(context, RemoteConfigRequests.tag);
        // Remote-config manager, keyed by RemoteConfigRequests.tag, with module
        // REMOTE_CONFIGURATION and settings built from clockProvider.
        RequestManager requestManager2 = new RequestManager.RequestManagerBuilder()
                .setContext(context)
                .setExecutor(jobScheduler)
                .setClientId(RemoteConfigRequests.tag)
                .setClassName(ActivityTransitionTracker.class.getName())
                .setModule(SetLanleLioTipsAvailableUseCase.REMOTE_CONFIGURATION)
                .setRequestScheduler(appInfoProvider)
                .setTimeProvider(httpClient)
                .setRequestSettings(requestSettings)
                .setSettingsStore(requestSettingsStore)
                .setPermissionsHelper(preferenceStore)
                .build();
        // Ties the remote config client, the local config store and requestManager2 together.
        // getEventStore returns this instance.
        sessionManager = new ActivityTransitionTracker.ActivityTransitionTrackerBuilder()
                .setExecutor(jobScheduler)
                .setTransitionReceiver(remoteConfigClient)
                .setTransitionSource(remoteConfigStore)
                .setRecognizer(requestManager2)
                .build();
        pushManager = new RequestSignConfigManager.Builder()
                .setConfigStore(clockProvider)
                .setEventBus(jobScheduler)
                .setSender(eventSerializer)
                .setTracker(consentController)
                .setClock(httpClient).build();

        // The field permissionChecker is set here. A local variable with the same name is declared
        // below and shadows it.
        permissionChecker = new PreferenceStore2(new PropertiesStore());
        screenTracker = new UserDataStore(jobScheduler, permissionChecker, consentController);
        ActionMonitor screenLifecycleTracker = new ActionMonitor();
        UserSessionStorage sessionStorage = new UserSessionStorage(context);
        // Screen tracking is switched on or off by options.isScreenTrackingEnabled. Its session
        // storage is a fresh UserSessionStorage.
        screenViewTracker = new SessionManager.SessionManagerBuilder().setContext(context).setAppActionMonitor(screenLifecycleTracker).setTimeProvider(httpClient).setConfigProvider(clockProvider).setSessionDatabase(sessionStorage).setEnabled(options.isScreenTrackingEnabled()).setStream(jobScheduler).build();


        ErrorLogger errorHandler = new ErrorLogger(trackingSender);
        // The ErrorLogger wrapping trackingSender is registered with the bus here, before the
        // remaining components are built.
        jobScheduler.schedule(errorHandler);
        ManagerConfig secondaryConfig = DatabaseConfigs.secondaryConfig();
        UpdateScheduleStore secondaryConfigSettingsStore = new UpdateScheduleStore(context, secondaryConfig.getClientId());
        // Events manager on the secondary database config, with class AnalyticsCore, module EVENTS
        // and the regular events request settings.
        RequestManager requestManager3 = new RequestManager.RequestManagerBuilder()
                .setContext(context)
                .setExecutor(jobScheduler)
                .setClientId(secondaryConfig.getClientId())
                .setClassName(AnalyticsCore.class.getName())
                .setModule(SetLanleLioTipsAvailableUseCase.EVENTS)
                .setRequestScheduler(appInfoProvider)
                .setTimeProvider(httpClient)
                .setRequestSettings(EventRequests.eventsRequestFor(eventStore.getCoreConfig()))
                .setSettingsStore(secondaryConfigSettingsStore)
                .setPermissionsHelper(preferenceStore)
                .build();

        ManagerConfig primaryConfig3 = DatabaseConfigs.criticalConfig();
        UpdateScheduleStore primaryConfig3SettingsStore = new UpdateScheduleStore(context, primaryConfig3.getClientId());
        // Same class and module as requestManager3, but with the critical database config and the
        // critical-events request settings.
        RequestManager requestManager4 = new RequestManager.RequestManagerBuilder()
                .setContext(context)
                .setExecutor(jobScheduler)
                .setClientId(primaryConfig3.getClientId())
                .setClassName(AnalyticsCore.class.getName())
                .setModule(SetLanleLioTipsAvailableUseCase.EVENTS)
                .setRequestScheduler(appInfoProvider)
                .setTimeProvider(httpClient)
                .setRequestSettings(EventRequests.criticalEventsRequestFor(eventStore.getCoreConfig()))
                .setSettingsStore(primaryConfig3SettingsStore)
                .setPermissionsHelper(preferenceStore)
                .build();
        // requestManager3 (secondary config) is set as the primary store and requestManager4
        // (critical config) as the secondary store.
        deviceStateManager = new AnalyticsCore.Builder()
                .setContext(context).setCrashReporter(trackingSender)
                .setExecutor(jobScheduler).setClock(httpClient)
                .setConnectionInfo(eventSerializer)
                .setPreferences(consentManager).setAppInfoProvider(requestFactory)
                .setSessionHelper(localizationStore)
                .setMetadata(eventStore)
                .setPrimaryStore(requestManager3)
                .setSecondaryStore(requestManager4)
                .setLocationProvider(systemInfo).build();
        signalCollector = new EventSubscriber(jobScheduler, new RequestFactory(requestFactory, httpClient));
        appStateTracker = new PeriodicEventsTracker.Builder().setStream(jobScheduler)
                .setUserParamsProvider(requestFactory)
                .setTimeProvider(httpClient).build();
        WidevineIdProvider idProvider = new WidevineIdProvider();
        // This DrmDeviceIdProvider is later passed both as DeviceInfoCollector's HTTP request
        // sender and as SignalsCollector's wifi provider.
        httpRequestSender = new DrmDeviceIdProvider.DrmDeviceIdProviderBuilder()
                .setContext(context)
                .setEventDispatcher(jobScheduler)
                .setFeatureFlags(clockProvider)
                .setDrmSource(idProvider)
                .build();
        networkStateProvider = new DeviceSettingsProvider(context, new SdkPreferences(context));
        batteryProvider = new BatteryInfoProvider(context);
        wifiProvider = new WallpaperInfoProvider2(context, preferenceStore);

        // From here on, the locals permissionChecker, consentManager and sessionManager shadow the
        // fields of the same names: permissionChecker is preferenceStore, consentManager is the
        // field's value, and sessionManager is requestFactory, not the ActivityTransitionTracker
        // field.
        ConnectivityProvider permissionChecker = preferenceStore;
        ConsentManager consentManager = this.consentManager;
        TelephonyInfoCollector telephonyProvider = new TelephonyInfoCollector(context, permissionChecker);
        StateProvider sessionManager = requestFactory;
        SystemInfoSource sysInfo = systemInfo;
        // Shared by DeviceInfoCollector and SignalsCollector, as is telephonyProvider.
        DisplayInfoProvider displayProvider = new DisplayInfoProvider(context);
        PackageScanner packageScanner = new PackageScanner(sysInfo, new InstalledPackageSource(context), clockProvider);
        SignalRanker signalRanker = new SignalRanker(packageScanner);
        DeviceInfoCollector deviceInfoCollector = new DeviceInfoCollector.Builder()
                .setContext(context)
                .setRuntime(Runtime.getRuntime())
                .setSystemInfo(sysInfo)
                .setTelephonyInfo(telephonyProvider)
                .setHttpRequestSender(httpRequestSender)
                .setWallpaperProvider(networkStateProvider)
                .setDisplayInfo(displayProvider)
                .setSettings(clockProvider)
                .setRanker(signalRanker)
                .setClock(httpClient)
                .setNameProvider(locationProvider)
                .setClassChecker(new ClassChecker())
                .setPortChecker(new PortChecker())
                .build();
        // Wraps deviceInfoCollector. The result is stored as locationCollector and also given to
        // SignalsCollector as its location snapshot.
        locationCollector = new EnvironmentChecker.Builder()
                .setDeviceInfoCollector(deviceInfoCollector)
                .setContext(context)
                .setEventStream(jobScheduler)
                .setConfigProvider(clockProvider)
                .build();
        AppStateProvider appStateProvider = AppStateProvider.builder()
                .setContext(context)
                .setErrorReporter(trackingSender)
                .setSystemInfo(sysInfo)
                .build();
        // Reuses fields under other roles: networkStateProvider as location provider,
        // batteryProvider as network provider, wifiProvider as permission provider and systemInfo
        // as session provider.
        SignalsCollector signalsCollector = new SignalsCollector.Builder()
                .setRingtoneProvider(new RingtoneInfoCollector(context))
                .setNfcProvider(new NfcStateChecker(context))
                .setAppStateProvider(appStateProvider)
                .setDeviceInfoProvider(new DeviceInfoProvider(context))
                .setWifiProvider(httpRequestSender)
                .setDisplayProvider(displayProvider)
                .setNetworkProvider(batteryProvider)
                .setUserAgentProvider(new UserAgentCollector(context))
                .setMemoryReader(new MemoryReader(context, processInfoProvider))
                .setStorageProvider(new StorageInfoProvider(context))
                .setLocationProvider(networkStateProvider)
                .setAccessibilityProvider(new AccessibilityInfoProvider(context))
                .setTelephonyProvider(telephonyProvider)
                .setPermissionProvider(wifiProvider)
                .setLocationSnapshot(locationCollector)
                .setSessionProvider(systemInfo)
                .setImageRenderer(new ImageRenderer())
                .build();

        PeriodicRequestSettings dataSettings = DeviceDataRequestFactory.buildRequest(clockProvider);
        UpdateScheduleStore reqSettingsStore = new UpdateScheduleStore(context, DeviceDataRequestFactory.LOG_TAG);
        // Device-data manager, keyed by DeviceDataRequestFactory.LOG_TAG, with module SDK and
        // class DeviceDataCollector. The permissions helper is added in a separate step before
        // build.
        RequestManager.RequestManagerBuilder requestManagerBuilder = new RequestManager.RequestManagerBuilder()
                .setContext(context)
                .setExecutor(jobScheduler)
                .setClientId(DeviceDataRequestFactory.LOG_TAG)
                .setClassName(DeviceDataCollector.class.getName())
                .setModule(SetLanleLioTipsAvailableUseCase.SDK)
                .setRequestScheduler(appInfoProvider)
                .setTimeProvider(httpClient)
                .setRequestSettings(dataSettings)
                .setSettingsStore(reqSettingsStore);
        ConnectivityProvider permissionChecker1 = preferenceStore;
        RequestManager requestManager5 = requestManagerBuilder
                .setPermissionsHelper(permissionChecker1)
                .build();

        // setStore receives the local sessionManager, which is requestFactory.
        RequestSender requestSender = new RequestSender.Builder()
                .setClient(deviceStateManager)
                .setStore(sessionManager)
                .setConfig(httpClient)
                .build();
        // The device-data collector sends through requestSender, schedules through requestManager5
        // and gathers signals from signalsCollector.
        identityProvider = new DeviceDataCollector.DeviceDataCollectorBuilder()
                .setEventBus(jobScheduler)
                .setSender(requestSender)
                .setDataManager(requestManager5)
                .setCollectorFactory(signalsCollector)
                .setContext(context)
                .setRemoteConfig(clockProvider)
                .build();
        // The builder is configured step by step, and the built handler is stored as
        // sensorCollector. Its event source is the InstallTracker instance for this context.
        InstallEventHandler.Builder installerHandler = InstallEventHandler.newBuilder();
        installerHandler.setContext(context);
        installerHandler.setEventBus(jobScheduler);
        installerHandler.setLogger(trackingSender);
        installerHandler.setEventSource(InstallTracker.getInstance(context));
        sensorCollector = installerHandler.build();
        bluetoothProvider = new DeviceStateListener(jobScheduler, new DeviceStateStore2(context));
        // bluetoothProvider is used here as feature flags and screenTracker as the user store. The
        // resulting collector is used only by the diagnostics below.
        DeviceSignalCollector deviceSignalCollector = new DeviceSignalCollector.Builder()
                .setContext(context)
                .setPowerState(consentManager)
                .setPermissions(permissionChecker1)
                .setUserStore(screenTracker)
                .setFeatureFlags(bluetoothProvider)
                .build();
        eventProcessor = new RequirementsDiagnostics.Builder()
                .setContext(context)
                .setRequirementSource(deviceSignalCollector)
                .setTableBuilder(new RequirementsTableBuilder())
                .build();
        // Last component built. It reuses the process info alias and clockProvider as its config.
        riskCollector = CrashReporter.builder()
                .setContext(context)
                .setExecutor(jobScheduler)
                .setProcessInfoProvider(processInfoProvider)
                .setConfig(clockProvider)
                .build();
    }

    @Override
    public Notifier getAppStateTracker() {
        return appStateTracker;
    }

    @Override
    public ConnectivityProvider getPreferenceStore() {
        return preferenceStore;
    }

    @Override
    public ConsentManager getConsentManager() {
        return consentManager;
    }

    /**
     * Returns the ActivityTransitionTracker built with the remote config client.
     */
    @Override
    public Monitor getEventStore() {
        return sessionManager;
    }

    @Override
    public Lifecycle getIdentityProvider() {
        return identityProvider;
    }

    /**
     * Returns the instance built by EventHandlingConfig.Builder from clockProvider and the bus.
     */
    @Override
    public Tracker2 getEventStoreFacade() {
        return eventStore;
    }

    @Override
    public StateListener getEventProcessor() {
        return eventProcessor;
    }

    @Override
    public KeyValueStorage getPermissionChecker() {
        return permissionChecker;
    }

    @Override
    public LocationSnapshot2 getLocationCollector() {
        return locationCollector;
    }

    @Override
    public PrivacyEventModule getConfigStore() {
        return configStore;
    }

    @Override
    public Sampler getBluetoothProvider() {
        return bluetoothProvider;
    }

    @Override
    public DeviceInfoCollector2 getDeviceInfoProvider() {
        return deviceInfoProvider;
    }

    @Override
    public ThreadExceptionHandler getScreenViewTracker() {
        return screenViewTracker;
    }

    @Override
    public TrackedItem getHttpRequestSender() {
        return httpRequestSender;
    }

    /**
     * Returns the TrustedClock backed by TimeStorage.
     */
    @Override
    public TimeTracker getHttpClient() {
        return httpClient;
    }

    @Override
    public ResultListener getEventSerializer() {
        return eventSerializer;
    }

    @Override
    public Task2 getSignalCollector() {
        return signalCollector;
    }

    @Override
    public GeocodingApi getEventQueue() {
        return eventQueue;
    }

    @Override
    public SensorHub getSdk() {
        return sdk;
    }

    /**
     * Returns the JsonSettings wrapping the remote config loaded at construction.
     */
    @Override
    public SettingsStore getClockProvider() {
        return clockProvider;
    }

    @Override
    public SessionProvider getBatteryProvider() {
        return batteryProvider;
    }

    @Override
    public ThrowingAction getLocalizationStore() {
        return localizationStore;
    }

    @Override
    public WallpaperInfoProvider getNetworkStateProvider() {
        return networkStateProvider;
    }

    @Override
    public VoidCallback getSensorCollector() {
        return sensorCollector;
    }

    @Override
    public Logger getTrackingSender() {
        return trackingSender;
    }

    /**
     * Returns the ProcessExitInfoProvider, the same instance used as processInfoProvider in the
     * constructor.
     */
    @Override
    public ProcessInfoProvider getRequestFactory() {
        return sessionProvider;
    }

    @Override
    public NameProvider getLocationProvider() {
        return locationProvider;
    }

    @Override
    public EventFilter getAppInfoProvider() {
        return appInfoProvider;
    }

    /**
     * Returns the RequestParamsProvider held in the requestFactory field.
     */
    @Override
    public StateProvider getSessionManager() {
        return requestFactory;
    }

    @Override
    public Task3 getRiskCollector() {
        return riskCollector;
    }

    /**
     * Returns the EventBus created first in the constructor and shared by most components.
     */
    @Override
    public JobScheduler2 getJobScheduler() {
        return jobScheduler;
    }

    @Override
    public Module getPushManager() {
        return pushManager;
    }

    @Override
    public EventAnalytics getDeviceStateManager() {
        return deviceStateManager;
    }

    @Override
    public Tracker3 getScreenTracker() {
        return screenTracker;
    }

    @Override
    public ConfigProvider getWifiProvider() {
        return wifiProvider;
    }

}
