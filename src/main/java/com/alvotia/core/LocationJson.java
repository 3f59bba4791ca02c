/*
 * Writes a LocationData to JSON and reads it back, using keys such as gps_fix, gps_ts and address.
 * Nested fix and address objects convert themselves, and any JSONException is rethrown as
 * JsonParseException with the original as its cause.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class LocationJson {

    public static JSONObject toJson(final LocationData location) throws JsonParseException {
        try {
            JSONObject json = new JSONObject();
            LocationSample locationFix = location.locationFix;
            // The fix and address keys are written only when present, while the timestamp and both
            // flags are always written.
            if (locationFix != null) {
                json.put("gps_fix", locationFix.toJson());
            }

            json.put("gps_ts", location.timestamp);

            AddressData address = location.address;
            if (address != null) {
                json.put("address", address.toJson());
            }

            json.put("mock_location", location.mockLocation);
            json.put("precise_location", location.preciseLocation);
            return json;
        } catch (JSONException e) {
            throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
        }
    }

    public static void fromJson(final LocationData location, final JSONObject json) throws JsonParseException {

        try {
            // isNull is true for a missing key as well as for a JSON null, so an absent key leaves
            // the field's current value in place.
            if (!json.isNull("gps_fix")) {
                // A fresh fix replaces any existing one before its nested fields are read.
                location.locationFix = new LocationSample();
                location.locationFix.readJson(json.getJSONObject("gps_fix"));
            }

            if (!json.isNull("gps_ts")) {
                location.timestamp = json.getLong("gps_ts");
            }

            if (!json.isNull("address")) {
                location.address = new AddressData();
                location.address.readJson(json.getJSONObject("address"));
            }

            if (!json.isNull("mock_location")) {
                location.mockLocation = json.getBoolean("mock_location");
            }

            if (!json.isNull("precise_location")) {
                location.preciseLocation = json.getBoolean("precise_location");
            }
        } catch (JSONException e) {
            throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
        }
    }
}
