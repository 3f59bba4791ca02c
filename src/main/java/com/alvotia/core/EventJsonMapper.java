/*
 * Writes an SdkEvent's fields to a JSONObject and reads them back, using the same keys in both
 * directions, with the nested device metadata and fingerprint handled by their own toJson and
 * readJson. Any JSONException is rethrown as JsonParseException carrying the original message and
 * cause.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventJsonMapper {
    public static JSONObject toJson(SdkEvent that) throws JsonParseException {
        try {
            JSONObject object = new JSONObject();
            object.put("time_zone", that.timeZone);
            object.put("event_ts", that.eventTimestamp);
            object.put("event_id", that.eventId);
            object.put("sdk_event_type", that.sdkEventType);

            // Nested objects are written only when present, so a null device or fingerprint leaves
            // its key out entirely.
            if (that.device != null) {
                object.put("metadata", that.device.toJson());
            }

            if (that.fingerprint != null) {
                object.put("fingerprint", that.fingerprint.toJson());
            }

            // JSONObject.put with a null value removes the key, so null string fields are left out
            // rather than written as JSON null.
            object.put("trigger_reason", that.triggerReason);
            object.put("app_state", that.appState);
            object.put("collection_interval", that.collectionInterval);
            object.put("con", that.connectionType);
            object.put("mob_con_type", that.mobileConnectionType);

            return object;
        } catch (JSONException e) {
            throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
        }
    }

    /**
     * Only keys that are present and not JSON null overwrite a field; missing keys leave whatever
     * value the event already held.
     */
    public static void fromJson(SdkEvent that, JSONObject json) throws JsonParseException {
        try {
            if (!json.isNull("time_zone")) {
                that.timeZone = json.getString("time_zone");
            }
            if (!json.isNull("event_ts")) {
                that.eventTimestamp = json.getLong("event_ts");
            }
            if (!json.isNull("event_id")) {
                that.eventId = json.getString("event_id");
            }
            if (!json.isNull("sdk_event_type")) {
                that.sdkEventType = json.getString("sdk_event_type");
            }
            if (!json.isNull("metadata")) {
                // A fresh LocationEventRecord replaces any existing device before reading, so
                // nested values are never merged with old ones.
                that.device = new LocationEventRecord();
                that.device.readJson(json.getJSONObject("metadata"));
            }
            if (!json.isNull("fingerprint")) {
                that.fingerprint = new ScanSnapshot();
                that.fingerprint.readJson(json.getJSONObject("fingerprint"));
            }
            if (!json.isNull("trigger_reason")) {
                that.triggerReason = json.getString("trigger_reason");
            }
            if (!json.isNull("app_state")) {
                that.appState = json.getString("app_state");
            }
            if (!json.isNull("collection_interval")) {
                that.collectionInterval = json.getLong("collection_interval");
            }
            if (!json.isNull("con")) {
                that.connectionType = json.getString("con");
            }
            if (!json.isNull("mob_con_type")) {
                that.mobileConnectionType = json.getString("mob_con_type");
            }
        } catch (JSONException e) {
            throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
        }
    }
}
