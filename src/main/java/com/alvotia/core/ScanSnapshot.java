/*
 * A mutable holder for one scan snapshot that converts between three forms: JSON through
 * ScanReportJson, the LocationResult2 record, and a map of Serializable values. Each of the six
 * scan kinds is optional and is converted only when present, while both timestamps are always
 * carried. parse chains these conversions to turn a JSON string into a record in one call.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ScanSnapshot implements JsonConvertible {
    public WifiScanRecord wifiScan;
    public LocationData gpsScan;
    public NetworkScanRecord mobileNetworkScan;
    public BluetoothScanBatch btScan;
    public EnvironmentStateRecord environmentScan;
    public ActivityInfo3 activityScan;
    public long elapsedTs, fpTs;
    public String id;

    public ScanSnapshot() {
    }

    /**
     * Each scan that is present is converted to its record form; absent scans are left unset on
     * the builder rather than set to null.
     */
    public LocationResult2 toRecord() {
        LocationResult2.Builder builder = new LocationResult2.Builder()
                .setId(this.id)
                .setElapsedTs(this.elapsedTs)
                .setFpTs(this.fpTs);
        if (this.wifiScan != null) {
            builder.setWifiScan(this.wifiScan.toSnapshot());
        }
        if (this.gpsScan != null) {
            builder.setGpsScan(this.gpsScan.toProto());
        }
        if (this.mobileNetworkScan != null) {
            builder.setMobileNetworkScan(this.mobileNetworkScan.toScanResult());
        }
        if (this.btScan != null) {
            builder.setBtScan(this.btScan.toBatch());
        }
        if (this.environmentScan != null) {
            builder.setEnvironmentScan(this.environmentScan.toSnapshot());
        }
        if (this.activityScan != null) {
            builder.setActivityScan(this.activityScan.toActivity());
        }
        return builder.build();
    }

    /**
     * Keys are snake case. elapsed_ts and fp_ts are always present, even at 0, while id and each
     * scan appear only when non-null.
     */
    public Map<String, Serializable> toMap() {
        Map<String, Serializable> data = new HashMap<>();
        data.put("elapsed_ts", elapsedTs);
        data.put("fp_ts", fpTs);
        CollectionUtils2.putIfNotNull(data, "id", id);
        // Each nested map is copied into a HashMap because the outer map holds only Serializable
        // values, and HashMap is Serializable where the Map interface is not.
        if (wifiScan != null) {
            data.put("wifi_scan", new HashMap<>(wifiScan.toMap()));
        }
        if (gpsScan != null) {
            data.put("gps_scan", new HashMap<>(gpsScan.toMap()));
        }
        if (mobileNetworkScan != null) {
            data.put("mobile_network_scan", new HashMap<>(mobileNetworkScan.toMap()));
        }
        if (btScan != null) {
            data.put("bt_scan", new HashMap<>(btScan.toMap()));
        }
        if (environmentScan != null) {
            data.put("environment_scan", new HashMap<>(environmentScan.toMap()));
        }
        if (activityScan != null) {
            data.put("activity_scan", new HashMap<>(activityScan.toMap()));
        }
        return data;
    }

    /**
     * Starts from the empty constructor and then fills the fields from JSON; a parse failure
     * surfaces as JsonParseException.
     */
    public ScanSnapshot(JSONObject object) throws JsonParseException {
        this();
        readJson(object);
    }

    /**
     * Reverses toRecord: each scan present in the record is wrapped back into its holder type, and
     * absent ones become null.
     */
    public ScanSnapshot(LocationResult2 record) {
        this.wifiScan = record.getWifiScan() != null ? new WifiScanRecord(record.getWifiScan()) : null;
        this.gpsScan = record.getGpsScan() != null ? new LocationData(record.getGpsScan()) : null;
        this.mobileNetworkScan = record.getMobileNetworkScan() != null ? new NetworkScanRecord(record.getMobileNetworkScan()) : null;
        this.btScan = record.getBtScan() != null ? new BluetoothScanBatch(record.getBtScan()) : null;
        this.environmentScan = record.getEnvironmentScan() != null ? new EnvironmentStateRecord(record.getEnvironmentScan()) : null;
        this.activityScan = record.getActivityScan() != null ? new ActivityInfo3(record.getActivityScan()) : null;
        this.elapsedTs = record.getElapsedTs();
        this.fpTs = record.getFpTs();
        this.id = record.getId();
    }

    public static LocationResult2 parse(String json) throws JsonParseException, JSONException {
        // A null string yields null rather than an exception, while malformed JSON throws
        // JSONException from the JSONObject constructor.
        return json == null ? null : new ScanSnapshot(new JSONObject(json)).toRecord();
    }

    @Override
    public void readJson(JSONObject source) throws JsonParseException {
        ScanReportJson.fromJson(this, source);
    }

    @Override
    public JSONObject toJson() throws JsonParseException {
        return ScanReportJson.toJson(this);
    }
}
