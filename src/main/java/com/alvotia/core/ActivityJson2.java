/*
 * Converts a LabeledScore to and from JSON, mapping label, count and score to the keys
 * activity_type, activity_confidence and activity_score. Any JSONException is rethrown as
 * JsonParseException with the original exception as its cause.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActivityJson2 {
    public static JSONObject toJson(LabeledScore labeledScore) throws JsonParseException{
        try {
            JSONObject json = new JSONObject();
            // A null label makes put drop the key, so a later fromJson on this object leaves the
            // label unchanged.
            json.put("activity_type", labeledScore.label);
            json.put("activity_confidence", labeledScore.count);
            json.put("activity_score", labeledScore.score);

            return json;
        } catch (JSONException e) {
            throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
        }
    }

    public static void fromJson(LabeledScore labeledScore, JSONObject json) throws JsonParseException {
        try {
            // A missing or null key leaves the existing field value in place, so a partial object
            // updates only the fields it carries.
            if (!json.isNull("activity_type")) {
                labeledScore.label = json.getString("activity_type");
            }
            if (!json.isNull("activity_confidence")) {
                labeledScore.count = json.getInt("activity_confidence");
            }
            if (!json.isNull("activity_score")) {
                labeledScore.score = json.getDouble("activity_score");
            }
        } catch (JSONException e) {
            throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
        }
    }
}
