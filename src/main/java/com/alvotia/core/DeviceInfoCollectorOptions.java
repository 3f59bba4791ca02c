package com.alvotia.core;

/**
 * Immutable set of switches for which device data groups get collected, plus the size of the
 * installed-apps sample. Instances are built from a DeviceInfoCollectorOptionsBuilder, and every
 * flag left unset there stays false.
 */
public class DeviceInfoCollectorOptions {

    /**
     * This field is public, static and not final, so it can be changed at runtime. Any change only
     * affects options built afterwards, because the constructor copies the value once.
     */
    public static int DEFAULT_INSTALLED_APPS_SAMPLE_SIZE = 20;

    private final boolean collectBatteryInfo;
    private final boolean collectConfigurationInfo;
    private final boolean collectDisplayInfo;
    private final boolean collectDrmInfo;
    private final boolean collectGeneralInfo;
    private final boolean collectHardwareInfo;
    private final boolean collectInstalledAppsInfo;
    private final boolean collectMemoryInfo;
    private final boolean collectStorageInfo;
    private final boolean collectNetworkInfo;
    private final boolean collectNfcInfo;
    private final boolean collectRingtoneInfo;
    private final boolean collectTelephonyInfo;
    private final boolean collectWallpaperInfo;
    private final boolean collectCanvasFingerprintInfo;
    /**
     * This field always holds a concrete number. A null in the builder is replaced by the default
     * when the object is constructed.
     */
    private final int installedAppsSampleSize;

    /**
     * Copies every builder field, so later changes to the builder do not affect an options object
     * that already exists.
     */
    public DeviceInfoCollectorOptions(DeviceInfoCollectorOptionsBuilder builder) {
        collectBatteryInfo = builder.collectBatteryInfo;
        collectConfigurationInfo = builder.collectConfigurationInfo;
        collectDisplayInfo = builder.collectDisplayInfo;
        collectDrmInfo = builder.collectDrmInfo;
        collectGeneralInfo = builder.collectGeneralInfo;
        collectHardwareInfo = builder.collectHardwareInfo;
        collectInstalledAppsInfo = builder.collectInstalledAppsInfo;
        collectMemoryInfo = builder.collectMemoryInfo;
        collectStorageInfo = builder.collectStorageInfo;
        collectNetworkInfo = builder.collectNetworkInfo;
        collectNfcInfo = builder.collectNfcInfo;
        collectRingtoneInfo = builder.collectRingtoneInfo;
        collectTelephonyInfo = builder.collectTelephonyInfo;
        collectWallpaperInfo = builder.collectWallpaperInfo;
        collectCanvasFingerprintInfo = builder.collectCanvasFingerprintInfo;
        // The builder keeps the size as an Integer so that "not set" can be told apart from an
        // explicit 0. An explicit 0 or a negative number is kept as it is and is not replaced by
        // the default.
        installedAppsSampleSize = builder.installedAppsSampleSize != null ?
                builder.installedAppsSampleSize : DEFAULT_INSTALLED_APPS_SAMPLE_SIZE;

    }

