/*
 * Converts the latitude, longitude and mocked-location fields of LocationData2 to and from a
 * JSONObject. Any JSONException is rethrown as JsonParseException with the cause kept.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class LocationJson2 {

    public static JSONObject toJson(LocationData2 l) throws JsonParseException {
        try {
            JSONObject json = new JSONObject();

            json.put("latitude", l.latitude);
            json.put("longitude", l.longitude);
            json.put("mocked_location", l.mockedLocation);

            return json;
        } catch (JSONException e) {
            // Wrapping keeps callers to a single checked exception type for both directions.
            throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
        }
    }

    public static void fromJson(LocationData2 l, JSONObject json) throws JsonParseException {
        try {
            // JSONObject.isNull is true for a missing key or JSON null, so absent values leave the
            // existing field unchanged instead of overwriting it.
            if (!json.isNull("latitude")) l.latitude = json.getDouble("latitude");
            if (!json.isNull("longitude")) l.longitude = json.getDouble("longitude");
            if (!json.isNull("mocked_location")) l.mockedLocation = json.getBoolean("mocked_location");
        } catch (JSONException e) {
            throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
        }
    }
}
