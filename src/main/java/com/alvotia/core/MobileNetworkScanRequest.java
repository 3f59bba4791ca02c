/*
 * Wraps one listener for mobile network scan events as a request marker. Equality, hashing and
 * toString all delegate to that listener, so two requests that hold equal listeners behave the
 * same as set members or map keys.
 */
package com.alvotia.core;

public class MobileNetworkScanRequest implements Marker3 {
    private ServiceLocationListener<MobileNetworkScanEvent> listenerAttributes;

    private MobileNetworkScanRequest(ServiceLocationListener<MobileNetworkScanEvent> listenerAttributes) {
        this.listenerAttributes = listenerAttributes;
    }

    public static MobileNetworkScanRequest create(final ServiceLocationListener<MobileNetworkScanEvent> listenerAttributes) {
        return new MobileNetworkScanRequest(listenerAttributes);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MobileNetworkScanRequest that = (MobileNetworkScanRequest) o;

        // A null listener is equal only to another request whose listener is also null.
        return listenerAttributes != null ? listenerAttributes.equals(that.listenerAttributes) : that.listenerAttributes == null;
    }

    public ServiceLocationListener<MobileNetworkScanEvent> getListenerAttributes() {
        return listenerAttributes;
    }

    @Override
    public int hashCode() {
        // A null listener hashes to 0, consistent with the null case in equals.
        return listenerAttributes != null ? listenerAttributes.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "MobileNetworkScanRequest{" +
                "listenerAttributes=" + listenerAttributes +
                '}';
    }
}
