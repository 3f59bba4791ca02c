/*
 * Converts a Size's float width and height to and from a JSONObject, rethrowing any JSONException
 * as JsonParseException.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class ScreenSizeJson {

    public static JSONObject toJson(Size screenSize) throws JsonParseException {
        try {
            JSONObject jsonObject = new JSONObject();
            // The floats are widened to double, and JSONObject rejects NaN or infinite values with
            // a JSONException, which is why this direction also needs the catch.
            jsonObject.put("width", screenSize.width);
            jsonObject.put("height", screenSize.height);

            return jsonObject;
        } catch (JSONException e) {
            throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
        }
    }

    public static void fromJson(Size screenSize, JSONObject jsonObject) throws JsonParseException {
        try {
            if (!jsonObject.isNull("width")) {
                // Values are read as double and narrowed back to float; a missing or null key
                // leaves the current dimension unchanged.
                screenSize.width = (float) jsonObject.getDouble("width");
            }

            if (!jsonObject.isNull("height")) {
                screenSize.height = (float) jsonObject.getDouble("height");
            }
        } catch (JSONException e) {
            throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
        }
    }
}
