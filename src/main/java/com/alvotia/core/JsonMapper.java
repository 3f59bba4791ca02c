/*
 * Maps a MutableEvent to and from a JSONObject under fixed keys, for example eventTs as timestamp
 * and flagOne as vs_route_sent. The two nested records convert themselves through their own toJson
 * and readJson. Any JSONException is rethrown as JsonParseException with its message attached.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonMapper {

    /**
     * The metadata and gps_fix keys are left out when their objects are null, and fillFromJson
     * then leaves those fields as they were.
     */
    public static JSONObject toJson(MutableEvent data) throws JsonParseException {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("timestamp", data.eventTs);
            jsonObject.put("id", data.fingerprintId);
            if (data.visitMetadata != null)
                jsonObject.put("metadata", data.visitMetadata.toJson());
            jsonObject.put("sdk_event_type", data.sourceName);
            if (data.locationInfo != null)
                jsonObject.put("gps_fix", data.locationInfo.toJson());
            jsonObject.put("vs_route_sent", data.flagOne);
            jsonObject.put("eh_route_sent", data.flagTwo);

            return jsonObject;
        } catch (JSONException ex) {
            throw new JsonParseException("Failed to parse json: " + ex.getMessage(), ex);
        }
    }

    /**
     * Only keys that are present and not JSON null overwrite a field, since isNull is true in both
     * cases; other fields keep whatever the event already held. Nested records are created fresh
     * before they are read.
     */
    public static void fillFromJson(MutableEvent data, JSONObject jsonObject) throws JsonParseException {
        try {
            if (!jsonObject.isNull("timestamp")) {
                data.eventTs = jsonObject.getLong("timestamp");
            }
            if (!jsonObject.isNull("id")) {
                data.fingerprintId = jsonObject.getString("id");
            }
            if (!jsonObject.isNull("metadata")) {
                data.visitMetadata = new LocationEventRecord();
                data.visitMetadata.readJson(jsonObject.getJSONObject("metadata"));
            }
            if (!jsonObject.isNull("sdk_event_type")) {
                data.sourceName = jsonObject.getString("sdk_event_type");
            }
            if (!jsonObject.isNull("gps_fix")) {
                data.locationInfo = new NetworkLocationRecord();
                data.locationInfo.readJson(jsonObject.getJSONObject("gps_fix"));
            }
            if (!jsonObject.isNull("vs_route_sent")) {
                data.flagOne = jsonObject.getBoolean("vs_route_sent");
            }
            if (!jsonObject.isNull("eh_route_sent")) {
                data.flagTwo = jsonObject.getBoolean("eh_route_sent");
            }

        } catch (JSONException ex) {
            throw new JsonParseException("Failed to parse json: " + ex.getMessage(), ex);
        }
    }
}
