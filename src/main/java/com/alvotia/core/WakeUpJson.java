/*
 * Maps a GeofenceEventData field by field to and from a flat JSON object with fixed keys, and
 * wraps JSONException in JsonParseException. Some keys differ from the field names: transition
 * goes under "prediction_rate", accuracy under "geofence_transition" and priority under
 * "activity_transition". toJson and fromJson use the same pairing, so a round trip restores each
 * field.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class WakeUpJson {

    public static JSONObject toJson(GeofenceEventData source) throws JsonParseException {
        try {
            JSONObject json = new JSONObject();

            // JSONObject.put with a null value leaves the key out, so null fields are absent from
            // the output.
            json.put("wake_up_trigger", source.id);
            json.put("wake_up_timestamp", source.timestamp);
            json.put("prediction_rate", source.transition);
            json.put("wake_up_alarm_origin", source.provider);
            json.put("geofence_transition", source.accuracy);
            json.put("activity_transition", source.priority);

            return json;
        } catch (JSONException e) {
            throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
        }
    }

    public static void fromJson(GeofenceEventData destination, JSONObject json) throws JsonParseException {
        try {
            // Each key is read only when it is present and non-null; otherwise the destination
            // keeps its existing value for that field.
            if (!json.isNull("wake_up_trigger"))
                destination.id = json.getString("wake_up_trigger");

            // getLong throws when the value cannot be read as a number, which aborts the read
            // after the earlier fields are set.
            if (!json.isNull("wake_up_timestamp"))
                destination.timestamp = json.getLong("wake_up_timestamp");

            if (!json.isNull("prediction_rate"))
                destination.transition = json.getString("prediction_rate");

            if (!json.isNull("wake_up_alarm_origin"))
                destination.provider = json.getString("wake_up_alarm_origin");

            if (!json.isNull("geofence_transition"))
                destination.accuracy = json.getString("geofence_transition");

            if (!json.isNull("activity_transition"))
                destination.priority = json.getString("activity_transition");
        } catch (JSONException e) {
            throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
        }
    }
}
