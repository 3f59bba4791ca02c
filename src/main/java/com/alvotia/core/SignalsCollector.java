/*
 * Builds a DeviceInfo snapshot from seventeen injected providers. A Builder collects the
 * providers, and the private constructor copies them into final fields through static peek
 * accessors. convert then reads the DeviceInfoCollectorOptions flags: each of fifteen flags gates
 * one provider call and leaves that DeviceInfo field null when off. The irregularity bitmap and
 * two install-time timestamps are read on every call. The field names differ from the data each
 * provider supplies (battery info comes from networkProvider, for example), so follow the pairings
 * in convert.
 */
package com.alvotia.core;

import java.util.List;

public class SignalsCollector implements SensorConverter {

    /**
     * All seventeen fields are final and set once in the constructor. None is checked for null, so
     * a missing provider only fails when convert reaches its call.
     */
    private final SessionProvider networkProvider;
    private final DeviceInfoProvider2 sensorProvider;
    private final DataProvider bluetoothProvider;
    private final TrackedItem wifiProvider;
    private final WallpaperInfoProvider locationProvider;
    private final HardwareInfoProvider activityProvider;
    private final ItemListProvider geofenceProvider;
    private final TimestampProvider cellProvider;
    private final ResultHolder2 stationaryProvider;
    private final HasSource transitProvider;
    private final BooleanProvider batteryProvider;
    private final ProviderSource deviceProvider;
    private final SessionSource appProvider;
    private final ConfigProvider permissionProvider;
    private final LocationSnapshot2 clockProvider;
    private final SystemInfoSource sessionProvider;
    private final Labeled settingsProvider;

    /**
     * Mutable collector of providers. Each setter returns this for chaining, and any provider
     * never set stays null and passes into the built SignalsCollector as null.
     */
    public static class Builder {

        private SessionProvider networkProvider;
        private DeviceInfoProvider2 sensorProvider;
        private DataProvider bluetoothProvider;
        private TrackedItem wifiProvider;
        private WallpaperInfoProvider locationProvider;
        private HardwareInfoProvider activityProvider;
        private ItemListProvider geofenceProvider;
        private TimestampProvider cellProvider;
        private ResultHolder2 stationaryProvider;
        private HasSource transitProvider;
        private BooleanProvider batteryProvider;
        private ProviderSource deviceProvider;
        private SessionSource appProvider;
        private ConfigProvider permissionProvider;
        private LocationSnapshot2 clockProvider;
        private SystemInfoSource sessionProvider;
        private Labeled settingsProvider;

        /**
         * Setters only store the reference and validate nothing; calling a setter twice keeps the
         * last value.
         */
        public Builder setNetworkProvider(SessionProvider networkProvider) {
            this.networkProvider = networkProvider;
            return this;
        }

        public Builder setSensorProvider(DeviceInfoProvider2 provider) {
            this.sensorProvider = provider;
            return this;
        }

        public Builder setBluetoothProvider(DataProvider bluetoothProvider) {
            this.bluetoothProvider = bluetoothProvider;
            return this;
        }

        public Builder setWifiProvider(TrackedItem wifiProvider) {
            this.wifiProvider = wifiProvider;
            return this;
        }

        public Builder setLocationProvider(WallpaperInfoProvider locationProvider) {
            this.locationProvider = locationProvider;
            return this;
        }

        public Builder setActivityProvider(HardwareInfoProvider activityProvider) {
            this.activityProvider = activityProvider;
            return this;
        }

        public Builder setGeofenceProvider(ItemListProvider geofenceProvider) {
            this.geofenceProvider = geofenceProvider;
            return this;
        }

        public Builder setStationaryProvider(ResultHolder2 stationaryProvider) {
            this.stationaryProvider = stationaryProvider;
            return this;
        }

        public Builder setCellProvider(TimestampProvider cellProvider) {
            this.cellProvider = cellProvider;
            return this;
        }

        public Builder setTransitProvider(HasSource transitProvider) {
            this.transitProvider = transitProvider;
            return this;
        }

        public Builder setBatteryProvider(BooleanProvider batteryProvider) {
            this.batteryProvider = batteryProvider;
            return this;
        }

        public Builder setDeviceProvider(ProviderSource deviceProvider) {
            this.deviceProvider = deviceProvider;
            return this;
        }

        public Builder setAppProvider(SessionSource appProvider) {
            this.appProvider = appProvider;
            return this;
        }

        public Builder setPermissionProvider(ConfigProvider permissionProvider) {
            this.permissionProvider = permissionProvider;
            return this;
        }

