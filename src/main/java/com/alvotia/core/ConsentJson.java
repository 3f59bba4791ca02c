package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serializes/deserializes @ConsentData to JSON
 * */
public final class ConsentJson {
    /**
     * Maps {@param consentData} to JSON
     * @throws JsonParseException in case of parsing error.
     * Wraps original JSONException in {@link JsonParseException#getCause()}
     */
    public static JSONObject toJson(ConsentData consentData) throws JsonParseException {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("consent_type", consentData.consentType);
            jsonObject.put("consent_status", consentData.consentStatus);
            jsonObject.put("consent_ts", consentData.consentTimestamp);
            jsonObject.put("consent_tz", consentData.consentTimeZone);
            return jsonObject;
        } catch (JSONException e) {
            throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
        }
    }

    /**
     * Reads {@param jsonObject} to {@link ConsentData}.
     * @throws JsonParseException in case of parsing error.
     * Wraps original JSONException in {@link JsonParseException#getCause()}
     */
    public static void fromJson(ConsentData consentData, JSONObject jsonObject) throws JsonParseException {
        try {
            // Absent or JSON-null keys keep the existing field value. A present key of the wrong
            // type throws.
            if (!jsonObject.isNull("consent_type")) {
                consentData.consentType = jsonObject.getString("consent_type");
            }
            if (!jsonObject.isNull("consent_status")) {
                consentData.consentStatus = jsonObject.getString("consent_status");
            }
            if (!jsonObject.isNull("consent_ts")) {
                consentData.consentTimestamp = jsonObject.getLong("consent_ts");
            }
            if (!jsonObject.isNull("consent_tz")) {
                consentData.consentTimeZone = jsonObject.getString("consent_tz");
            }
        } catch (JSONException e) {
            throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
        }
    }
}
