/*
 * Event of type wifi_scan_event whose properties are built from a scan snapshot set on its
 * Builder. getProperties starts from the scan payload's map, adds a connected_info map only when a
 * connected network is present, and adds five_ghz_band_supported only when that value is not null.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class WifiScanEvent extends LocationSource {
    private WifiScanEvent2 scanData;

    @Override
    public Map<String, Serializable> getProperties() {
        // scanData must be set on the builder, since it is read here without a null check.
        WifiNetwork connectedNetwork = this.scanData.getConnectedInfo();
        WifiScanPayload scanResult = new WifiScanPayload(this.scanData.getScanResults(), this.scanData.getTimestamp());
        WifiInfoData connectedInfo = null;
        if (connectedNetwork != null) {
            connectedInfo = new WifiInfoData(connectedNetwork);
        }

        HashMap properties = new HashMap();
        properties.putAll(scanResult.toMap());
        if (connectedInfo != null) {
            // Wrapped in a new HashMap, which is Serializable, before it is stored as a single
            // property value.
            properties.put("connected_info", new HashMap(connectedInfo.toMap()));
        }

        CollectionUtils2.putIfNotNull(properties, "five_ghz_band_supported", this.scanData.getFiveGHzBandSupported());
        return properties;
    }

    private WifiScanEvent(WifiScanEvent.Builder builder) {
        super(builder);
        this.scanData = WifiScanEvent.Builder.getScanData(builder);
    }

    @Override
    public String getEventType() {
        return "wifi_scan_event";
    }

    public static class Builder extends BaseEvent.BaseEventBuilder<WifiScanEvent.Builder> {
        private WifiScanEvent2 scanData;

        public static WifiScanEvent2 getScanData(WifiScanEvent.Builder builder) {
            return builder.scanData;
        }

        public WifiScanEvent.Builder setScanData(WifiScanEvent2 scanData) {
            this.scanData = scanData;
            return this;
        }

        public WifiScanEvent build() {
            return new WifiScanEvent(this);
        }

        /**
         * Returns this builder typed as WifiScanEvent.Builder, so the inherited BaseEventBuilder
         * setters keep chaining into setScanData and build.
         */
        @Override
        public WifiScanEvent.Builder self() {
            return this;
        }
    }
}
