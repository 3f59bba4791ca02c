/*
 * Converts between a SeenRecord and a JSON string. It copies the record's key, first-seen time and
 * last-seen time into three public fields and leaves the field-to-JSON mapping to
 * SessionJsonMapper2. Serializing goes from record to adapter, then to JSON object and string.
 * Parsing goes the reverse way and builds a new SeenRecord from whatever the fields hold after
 * population.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapts a UserSession object to JSON and vise versa.
 *
 */
public class UserSessionAdapter implements JsonConvertible {
    public String sessionId;
    public long startTimestamp;
    public long endTimestamp;

    /**
     * Leaves the fields at null and zero until readJson fills them.
     */
    public UserSessionAdapter() {}
    private UserSessionAdapter(SeenRecord userSession) {
        this.sessionId = userSession.getKey();
        this.startTimestamp = userSession.getFirstSeen();
        this.endTimestamp = userSession.getLastSeen();
    }

    private SeenRecord toUserSession() {
        return new SeenRecord(sessionId, startTimestamp, endTimestamp);
    }

    public static String toJsonString(SeenRecord userSession) throws JsonParseException {
        UserSessionAdapter adapter = new UserSessionAdapter(userSession);
        return adapter.toJson().toString();
    }

    public static SeenRecord fromJsonString(String jsonString) throws JsonParseException {
        try {
            // Malformed JSON text fails here and is rewrapped below, with the original exception
            // kept as the cause.
            JSONObject json = new JSONObject(jsonString);
            UserSessionAdapter adapter = new UserSessionAdapter(json);
            return adapter.toUserSession();
        } catch(JSONException ex) {
            throw new JsonParseException("UserSessionAdapter has failed", ex);
        }
    }

    @Override
    public void readJson(JSONObject json) throws JsonParseException {
        SessionJsonMapper2.populateFromJson(this, json);
    }

    @Override
    public JSONObject toJson() throws JsonParseException {
        return SessionJsonMapper2.toJson(this);
    }

    private UserSessionAdapter(JSONObject json) throws JsonParseException {
        SessionJsonMapper2.populateFromJson(this, json);
    }
}
