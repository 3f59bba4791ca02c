package com.alvotia.core;

import java.util.List;

/**
 * Immutable aggregate of device data built through Builder; every field may be null when the
 * builder never set it.
 */
public class DeviceInfo {
    private final BatteryInfo batteryInfo;
    private final ConfigurationInfo configurationInfo;
    private final DisplayInfo displayInfo;
    private final GeneralInfo generalInfo;
    private final HardwareInfo hardwareInfo;
    private final StorageInfo storageInfo;
    private final NetworkInfo2 networkInfo;
    private final RingtoneInfo ringtoneInfo;
    private final TelephonyInfo telephonyInfo;
    private final WallpaperInfo wallpaperInfo;
    private final List<EncryptedAppInfo> encryptedInstalledAppsInfo;
    private final String drmId;
    private final Boolean nfcEnabled;
    private final Long totalRam;
    private final Long irregularityBitmap;
    private final Long lastUpdateTimestamp;
    private final Long firstInstallTimestamp;
    private final String canvasFingerprint;
    /**
     * Fields are copied out of the builder once, so later builder changes do not reach this
     * object.
     */
    private DeviceInfo(Builder builder) {
        this.batteryInfo = Builder.readBatteryInfo(builder);
        this.configurationInfo = Builder.readConfigurationInfo(builder);
        this.displayInfo = Builder.readDisplayInfo(builder);
        this.generalInfo = Builder.readGeneralInfo(builder);
        this.hardwareInfo = Builder.readHardwareInfo(builder);
        this.storageInfo = Builder.readStorageInfo(builder);
        this.networkInfo = Builder.readNetworkInfo(builder);
        this.ringtoneInfo = Builder.readRingtoneInfo(builder);
        this.telephonyInfo = Builder.readTelephonyInfo(builder);
        this.wallpaperInfo = Builder.readWallpaperInfo(builder);
        // The list reference itself is stored, so changes made to it through the builder's caller
        // or a getter caller show up here.
        this.encryptedInstalledAppsInfo = Builder.readEncryptedInstalledApps(builder);
        this.drmId = Builder.readDrmId(builder);
        this.nfcEnabled = Builder.readNfcEnabled(builder);
        this.totalRam = Builder.readTotalRam(builder);
        this.irregularityBitmap = Builder.readIrregularityBitmap(builder);
        this.lastUpdateTimestamp = Builder.readLastUpdateTimestamp(builder);
        this.firstInstallTimestamp = Builder.readFirstInstallTimestamp(builder);
        this.canvasFingerprint = Builder.readCanvasFingerprint(builder);
    }

    public BatteryInfo getBatteryInfo() {
        return batteryInfo;
    }

    public String getCanvasFingerprint() {
        return canvasFingerprint;
    }

    public ConfigurationInfo getConfigurationInfo() {
        return configurationInfo;
    }

    public DisplayInfo getDisplayInfo() {
        return displayInfo;
    }

    public String getDrmId() {
        return drmId;
    }

    /**
     * Returns the stored list as is, so callers share it with this object.
     */
    public List<EncryptedAppInfo> getEncryptedInstalledApps() {
        return encryptedInstalledAppsInfo;
    }

    public Long getFirstInstallTimestamp() {
        return firstInstallTimestamp;
    }

    public GeneralInfo getGeneralInfo() {
        return generalInfo;
    }

    public HardwareInfo getHardwareInfo() {
        return hardwareInfo;
    }

    public Long getIrregularityBitmap() {
        return irregularityBitmap;
    }

    public Long getLastUpdateTimestamp() {
        return lastUpdateTimestamp;
    }

    public NetworkInfo2 getNetworkInfo() {
        return networkInfo;
    }

    public RingtoneInfo getRingtoneInfo() {
        return ringtoneInfo;
    }

    public StorageInfo getStorageInfo() {
        return storageInfo;
    }

