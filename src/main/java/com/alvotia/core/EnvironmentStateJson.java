package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts environment state records to and from JSON with the keys "environment_state" and
 * "timestamp".
 */
public final class EnvironmentStateJson {

    public static JSONObject toJson(EnvironmentStateRecord data) throws JsonParseException {
        try {
            JSONObject json = new JSONObject();

            json.put("environment_state", data.environmentState);
            json.put("timestamp", data.timestamp);

            return json;
        } catch (JSONException exp) {
            throw new JsonParseException("Failed to parse json: " + exp.getMessage(), exp);
        }
    }

    public static void fromJson(EnvironmentStateRecord data, JSONObject json) throws JsonParseException {
        try {
            // Keys that are missing or null leave the record's existing values untouched.
            if (!json.isNull("environment_state")) {
                data.environmentState = json.getString("environment_state");
            }

            if (!json.isNull("timestamp")) {
                data.timestamp = json.getLong("timestamp");
            }
        } catch (JSONException exp) {
            throw new JsonParseException("Failed to parse json: " + exp.getMessage(), exp);
        }
    }

}
