/*
 * Maps ScoreSample to JSON: enabled becomes wifi_connected, ratio becomes wifi_score, and score
 * becomes wifi_similarity. readJson leaves a field unchanged when its key is missing or null. A
 * JSONException becomes a JsonParseException.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class WifiMatcherJson {

    public static JSONObject toJson(ScoreSample object) throws JsonParseException {
        try {
            JSONObject json = new JSONObject();
            json.put("wifi_connected", object.enabled);
            // A NaN or infinite ratio or score makes put throw, which is reported as
            // JsonParseException.
            json.put("wifi_score", object.ratio);
            json.put("wifi_similarity", object.score);
            return json;
        } catch (JSONException e) {
            throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
        }
    }

    public static void readJson(ScoreSample object, JSONObject json) throws JsonParseException {
        try {
            if (!json.isNull("wifi_connected")) {
                // getBoolean also accepts the strings "true" and "false"; any other value throws
                // and is wrapped.
                object.enabled = json.getBoolean("wifi_connected");
            }
            if (!json.isNull("wifi_score")) {
                object.ratio = json.getDouble("wifi_score");
            }
            if (!json.isNull("wifi_similarity")) {
                object.score = json.getDouble("wifi_similarity");
            }
        } catch (JSONException e) {
            throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
        }
    }
}
