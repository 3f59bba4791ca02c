/*
 * Converts the accuracy, speed and heading fields of a LocationSnapshot to and from JSON, and
 * wraps any JSONException in JsonParseException.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class GpsDataJson {

    public static JSONObject toJson(LocationSnapshot origin) throws JsonParseException {
        try {
            JSONObject json = new JSONObject();

            // Key names do not match field names: accuracy goes under gps_distance, speed under
            // gps_avg_accuracy and heading under gps_score, and fromJson reads them back the same
            // way.
            json.put("gps_distance", origin.accuracy);
            json.put("gps_avg_accuracy", origin.speed);
            json.put("gps_score", origin.heading);

            return json;

        } catch (JSONException e) {
            throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
        }
    }

    public static void fromJson(LocationSnapshot gpsData, JSONObject json)
        throws JsonParseException {
        try {
            // isNull is also true for missing keys, so absent or null keys leave the existing
            // field unchanged.
            if (!json.isNull("gps_distance")) {
                gpsData.accuracy = (float) json.getDouble("gps_distance");
            }

            if (!json.isNull("gps_avg_accuracy")) {
                gpsData.speed = (float) json.getDouble("gps_avg_accuracy");
            }

            if (!json.isNull("gps_score")) {
                gpsData.heading = json.getDouble("gps_score");
            }
        } catch (JSONException e) {
            throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
        }
    }
}
