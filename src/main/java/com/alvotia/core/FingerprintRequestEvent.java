/*
 * Holds an immutable event pairing a listener-attributes object with a LocationResult2 fingerprint
 * and three flags for whether Wi-Fi, GPS and Bluetooth are active. Instances come only from the
 * nested builder: its setters collect the values, build() calls the private constructor, and that
 * constructor reads them back through the builder's static accessors. toBuilder copies an event's
 * fields into a fresh builder so that a changed copy can be made, and equals and hashCode cover
 * all five fields.
 */
package com.alvotia.core;

public class FingerprintRequestEvent implements Marker3 {
    /**
     * May be null; equals and hashCode both treat a null here as a value of its own.
     */
    private final ServiceLocationListener<FingerprintRequestEventListener> listenerAttributes;

    /**
     * equals and hashCode call methods on this field without a null check, so both rely on a
     * fingerprint having been set before build().
     */
    private final LocationResult2 fingerprint;

    private final boolean wifiActive;
    private final boolean gpsActive;
    private final boolean bluetoothActive;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison means an instance of a subclass never equals an instance of this
        // class.
        if (o == null || getClass() != o.getClass()) return false;

        FingerprintRequestEvent that = (FingerprintRequestEvent) o;

        if (wifiActive != that.wifiActive) return false;
        if (gpsActive != that.gpsActive) return false;
        if (bluetoothActive != that.bluetoothActive) return false;
        if (listenerAttributes != null ? !listenerAttributes.equals(that.listenerAttributes) : that.listenerAttributes != null)
            return false;
        return fingerprint.equals(that.fingerprint);

    }

    /**
     * Copies references rather than cloning them, so the new builder shares the same
     * listener-attributes and fingerprint objects.
     */
    public FingerprintRequestEventBuilder toBuilder() {
        return new FingerprintRequestEventBuilder()
                .setListenerAttributes(listenerAttributes)
                .setFingerprint(fingerprint)
                .setWifiActive(wifiActive)
                .setGpsActive(gpsActive)
                .setBluetoothActive(bluetoothActive);
    }

    @Override
    public int hashCode() {
        // Example: with null listener attributes, a fingerprint hash of 2 and flags true, false,
        // true, the steps give 0, 2, 63, 1953 and finally 60544.
        int result = listenerAttributes != null ? listenerAttributes.hashCode() : 0;
        result = 31 * result + fingerprint.hashCode();
        result = 31 * result + (wifiActive ? 1 : 0);
        result = 31 * result + (gpsActive ? 1 : 0);
        result = 31 * result + (bluetoothActive ? 1 : 0);
        return result;
    }

    public LocationResult2 getFingerprint() {
        return fingerprint;
    }

    public ServiceLocationListener<FingerprintRequestEventListener> getListenerAttributes() {
        return listenerAttributes;
    }

    public boolean isBluetoothActive() {
        return bluetoothActive;
    }

    public boolean isGpsActive() {
        return gpsActive;
    }

    public boolean isWifiActive() {
        return wifiActive;
    }

    @Override
    public String toString() {
        return "FingerprintRequestEvent{" +
                "listenerAttributes=" + listenerAttributes +
                ", fingerprint=" + fingerprint +
                ", wifiActive=" + wifiActive +
                ", gpsActive=" + gpsActive +
                ", bluetoothActive=" + bluetoothActive +
                '}';
    }

    /**
     * The constructor is private, so build() is the only way to create an event.
     */
    private FingerprintRequestEvent(FingerprintRequestEventBuilder builder) {
        this.listenerAttributes = FingerprintRequestEventBuilder.getListenerAttributes(builder);
        this.fingerprint = FingerprintRequestEventBuilder.getFingerprint(builder);
        this.wifiActive = FingerprintRequestEventBuilder.isWifiActive(builder);
        this.gpsActive = FingerprintRequestEventBuilder.isGpsActive(builder);
        this.bluetoothActive = FingerprintRequestEventBuilder.isBluetoothActive(builder);
    }

    /**
     * Until set, the flags are false and the references are null; build() enforces no required
     * fields.
     */
    public static class FingerprintRequestEventBuilder {
        private ServiceLocationListener<FingerprintRequestEventListener> listenerAttributes;
        private LocationResult2 fingerprint;
        private boolean wifiActive;
        private boolean gpsActive;
        private boolean bluetoothActive;

        public static ServiceLocationListener getListenerAttributes(FingerprintRequestEventBuilder builder) {
            return builder.listenerAttributes;
        }

        public static LocationResult2 getFingerprint(FingerprintRequestEventBuilder builder) {
            return builder.fingerprint;
        }

        public static boolean isWifiActive(FingerprintRequestEventBuilder builder) {
            return builder.wifiActive;
        }

        public FingerprintRequestEventBuilder setFingerprint(LocationResult2 fingerprint) {
            this.fingerprint = fingerprint;
            return this;
        }

        public FingerprintRequestEventBuilder setGpsActive(boolean gpsActive) {
            this.gpsActive = gpsActive;
            return this;
        }

        public FingerprintRequestEventBuilder setWifiActive(boolean wifiActive) {
            this.wifiActive = wifiActive;
            return this;
        }

        public FingerprintRequestEventBuilder setListenerAttributes(ServiceLocationListener<FingerprintRequestEventListener> listenerAttributes) {
            this.listenerAttributes = listenerAttributes;
            return this;
        }

        public FingerprintRequestEventBuilder setBluetoothActive(boolean bluetoothActive) {
            this.bluetoothActive = bluetoothActive;
            return this;
        }

        /**
         * Each call makes a new event from the builder's current values, so later setter calls do
         * not change events already built.
         */
        public FingerprintRequestEvent build() {
            return new FingerprintRequestEvent(this);
        }

        public static boolean isGpsActive(FingerprintRequestEventBuilder builder) {
            return builder.gpsActive;
        }

        public static boolean isBluetoothActive(FingerprintRequestEventBuilder builder) {
            return builder.bluetoothActive;
        }
    }
}