    public TelephonyInfo getTelephonyInfo() {
        return telephonyInfo;
    }

    public Long getTotalRam() {
        return totalRam;
    }

    public WallpaperInfo getWallpaperInfo() {
        return wallpaperInfo;
    }

    /**
     * Boolean, so null means the value is not known, which is different from false.
     */
    public Boolean isNfcEnabled() {
        return nfcEnabled;
    }

    @Override
    public String toString() {
        return "DeviceInfo{" +
                "batteryInfo=" + batteryInfo +
                ", configurationInfo=" + configurationInfo +
                ", displayInfo=" + displayInfo +
                ", generalInfo=" + generalInfo +
                ", hardwareInfo=" + hardwareInfo +
                ", storageInfo=" + storageInfo +
                ", networkInfo=" + networkInfo +
                ", ringtoneInfo=" + ringtoneInfo +
                ", telephonyInfo=" + telephonyInfo +
                ", wallpaperInfo=" + wallpaperInfo +
                ", encryptedInstalledAppsInfo=" + encryptedInstalledAppsInfo +
                ", drmId='" + drmId + '\'' +
                ", nfcEnabled=" + nfcEnabled +
                ", totalRam=" + totalRam +
                ", irregularityBitmap=" + irregularityBitmap +
                ", lastUpdateTimestamp=" + lastUpdateTimestamp +
                ", firstInstallTimestamp=" + firstInstallTimestamp +
                ", canvasFingerprint='" + canvasFingerprint + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DeviceInfo that = (DeviceInfo) o;

        // Each field is compared with null handled on both sides: two nulls are equal, and null
        // never equals a set value.
        if (batteryInfo != null ? !batteryInfo.equals(that.batteryInfo) : that.batteryInfo != null)
            return false;
        if (configurationInfo != null ? !configurationInfo.equals(that.configurationInfo) : that.configurationInfo != null)
            return false;
        if (displayInfo != null ? !displayInfo.equals(that.displayInfo) : that.displayInfo != null)
            return false;
        if (generalInfo != null ? !generalInfo.equals(that.generalInfo) : that.generalInfo != null)
            return false;
        if (hardwareInfo != null ? !hardwareInfo.equals(that.hardwareInfo) : that.hardwareInfo != null)
            return false;
        if (storageInfo != null ? !storageInfo.equals(that.storageInfo) : that.storageInfo != null)
            return false;
        if (networkInfo != null ? !networkInfo.equals(that.networkInfo) : that.networkInfo != null)
            return false;
        if (ringtoneInfo != null ? !ringtoneInfo.equals(that.ringtoneInfo) : that.ringtoneInfo != null)
            return false;
        if (telephonyInfo != null ? !telephonyInfo.equals(that.telephonyInfo) : that.telephonyInfo != null)
            return false;
        if (wallpaperInfo != null ? !wallpaperInfo.equals(that.wallpaperInfo) : that.wallpaperInfo != null)
            return false;
        // List equality depends on element order and on EncryptedAppInfo.equals.
        if (encryptedInstalledAppsInfo != null ? !encryptedInstalledAppsInfo.equals(that.encryptedInstalledAppsInfo) : that.encryptedInstalledAppsInfo != null)
            return false;
        if (drmId != null ? !drmId.equals(that.drmId) : that.drmId != null)
            return false;
        if (nfcEnabled != null ? !nfcEnabled.equals(that.nfcEnabled) : that.nfcEnabled != null)
            return false;
        if (totalRam != null ? !totalRam.equals(that.totalRam) : that.totalRam != null)
            return false;
        if (irregularityBitmap != null ? !irregularityBitmap.equals(that.irregularityBitmap) : that.irregularityBitmap != null)
            return false;
        if (lastUpdateTimestamp != null ? !lastUpdateTimestamp.equals(that.lastUpdateTimestamp) : that.lastUpdateTimestamp != null)
            return false;
        if (firstInstallTimestamp != null ? !firstInstallTimestamp.equals(that.firstInstallTimestamp) : that.firstInstallTimestamp != null)
            return false;
        return canvasFingerprint != null ? canvasFingerprint.equals(that.canvasFingerprint) : that.canvasFingerprint == null;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash over the same fields equals compares, with null counting as
        // 0, so equal objects get equal hashes.
        int result = batteryInfo != null ? batteryInfo.hashCode() : 0;
        result = 31 * result + (configurationInfo != null ? configurationInfo.hashCode() : 0);
        result = 31 * result + (displayInfo != null ? displayInfo.hashCode() : 0);
        result = 31 * result + (generalInfo != null ? generalInfo.hashCode() : 0);
        result = 31 * result + (hardwareInfo != null ? hardwareInfo.hashCode() : 0);
        result = 31 * result + (storageInfo != null ? storageInfo.hashCode() : 0);
        result = 31 * result + (networkInfo != null ? networkInfo.hashCode() : 0);
        result = 31 * result + (ringtoneInfo != null ? ringtoneInfo.hashCode() : 0);
        result = 31 * result + (telephonyInfo != null ? telephonyInfo.hashCode() : 0);
        result = 31 * result + (wallpaperInfo != null ? wallpaperInfo.hashCode() : 0);
        result = 31 * result + (encryptedInstalledAppsInfo != null ? encryptedInstalledAppsInfo.hashCode() : 0);
        result = 31 * result + (drmId != null ? drmId.hashCode() : 0);
        result = 31 * result + (nfcEnabled != null ? nfcEnabled.hashCode() : 0);
        result = 31 * result + (totalRam != null ? totalRam.hashCode() : 0);
        result = 31 * result + (irregularityBitmap != null ? irregularityBitmap.hashCode() : 0);
        result = 31 * result + (lastUpdateTimestamp != null ? lastUpdateTimestamp.hashCode() : 0);
        result = 31 * result + (firstInstallTimestamp != null ? firstInstallTimestamp.hashCode() : 0);
        result = 31 * result + (canvasFingerprint != null ? canvasFingerprint.hashCode() : 0);
        return result;
    }

