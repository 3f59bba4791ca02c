/*
 * Converts a NetworkLocationRecord's latitude, longitude and accuracy to and from a JSON object
 * under keys of the same names, wrapping any JSONException in JsonParseException.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class LocationJson3 {
    public static JSONObject toJson(NetworkLocationRecord record) throws JsonParseException{
        try {
            JSONObject json = new JSONObject();
            // org.json rejects NaN or infinite doubles, so such a coordinate surfaces as
            // JsonParseException rather than as an invalid JSON value.
            json.put("latitude", record.latitude);
            json.put("longitude", record.longitude);
            json.put("accuracy", record.accuracy);

            return json;
        } catch (JSONException e) {
            throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
        }
    }

    public static void fromJson(NetworkLocationRecord record, JSONObject json) throws JsonParseException {
        try {
            // A missing or null key leaves that field as it was.
            if (!json.isNull("latitude")) {
                record.latitude = json.getDouble("latitude");
            }
            if (!json.isNull("longitude")) {
                record.longitude = json.getDouble("longitude");
            }
            if (!json.isNull("accuracy")) {
                // Accuracy is read back as a double and narrowed to float.
                record.accuracy = (float) json.getDouble("accuracy");
            }
        } catch (JSONException e) {
            throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
        }
    }
}
