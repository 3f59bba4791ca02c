/*
 * Maps ActivityRange to JSON: rangeStart is written under "hour" and rangeEnd under "minute".
 * readJson sets only the keys that are present and non-null. A JSONException becomes a
 * JsonParseException.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class TimeOfDayJson {

    public static JSONObject toJson(ActivityRange object) throws JsonParseException {
        try {
            JSONObject json = new JSONObject();
            json.put("hour", object.rangeStart);
            json.put("minute", object.rangeEnd);
            return json;
        } catch (JSONException e) {
            throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
        }
    }

    public static void readJson(ActivityRange object, JSONObject json) throws JsonParseException {
        try {
            if (!json.isNull("hour")) {
                // getInt also accepts numeric strings and truncates doubles; anything non-numeric
                // throws and is wrapped.
                object.rangeStart = json.getInt("hour");
            }
            if (!json.isNull("minute")) {
                object.rangeEnd = json.getInt("minute");
            }
        } catch (JSONException e) {
            throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
        }
    }
}
