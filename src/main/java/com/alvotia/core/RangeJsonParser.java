/*
 * Converts a SizeModel to and from a JSON object with min and max fields, and wraps any
 * JSONException in a JsonParseException that keeps the original as its cause.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class RangeJsonParser {

    public static JSONObject toJson(SizeModel sizeModel)
        throws JsonParseException {

        try {

            JSONObject json = new JSONObject();
            // width is written as min and height as max, and fromJson reads them back the same
            // way, so the two mappings must stay paired.
            json.put("min", sizeModel.width);
            json.put("max", sizeModel.height);

            return json;
        } catch (JSONException e) {

            throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
        }
    }

    public static void fromJson(SizeModel sizeModel, JSONObject input)
        throws JsonParseException {

        try {

            // An absent or JSON-null key leaves the current field untouched, so partial input
            // updates only what it contains.
            if(!input.isNull("min")) {
                sizeModel.width = input.getInt("min");
            }

            if(!input.isNull("max")) {
                sizeModel.height = input.getInt("max");
            }

        } catch (JSONException e) {

            throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
        }
    }
}
