/*
 * Maps a SettingsInfo to and from a JSONObject, and the JSON keys differ from the field names:
 * level goes under "priority", charging under "real_time", plugged under "forced", screenOn under
 * "enabled" and powerSave under "critical". Both methods share JsonKeys, so changing a key value
 * changes both directions at once.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigJson
{
    public static JSONObject toJson(SettingsInfo settings) throws JsonParseException {

        try
        {
            JSONObject json = new JSONObject();

            json.put(JsonKeys.PRIORITY, settings.level);
            json.put(JsonKeys.REAL_TIME, settings.charging);
            json.put(JsonKeys.FORCED, settings.plugged);
            json.put(JsonKeys.ENABLED, settings.screenOn);
            json.put(JsonKeys.CRITICAL, settings.powerSave);

            return json;
        }
        catch (JSONException e)
        {
            throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
        }
    }

    public static void fromJson(SettingsInfo settings, JSONObject json) throws JsonParseException {

        try
        {
            // Keys are read in this fixed order, and each value is applied at once. A missing or
            // null key leaves its field unchanged. A value that getInt or getBoolean rejects
            // throws after the earlier fields have already been overwritten.
            if (!json.isNull(JsonKeys.PRIORITY)) {
                settings.level = json.getInt(JsonKeys.PRIORITY);
            }

            if (!json.isNull(JsonKeys.REAL_TIME)) {
                settings.charging = json.getBoolean(JsonKeys.REAL_TIME);
            }

            if (!json.isNull(JsonKeys.FORCED)) {
                settings.plugged = json.getBoolean(JsonKeys.FORCED);
            }

            if (!json.isNull(JsonKeys.ENABLED)) {
                settings.screenOn = json.getBoolean(JsonKeys.ENABLED);
            }

            if (!json.isNull(JsonKeys.CRITICAL)) {
                settings.powerSave = json.getBoolean(JsonKeys.CRITICAL);
            }
        }
        catch (JSONException e)
        {
            throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
        }
    }

    private interface JsonKeys {
        String PRIORITY = "priority";
        String REAL_TIME = "real_time";
        String FORCED = "forced";
        String ENABLED = "enabled";
        String CRITICAL = "critical";
    }

}