    /**
     * Every setter returns this for chaining; fields left unset stay null.
     */
    public static class Builder {
        private BatteryInfo batteryInfo;
        private ConfigurationInfo configurationInfo;
        private DisplayInfo displayInfo;
        private GeneralInfo generalInfo;
        private HardwareInfo hardwareInfo;
        private StorageInfo storageInfo;
        private NetworkInfo2 networkInfo;
        private RingtoneInfo ringtoneInfo;
        private TelephonyInfo telephonyInfo;
        private WallpaperInfo wallpaperInfo;
        private List<EncryptedAppInfo> encryptedInstalledAppsInfo;
        private String drmId;
        private Boolean nfcEnabled;
        private Long totalRam;
        private Long irregularityBitmap;
        private Long lastUpdateTimestamp;
        private Long firstInstallTimestamp;
        private String canvasFingerprint;

        public static BatteryInfo readBatteryInfo(Builder builder) {
            return builder.batteryInfo;
        }

        public static ConfigurationInfo readConfigurationInfo(Builder builder) {
            return builder.configurationInfo;
        }

        public static DisplayInfo readDisplayInfo(Builder builder) {
            return builder.displayInfo;
        }

        public static GeneralInfo readGeneralInfo(Builder builder) {
            return builder.generalInfo;
        }

        public static HardwareInfo readHardwareInfo(Builder builder) {
            return builder.hardwareInfo;
        }

        public static StorageInfo readStorageInfo(Builder builder) {
            return builder.storageInfo;
        }

        public static NetworkInfo2 readNetworkInfo(Builder builder) {
            return builder.networkInfo;
        }

        public static RingtoneInfo readRingtoneInfo(Builder builder) {
            return builder.ringtoneInfo;
        }

