/*
 * Writes a ContextRecord's task, trigger time and trigger elapsed timestamp to a JSONObject under
 * "job_info", "trigger_time" and "trigger_ts", and reads them back. Any JSONException is rethrown
 * as JsonParseException with the message and cause kept.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class TriggerJson {
    public static JSONObject toJson(ContextRecord event)
            throws JsonParseException {
        try {
            JSONObject json = new JSONObject();
            // job_info is omitted when there is no task, so reading it back leaves the record's
            // task as it was.
            if (event.task != null) {
                json.put("job_info", event.task.toJson());
            }
            json.put("trigger_time", event.triggerTime);
            json.put("trigger_ts", event.triggerElapsedRealTime);
            return json;
        } catch (JSONException e) {
            throw new JsonParseException("Failed to parse json: "
                    + e.getMessage(), e);
        }
    }

    public static void fromJson(ContextRecord event, JSONObject json) throws JsonParseException {
        try {
            // Each key is read only when present and non-null. Missing keys leave the record's
            // existing values, so this merges into the given record rather than resetting it. A
            // present job_info always replaces the task with a fresh TaskRecord.
            if (!json.isNull("job_info")) {
                event.task = new TaskRecord();
                event.task.readJson(json.getJSONObject("job_info"));
            }
            if (!json.isNull("trigger_time")) {
                event.triggerTime = json.getLong("trigger_time");
            }
            if (!json.isNull("trigger_ts")) {
                event.triggerElapsedRealTime = json.getLong("trigger_ts");
            }
        } catch (JSONException e) {
            throw new JsonParseException("Failed to parse json: "
                    + e.getMessage(), e);
        }
    }
}
