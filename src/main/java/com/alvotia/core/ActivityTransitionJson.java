package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActivityTransitionJson {
  /**
   * A null field is passed to JSONObject.put as null, which leaves the key out of the output.
   */
  public static JSONObject toJson(ActivityTransition2 obj) throws JsonParseException {
    try {
      JSONObject json = new JSONObject();
      json.put("activity_type", obj.activityType);
      json.put("transition_type", obj.transitionType);
      return json;
    } catch (JSONException e) {
      throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
    }
  }

  public static void fromJson(ActivityTransition2 obj, JSONObject json) throws JsonParseException {
    try {
      // Missing or null keys leave the current field values unchanged, so defaults survive a
      // partial object.
      if (!json.isNull("activity_type")) {
        obj.activityType = json.getString("activity_type");
      }
      if (!json.isNull("transition_type")) {
        obj.transitionType = json.getString("transition_type");
      }
    } catch (JSONException e) {
      throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
    }
  }
}
