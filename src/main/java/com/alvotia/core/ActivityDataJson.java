/*
 * Copies the type, confidence and timestamp of an ActivityInfo3 to and from a JSONObject under
 * activity_type, activity_confidence and activity_ts, wrapping any JSONException in a
 * JsonParseException that keeps it as the cause.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActivityDataJson {
    public static void fromJson(ActivityInfo3 data, JSONObject json) throws JsonParseException {
        try {
            // isNull is true both for a missing key and for an explicit JSON null, so either case
            // leaves the field's current value untouched.
            if (!json.isNull("activity_type")) {
                data.type = json.getString("activity_type");
            }

            if (!json.isNull("activity_confidence")) {
                data.confidence = json.getInt("activity_confidence");
            }

            if (!json.isNull("activity_ts")) {
                data.timestamp = json.getLong("activity_ts");
            }
        } catch (JSONException ex) {
            throw new JsonParseException("Failed to parse json: " + ex.getMessage(), ex);
        }
    }

    public static JSONObject toJson(ActivityInfo3 data) throws JsonParseException {
        JSONObject json;
        try {
            json = new JSONObject();
            json.put("activity_type", data.type);
            json.put("activity_confidence", data.confidence);
            json.put("activity_ts", data.timestamp);
        } catch (JSONException ex) {
            throw new JsonParseException("Failed to parse json: " + ex.getMessage(), ex);
        }
        return json;
    }
}