    /**
     * Two options objects are equal only when all fifteen flags and the sample size match. A new
     * field must be added here, in hashCode and in toString, or equal-looking objects will compare
     * or hash differently.
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DeviceInfoCollectorOptions that = (DeviceInfoCollectorOptions) o;

        if (collectBatteryInfo != that.collectBatteryInfo) return false;
        if (collectConfigurationInfo != that.collectConfigurationInfo) return false;
        if (collectDisplayInfo != that.collectDisplayInfo) return false;
        if (collectDrmInfo != that.collectDrmInfo) return false;
        if (collectGeneralInfo != that.collectGeneralInfo) return false;
        if (collectHardwareInfo != that.collectHardwareInfo) return false;
        if (collectInstalledAppsInfo != that.collectInstalledAppsInfo) return false;
        if (collectMemoryInfo != that.collectMemoryInfo) return false;
        if (collectStorageInfo != that.collectStorageInfo) return false;
        if (collectNetworkInfo != that.collectNetworkInfo) return false;
        if (collectNfcInfo != that.collectNfcInfo) return false;
        if (collectRingtoneInfo != that.collectRingtoneInfo) return false;
        if (collectTelephonyInfo != that.collectTelephonyInfo) return false;
        if (collectWallpaperInfo != that.collectWallpaperInfo) return false;
        if (collectCanvasFingerprintInfo != that.collectCanvasFingerprintInfo) return false;
        return installedAppsSampleSize == that.installedAppsSampleSize;
    }

    /**
     * Standard 31-multiplier fold, taken in the same field order as equals. For example, with only
     * collectBatteryInfo true and a sample size of 20, the battery value 1 is multiplied by 31
     * fifteen times and then 20 is added; int overflow simply wraps.
     */
    @Override public int hashCode() {
        int result = (collectBatteryInfo ? 1 : 0);
        result = 31 * result + (collectConfigurationInfo ? 1 : 0);
        result = 31 * result + (collectDisplayInfo ? 1 : 0);
        result = 31 * result + (collectDrmInfo ? 1 : 0);
        result = 31 * result + (collectGeneralInfo ? 1 : 0);
        result = 31 * result + (collectHardwareInfo ? 1 : 0);
        result = 31 * result + (collectInstalledAppsInfo ? 1 : 0);
        result = 31 * result + (collectMemoryInfo ? 1 : 0);
        result = 31 * result + (collectStorageInfo ? 1 : 0);
        result = 31 * result + (collectNetworkInfo ? 1 : 0);
        result = 31 * result + (collectNfcInfo ? 1 : 0);
        result = 31 * result + (collectRingtoneInfo ? 1 : 0);
        result = 31 * result + (collectTelephonyInfo ? 1 : 0);
        result = 31 * result + (collectWallpaperInfo ? 1 : 0);
        result = 31 * result + (collectCanvasFingerprintInfo ? 1 : 0);
        // The sample size is added as a raw int, so a negative sample size gives a negative
        // contribution to the hash.
        result = 31 * result + installedAppsSampleSize;
        return result;
    }

    public int getInstalledAppsSampleSize() {
        return installedAppsSampleSize;
    }

    public boolean isCollectBatteryInfo() {
        return collectBatteryInfo;
    }

    public boolean isCollectCanvasFingerprintInfo() {
        return collectCanvasFingerprintInfo;
    }

    public boolean isCollectConfigurationInfo() {
        return collectConfigurationInfo;
    }

    public boolean isCollectDisplayInfo() {
        return collectDisplayInfo;
    }

    public boolean isCollectDrmInfo() {
        return collectDrmInfo;
    }

    public boolean isCollectGeneralInfo() {
        return collectGeneralInfo;
    }

    public boolean isCollectHardwareInfo() {
        return collectHardwareInfo;
    }

    public boolean isCollectInstalledAppsInfo() {
        return collectInstalledAppsInfo;
    }

    public boolean isCollectMemoryInfo() {
        return collectMemoryInfo;
    }

    public boolean isCollectNetworkInfo() {
        return collectNetworkInfo;
    }

    public boolean isCollectNfcInfo() {
        return collectNfcInfo;
    }

    public boolean isCollectRingtoneInfo() {
        return collectRingtoneInfo;
    }

    public boolean isCollectStorageInfo() {
        return collectStorageInfo;
    }

    public boolean isCollectTelephonyInfo() {
        return collectTelephonyInfo;
    }

    public boolean isCollectWallpaperInfo() {
        return collectWallpaperInfo;
    }

    @Override
    public String toString() {
        return "DeviceInfoCollectorOptions{" +
                "collectBatteryInfo=" + collectBatteryInfo +
                ", collectConfigurationInfo=" + collectConfigurationInfo +
                ", collectDisplayInfo=" + collectDisplayInfo +
                ", collectDrmInfo=" + collectDrmInfo +
                ", collectGeneralInfo=" + collectGeneralInfo +
                ", collectHardwareInfo=" + collectHardwareInfo +
                ", collectInstalledAppsInfo=" + collectInstalledAppsInfo +
                ", collectMemoryInfo=" + collectMemoryInfo +
                ", collectStorageInfo=" + collectStorageInfo +
                ", collectNetworkInfo=" + collectNetworkInfo +
                ", collectNfcInfo=" + collectNfcInfo +
                ", collectRingtoneInfo=" + collectRingtoneInfo +
                ", collectTelephonyInfo=" + collectTelephonyInfo +
                ", collectWallpaperInfo=" + collectWallpaperInfo +
                ", collectCanvasFingerprintInfo=" + collectCanvasFingerprintInfo +
                ", installedAppsSampleSize=" + installedAppsSampleSize +
                '}';
    }

    /**
     * Mutable builder; each setter returns this so calls can be chained. build() can be called
     * more than once, and each call gives an independent snapshot.
     */
    public static class DeviceInfoCollectorOptionsBuilder {

