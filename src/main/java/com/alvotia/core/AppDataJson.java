/*
 * Maps the name field of a NamedComponent to and from the app_id key of a JSONObject, wrapping
 * JSONException in JsonParseException with the cause kept.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppDataJson {
    public static void fromJson(NamedComponent data, JSONObject json) throws JsonParseException {
        try {
            // A missing or null app_id leaves the existing name unchanged.
            if (!json.isNull("app_id")) {
                data.name = json.getString("app_id");
            }
        } catch (JSONException ex) {
            throw new JsonParseException("Failed to parse json: " + ex.getMessage(), ex);
        }
    }

    public static JSONObject toJson(NamedComponent data) throws JsonParseException {
        JSONObject json;
        try {
            json = new JSONObject();
            json.put("app_id", data.name);
        } catch (JSONException ex) {
            throw new JsonParseException("Failed to parse json: " + ex.getMessage(), ex);
        }
        return json;
    }
}
