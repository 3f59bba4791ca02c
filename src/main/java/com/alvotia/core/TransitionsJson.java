/*
 * Converts TransitionConfigData to and from org.json form, mapping latency, max_latency and the
 * stationary and transit transition sets, with each element handled by ActivityTransition2's own
 * toJson and readJson. Any JSONException is rethrown as JsonParseException carrying the original
 * message. Writing always emits both latency keys but emits a transition array only for a non-null
 * set; reading overwrites only the fields whose keys are present and non-null.
 */
package com.alvotia.core;

import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TransitionsJson {

    public static JSONObject toJson(TransitionConfigData config) throws JsonParseException {
        try {
            JSONObject json = new JSONObject();
            json.put("latency", config.latency);
            json.put("max_latency", config.maxLatency);

            if (config.stationaryTransitions != null) {
                JSONArray jsonArray = new JSONArray();

                // Null elements are skipped, so a set holding a null is written without it.
                for (ActivityTransition2 activityTransition2 : config.stationaryTransitions) {
                    if (activityTransition2 != null) {
                        jsonArray.put(activityTransition2.toJson());
                    }
                }
                json.put("stationary_transitions", jsonArray);
            }

            if (config.transitTransitions != null) {
                JSONArray jsonArray = new JSONArray();

                for (ActivityTransition2 activityTransition2 : config.transitTransitions) {
                    if (activityTransition2 != null) {
                        jsonArray.put(activityTransition2.toJson());
                    }
                }
                json.put("transit_transitions", jsonArray);
            }

            return json;
        } catch (JSONException e) {
            throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
        }
    }

    public static void fromJson(TransitionConfigData config, JSONObject jsonObject) throws JsonParseException {
        try {
            // isNull is true both for a missing key and for JSON null, so either case leaves the
            // existing config value untouched.
            if (!jsonObject.isNull("latency")) {
                config.latency = jsonObject.getLong("latency");
            }

            if (!jsonObject.isNull("max_latency")) {
                config.maxLatency = jsonObject.getLong("max_latency");
            }

            if (!jsonObject.isNull("stationary_transitions")) {
                // A fresh set replaces any earlier one; if the key holds a non-array value,
                // optJSONArray returns null and the set stays empty rather than failing.
                config.stationaryTransitions = new HashSet<>();
                JSONArray jsonArray = jsonObject.optJSONArray("stationary_transitions");

                if (jsonArray != null) {
                    for (int idx = 0; idx < jsonArray.length(); idx++) {
                        ActivityTransition2 activityTransition2 = new ActivityTransition2();
                        // A non-object element makes getJSONObject throw, which surfaces as
                        // JsonParseException with the config already partly updated. Duplicates
                        // collapse according to ActivityTransition2's equals and hashCode.
                        activityTransition2.readJson(jsonArray.getJSONObject(idx));
                        config.stationaryTransitions.add(activityTransition2);
                    }
                }
            }

            if (!jsonObject.isNull("transit_transitions")) {
                config.transitTransitions = new HashSet<>();
                JSONArray jsonArray = jsonObject.optJSONArray("transit_transitions");

                if (jsonArray != null) {
                    for (int idx = 0; idx < jsonArray.length(); idx++) {
                        ActivityTransition2 activityTransition2 = new ActivityTransition2();
                        activityTransition2.readJson(jsonArray.getJSONObject(idx));
                        config.transitTransitions.add(activityTransition2);
                    }
                }
            }
        } catch (JSONException e) {
            throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
        }
    }
}
