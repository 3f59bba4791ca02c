package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventJsonMapper3 {
    private static final String JSON_KEY_EVENT_TYPE = "event_type";

    /**
     * JSON key names differ from the field names they hold; keep both mappers in step when
     * changing either.
     */
    private static final String JSON_KEY_SOURCE = "app_state";
    private static final String JSON_KEY_DEVICE_NAME = "trigger_reason";
    private static final String JSON_KEY_LOCATION_ID = "event_id";
    private static final String JSON_KEY_DETECTION_METADATA = "detection_metadata";
    private static final String JSON_KEY_PREDICTION_METADATA = "prediction_metadata";

    public static JSONObject toJson(LocationEventRecord event) throws JsonParseException {
        try {
            JSONObject json = new JSONObject();
            json.put(JSON_KEY_EVENT_TYPE, event.eventType);
            json.put(JSON_KEY_LOCATION_ID, event.locationId);
            json.put(JSON_KEY_DEVICE_NAME, event.deviceName);
            json.put(JSON_KEY_SOURCE, event.source);
            ContextState sensor = event.detectionMetadata;
            if (sensor != null) {
                json.put(JSON_KEY_DETECTION_METADATA, sensor.toJson());
            }

            GeofenceEventData cellInfo = event.predictionMetadata;
            if (cellInfo != null) {
                json.put(JSON_KEY_PREDICTION_METADATA, cellInfo.toJson());
            }

            return json;
        } catch (JSONException ex) {
            throw new JsonParseException("Failed to parse json: " + ex.getMessage(), ex);
        }
    }

    public static void fromJson(LocationEventRecord event,
                                JSONObject json) throws JsonParseException {
        try {
            // Null or absent keys leave the existing field value untouched instead of clearing it.
            if (!json.isNull(JSON_KEY_EVENT_TYPE)) {
                event.eventType = json.getString(JSON_KEY_EVENT_TYPE);
            }

            if (!json.isNull(JSON_KEY_LOCATION_ID)) {
                event.locationId = json.getString(JSON_KEY_LOCATION_ID);
            }

            if (!json.isNull(JSON_KEY_DEVICE_NAME)) {
                event.deviceName = json.getString(JSON_KEY_DEVICE_NAME);
            }

            if (!json.isNull(JSON_KEY_SOURCE)) {
                event.source = json.getString(JSON_KEY_SOURCE);
            }

            // Metadata objects are created fresh only when present, replacing any earlier value.
            if (!json.isNull(JSON_KEY_DETECTION_METADATA)) {
                event.detectionMetadata = new ContextState();
                event.detectionMetadata.readJson(json.getJSONObject(JSON_KEY_DETECTION_METADATA));
            }

            if (!json.isNull(JSON_KEY_PREDICTION_METADATA)) {
                event.predictionMetadata = new GeofenceEventData();
                event.predictionMetadata.readJson(json.getJSONObject(JSON_KEY_PREDICTION_METADATA));
            }

        } catch (JSONException ex) {
            throw new JsonParseException("Failed to parse json: " + ex.getMessage(), ex);
        }
    }
}
