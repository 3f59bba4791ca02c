/*
 * Holds one snapshot of device and app signals as nullable fields and converts it between
 * DeviceStateEvent, JSON and a compact map keyed by numeric strings. The snapshot constructor
 * copies each DeviceStateEvent getter into a field, and toSnapshot builds the event back,
 * converting appUsage between AddressInfo and its postal-address form. toMap writes each non-null
 * field under its key and packs Boolean flags, permission lists and events into long bitmasks
 * through signalBits, locationPermissionBits, requestedPermissionBits and eventBits. JSON reading
 * and writing go through DeviceInfoJson2.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class DeviceSignals2 implements JsonConvertible {
    /**
     * Map keys used by toMap; they run from 1 to 44 with 41 unused and no two alike, so no entry
     * overwrites another.
     */
    private static final String BOOT_TIME = "25";
    private static final String BUILD_TAG = "10";
    /**
     * Event names recognised by eventBits; any other string in events adds no bit.
     */
    private static final String EVT_APP_OPEN = "app_open";
    private static final String EVT_DATA_CHANGED = "data_changed";
    private static final String EVT_FIRST_RUN = "first_run";
    private static final String EVT_IRREGULARITY_CHANGED = "irregularity_bitmap_changed";
    private static final String EVT_LEGACY_REG_TIME_ELAPSED = "legacy_registration_time_elapsed";
    private static final String EVT_LOCATION_PERMISSION_CHANGED = "location_permission_changed";
    private static final String EVT_POV_SENT = "pov_event_sent";
    private static final String EVT_TIME_ELAPSED = "time_elapsed";
    private static final String EVT_USER_PROP_CHANGED = "user_property_changed";
    private static final String EVENT_BITS = "40";
    private static final String APP_USAGE = "42";
    private static final String APP_VERSION = "3";
    private static final String COMPOSITE_BITS = "36";
    private static final String FREE_STORAGE = "39";
    private static final String GEO_ACCURACY = "23";
    private static final String HARDWARE_ID = "19";
    private static final String INSTALLED_APPS = "33";
    private static final String KERNEL_VERSION = "13";
    private static final String LANGUAGE = "26";
    private static final String MEMORY_TOTAL = "29";
    private static final String PACKAGE_NAME = "2";
    private static final String PERMISSIONS = "37";
    private static final String REQUESTED_PERMISSIONS = "38";
    private static final String TIMEZONE = "18";
    private static final String APP_STATE = "35";
    private static final String BATTERY_LEVEL = "7";
    private static final String BATTERY_TEMP = "8";
    private static final String CARRIER = "15";
    private static final String CLOCK_OFFSET = "43";
    private static final String COUNTRY = "27";
    private static final String DEVICE_ID = "1";
    private static final String DEVICE_NAME = "24";
    private static final String DPI = "32";
    private static final String INSTALL_TIME = "34";
    private static final String LAST_SEEN = "44";
    private static final String LATITUDE_HINT = "21";
    private static final String LOCALE = "4";
    private static final String LONGITUDE_HINT = "22";
    private static final String MANUFACTURER = "17";
    private static final String MODEL = "16";
    private static final String NETWORK_TYPE = "11";
    private static final String OS_VERSION = "5";
    private static final String SCREEN_BRIGHTNESS = "9";
    private static final String SCREEN_HEIGHT = "31";
    private static final String SCREEN_WIDTH = "30";
    private static final String SDK_LEVEL = "6";
    private static final String SIM_SERIAL = "14";
    private static final String UPTIME = "20";
    private static final String CPU_COUNT = "28";
    private static final String ANDROID_ID = "12";

    public String deviceId;
    public String packageName;
    public String appVersion;
    public String appState;
    /**
     * These Boolean flags have no map key of their own; signalBits packs them into the single
     * composite entry.
     */
    public Boolean developerMode;
    public Boolean rooted;
    public List<String> events;
    public Boolean charging;
    public Double latitudeHint;
    public Double longitudeHint;
    public Float accuracy;
    public List<String> permissions;
    public List<String> requestedPermissions;

    public Integer sdkLevel;
    public String osVersion;
    public String model;
    public String manufacturer;
    public String locale;
    public Boolean gpsEnabled;
    public Boolean wifiEnabled;

    public String networkType;
    /**
     * toMap never writes this one; it is carried only by the snapshot constructor and toSnapshot.
     */
    public Boolean limitedMode;
    public Boolean bluetoothEnabled;
    public Integer batteryLevel;
    public Double batteryTemp;
    public Integer screenBrightness;
    public String androidId;
    public String kernelVersion;
    public String buildTag;
    public String simSerial;
    public String carrier;
    public String timezone;
    public String hardwareId;
    public Long uptimeMillis;

    public String deviceName;
    public Boolean foregroundFlag;
    public Boolean backgroundFlag;
    public Long bootTime;
    public String language;
    public String country;
    public Integer cpuCount;
    public Long memoryTotal;
    public Integer screenWidth;
    public Integer screenHeight;
    public Integer dpi;

    public List<String> installedApps;
    public Long installTime;
    public Long freeStorage;
    public AddressInfo appUsage;
    public Boolean debuggable;
    public Long clockOffset;
    public Long lastSeen;

    /**
     * Leaves every field null; the JSON constructor then fills them through readJson.
     */
    public DeviceSignals2() {
    }

    public DeviceSignals2(JSONObject json) throws JsonParseException {
        this();
        readJson(json);
    }

    /**
     * FOREGROUND maps to 1, BACKGROUND to 2 and any other text to 0; appState must be non-null,
     * which toMap checks before calling.
     */
    public long appStateCode() {
        return appState.equals("FOREGROUND") ? 1 : appState.equals("BACKGROUND") ? 2 : 0;
    }

    // Two bits per flag: 00 unknown, 01 false, 11 true
    public long signalBits() {
        // Reads the flags through a DeviceStateEvent built fresh by toSnapshot on each call.
        DeviceStateEvent snapshot = toSnapshot();
        // Each flag takes two bits at an even offset: developerMode true puts 0b11 at bits 0-1 and
        // rooted false puts 0b01 at bits 2-3, so with every other flag unknown the result is
        // 0b0111 = 7; debuggable sits highest, at bits 16-17.
        return 0
                | bit(snapshot.getDeveloperMode())
                | bit(snapshot.getRooted()) << 2
                | bit(snapshot.getBackgroundFlag()) << 4
                | bit(snapshot.getForegroundFlag()) << 6
                | bit(snapshot.getBluetoothEnabled()) << 8
                | bit(snapshot.getWifiEnabled()) << 10
                | bit(snapshot.getGpsEnabled()) << 12
                | bit(snapshot.getCharging()) << 14
                | bit(snapshot.getDebuggable()) << 16;
    }

    public long locationPermissionBits() {
        // Bits 0-1 are coarse and fine location, 2-3 are checked only from API 29 and 4-5 only
        // from API 31, so holding just coarse and fine gives 3; permissions must be non-null.
        long bits = 0;
        if (permissions.contains("android.permission.ACCESS_COARSE_LOCATION")) bits |= 1 << 0;
        if (permissions.contains("android.permission.ACCESS_FINE_LOCATION")) bits |= 1 << 1;
        if (Validations.isApi29OrLater()) {
            if (permissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) bits |= 1 << 2;
            if (permissions.contains("android.permission.ACTIVITY_RECOGNITION")) bits |= 1 << 3;
        }
        if (Validations.isApi31OrLater()) {
            if (permissions.contains("android.permission.BLUETOOTH_CONNECT")) bits |= 1 << 4;
            if (permissions.contains("android.permission.BLUETOOTH_SCAN")) bits |= 1 << 5;
        }
        return bits;
    }

    public long eventBits() {
        long bits = 0;
        // Each known event sets one bit and repeats change nothing: app_open plus data_changed
        // gives 4 | 256 = 260; events must be non-null.
        for (String event : events) {
            switch (event) {
                case EVT_TIME_ELAPSED:
                    bits |= 1L << 0;
                    break;
                case EVT_USER_PROP_CHANGED:
                    bits |= 1L << 1;
                    break;
                case EVT_APP_OPEN:
                    bits |= 1L << 2;
                    break;
                case EVT_IRREGULARITY_CHANGED:
                    bits |= 1L << 3;
                    break;
                case EVT_LOCATION_PERMISSION_CHANGED:
                    bits |= 1L << 4;
                    break;
                case EVT_POV_SENT:
                    bits |= 1L << 5;
                    break;
                case EVT_FIRST_RUN:
                    bits |= 1L << 6;
                    break;
                case EVT_LEGACY_REG_TIME_ELAPSED:
                    bits |= 1L << 7;
                    break;
                case EVT_DATA_CHANGED:
                    bits |= 1L << 8;
                    break;
            }
        }
        return bits;
    }

    public long requestedPermissionBits() {
        // Uses bits 0 to 12: background location and activity recognition need API 29,
        // query-all-packages API 30 and Bluetooth connect and scan API 31, while the Play services
        // activity, Wi-Fi, boot and older Bluetooth bits are checked on every level.
        long bits = 0;
        if (requestedPermissions.contains("android.permission.ACCESS_COARSE_LOCATION")) bits |= 1 << 0;
        if (requestedPermissions.contains("android.permission.ACCESS_FINE_LOCATION")) bits |= 1 << 1;
        if (Validations.isApi29OrLater()) {
            if (requestedPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) bits |= 1 << 2;
            if (requestedPermissions.contains("android.permission.ACTIVITY_RECOGNITION")) bits |= 1 << 3;
        }
        if (requestedPermissions.contains("com.google.android.gms.permission.ACTIVITY_RECOGNITION")) bits |= 1 << 4;
        if (requestedPermissions.contains("android.permission.ACCESS_WIFI_STATE")) bits |= 1 << 5;
        if (requestedPermissions.contains("android.permission.CHANGE_WIFI_STATE")) bits |= 1 << 6;
        if (requestedPermissions.contains("android.permission.RECEIVE_BOOT_COMPLETED")) bits |= 1 << 7;
        if (Validations.isApi30OrLater()) {
            if (requestedPermissions.contains("android.permission.QUERY_ALL_PACKAGES")) bits |= 1 << 8;
        }
        if (requestedPermissions.contains("android.permission.BLUETOOTH")) bits |= 1 << 9;
        if (requestedPermissions.contains("android.permission.BLUETOOTH_ADMIN")) bits |= 1 << 10;
        if (Validations.isApi31OrLater()) {
            if (requestedPermissions.contains("android.permission.BLUETOOTH_CONNECT")) bits |= 1 << 11;
            if (requestedPermissions.contains("android.permission.BLUETOOTH_SCAN")) bits |= 1 << 12;
        }
        return bits;
    }

    /**
     * null maps to 0b00, false to 0b01 and true to 0b11, so an unknown flag stays distinct from
     * false.
     */
    private long bit(Boolean val) {
        return val != null ? val ? 0b11 : 0b01 : 0b00;
    }

    public Map<String, Serializable> toMap() {
        Map<String, Serializable> m;
        m = new HashMap<String, Serializable>();
        CollectionUtils2.putIfNotNull(m, DEVICE_ID, deviceId);
        CollectionUtils2.putIfNotNull(m, PACKAGE_NAME, packageName);
        CollectionUtils2.putIfNotNull(m, APP_VERSION, appVersion);
        CollectionUtils2.putIfNotNull(m, LOCALE, locale);
        CollectionUtils2.putIfNotNull(m, OS_VERSION, osVersion);
        CollectionUtils2.putIfNotNull(m, SDK_LEVEL, sdkLevel);
        CollectionUtils2.putIfNotNull(m, BATTERY_LEVEL, batteryLevel);
        CollectionUtils2.putIfNotNull(m, BATTERY_TEMP, batteryTemp);
        CollectionUtils2.putIfNotNull(m, SCREEN_BRIGHTNESS, screenBrightness);
        CollectionUtils2.putIfNotNull(m, BUILD_TAG, buildTag);
        CollectionUtils2.putIfNotNull(m, NETWORK_TYPE, networkType);
        CollectionUtils2.putIfNotNull(m, ANDROID_ID, androidId);
        CollectionUtils2.putIfNotNull(m, KERNEL_VERSION, kernelVersion);
        CollectionUtils2.putIfNotNull(m, SIM_SERIAL, simSerial);
        CollectionUtils2.putIfNotNull(m, CARRIER, carrier);
        CollectionUtils2.putIfNotNull(m, MODEL, model);
        CollectionUtils2.putIfNotNull(m, MANUFACTURER, manufacturer);
        CollectionUtils2.putIfNotNull(m, TIMEZONE, timezone);
        CollectionUtils2.putIfNotNull(m, HARDWARE_ID, hardwareId);
        CollectionUtils2.putIfNotNull(m, UPTIME, uptimeMillis);
        CollectionUtils2.putIfNotNull(m, LATITUDE_HINT, latitudeHint);
        CollectionUtils2.putIfNotNull(m, LONGITUDE_HINT, longitudeHint);
        CollectionUtils2.putIfNotNull(m, GEO_ACCURACY, accuracy);
        CollectionUtils2.putIfNotNull(m, DEVICE_NAME, deviceName);
        CollectionUtils2.putIfNotNull(m, BOOT_TIME, bootTime);
        CollectionUtils2.putIfNotNull(m, LANGUAGE, language);
        CollectionUtils2.putIfNotNull(m, COUNTRY, country);
        CollectionUtils2.putIfNotNull(m, CPU_COUNT, cpuCount);
        CollectionUtils2.putIfNotNull(m, MEMORY_TOTAL, memoryTotal);
        CollectionUtils2.putIfNotNull(m, SCREEN_WIDTH, screenWidth);
        CollectionUtils2.putIfNotNull(m, SCREEN_HEIGHT, screenHeight);
        CollectionUtils2.putIfNotNull(m, DPI, dpi);
        CollectionUtils2.putIfNotNull(m, FREE_STORAGE, freeStorage);
        CollectionUtils2.putIfNotNull(m, CLOCK_OFFSET, clockOffset);
        CollectionUtils2.putIfNotNull(m, LAST_SEEN, lastSeen);

        // Copied into an ArrayList because map values must be Serializable and the field is only
        // typed as List.
        if (installedApps != null) {
            m.put(INSTALLED_APPS, new ArrayList<>(installedApps));
        }

        CollectionUtils2.putIfNotNull(m, INSTALL_TIME, installTime);

        // Guards appStateCode, which reads appState without a null check.
        if (appState != null) {
            m.put(APP_STATE, appStateCode());
        }

        // Always written; when every flag is null the value is 0.
        m.put(COMPOSITE_BITS, signalBits());

        // Each bitmask is added only when its source list is present, since the bit methods read
        // the lists without null checks.
        if (permissions != null) {
            m.put(PERMISSIONS, locationPermissionBits());
        }
        if (requestedPermissions != null) {
            m.put(REQUESTED_PERMISSIONS, requestedPermissionBits());
        }
        if (events != null) {
            m.put(EVENT_BITS, eventBits());
        }
        if (appUsage != null) {
            // appUsage is nested as its own serializable map.
            m.put(APP_USAGE, appUsage.toSerializableMap());
        }
        return m;
    }

    /**
     * Copies each getter straight into the matching field; appUsage is the only value converted,
     * into a new AddressInfo, and stays null when the snapshot has none.
     */
    public DeviceSignals2(DeviceStateEvent snapshot) {
        this.limitedMode = snapshot.getLimitedMode();
        this.packageName = snapshot.getPackageName();
        this.appVersion = snapshot.getAppVersion();
        this.deviceId = snapshot.getDeviceId();
        this.permissions = snapshot.getPermissions();
        this.requestedPermissions = snapshot.getRequestedPermissions();
        this.appState = snapshot.getAppState();
        this.developerMode = snapshot.getDeveloperMode();
        this.rooted = snapshot.getRooted();
        this.manufacturer = snapshot.getManufacturer();
        this.model = snapshot.getModel();
        this.installTime = snapshot.getInstallTime();
        this.osVersion = snapshot.getOsVersion();
        this.sdkLevel = snapshot.getSdkLevel();
        this.locale = snapshot.getLocale();
        this.bluetoothEnabled = snapshot.getBluetoothEnabled();
        this.wifiEnabled = snapshot.getWifiEnabled();
        this.gpsEnabled = snapshot.getGpsEnabled();
        this.batteryLevel = snapshot.getBatteryLevel();
        this.batteryTemp = snapshot.getBatteryTemp();
        this.screenBrightness = snapshot.getScreenBrightness();
        this.charging = snapshot.getCharging();
        this.networkType = snapshot.getNetworkType();
        this.carrier = snapshot.getCarrier();
        this.timezone = snapshot.getTimezone();
        this.simSerial = snapshot.getSimSerial();
        this.androidId = snapshot.getAndroidId();
        this.buildTag = snapshot.getBuildTag();
        this.kernelVersion = snapshot.getKernelVersion();
        this.hardwareId = snapshot.getHardwareId();
        this.uptimeMillis = snapshot.getUptimeMillis();
        this.latitudeHint = snapshot.getLatitudeHint();
        this.longitudeHint = snapshot.getLongitudeHint();
        this.accuracy = snapshot.getAccuracy();
        this.bootTime = snapshot.getBootTime();
        this.deviceName = snapshot.getDeviceName();
        this.foregroundFlag = snapshot.getForegroundFlag();
        this.backgroundFlag = snapshot.getBackgroundFlag();
        this.language = snapshot.getLanguage();
        this.country = snapshot.getCountry();
        this.cpuCount = snapshot.getCpuCount();
        this.memoryTotal = snapshot.getMemoryTotal();
        this.screenWidth = snapshot.getScreenWidth();
        this.screenHeight = snapshot.getScreenHeight();
        this.dpi = snapshot.getDpi();
        this.installedApps = snapshot.getInstalledApps();
        this.freeStorage = snapshot.getFreeStorage();
        this.events = snapshot.getEvents();
        this.appUsage = snapshot.getAppUsage() != null ? new AddressInfo(snapshot.getAppUsage()) : null;
        this.debuggable = snapshot.getDebuggable();
        this.clockOffset = snapshot.getClockOffset();
        this.lastSeen = snapshot.getLastSeen();
    }

    @Override
    public void readJson(JSONObject json) throws JsonParseException {
        DeviceInfoJson2.fromJson(this, json);
    }

    @Override
    public JSONObject toJson() throws JsonParseException {
        return DeviceInfoJson2.toJson(this);
    }

    /**
     * Sets every builder value from the matching field, the inverse of the snapshot constructor,
     * converting appUsage through toPostalAddress when present; signalBits calls this each time it
     * runs.
     */
    public DeviceStateEvent toSnapshot() {
        return new DeviceStateEvent.DeviceStateEventBuilder()
                .withLimitedMode(limitedMode)
                .withPackageName(packageName)
                .withAppVersion(appVersion)
                .withDeviceId(deviceId)
                .withPermissions(permissions)
                .withRequestedPermissions(requestedPermissions)
                .withAppState(appState)
                .withDeveloperMode(developerMode)
                .withRooted(rooted)
                .withManufacturer(manufacturer)
                .withModel(model)
                .withInstallTime(installTime)
                .withOsVersion(osVersion)
                .withSdkLevel(sdkLevel)
                .withLocale(locale)
                .withBluetoothEnabled(bluetoothEnabled)
                .withWifiEnabled(wifiEnabled)
                .withGpsEnabled(gpsEnabled)
                .withBatteryLevel(batteryLevel)
                .withBatteryTemp(batteryTemp)
                .withScreenBrightness(screenBrightness)
                .withCharging(charging)
                .withNetworkType(networkType)
                .withCarrier(carrier)
                .withTimezone(timezone)
                .withSimSerial(simSerial)
                .withAndroidId(androidId)
                .withBuildTag(buildTag)
                .withKernelVersion(kernelVersion)
                .withHardwareId(hardwareId)
                .withUptimeMillis(uptimeMillis)
                .withLatitudeHint(latitudeHint)
                .withLongitudeHint(longitudeHint)
                .withAccuracy(accuracy)
                .withBootTime(bootTime)
                .withDeviceName(deviceName)
                .withForegroundFlag(foregroundFlag)
                .withBackgroundFlag(backgroundFlag)
                .withLanguage(language)
                .withCountry(country)
                .withCpuCount(cpuCount)
                .withMemoryTotal(memoryTotal)
                .withScreenWidth(screenWidth)
                .withScreenHeight(screenHeight)
                .withDpi(dpi)
                .withInstalledApps(installedApps)
                .withFreeStorage(freeStorage)
                .withEvents(events)
                .withAppUsage(appUsage != null ? appUsage.toPostalAddress() : null)
                .withDebuggable(debuggable)
                .withClockOffset(clockOffset)
                .withLastSeen(lastSeen)
                .build();
    }

}