        public static TelephonyInfo readTelephonyInfo(Builder builder) {
            return builder.telephonyInfo;
        }

        public static WallpaperInfo readWallpaperInfo(Builder builder) {
            return builder.wallpaperInfo;
        }

        /**
         * Returns a raw List; the constructor assigns it to a typed field without any check on the
         * element types.
         */
        public static List readEncryptedInstalledApps(Builder builder) {
            return builder.encryptedInstalledAppsInfo;
        }

        public static String readDrmId(Builder builder) {
            return builder.drmId;
        }

        public static Boolean readNfcEnabled(Builder builder) {
            return builder.nfcEnabled;
        }

        public static Long readTotalRam(Builder builder) {
            return builder.totalRam;
        }

        public static Long readIrregularityBitmap(Builder builder) {
            return builder.irregularityBitmap;
        }

        public static Long readLastUpdateTimestamp(Builder builder) {
            return builder.lastUpdateTimestamp;
        }

        public static Long readFirstInstallTimestamp(Builder builder) {
            return builder.firstInstallTimestamp;
        }

        public static String readCanvasFingerprint(Builder builder) {
            return builder.canvasFingerprint;
        }

        public Builder setBatteryInfo( BatteryInfo batteryInfo) {
            this.batteryInfo = batteryInfo;
            return this;
        }

        public Builder setDrmId(String drmId) {
            this.drmId = drmId;
            return this;
        }

        public Builder setLastUpdateTimestamp(Long lastUpdateTimestamp) {
            this.lastUpdateTimestamp = lastUpdateTimestamp;
            return this;
        }

        public Builder setTotalRam(Long totalRam) {
            this.totalRam = totalRam;
            return this;
        }

        public Builder setConfigurationInfo(ConfigurationInfo configurationInfo) {
            this.configurationInfo = configurationInfo;
            return this;
        }

        public Builder setIrregularityBitmap(Long irregularityBitmap) {
            this.irregularityBitmap = irregularityBitmap;
            return this;
        }

        public Builder setDisplayInfo(DisplayInfo displayInfo) {
            this.displayInfo = displayInfo;
            return this;
        }

        public Builder setGeneralInfo(GeneralInfo generalInfo) {
            this.generalInfo = generalInfo;
            return this;
        }

        public Builder setHardwareInfo(HardwareInfo hardwareInfo) {
            this.hardwareInfo = hardwareInfo;
            return this;
        }

        public Builder setStorageInfo(StorageInfo storageInfo) {
            this.storageInfo = storageInfo;
            return this;
        }

        public Builder setNetworkInfo(NetworkInfo2 networkInfo) {
            this.networkInfo = networkInfo;
            return this;
        }

        public Builder setRingtoneInfo(RingtoneInfo ringtoneInfo) {
            this.ringtoneInfo = ringtoneInfo;
            return this;
        }

        public Builder setTelephonyInfo(TelephonyInfo telephonyInfo) {
            this.telephonyInfo = telephonyInfo;
            return this;
        }

        public Builder setWallpaperInfo(WallpaperInfo wallpaperInfo) {
            this.wallpaperInfo = wallpaperInfo;
            return this;
        }

        public Builder setEncryptedInstalledApps(List<EncryptedAppInfo> encryptedInstalledApps) {
            this.encryptedInstalledAppsInfo = encryptedInstalledApps;
            return this;
        }

        public Builder setNfcEnabled(Boolean nfcEnabled) {
            this.nfcEnabled = nfcEnabled;
            return this;
        }

        public Builder setFirstInstallTimestamp(Long timestamp) {
            this.firstInstallTimestamp = timestamp;
            return this;
        }

        public Builder setCanvasFingerprint(String fingerprint) {
            this.canvasFingerprint = fingerprint;
            return this;
        }

        public DeviceInfo build() {
            return new DeviceInfo(this);
        }
    }
}
