/*
 * Converts ContextState to and from JSON under snake_case keys. toJson writes state, confidence
 * and environment_state, and adds each of the four matcher metadata objects only when non-null,
 * using that object's own toJson. readJson copies only keys that are present and non-null, leaving
 * other fields as they were, and builds a fresh metadata object for each nested key present. A
 * JSONException becomes a JsonParseException that keeps the cause.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class ContextStateJson {

    public static JSONObject toJson(ContextState object) throws JsonParseException {
        try {
            JSONObject json = new JSONObject();
            // JSONObject.put with a null value removes the key, so a null state or environment
            // state is left out of the output.
            json.put("state", object.state);
            // A NaN or infinite confidence makes put throw, which surfaces as JsonParseException.
            json.put("confidence", object.confidence);
            json.put("environment_state", object.environmentState);
            if (object.wifiMatcherMetadata != null) {
                json.put("wifi_matcher_metadata", object.wifiMatcherMetadata.toJson());
            }
            if (object.gpsMatcherMetadata != null) {
                json.put("gps_matcher_metadata", object.gpsMatcherMetadata.toJson());
            }
            if (object.networkMatcherMetadata != null) {
                json.put("network_matcher_metadata", object.networkMatcherMetadata.toJson());
            }
            if (object.activityMatcherMetadata != null) {
                json.put("activity_matcher_metadata", object.activityMatcherMetadata.toJson());
            }
            return json;
        } catch (JSONException e) {
            throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
        }
    }

    public static void readJson(ContextState object, JSONObject json) throws JsonParseException {
        try {
            // isNull is true for both a missing key and an explicit JSON null, so either leaves
            // the field unchanged.
            if (!json.isNull("state")) {
                object.state = json.getString("state");
            }
            if (!json.isNull("confidence")) {
                object.confidence = json.getDouble("confidence");
            }
            if (!json.isNull("environment_state")) {
                object.environmentState = json.getString("environment_state");
            }
            if (!json.isNull("wifi_matcher_metadata")) {
                // A new instance replaces any existing metadata instead of merging into it.
                object.wifiMatcherMetadata = new ScoreSample();
                object.wifiMatcherMetadata.readJson(json.getJSONObject("wifi_matcher_metadata"));
            }
            if (!json.isNull("gps_matcher_metadata")) {
                object.gpsMatcherMetadata = new LocationSnapshot();
                object.gpsMatcherMetadata.readJson(json.getJSONObject("gps_matcher_metadata"));
            }
            if (!json.isNull("network_matcher_metadata")) {
                object.networkMatcherMetadata = new Sample();
                object.networkMatcherMetadata.readJson(json.getJSONObject("network_matcher_metadata"));
            }
            if (!json.isNull("activity_matcher_metadata")) {
                object.activityMatcherMetadata = new LabeledScore();
                object.activityMatcherMetadata.readJson(json.getJSONObject("activity_matcher_metadata"));
            }
        } catch (JSONException e) {
            throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
        }
    }
}
