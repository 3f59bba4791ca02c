/*
 * Converts a ScanSnapshot to and from a JSONObject. Each of the six optional sub-scans (wifi, gps,
 * mobile network, bluetooth, environment, activity) is written under its own key through its
 * toJson, and read back by creating a fresh object and calling its readJson. Two timestamps and an
 * id come after the sub-scans. Any JSONException is rethrown as JsonParseException with the
 * original as its cause.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class ScanReportJson {

    public static JSONObject toJson(ScanSnapshot scanReport) throws JsonParseException {
        try {
            JSONObject jsonObject = new JSONObject();

            // Null sub-scans are omitted rather than written as JSON null, so the output holds
            // only the scans that are present.
            if (scanReport.wifiScan != null) {
                jsonObject.put("wifi_scan", scanReport.wifiScan.toJson());
            }

            if (scanReport.gpsScan != null) {
                jsonObject.put("gps_scan", scanReport.gpsScan.toJson());
            }

            if (scanReport.mobileNetworkScan != null) {
                jsonObject.put("mobile_network_scan", scanReport.mobileNetworkScan.toJson());
            }

            if (scanReport.btScan != null) {
                jsonObject.put("bt_scan", scanReport.btScan.toJson());
            }

            if (scanReport.environmentScan != null) {
                jsonObject.put("environment_scan", scanReport.environmentScan.toJson());
            }

            if (scanReport.activityScan != null) {
                jsonObject.put("activity_scan", scanReport.activityScan.toJson());
            }

            // The two long timestamps are always written; for a null id, JSONObject.put removes
            // the key instead of storing null.
            jsonObject.put("elapsed_ts", scanReport.elapsedTs);
            jsonObject.put("fp_ts", scanReport.fpTs);
            jsonObject.put("id", scanReport.id);

            return jsonObject;
        } catch (JSONException e) {
            throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
        }
    }

    public static void fromJson(ScanSnapshot scanReport, JSONObject jsonObject) throws JsonParseException {
        try {
            // isNull covers both a missing key and an explicit JSON null, so fields without data
            // keep whatever the snapshot already held instead of being reset.
            if (!jsonObject.isNull("wifi_scan")) {
                scanReport.wifiScan = new WifiScanRecord();
                scanReport.wifiScan.readJson(jsonObject.getJSONObject("wifi_scan"));
            }

            if (!jsonObject.isNull("gps_scan")) {
                scanReport.gpsScan = new LocationData();
                scanReport.gpsScan.readJson(jsonObject.getJSONObject("gps_scan"));
            }

            if (!jsonObject.isNull("mobile_network_scan")) {
                scanReport.mobileNetworkScan = new NetworkScanRecord();
                scanReport.mobileNetworkScan.readJson(jsonObject.getJSONObject("mobile_network_scan"));
            }

            if (!jsonObject.isNull("bt_scan")) {
                scanReport.btScan = new BluetoothScanBatch();
                scanReport.btScan.readJson(jsonObject.getJSONObject("bt_scan"));
            }

            if (!jsonObject.isNull("environment_scan")) {
                scanReport.environmentScan = new EnvironmentStateRecord();
                scanReport.environmentScan.readJson(jsonObject.getJSONObject("environment_scan"));
            }

            if (!jsonObject.isNull("activity_scan")) {
                scanReport.activityScan = new ActivityInfo3();
                scanReport.activityScan.readJson(jsonObject.getJSONObject("activity_scan"));
            }

            if (!jsonObject.isNull("elapsed_ts")) {
                scanReport.elapsedTs = jsonObject.getLong("elapsed_ts");
            }

            if (!jsonObject.isNull("fp_ts")) {
                scanReport.fpTs = jsonObject.getLong("fp_ts");
            }

            // getString would throw for a missing key, but the isNull check before it means a
            // snapshot without an id keeps its current one.
            if (!jsonObject.isNull("id")) {
                scanReport.id = jsonObject.getString("id");
            }
        } catch (JSONException e) {
            throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
        }
    }
}
