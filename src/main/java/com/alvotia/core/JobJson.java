/*
 * Copies a TaskRecord to and from a JSONObject, pairing each JSON key with one record field.
 * fromJson assigns only fields whose key is present and non-null, so other fields keep their
 * earlier values. toJson writes the same keys back, keeping each pairing identical in both
 * directions. Any JSONException from either direction is rethrown as JsonParseException with the
 * original as cause.
 */
package com.alvotia.core;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class JobJson {

    public static void fromJson(TaskRecord target, JSONObject json) throws JsonParseException {
        try {
            // The pairings are fixed by these lines, for example job_id to priority and interval
            // to startTime; changing one means changing the matching line in toJson too.
            if (!json.isNull("job_id")) target.priority = json.getInt("job_id");
            if (!json.isNull("interval")) target.startTime = json.getLong("interval");
            if (!json.isNull("max_delay")) target.endTime = json.getLong("max_delay");
            if (!json.isNull("latency")) target.deadline = json.getLong("latency");
            if (!json.isNull("job_service")) target.className = json.getString("job_service");
            if (!json.isNull("action")) target.action = json.getString("action");
            if (!json.isNull("description")) target.category = json.getString("description");

            // extras gets a new map whenever the key is non-null; if its value is not a JSON
            // object the map stays empty.
            if (!json.isNull("extras")) {
                // Load extras
                target.extras = new HashMap<String, Object>();
                JSONObject jsonExtras = json.optJSONObject("extras");
                if (jsonExtras != null) {
                    for (Iterator<String> iterator = jsonExtras.keys(); iterator.hasNext();) {
                        String key = iterator.next();
                        // Values are stored as org.json returns them, so nested objects stay
                        // JSONObject instances.
                        target.extras.put(key, jsonExtras.get(key));
                    }
                }
            }

            if (!json.isNull("network_type")) target.retryCount = json.getInt("network_type");
            if (!json.isNull("backoff_policy")) target.maxRetries = json.getInt("backoff_policy");
            if (!json.isNull("requires_charging")) target.repeating = json.getBoolean("requires_charging");
            if (!json.isNull("period_flex")) target.lastRunTime = json.getLong("period_flex");
            if (!json.isNull("dedicated_schedule")) target.exact = json.getBoolean("dedicated_schedule");
            if (!json.isNull("persisted")) target.persisted = json.getBoolean("persisted");
        } catch (JSONException e) {
            throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
        }
    }

    public static JSONObject toJson(TaskRecord target) throws JsonParseException {
        try {
            JSONObject jobJson = new JSONObject();
            jobJson.put("job_id", target.priority);
            jobJson.put("interval", target.startTime);
            jobJson.put("max_delay", target.endTime);
            jobJson.put("latency", target.deadline);
            // org.json removes a key when put is given null, so a null className, action or
            // category leaves its key out.
            jobJson.put("job_service", target.className);
            jobJson.put("action", target.action);
            jobJson.put("description", target.category);
            if (target.extras != null) {
                JSONObject jsonExtras = new JSONObject();
                for (Map.Entry<String, Object> entry : target.extras.entrySet()) {
                    // Null extra values are skipped, and a null extras map leaves the key out
                    // entirely, which fromJson then treats as absent.
                    if (entry.getValue() != null) {
                        jsonExtras.put(entry.getKey(), entry.getValue());
                    }
                }
                jobJson.put("extras", jsonExtras);
            }
            jobJson.put("network_type", target.retryCount);
            jobJson.put("backoff_policy", target.maxRetries);
            jobJson.put("requires_charging", target.repeating);
            jobJson.put("period_flex", target.lastRunTime);
            jobJson.put("dedicated_schedule", target.exact);
            jobJson.put("persisted", target.persisted);

            return jobJson;
        } catch (JSONException e) {
            throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
        }
    }

}