        public Builder setClockProvider(LocationSnapshot2 clockProvider) {
            this.clockProvider = clockProvider;
            return this;
        }

        public Builder setSessionProvider(SystemInfoSource sessionProvider) {
            this.sessionProvider = sessionProvider;
            return this;
        }

        public Builder setSettingsProvider(Labeled settingsProvider) {
            this.settingsProvider = settingsProvider;
            return this;
        }

        /**
         * These accessors are private and static, and the enclosing SignalsCollector constructor
         * can still call them under Java's nested-class access rules.
         */
        private static SessionProvider peekNetworkProvider(Builder builder) {
            return builder.networkProvider;
        }

        private static DeviceInfoProvider2 peekSensorProvider(Builder builder) {
            return builder.sensorProvider;
        }

        private static BooleanProvider peekBatteryProvider(Builder builder) {
            return builder.batteryProvider;
        }

        private static ProviderSource peekDeviceProvider(Builder builder) {
            return builder.deviceProvider;
        }

        private static SessionSource peekAppProvider(Builder builder) {
            return builder.appProvider;
        }

        private static ConfigProvider peekPermissionProvider(Builder builder) {
            return builder.permissionProvider;
        }

        private static LocationSnapshot2 peekClockProvider(Builder builder) {
            return builder.clockProvider;
        }

        private static SystemInfoSource peekSessionProvider(Builder builder) {
            return builder.sessionProvider;
        }

        private static Labeled peekSettingsProvider(Builder builder) {
            return builder.settingsProvider;
        }

        private static DataProvider peekBluetoothProvider(Builder builder) {
            return builder.bluetoothProvider;
        }

        private static TrackedItem peekWifiProvider(Builder builder) {
            return builder.wifiProvider;
        }

        private static WallpaperInfoProvider peekLocationProvider(Builder builder) {
            return builder.locationProvider;
        }

        private static HardwareInfoProvider peekActivityProvider(Builder builder) {
            return builder.activityProvider;
        }

        private static ItemListProvider peekGeofenceProvider(Builder builder) {
            return builder.geofenceProvider;
        }

        private static ResultHolder2 peekStationaryProvider(Builder builder) {
            return builder.stationaryProvider;
        }

        private static TimestampProvider peekCellProvider(Builder builder) {
            return builder.cellProvider;
        }

        private static HasSource peekTransitProvider(Builder builder) {
            return builder.transitProvider;
        }

        /**
         * Each call creates a new SignalsCollector holding the builder's current references. Later
         * setter calls do not change collectors already built.
         */
        public SignalsCollector build() {
            return new SignalsCollector(this);
        }
    }

    /**
     * Copies each provider once. The order here does not matter, because no step reads another.
     */
    private SignalsCollector(Builder builder) {
        networkProvider = Builder.peekNetworkProvider(builder);
        sensorProvider = Builder.peekSensorProvider(builder);
        bluetoothProvider = Builder.peekBluetoothProvider(builder);
        wifiProvider = Builder.peekWifiProvider(builder);
        locationProvider = Builder.peekLocationProvider(builder);
        activityProvider = Builder.peekActivityProvider(builder);
        geofenceProvider = Builder.peekGeofenceProvider(builder);
        stationaryProvider = Builder.peekStationaryProvider(builder);
        cellProvider = Builder.peekCellProvider(builder);
        transitProvider = Builder.peekTransitProvider(builder);
        batteryProvider = Builder.peekBatteryProvider(builder);
        deviceProvider = Builder.peekDeviceProvider(builder);
        appProvider = Builder.peekAppProvider(builder);
        permissionProvider = Builder.peekPermissionProvider(builder);
        clockProvider = Builder.peekClockProvider(builder);
        sessionProvider = Builder.peekSessionProvider(builder);
        settingsProvider = Builder.peekSettingsProvider(builder);
    }

