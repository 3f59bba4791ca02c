package com.alvotia.core;

import java.util.List;

/**
 * Immutable snapshot of device hardware details, built only through Builder. Every field may be
 * null.
 */
public class HardwareInfo {

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        HardwareInfo that = (HardwareInfo) o;

        if (fingerprint != null ? !fingerprint.equals(that.fingerprint) : that.fingerprint != null) return false;
        if (hardware != null ? !hardware.equals(that.hardware) : that.hardware != null) return false;
        if (bootloader != null ? !bootloader.equals(that.bootloader) : that.bootloader != null) return false;
        if (supportedAbis != null ? !supportedAbis.equals(that.supportedAbis) : that.supportedAbis != null) return false;
        if (supported32bitAbis != null ? !supported32bitAbis.equals(that.supported32bitAbis) : that.supported32bitAbis != null) return false;
        if (supported64bitAbis != null ? !supported64bitAbis.equals(that.supported64bitAbis) : that.supported64bitAbis != null) return false;
        if (model != null ? !model.equals(that.model) : that.model != null) return false;
        if (manufacturer != null ? !manufacturer.equals(that.manufacturer) : that.manufacturer != null) return false;
        if (device != null ? !device.equals(that.device) : that.device != null) return false;
        if (sensorInfo != null ? !sensorInfo.equals(that.sensorInfo) : that.sensorInfo != null) return false;
        if (socManufacturer != null ? !socManufacturer.equals(that.socManufacturer) : that.socManufacturer != null)
            return false;
        return socModel != null ? socModel.equals(that.socModel) : that.socModel == null;
    }

    @Override
    public int hashCode() {
        // Uses the standard 31-multiplier combination over the same fields as equals, with null
        // contributing 0.
        int result = fingerprint != null ? fingerprint.hashCode() : 0;
        result = 31 * result + (hardware != null ? hardware.hashCode() : 0);
        result = 31 * result + (bootloader != null ? bootloader.hashCode() : 0);
        result = 31 * result + (supportedAbis != null ? supportedAbis.hashCode() : 0);
        result = 31 * result + (supported32bitAbis != null ? supported32bitAbis.hashCode() : 0);
        result = 31 * result + (supported64bitAbis != null ? supported64bitAbis.hashCode() : 0);
        result = 31 * result + (model != null ? model.hashCode() : 0);
        result = 31 * result + (manufacturer != null ? manufacturer.hashCode() : 0);
        result = 31 * result + (device != null ? device.hashCode() : 0);
        result = 31 * result + (sensorInfo != null ? sensorInfo.hashCode() : 0);
        result = 31 * result + (socManufacturer != null ? socManufacturer.hashCode() : 0);
        result = 31 * result + (socModel != null ? socModel.hashCode() : 0);
        return result;
    }

    /**
     * The sensor list is stored as given by the builder, so later changes to that list show
     * through here.
     */
    private final String fingerprint;
    private final String hardware;
    private final String bootloader;
    private final String supportedAbis;
    private final String supported32bitAbis;
    private final String supported64bitAbis;
    private final String model;
    private final String manufacturer;
    private final String device;
    private final List<SensorInfo> sensorInfo;
    private final String socManufacturer;
    private final String socModel;

    /**
     * Every field is copied once from the builder. Reusing the builder afterwards does not affect
     * this instance.
     */
    private HardwareInfo(Builder builder) {
        this.fingerprint = Builder.getFingerprint(builder);
        this.hardware = Builder.getHardware(builder);
        this.bootloader = Builder.getBootloader(builder);
        this.supportedAbis = Builder.getSupportedAbis(builder);
        this.supported32bitAbis = Builder.getSupported32bitAbis(builder);
        this.supported64bitAbis = Builder.getSupported64bitAbis(builder);
        this.sensorInfo = Builder.getSensorInfo(builder);
        this.model = Builder.getModel(builder);
        this.manufacturer = Builder.getManufacturer(builder);
        this.device = Builder.getDevice(builder);
        this.socManufacturer = Builder.getSocManufacturer(builder);
        this.socModel = Builder.getSocModel(builder);
    }

    public String getBootloader() {
        return bootloader;
    }

    public String getDevice() {
        return device;
    }

    public String getFingerprint() {
        return fingerprint;
    }

    public String getHardware() {
        return hardware;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getModel() {
        return model;
    }

    public List<SensorInfo> getSensorInfo() {
        return sensorInfo;
    }

    public String getSocManufacturer() {
        return socManufacturer;
    }

    public String getSocModel() {
        return socModel;
    }

    public String getSupported32bitAbis() {
        return supported32bitAbis;
    }

    public String getSupported64bitAbis() {
        return supported64bitAbis;
    }

    public String getSupportedAbis() {
        return supportedAbis;
    }

    @Override
    public String toString() {
        // Includes every field, fingerprint and sensor list included. Keep this in mind before
        // logging it.
        return "HardwareInfo{" +
                "fingerprint='" + fingerprint + '\'' +
                ", hardware='" + hardware + '\'' +
                ", bootloader='" + bootloader + '\'' +
                ", supportedAbis='" + supportedAbis + '\'' +
                ", supported32bitAbis='" + supported32bitAbis + '\'' +
                ", supported64bitAbis='" + supported64bitAbis + '\'' +
                ", model='" + model + '\'' +
                ", manufacturer='" + manufacturer + '\'' +
                ", device='" + device + '\'' +
                ", sensorInfo=" + sensorInfo +
                ", socManufacturer='" + socManufacturer + '\'' +
                ", socModel='" + socModel + '\'' +
                '}';
    }

    /**
     * Every setter is optional, and unset fields stay null in the built object.
     */
    public static class Builder {

        private String fingerprint;
        private String hardware;
        private String bootloader;
        private String supportedAbis;
        private String supported32bitAbis;
        private String supported64bitAbis;
        private String model;
        private String manufacturer;
        private String device;
        private List<SensorInfo> sensorInfo;
        private String socManufacturer;
        private String socModel;

        public Builder setBootloader(String bootloader) {
            this.bootloader = bootloader;
            return this;
        }

        public Builder setDevice(String device) {
            this.device = device;
            return this;
        }

        public Builder setFingerprint(String fingerprint) {
            this.fingerprint = fingerprint;
            return this;
        }

        public Builder setHardware(String hardware) {
            this.hardware = hardware;
            return this;
        }

        public Builder setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
            return this;
        }

        public Builder setModel(String model) {
            this.model = model;
            return this;
        }

        public Builder setSocManufacturer(String socManufacturer) {
            this.socManufacturer = socManufacturer;
            return this;
        }

        public Builder setSocModel(String socModel) {
            this.socModel = socModel;
            return this;
        }

        public Builder setSupported32bitAbis(String supported32bitAbis) {
            this.supported32bitAbis = supported32bitAbis;
            return this;
        }

        public Builder setSupported64bitAbis(String supported64bitAbis) {
            this.supported64bitAbis = supported64bitAbis;
            return this;
        }

        public Builder setSupportedAbis(String supportedAbis) {
            this.supportedAbis = supportedAbis;
            return this;
        }

        public Builder setSensorInfo(List<SensorInfo> sensorInfo) {
            this.sensorInfo = sensorInfo;
            return this;
        }

        public HardwareInfo build() {
            return new HardwareInfo(this);
        }

        public static String getFingerprint(Builder builder) {
            return builder.fingerprint;
        }

        public static String getHardware(Builder builder) {
            return builder.hardware;
        }

        public static String getSocManufacturer(Builder builder) {
            return builder.socManufacturer;
        }

        public static String getSocModel(Builder builder) {
            return builder.socModel;
        }

        public static String getBootloader(Builder builder) {
            return builder.bootloader;
        }

        public static String getSupportedAbis(Builder builder) {
            return builder.supportedAbis;
        }

        public static String getSupported32bitAbis(Builder builder) {
            return builder.supported32bitAbis;
        }

        public static String getSupported64bitAbis(Builder builder) {
            return builder.supported64bitAbis;
        }

        /**
         * Returns a raw List. The constructor assigns it to a typed field unchecked.
         */
        public static List getSensorInfo(Builder builder) {
            return builder.sensorInfo;
        }

        public static String getModel(Builder builder) {
            return builder.model;
        }

        public static String getManufacturer(Builder builder) {
            return builder.manufacturer;
        }

        public static String getDevice(Builder builder) {
            return builder.device;
        }
    }
}
