/*
 * Converts the alarm fields of a WifiScanRecord2 to and from a JSONObject, using the keys
 * alarm_info, trigger_time and trigger_ts. Any JSONException from either direction is rethrown as
 * JsonParseException with the original as its cause.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class AlarmEventJson {

    public static JSONObject toJson(WifiScanRecord2 wifiScanRecord) throws JsonParseException {
        try {
            JSONObject jsonObject = new JSONObject();

            // A null wifiScan is simply left out, so fromJson on the result leaves that field as
            // it was.
            if (wifiScanRecord.wifiScan != null) {
                jsonObject.put("alarm_info", wifiScanRecord.wifiScan.toJson());
            }

            jsonObject.put("trigger_time", wifiScanRecord.fpTimestamp);
            jsonObject.put("trigger_ts", wifiScanRecord.elapsedTime);

            return jsonObject;
        } catch (JSONException e) {
            throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
        }
    }

    public static void fromJson(WifiScanRecord2 wifiScanRecord, JSONObject jsonObject) throws JsonParseException {
        try {
            // isNull is true for a missing key as well as an explicit JSON null, so absent fields
            // keep their current values; alarm_info gets a fresh SerializableEventRecord filled by
            // readJson.
            if (!jsonObject.isNull("alarm_info")) {
                wifiScanRecord.wifiScan = new SerializableEventRecord();
                wifiScanRecord.wifiScan.readJson(jsonObject.getJSONObject("alarm_info"));
            }

            if (!jsonObject.isNull("trigger_time")) {
                wifiScanRecord.fpTimestamp = jsonObject.getLong("trigger_time");
            }

            if (!jsonObject.isNull("trigger_ts")) {
                wifiScanRecord.elapsedTime = jsonObject.getLong("trigger_ts");
            }
        } catch (JSONException e) {
            throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
        }
    }
}
