/*
 * Immutable request pairing a GPS scan listener with a scan mode, created only through two factory
 * methods that fix the mode at 1 or 0; equality and hashing use both values.
 */
package com.alvotia.core;

public class GpsScanRequest implements Marker3 {
    private final ServiceLocationListener<GpsScanEvent> listenerAttributes;
    private final int scanMode;

    /**
     * Private so the scan mode can only be 0 or 1, as set by the two factories.
     */
    private GpsScanRequest(ServiceLocationListener<GpsScanEvent> listenerAttributes,
            final int scanMode) {
        this.listenerAttributes = listenerAttributes;
        this.scanMode = scanMode;
    }

    // scan mode 1
    public static GpsScanRequest withActiveMode(ServiceLocationListener<GpsScanEvent> listener) {
        return new GpsScanRequest(listener, 1);
    }

    // scan mode 0
    public static GpsScanRequest withPassiveMode(ServiceLocationListener<GpsScanEvent> listener) {
        return new GpsScanRequest(listener, 0);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        GpsScanRequest that = (GpsScanRequest) o;

        if (scanMode != that.scanMode) {
            return false;
        }
        return listenerAttributes != null ? listenerAttributes.equals(that.listenerAttributes)
                : that.listenerAttributes == null;
    }

    @Override
    public int hashCode() {
        // A null listener contributes 0; e.g. a null listener in mode 1 hashes to 1, and in mode 0
        // to 0.
        int result = listenerAttributes != null ? listenerAttributes.hashCode() : 0;
        result = 31 * result + scanMode;
        return result;
    }

    public ServiceLocationListener<GpsScanEvent> getListenerAttributes() {
        return listenerAttributes;
    }

    public int getScanMode() {
        return scanMode;
    }

    @Override
    public String toString() {
        return "GpsScanRequest{" +
                "listenerAttributes=" + listenerAttributes +
                ", scanMode=" + scanMode +
                '}';
    }
}