        private boolean collectBatteryInfo;
        private boolean collectConfigurationInfo;
        private boolean collectDisplayInfo;
        private boolean collectDrmInfo;
        private boolean collectGeneralInfo;
        private boolean collectHardwareInfo;
        private boolean collectInstalledAppsInfo;
        private boolean collectMemoryInfo;
        private boolean collectStorageInfo;
        private boolean collectNetworkInfo;
        private boolean collectNfcInfo;
        private boolean collectRingtoneInfo;
        private boolean collectTelephonyInfo;
        private boolean collectWallpaperInfo;
        private boolean collectCanvasFingerprintInfo;
        /**
         * Left as null unless a size is set, which makes the built options use
         * DEFAULT_INSTALLED_APPS_SAMPLE_SIZE.
         */
        private Integer installedAppsSampleSize;

        public DeviceInfoCollectorOptionsBuilder() {
        }

        public DeviceInfoCollectorOptionsBuilder setCollectBatteryInfo(boolean collectBatteryInfo) {
            this.collectBatteryInfo = collectBatteryInfo;

            return this;
        }

        public DeviceInfoCollectorOptionsBuilder setCollectCanvasFingerprintInfo(boolean collectCanvasFingerprintInfo) {
            this.collectCanvasFingerprintInfo = collectCanvasFingerprintInfo;
            return this;
        }

        public DeviceInfoCollectorOptionsBuilder setCollectConfigurationInfo(boolean collectConfigurationInfo) {
            this.collectConfigurationInfo = collectConfigurationInfo;
            return this;
        }

        public DeviceInfoCollectorOptionsBuilder setCollectDisplayInfo(boolean collectDisplayInfo) {
            this.collectDisplayInfo = collectDisplayInfo;
            return this;
        }

        public DeviceInfoCollectorOptionsBuilder setCollectDrmInfo(boolean collectDrmInfo) {
            this.collectDrmInfo = collectDrmInfo;
            return this;
        }

        public DeviceInfoCollectorOptionsBuilder setCollectGeneralInfo(boolean collectGeneralInfo) {
            this.collectGeneralInfo = collectGeneralInfo;
            return this;
        }

        public DeviceInfoCollectorOptionsBuilder setCollectHardwareInfo(boolean collectHardwareInfo) {
            this.collectHardwareInfo = collectHardwareInfo;
            return this;
        }

        public DeviceInfoCollectorOptionsBuilder setCollectInstalledAppsInfo(boolean collectInstalledAppsInfo) {
            this.collectInstalledAppsInfo = collectInstalledAppsInfo;
            return this;
        }

        public DeviceInfoCollectorOptionsBuilder setCollectMemoryInfo(boolean collectMemoryInfo) {
            this.collectMemoryInfo = collectMemoryInfo;
            return this;
        }

        public DeviceInfoCollectorOptionsBuilder setCollectNetworkInfo(boolean collectNetworkInfo) {
            this.collectNetworkInfo = collectNetworkInfo;
            return this;
        }

        public DeviceInfoCollectorOptionsBuilder setCollectNfcInfo(boolean collectNfcInfo) {
            this.collectNfcInfo = collectNfcInfo;
            return this;
        }

        public DeviceInfoCollectorOptionsBuilder setCollectRingtoneInfo(boolean collectRingtoneInfo) {
            this.collectRingtoneInfo = collectRingtoneInfo;
            return this;
        }

        public DeviceInfoCollectorOptionsBuilder setCollectStorageInfo(boolean collectStorageInfo) {
            this.collectStorageInfo = collectStorageInfo;
            return this;
        }

        public DeviceInfoCollectorOptionsBuilder setCollectTelephonyInfo(boolean collectTelephonyInfo) {
            this.collectTelephonyInfo = collectTelephonyInfo;
            return this;
        }

        public DeviceInfoCollectorOptionsBuilder setCollectWallpaperInfo(boolean collectWallpaperInfo) {
            this.collectWallpaperInfo = collectWallpaperInfo;
            return this;
        }

        /**
         * Passing null here goes back to the default sample size.
         */
        public DeviceInfoCollectorOptionsBuilder setInstalledAppsSampleSize(Integer installedAppsSampleSize) {
            this.installedAppsSampleSize = installedAppsSampleSize;
            return this;
        }

        public DeviceInfoCollectorOptions build() {
            return new DeviceInfoCollectorOptions(this);
        }
    }
}
