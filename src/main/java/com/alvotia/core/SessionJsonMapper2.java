/*
 * Converts a UserSessionAdapter's id, start time and end time to and from a JSONObject. Any
 * JSONException is wrapped in JsonParseException with the original as its cause.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionJsonMapper2 {

    /**
     * Writes the three fields under fixed snake_case keys, the same keys populateFromJson reads
     * back.
     */
    public static JSONObject toJson(UserSessionAdapter session) throws JsonParseException {
        try {
            JSONObject json = new JSONObject();
            json.put("session_id", session.sessionId);
            json.put("session_start_time", session.startTimestamp);
            json.put("session_end_time", session.endTimestamp);
            return json;
        } catch (JSONException ex) {
            throw new JsonParseException("Failed to parse json: " + ex.getMessage(), ex);
        }
    }

    public static void populateFromJson(UserSessionAdapter session, JSONObject json)
            throws JsonParseException {
        try {
            // A missing or JSON-null key leaves the session's current value untouched, so a
            // partial object updates only the fields it contains.
            if (!json.isNull("session_id"))
                session.sessionId = json.getString("session_id");
            if (!json.isNull("session_start_time"))
                session.startTimestamp = json.getLong("session_start_time");
            if (!json.isNull("session_end_time"))
                session.endTimestamp = json.getLong("session_end_time");
        } catch (JSONException ex) {
            throw new JsonParseException("Failed to parse json: " + ex.getMessage(), ex);
        }
    }
}
