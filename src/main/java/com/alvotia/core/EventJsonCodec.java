/*
 * Converts SessionEventData to a JSONObject and back. Each field is stored under a fixed key that
 * differs from the field's own name, for example requestId under "fingerprint_id" and type under
 * "time_zone", so toJson and fromJson must be changed together. deviceInfo is nested as its own
 * object under "visit_metadata". Parsing overwrites only the fields whose key is present and
 * non-null, and a JSONException in either direction is rethrown as JsonParseException.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventJsonCodec
{
    public static JSONObject toJson(SessionEventData data) throws JsonParseException
    {
        try
        {
            JSONObject json = new JSONObject();
            json.put("fingerprint_id", data.requestId);
            json.put("time_zone", data.type);
            json.put("event_type", data.subtype);
            json.put("event_ts", data.timestamp);
            json.put("visit_id", data.source);
            // The nested key is written only when deviceInfo exists. Other fields holding null are
            // also dropped, because put removes a key when given null.
            if (data.deviceInfo != null)
            {
                json.put("visit_metadata", data.deviceInfo.toJson());
            }

            // The remaining keys also map to differently named fields: sequence to "ib",
            // deviceModel to "trigger_reason", appVersion to "app_state", duration to
            // "collection_interval", userAgent to "con" and reason to "mob_con_type".
            json.put("ib", data.sequence);
            json.put("trigger_reason", data.deviceModel);
            json.put("app_state", data.appVersion);
            json.put("collection_interval", data.duration);
            json.put("con", data.userAgent);
            json.put("mob_con_type", data.reason);
            return json;
        } catch (JSONException exception)
        {
            throw new JsonParseException("Failed to parse json: " + exception.getMessage(), exception);
        }
    }

    public static void fromJson(SessionEventData data, JSONObject json) throws JsonParseException
    {
        try
        {
            if (!json.isNull("fingerprint_id"))
            {
                data.requestId = json.getString("fingerprint_id");
            }

            if (!json.isNull("time_zone"))
            {
                data.type = json.getString("time_zone");
            }

            if (!json.isNull("event_type"))
            {
                data.subtype = json.getString("event_type");
            }

            if (!json.isNull("event_ts"))
            {
                // getLong throws JSONException when the value cannot be read as a number. That
                // surfaces as JsonParseException and stops the read, so fields copied earlier keep
                // their new values.
                data.timestamp = json.getLong("event_ts");
            }

            if (!json.isNull("visit_id"))
            {
                data.source = json.getString("visit_id");
            }

            if (!json.isNull("visit_metadata"))
            {
                // A fresh LocationEventRecord replaces any existing deviceInfo rather than being
                // merged into it. If the nested value is not an object, getJSONObject throws.
                data.deviceInfo = new LocationEventRecord();
                data.deviceInfo.readJson(json.getJSONObject("visit_metadata"));
            }

            if (!json.isNull("ib"))
            {
                data.sequence = json.getLong("ib");
            }

            if (!json.isNull("trigger_reason"))
            {
                data.deviceModel = json.getString("trigger_reason");
            }

            if (!json.isNull("app_state"))
            {
                data.appVersion = json.getString("app_state");
            }

            if (!json.isNull("collection_interval"))
            {
                data.duration = json.getLong("collection_interval");
            }

            if (!json.isNull("con"))
            {
                data.userAgent = json.getString("con");
            }

            if (!json.isNull("mob_con_type"))
            {
                data.reason = json.getString("mob_con_type");
            }

        } catch (JSONException exception)
        {
            throw new JsonParseException("Failed to parse json: " + exception.getMessage(), exception);
        }
    }
}
