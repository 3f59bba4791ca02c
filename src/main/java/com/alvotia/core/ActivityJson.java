/*
 * Converts a PairInfo to and from a JSONObject. toJson writes its first and second fields under
 * two fixed keys, and fromJson reads them back into an existing instance, so both directions use
 * the same key names.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActivityJson
{
    public static JSONObject toJson(PairInfo activity) throws JsonParseException {

        try
        {
            JSONObject json = new JSONObject();

            json.put(JsonKeys.ACTIVITY_TYPE, activity.first);
            json.put(JsonKeys.TRANSITION_TYPE, activity.second);

            return json;
        }
        catch (JSONException e)
        {
            throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
        }
    }

    public static void fromJson(PairInfo activity, JSONObject json) throws JsonParseException {

        try
        {
            // isNull is true both for a missing key and for an explicit JSON null, so either one
            // leaves the field unchanged. A value that getInt rejects throws, and if that happens
            // on the second key the first field has already been overwritten.
            if (!json.isNull(JsonKeys.ACTIVITY_TYPE)) {
                activity.first = json.getInt(JsonKeys.ACTIVITY_TYPE);
            }

            if (!json.isNull(JsonKeys.TRANSITION_TYPE)) {
                activity.second = json.getInt(JsonKeys.TRANSITION_TYPE);
            }
        }
        catch (JSONException e)
        {
            throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
        }
    }

    private interface JsonKeys {
        String ACTIVITY_TYPE = "activity_type";
        String TRANSITION_TYPE = "transition_type";
    }
}
