package com.alvotia.core;

import android.Manifest;
import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class EventCollector implements SessionLifecycle {
    private static final String TAG = AlvotiaLogger.tagFor(EventCollector.class);
    private static final String CLASS_NAME = EventCollector.class.getSimpleName();

    public static final long SESSION_INTERVAL_MS = TimeUnit.HOURS.toMillis(8);
    public static final long LEGACY_REGISTRATION_INTERVAL_MS = TimeUnit.DAYS.toMillis(7);
    public static final long APP_OPEN_INTER_DEFAULT_MS = TimeUnit.SECONDS.toMillis(10);

    public static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.RECEIVE_BOOT_COMPLETED,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION,
            Manifest.permission.ACTIVITY_RECOGNITION,
            "com.google.android.gms.permission.ACTIVITY_RECOGNITION",
            Manifest.permission.QUERY_ALL_PACKAGES,
    };

    private static final boolean DEFAULT_APP_TRIGGER_ENABLED = true;
    private static final boolean DEFAULT_USER_TRIGGER_ENABLED = true;
    private static final boolean DEFAULT_IRREGULARITY_TRIGGER_ENABLED = true;
    private static final boolean DEFAULT_LOCATION_TRIGGER_ENABLED = true;
    private static final boolean DEFAULT_POV_TRIGGER_ENABLED = true;
    private static final boolean DEFAULT_DATA_CHANGED_ENABLED = true;

    public String installId;
    public String trackedValue;
    public String userId;
    public String appState;
    public String visitId;
    public Long eventTimestamp;

    public Double latitude;
    public Double longitude;
    public Float accuracy;
    public Long gpsTimestamp;
    public String gpsProvider;
    public Boolean gpsScanFlag;
    public Boolean mockProvider;

    public String bssid;
    public String ssid;
    public Integer wifiLevel;
    public Long wifiTimestamp;

    public Integer cellId;
    public Integer mcc;
    public Integer mnc;

    public Integer batteryPercentage;
    public Double batteryTemperature;
    public Integer batteryVoltage;
    public Boolean deviceCharging;

    public Integer wallpaperId;

    public String installerPackage;

    public String androidId;
    public Boolean developmentSettingEnabled;
    public Boolean appDebuggable;
    public Boolean debuggerAttached;
    public Long irregularityBitmap;
    public Boolean gpsEnabled;
    public Boolean charging;
    public List<String> appStates;
    public List<String> missingPermissions;
    public List<String> deniedPermissions;

    public long eventCounter;
    public DeviceStateStore storage;
    public boolean isFirstRun;
    public List<String> pendingEvents;
    public UserAddress userAddress;
    public Boolean eventSourceReady;
    public Long firstInstallTime;
    public Long lastUpdateTime;

    private final EventSource eventSource;
    private final UserTracker userTracker;
    private final TrackedItem trackedItem;
    private final WallpaperInfoProvider wallpaperInfoProvider;
    private final NameProvider installerPackageProvider;
    private final ConfigProvider configProvider;
    private final SessionProvider batteryInfoProvider;
    private final StateProvider stateProvider;
    private final ThreadExceptionHandler threadExceptionHandler;
    private final EventStream scheduler;
    private final SystemInfoSource systemInfo;
    private final TimeTracker timeTracker;
    private final AppIdentity appIdentity;
    private final LocationManagerHelper locationManager;
    private final ConnectivityChecker connectivityChecker;
    private final NetworkState networkState;
    private final SettingsStore settingsStore;

    public EventRegistration<ResultHolder> registrationListener;
    public EventRegistration<StringHolder> userSessionListener;
    public EventRegistration<VisitReadyEvent> locationListener;
    public EventRegistration<IrregularityEvent> irregularityListener;
    public EventRegistration<LocationPermissionEvent> locationPermissionListener;
    public EventRegistration<NullEvent> povListener;
    public EventRegistration<WakeUpTriggerEvent> periodicListener;

    private EventCollector(EventCollectorBuilder builder) {
        // The context holder is set up before the store is created from the same context.
        AppContextHolder.init(builder.context);
        storage = new DeviceStateStore(builder.context, builder.errorNotifier);

        scheduler = builder.scheduler;
        systemInfo = builder.systemInfo;
        trackedItem = builder.trackedItem;
        locationManager = builder.locationManager;
        networkState = builder.networkState;
        appIdentity = builder.appIdentity;
        configProvider = builder.configProvider;
        wallpaperInfoProvider = builder.wallpaperInfoProvider;
        batteryInfoProvider = builder.batteryInfoProvider;
        stateProvider = builder.stateProvider;
        connectivityChecker = builder.connectivityChecker;
        timeTracker = builder.timeTracker;
        settingsStore = builder.settingsStore;
        threadExceptionHandler = builder.threadExceptionHandler;
        installerPackageProvider = builder.installerPackageProvider;
        eventSource = builder.eventSource;
        userTracker = builder.userTracker;

        // All listeners run on the background thread and each ends by storing or sending state.
        registrationListener = new EventRegistration<>(Threading.BACKGROUND, CLASS_NAME, new EventCallback<ResultHolder>() {
            @Override
            public void onResult(ResultHolder result) {
                // A holder with a null user is ignored and nothing is stored.
                if (result.getResult() != null) {
                    AlvotiaUser user = result.getResult();
                    applyUser(user);
                }
            }
        });

        userSessionListener = new EventRegistration<>(Threading.BACKGROUND, CLASS_NAME, new EventCallback<StringHolder>() {
            @Override
            public void onResult(StringHolder holder) {
                onAppStateChanged(holder.getValue());
            }
        });

        locationListener = new EventRegistration<>(Threading.BACKGROUND, CLASS_NAME, new EventCallback<VisitReadyEvent>() {
            @Override
            public void onResult(VisitReadyEvent visitReady) {
                // The state is stored only when a visit is present.
                if (visitReady.getVisitEvent() != null) {
                    handleVisitEvent(visitReady.getVisitEvent());
                    storage.setCurrentState(buildPayload());
                }
            }
        });

        irregularityListener = new EventRegistration<>(Threading.BACKGROUND, CLASS_NAME, new EventCallback<IrregularityEvent>() {
            @Override
            public void onResult(IrregularityEvent irregularity) {
                if (irregularity != null) {
                    handleIrregularity(irregularity);
                }
            }
        });

        locationPermissionListener = new EventRegistration<>(Threading.BACKGROUND, CLASS_NAME, new EventCallback<LocationPermissionEvent>() {
            @Override
            public void onResult(LocationPermissionEvent permissionEvent) {
                // The setting defaults to true when it has not been stored.
                if (settingsStore.getBoolean("loc_trig_en", true)) {
                    sendWithTriggers("location_permission_changed");
                }
            }
        });

        povListener = new EventRegistration<>(Threading.BACKGROUND, CLASS_NAME, new EventCallback<NullEvent>() {
            @Override
            public void onResult(NullEvent nullEvent) {
                if (settingsStore.getBoolean("pov_trig_en", true)) {
                    sendWithTriggers("pov_event_sent");
                }
            }
        });

        periodicListener = new EventRegistration<>(Threading.BACKGROUND, CLASS_NAME, new EventCallback<WakeUpTriggerEvent>() {
            @Override
            public void onResult(WakeUpTriggerEvent wakeUp) {
                // Each wake-up collects data but sends only when data changed or time elapsed.
                sendEvents();
            }
        });
    }

    private void clearState() {
        installId = null;
        trackedValue = null;
        userId = null;
        appState = null;
        visitId = null;
        eventTimestamp = null;

        latitude = null;
        longitude = null;
        accuracy = null;
        gpsTimestamp = null;
        gpsProvider = null;
        gpsScanFlag = null;
        mockProvider = null;

        bssid = null;
        ssid = null;
        wifiLevel = null;
        wifiTimestamp = null;

        cellId = null;
        mcc = null;
        mnc = null;

        batteryPercentage = null;
        batteryTemperature = null;
        batteryVoltage = null;
        deviceCharging = null;

        wallpaperId = null;
        installerPackage = null;

        androidId = null;
        developmentSettingEnabled = null;
        appDebuggable = null;
        debuggerAttached = null;
        irregularityBitmap = null;
        gpsEnabled = null;
        charging = null;
        appStates = null;
        deniedPermissions = null;
        missingPermissions = null;
        pendingEvents = null;
        userAddress = null;
        eventSourceReady = null;
        firstInstallTime = null;
        lastUpdateTime = null;
    }

    private boolean isLegacyRegistrationDue() {
        long legacyTimestamp = storage.getLegacyTriggerTimestamp();
        // A stored timestamp of 0 means no legacy registration has been recorded, so it is due at
        // once. Otherwise the seven-day LEGACY_REGISTRATION_INTERVAL_MS window applies.
        return legacyTimestamp == 0L || timeTracker.isWithinWindow(legacyTimestamp, LEGACY_REGISTRATION_INTERVAL_MS);
    }

    private boolean isAppTriggerEnabled() {
        // All three checks must hold; the interval check runs last and only when the app is in the
        // foreground with the trigger setting on.
        return isForeground()
                && settingsStore.getBoolean("app_trig_en", true)
                && isAppOpenIntervalElapsed();
    }

    private void collectAll() {
        collectBatteryInfo();
        collectStorageInfo();
        collectDrmInfo();
        collectWallpaperInfo();
        collectPermissions();
        collectBootState();
        collectUserManagerInfo();
    }

    private boolean updateUserState() {
        // The user returned by userTracker is dereferenced at once, so it must not be null.
        AlvotiaUser user = userTracker.getState();
        UserAddress address = user.getUserAddress();

        boolean changed = false;
        String accountId = user.getAccountId();
        // Both the account id and the address are compared and taken over, so one call can report
        // a change in either or both.
        if (!CoreUtils.equalsNullSafe(userId, accountId)) {
            userId = accountId;
            changed = true;
        }

        if (!CoreUtils.equalsNullSafe(userAddress, address)) {
            userAddress = address;
            changed = true;
        }

        return changed;
    }

    public boolean isTimeElapsed() {
        long sentTimestamp = storage.getLastSentStateTimestamp();
        // A stored timestamp of 0 means no state has been sent yet, so the time trigger fires at
        // once. Otherwise timeTracker decides against the eight-hour SESSION_INTERVAL_MS.
        return sentTimestamp == 0L || timeTracker.isWithinWindow(sentTimestamp, SESSION_INTERVAL_MS);
    }

    public void collectBatteryInfo() {
        BatteryInfo batteryInfo = batteryInfoProvider.getBatteryInfo();
        // A null battery info keeps the previous battery fields rather than clearing them.
        if (batteryInfo != null) {
            batteryPercentage = batteryInfo.getPercentage();
            batteryTemperature = batteryInfo.getTemperature();
            batteryVoltage = batteryInfo.getVoltage();
            deviceCharging = batteryInfo.isDeviceCharging();
        }
    }

    public void collectBootState() {
        appDebuggable = DebugUtils.isAppDebuggable();
        debuggerAttached = DebugUtils.isDebuggerAttached();
    }

    public void collectDrmInfo() {
        GeneralInfo generalInfo = wallpaperInfoProvider.getSource();
        if (generalInfo != null) {
            androidId = generalInfo.getAndroidBootCount();
            if (generalInfo.getDevelopmentSettingEnabled() != null) {
                // Any value other than the string "0" counts as enabled; a null value leaves the
                // previous field untouched.
                developmentSettingEnabled = !generalInfo.getDevelopmentSettingEnabled().equals("0");
            }
        }
    }

    public void sendEvents() {
        collectAll();

        ArrayList<String> triggers = new ArrayList<>();
        if (shouldSendDataChanged()) {
            triggers.add("data_changed");
        }
        if (isTimeElapsed()) {
            triggers.add("time_elapsed");
        }

        // Nothing is sent and nothing is stored when neither trigger applies.
        if (triggers.size() > 0) {
            sendWithTriggers(triggers.toArray(new String[0]));
        }
    }

    public void collectIdentifiers() {
        installId = systemInfo.getDeviceId();
        firstInstallTime = systemInfo.getFirstInstallTime();
        lastUpdateTime = systemInfo.getLastUpdateTime();
        // Any failure of the installer package lookup is swallowed and the previous value is kept.
        try {
            installerPackage = installerPackageProvider.getName();
        } catch (Throwable ignored) {
        }
    }

    public void collectPermissions() {
        boolean coarse = connectivityChecker.hasCoarseLocationPermission();
        boolean fine = connectivityChecker.hasFineLocationPermission();
        boolean background = connectivityChecker.hasBackgroundLocationPermission();
        boolean activity = connectivityChecker.hasActivityRecognitionPermission();
        boolean bluetoothConnect = connectivityChecker.hasBluetoothConnectPermission();
        boolean bluetoothScan = connectivityChecker.hasBluetoothScanPermission();

        ArrayList<String> denied = new ArrayList<>();
        if (!coarse) {
            denied.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if (!fine) {
            denied.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        // Background location and activity recognition are reported as denied only from API 29 on,
        // and the Bluetooth connect and scan permissions only from API 31 on.
        if (Validations.isApi29OrLater()) {
            if (!background) {
                denied.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            }
            if (!activity) {
                denied.add(Manifest.permission.ACTIVITY_RECOGNITION);
            }
        }
        if (Validations.isApi31OrLater()) {
            if (!bluetoothConnect) {
                denied.add(Manifest.permission.BLUETOOTH_CONNECT);
            }
            if (!bluetoothScan) {
                denied.add(Manifest.permission.BLUETOOTH_SCAN);
            }
        }

        deniedPermissions = denied;
        missingPermissions = getMissingPermissions();
        gpsEnabled = locationManager.isGpsEnabled();
        charging = networkState.isCharging();
    }

    public void collectInstallerPackage() {
        appStates = stateProvider.getState().getAppStates();
    }

    public void collectStorageInfo() {
        WallpaperInfo wallpaperInfo = configProvider.getConfig();
        if (wallpaperInfo != null) {
            wallpaperId = wallpaperInfo.getId();
        }
    }

    public void collectUserManagerInfo() {
        eventSourceReady = eventSource.isReady();
    }

    public void collectWallpaperInfo() {
        trackedValue = trackedItem.getValue();
    }

    private void sendPayload() {
        DeviceStateEvent event = buildPayload();

        // The send timestamp and last sent state are stored before scheduling, so
        // shouldSendDataChanged and isTimeElapsed compare against this send on their next call.
        storage.setLastSentStateTimestamp(timeTracker.getDuration());
        storage.setLastSentState(event);

        scheduler.scheduleDeviceState(event);
        // Pending triggers belong only to the payload just built; clearing them here keeps them
        // out of the next stored state and the next send.
        pendingEvents = null;
        eventCounter++;

        // The payload is rebuilt after sending so the stored current state carries the incremented
        // counter and cleared pending events rather than the copy that was just scheduled.
        event = buildPayload();
        storage.setCurrentState(event);
    }

    public DeviceStateEvent buildPayload() {
        // The bitmap field is overwritten from appIdentity on every build, which replaces any
        // value stored by updateIrregularityBitmap.
        irregularityBitmap = appIdentity.getId();

        return new DeviceStateEvent.DeviceStateEventBuilder()
                .setFirstRun(Boolean.valueOf(isFirstRun))
                .setAppState(appState)
                .setInstallId(installId)
                .setTrackedValue(trackedValue)
                .setUserId(userId)
                .setGpsEnabled(gpsEnabled)
                .setCharging(charging)
                .setDeviceModel(Build.MODEL)
                .setManufacturer(Build.MANUFACTURER)
                .setIrregularityBitmap(irregularityBitmap)
                .setInstallerPackage(installerPackage)
                .setWallpaperId(wallpaperId)
                .setAndroidId(androidId)
                .setDevelopmentSettingEnabled(developmentSettingEnabled)
                .setAppDebuggable(appDebuggable)
                .setDebuggerAttached(debuggerAttached)
                .setBatteryPercentage(batteryPercentage)
                .setBatteryTemperature(batteryTemperature)
                .setBatteryVoltage(batteryVoltage)
                .setDeviceCharging(deviceCharging)
                .setBootloader(Build.BOOTLOADER)
                .setHardware(Build.HARDWARE)
                .setProduct(Build.PRODUCT)
                .setDevice(Build.DEVICE)
                .setBrand(Build.BRAND)
                .setBoard(Build.BOARD)
                .setFingerprint(Build.FINGERPRINT)
                .setVisitId(visitId)
                .setEventTimestamp(eventTimestamp)
                .setLatitude(latitude)
                .setLongitude(longitude)
                .setAccuracy(accuracy)
                .setGpsProvider(gpsProvider)
                .setGpsTimestamp(gpsTimestamp)
                .setMockProvider(mockProvider)
                .setGpsScanFlag(gpsScanFlag)
                .setBssid(bssid)
                .setSsid(ssid)
                .setWifiLevel(wifiLevel)
                .setWifiTimestamp(wifiTimestamp)
                .setCellId(cellId)
                .setMcc(mcc)
                .setMnc(mnc)
                .setAppStates(appStates)
                .setDeniedPermissions(deniedPermissions)
                .setMissingPermissions(missingPermissions)
                .setEventCounter(Long.valueOf(eventCounter))
                .setPendingEvents(pendingEvents)
                .setUserAddress(userAddress)
                .setEventSourceReady(eventSourceReady)
                .setFirstInstallTime(firstInstallTime)
                .setLastUpdateTime(lastUpdateTime)
                .build();
    }

    public boolean shouldSendDataChanged() {
        if (!settingsStore.getBoolean("dt_ch_en", true)) {
            return false;
        }

        DeviceStateEvent lastSent = storage.getLastSentState();
        // buildPayload reads the current fields, so collectAll must run before this check for the
        // comparison to reflect fresh data. With no last sent state, data is treated as changed.
        if (lastSent != null && lastSent.isSameAs(buildPayload())) {
            return false;
        }
        return true;
    }

    private List<String> getMissingPermissions() {
        // A fresh list is made because Arrays.asList gives a fixed-size view that removeAll cannot
        // shrink.
        List<String> missing = new ArrayList<>(Arrays.asList(PERMISSIONS));
        List<String> granted = connectivityChecker.getGrantedPermissions();

        // Null granted permissions yield null rather than the full list, so unknown is kept apart
        // from none granted.
        if (granted != null) {
            missing.removeAll(granted);
            return missing;
        }

        return null;
    }

    private boolean isAppOpenIntervalElapsed() {
        long lastOpen = storage.getLastAppOpenTimestamp();
        // The interval comes from settings and falls back to ten seconds.
        long interval = settingsStore.getLong("app_open_inter", APP_OPEN_INTER_DEFAULT_MS);
        return timeTracker.isWithinWindow(lastOpen, interval);
    }

    @Override
    public void stop() {
        // The work runs on the background task, the same threading as the event listeners.
        scheduler.scheduleTask(CLASS_NAME, Threading.BACKGROUND, new Runnable() {
            @Override
            public void run() {
                appState = threadExceptionHandler.getName();
                collectIdentifiers();
                collectInstallerPackage();

                // The bitmap is read and compared before isAppTriggerEnabled and the trigger list,
                // so a changed bitmap is reported in this same send.
                boolean irregularityChanged = updateIrregularityBitmap(appIdentity.getId());
                boolean appTriggerEnabled = isAppTriggerEnabled();
                boolean userChanged = updateUserState();

                ArrayList<String> triggers = new ArrayList<>();
                if (appTriggerEnabled) {
                    triggers.add("app_open");
                    // The app-open timestamp is stored only when the trigger fires, so the
                    // interval counts from the last reported open, not from every call.
                    storage.setLastAppOpenTimestamp(timeTracker.getDuration());
                }
                if (isFirstRun) {
                    triggers.add("first_run");
                }
                if (irregularityChanged) {
                    triggers.add("irregularity_bitmap_changed");
                }
                if (userChanged) {
                    triggers.add("user_property_changed");
                }

                // With no start-up trigger, sendEvents may still send for changed data or elapsed
                // time; the state is stored either way so start can restore it.
                if (triggers.size() > 0) {
                    sendWithTriggers(triggers.toArray(new String[0]));
                } else {
                    sendEvents();
                    storage.setCurrentState(buildPayload());
                }

                // isFirstRun is cleared only after the send above, so that payload still reports a
                // first run, and the state is stored again so a restart restores false.
                if (isFirstRun) {
                    isFirstRun = false;
                    storage.setCurrentState(buildPayload());
                }
            }
        });
    }

    @Override
    public void reset() {
        scheduler.scheduleTask(CLASS_NAME, Threading.BACKGROUND, new Runnable() {
            @Override
            public void run() {
                // Listeners are removed before the state is cleared on the background task, so no
                // handler runs against half-cleared fields from this task.
                scheduler.removeListener(ResultHolder.class, registrationListener);
                scheduler.removeListener(StringHolder.class, userSessionListener);
                scheduler.removeListener(VisitReadyEvent.class, locationListener);
                scheduler.removeListener(IrregularityEvent.class, irregularityListener);
                scheduler.removeListener(LocationPermissionEvent.class, locationPermissionListener);
                scheduler.removeListener(NullEvent.class, povListener);
                scheduler.removeListener(WakeUpTriggerEvent.class, periodicListener);
                // eventCounter, isFirstRun and storage are not cleared here; only the collected
                // fields are.
                clearState();
            }
        });
    }

    /**
     * Restores the last stored state, if any, and subscribes to the events that may trigger a send.
     */
    @Override
    public void start() {
        // isFirstRun defaults to true and is overwritten only from a stored state, so a run with
        // nothing stored is a first run.
        isFirstRun = true;
        DeviceStateEvent currentState = storage.getCurrentState();
        if (currentState != null) {
            isFirstRun = currentState.isFirstRun();
            installId = currentState.getInstallId();
            trackedValue = currentState.getTrackedValue();
            userId = currentState.getUserId();
            appState = currentState.getAppState();
            visitId = currentState.getVisitId();
            eventTimestamp = currentState.getEventTimestamp();
            latitude = currentState.getLatitude();
            longitude = currentState.getLongitude();
            accuracy = currentState.getAccuracy();
            gpsTimestamp = currentState.getGpsTimestamp();
            gpsProvider = currentState.getGpsProvider();
            gpsScanFlag = currentState.getGpsScanFlag();
            mockProvider = currentState.getMockProvider();
            bssid = currentState.getBssid();
            ssid = currentState.getSsid();
            wifiLevel = currentState.getWifiLevel();
            wifiTimestamp = currentState.getWifiTimestamp();
            cellId = currentState.getCellId();
            mcc = currentState.getMcc();
            mnc = currentState.getMnc();
            batteryPercentage = currentState.getBatteryPercentage();
            batteryTemperature = currentState.getBatteryTemperature();
            batteryVoltage = currentState.getBatteryVoltage();
            deviceCharging = currentState.getDeviceCharging();
            wallpaperId = currentState.getWallpaperId();
            installerPackage = currentState.getInstallerPackage();
            androidId = currentState.getAndroidId();
            developmentSettingEnabled = currentState.getDevelopmentSettingEnabled();
            appDebuggable = currentState.getAppDebuggable();
            debuggerAttached = currentState.getDebuggerAttached();
            irregularityBitmap = currentState.getIrregularityBitmap();
            gpsEnabled = currentState.getGpsEnabled();
            charging = currentState.getCharging();
            appStates = currentState.getAppStates();
            deniedPermissions = currentState.getDeniedPermissions();
            missingPermissions = currentState.getMissingPermissions();
            eventCounter = currentState.getEventCounter();
            pendingEvents = currentState.getPendingEvents();
            userAddress = currentState.getUserAddress();
            eventSourceReady = currentState.getEventSourceReady();
            firstInstallTime = currentState.getFirstInstallTime();
            lastUpdateTime = currentState.getLastUpdateTime();
        }
        // Listeners are added after the restore so no event handler sees the fields before they
        // hold the stored state.
        scheduler.addListener(ResultHolder.class, registrationListener);
        scheduler.addListener(StringHolder.class, userSessionListener);
        scheduler.addListener(VisitReadyEvent.class, locationListener);
        scheduler.addListener(IrregularityEvent.class, irregularityListener);
        scheduler.addListener(LocationPermissionEvent.class, locationPermissionListener);
        scheduler.addListener(NullEvent.class, povListener);
        scheduler.addListener(WakeUpTriggerEvent.class, periodicListener);
    }

    private void applyUser(AlvotiaUser user) {
        userId = user.getAccountId();
        userAddress = user.getUserAddress();
        if (settingsStore.getBoolean("usr_trig_en", true)) {
            sendWithTriggers("user_property_changed");
            // The legacy timestamp is reset here in addition to any reset inside sendWithTriggers.
            storage.setLegacyTriggerTimestamp(timeTracker.getDuration());
        } else {
            storage.setCurrentState(buildPayload());
        }
    }

    private void onAppStateChanged(String state) {
        appState = state;
        ArrayList<String> triggers = new ArrayList<>();
        if (isAppTriggerEnabled()) {
            triggers.add("app_open");
            storage.setLastAppOpenTimestamp(timeTracker.getDuration());
        }
        // Short-circuit order matters: the bitmap is stored only while in the foreground, so a
        // change seen in the background stays unrecorded and can still be reported later.
        if (isForeground() && updateIrregularityBitmap(appIdentity.getId()) && settingsStore.getBoolean("irr_trig_en", true)) {
            triggers.add("irregularity_bitmap_changed");
        }
        if (triggers.size() > 0) {
            sendWithTriggers(triggers.toArray(new String[0]));
        } else {
            storage.setCurrentState(buildPayload());
        }
    }

    private void handleVisitEvent(VisitEvent visitEvent) {
        visitId = visitEvent.getVisitId();
        eventTimestamp = visitEvent.getTimestamp();
        // Visit id and timestamp are updated even when there are no readings; without readings the
        // older location, wifi and cell fields stay as they were.
        if (!visitEvent.hasReadings()) {
            return;
        }
        SensorReadings readings = visitEvent.getReadings();
        if (readings.hasGpsReading()) {
            applyReading(readings.getGpsReading());
        }
        if (readings.hasWifiReading()) {
            applyReading(readings.getWifiReading());
        }
        if (readings.hasCellReading()) {
            applyReading(readings.getCellReading());
        }
    }

    private void handleIrregularity(IrregularityEvent irregularity) {
        // The bitmap is stored even when the irregularity trigger is off; the state is then saved
        // without sending.
        if (updateIrregularityBitmap(irregularity.getBitmap()) && settingsStore.getBoolean("irr_trig_en", true)) {
            sendWithTriggers("irregularity_bitmap_changed");
        } else {
            storage.setCurrentState(buildPayload());
        }
    }

    public void sendWithTriggers(String... triggers) {
        // Data is collected before the trigger list is set, so the payload reflects this moment.
        collectAll();
        pendingEvents = new ArrayList<>(Arrays.asList(triggers));
        // The legacy trigger only rides along with a send that already has its own triggers; it
        // never causes a send by itself.
        if (isLegacyRegistrationDue()) {
            pendingEvents.add("legacy_registration_time_elapsed");
            storage.setLegacyTriggerTimestamp(timeTracker.getDuration());
        }
        sendPayload();
    }

    public void applyReading(GpsReading reading) {
        mockProvider = reading.getMockProvider();
        gpsScanFlag = reading.getGpsScanFlag();
        // The mock and scan flags are always taken, but position fields change only when a
        // location is present.
        if (reading.getLocation() != null) {
            LocationFix location = reading.getLocation();
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            accuracy = location.getAccuracy();
            gpsTimestamp = location.getTimestamp();
            gpsProvider = location.getProvider();
        }
    }

    public void applyReading(WifiReading reading) {
        wifiTimestamp = reading.getTimestamp();
        // The networks collection must not be null, since it is iterated directly. When no network
        // is connected the previous wifi fields are kept.
        WifiNetwork network = pickConnectedNetwork(reading.getNetworks());
        if (network != null) {
            bssid = network.getBssid();
            ssid = network.getSsid();
            wifiLevel = network.getLevel();
        }
    }

    public void applyReading(CellReading reading) {
        // A null cell list or an empty one keeps the previous cell fields.
        if (reading.getCells() != null) {
            CellTower cell = pickStrongestCell(reading.getCells());
            if (cell != null) {
                cellId = cell.getCellId();
                mcc = cell.getMcc();
                mnc = cell.getMnc();
            }
        }
    }

    /**
     * Stores the given bitmap and returns whether it differs from the previous one.
     */
    public boolean updateIrregularityBitmap(Long bitmap) {
        // Null counts as a value, so null to a bitmap and a bitmap to null both report a change.
        boolean changed = !CoreUtils.equalsNullSafe(bitmap, irregularityBitmap);
        irregularityBitmap = bitmap;
        return changed;
    }

    public WifiNetwork pickConnectedNetwork(Collection<WifiNetwork> networks) {
        // The first connected network in iteration order wins.
        for (WifiNetwork network : networks) {
            if (network.isConnected()) {
                return network;
            }
        }
        return null;
    }

    /**
     * Returns the cell with the highest signal strength, or null when there is none.
     */
    public CellTower pickStrongestCell(Collection<CellTower> cells) {
        if (cells.size() == 0) {
            return null;
        }
        ArrayList<CellTower> sorted = new ArrayList<>(cells);
        // Sorting is descending by signal strength, so index 0 is the strongest; ties keep their
        // input order because the sort is stable. For strengths -70 and -90, the -70 cell is
        // picked.
        Collections.sort(sorted, new Comparator<CellTower>() {
            @Override
            public int compare(CellTower first, CellTower second) {
                if (first.getSignalStrength() == second.getSignalStrength()) {
                    return 0;
                }
                return first.getSignalStrength() > second.getSignalStrength() ? -1 : 1;
            }
        });
        return sorted.get(0);
    }

    private boolean isForeground() {
        // Only the exact string "FOREGROUND" counts; a null app state means background.
        return appState != null && appState.equals("FOREGROUND");
    }

    public static class EventCollectorBuilder {
        private Context context;
        private EventSource eventSource;
        private UserTracker userTracker;
        private TrackedItem trackedItem;
        private ConfigProvider configProvider;
        private ErrorNotifier errorNotifier;
        private EventStream scheduler;
        private SystemInfoSource systemInfo;
        private TimeTracker timeTracker;
        private AppIdentity appIdentity;
        private SessionProvider batteryInfoProvider;
        private ConnectivityChecker connectivityChecker;
        private NetworkState networkState;
        private SettingsStore settingsStore;
        private LocationManagerHelper locationManager;
        private NameProvider installerPackageProvider;
        private ThreadExceptionHandler threadExceptionHandler;
        private WallpaperInfoProvider wallpaperInfoProvider;
        private StateProvider stateProvider;

        public EventCollectorBuilder withErrorNotifier(ErrorNotifier notifier) {
            this.errorNotifier = notifier;
            return this;
        }

        public EventCollectorBuilder withEventSource(EventSource source) {
            this.eventSource = source;
            return this;
        }

        public EventCollectorBuilder withTimeTracker(TimeTracker tracker) {
            this.timeTracker = tracker;
            return this;
        }

        public EventCollectorBuilder withUserTracker(UserTracker tracker) {
            this.userTracker = tracker;
            return this;
        }

        public EventCollectorBuilder withTrackedItem(TrackedItem trackedItem) {
            this.trackedItem = trackedItem;
            return this;
        }

        public EventCollectorBuilder withThreadExceptionHandler(ThreadExceptionHandler handler) {
            this.threadExceptionHandler = handler;
            return this;
        }

        public EventCollectorBuilder withConfigProvider(ConfigProvider provider) {
            this.configProvider = provider;
            return this;
        }

        public EventCollectorBuilder withInstallerPackageProvider(NameProvider provider) {
            this.installerPackageProvider = provider;
            return this;
        }

        public EventCollectorBuilder withBatteryInfoProvider(SessionProvider provider) {
            this.batteryInfoProvider = provider;
            return this;
        }

        public EventCollectorBuilder withSystemInfo(SystemInfoSource systemInfo) {
            this.systemInfo = systemInfo;
            return this;
        }

        public EventCollectorBuilder withConnectivityChecker(ConnectivityChecker checker) {
            this.connectivityChecker = checker;
            return this;
        }

        public EventCollectorBuilder withLocationManager(LocationManagerHelper manager) {
            this.locationManager = manager;
            return this;
        }

        public EventCollectorBuilder withWallpaperInfoProvider(WallpaperInfoProvider provider) {
            this.wallpaperInfoProvider = provider;
            return this;
        }

        public EventCollectorBuilder withScheduler(EventStream scheduler) {
            this.scheduler = scheduler;
            return this;
        }

        public EventCollectorBuilder withAppIdentity(AppIdentity appIdentity) {
            this.appIdentity = appIdentity;
            return this;
        }

        public EventCollectorBuilder withStateProvider(StateProvider provider) {
            this.stateProvider = provider;
            return this;
        }

        public EventCollectorBuilder withNetworkState(NetworkState state) {
            this.networkState = state;
            return this;
        }

        public EventCollectorBuilder withSettingsStore(SettingsStore store) {
            this.settingsStore = store;
            return this;
        }

        public EventCollectorBuilder withContext(Context context) {
            this.context = context;
            return this;
        }

        /**
         * Every collaborator must be set; each missing one fails through checkNotNull before the
         * collector is built.
         */
        public EventCollector build() {
            Validations.checkNotNull((Object) context, "Context");
            Validations.checkNotNull(scheduler, "Stream");
            Validations.checkNotNull(systemInfo, "Package Manager Helper");
            Validations.checkNotNull(trackedItem, "DRM Info Collector");
            Validations.checkNotNull(locationManager, "Location Manager Helper");
            Validations.checkNotNull(networkState, "Wifi Manager Helper");
            Validations.checkNotNull(appIdentity, "Location Irregularity Info");
            Validations.checkNotNull(configProvider, "Wallpaper Info Collector");
            Validations.checkNotNull(wallpaperInfoProvider, "General Info Collector");
            Validations.checkNotNull(batteryInfoProvider, "Battery Info Collector");
            Validations.checkNotNull(stateProvider, "User Params Provider");
            Validations.checkNotNull(connectivityChecker, "Location Validator");
            Validations.checkNotNull(errorNotifier, "Error Notifier");
            Validations.checkNotNull(timeTracker, "Time Provider");
            Validations.checkNotNull(settingsStore, "Config Provider");
            Validations.checkNotNull(threadExceptionHandler, "User Session Manager");
            Validations.checkNotNull(installerPackageProvider, "Installer Package Provider");
            Validations.checkNotNull(eventSource, "Connectivity Manager Helper");
            Validations.checkNotNull(userTracker, "User Manager");
            return new EventCollector(this);
        }
    }
}