    /**
     * options is dereferenced at once, so it must be non-null. With every flag off, only
     * clockProvider and sessionProvider are called and every gated field of the result is null, so
     * those two providers must always be set.
     */
    @Override
    public DeviceInfo convert(DeviceInfoCollectorOptions options) {
        // Battery info comes from networkProvider, not from batteryProvider; batteryProvider
        // supplies the NFC value further down.
        BatteryInfo batteryInfo = null;
        if (options.isCollectBatteryInfo()) {
            batteryInfo = networkProvider.getBatteryInfo();
        }

        ConfigurationInfo sensorInfo = null;
        if (options.isCollectConfigurationInfo()) {
            // The local named sensorInfo holds a ConfigurationInfo from sensorProvider and feeds
            // setConfigurationInfo.
            sensorInfo = sensorProvider.getDeviceInfo();
        }

        GeneralInfo generalInfo = null;
        if (options.isCollectGeneralInfo()) {
            // General info comes from locationProvider.getSource. Storage info comes from
            // stationaryProvider.getResult, and network info from transitProvider.getSource.
            generalInfo = locationProvider.getSource();
        }

        StorageInfo storageInfo = null;
        if (options.isCollectStorageInfo()) {
            storageInfo = stationaryProvider.getResult();
        }

        NetworkInfo2 networkInfo = null;
        if (options.isCollectNetworkInfo()) {
            networkInfo = transitProvider.getSource();
        }

        DisplayInfo displayInfo = null;
        if (options.isCollectDisplayInfo()) {
            // Display, hardware and ringtone info come from bluetoothProvider, activityProvider
            // and deviceProvider respectively.
            displayInfo = bluetoothProvider.getDisplayInfo();
        }

        HardwareInfo hardwareInfo = null;
        if (options.isCollectHardwareInfo()) {
            hardwareInfo = activityProvider.getHardwareInfo();
        }

        RingtoneInfo ringtoneInfo = null;
        if (options.isCollectRingtoneInfo()) {
            ringtoneInfo = deviceProvider.getProvider();
        }

        TelephonyInfo telephonyInfo = null;
        if (options.isCollectTelephonyInfo()) {
            // Telephony info is the value returned by appProvider.openSession, and wallpaper info
            // the value from permissionProvider.getConfig.
            telephonyInfo = appProvider.openSession();
        }

        WallpaperInfo wallpaperInfo = null;
        if (options.isCollectWallpaperInfo()) {
            wallpaperInfo = permissionProvider.getConfig();
        }

        Boolean nfcInfo = null;
        if (options.isCollectNfcInfo()) {
            // nfcInfo is a boxed Boolean, so a disabled flag (null) stays distinct from a provider
            // that reports false.
            nfcInfo = batteryProvider.getValue();
        }

        String drmId = null;
        if (options.isCollectDrmInfo()) {
            // The DRM id comes from wifiProvider.getTrackedValue, and total RAM from
            // cellProvider.getTimestamp, both stored as returned.
            drmId = wifiProvider.getTrackedValue();
        }

        Long totalRam = null;
        if (options.isCollectMemoryInfo()) {
            totalRam = cellProvider.getTimestamp();
        }

        String canvasFingerprint = null;
        if (options.isCollectCanvasFingerprintInfo()) {
            // The canvas fingerprint string is the label returned by settingsProvider.
            canvasFingerprint = settingsProvider.getLabel();
        }

        List<EncryptedAppInfo> encryptedWithSaltAppInfoList = null;
        if (options.isCollectInstalledAppsInfo()) {
            // This is the only gated call that takes an argument. The sample size from options
            // goes straight to geofenceProvider.getItems without adjustment.
            encryptedWithSaltAppInfoList = geofenceProvider.getItems(options.getInstalledAppsSampleSize());
        }

        // These three calls run on every conversion regardless of options. sessionProvider is
        // queried twice, once for each install-time value, and all three results go to the builder
        // as boxed Longs.
        Long irregularityBitmap = clockProvider.getTimestamp();
        Long lastUpdateTimestamp = sessionProvider.getFirstInstallTime();
        Long firstInstallTimestamp = sessionProvider.getLastUpdateTime();
        // Each gathered value is handed to DeviceInfo.Builder whether null or not. A field
        // disabled by its flag reaches the builder as null rather than being skipped.
        return new DeviceInfo.Builder()
                .setBatteryInfo(batteryInfo)
                .setDrmId(drmId)
                .setEncryptedInstalledApps(encryptedWithSaltAppInfoList)
                .setNfcEnabled(nfcInfo)
                .setTelephonyInfo(telephonyInfo)
                .setConfigurationInfo(sensorInfo)
                .setDisplayInfo(displayInfo)
                .setGeneralInfo(generalInfo)
                .setHardwareInfo(hardwareInfo)
                .setStorageInfo(storageInfo)
                .setTotalRam(totalRam)
                .setNetworkInfo(networkInfo)
                .setRingtoneInfo(ringtoneInfo)
                .setWallpaperInfo(wallpaperInfo)
                .setIrregularityBitmap(irregularityBitmap)
                .setLastUpdateTimestamp(lastUpdateTimestamp)
                .setFirstInstallTimestamp(firstInstallTimestamp)
                .setCanvasFingerprint(canvasFingerprint)
                .build();

    }

}
