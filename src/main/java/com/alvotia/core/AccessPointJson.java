package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class AccessPointJson {

    /**
     * Serializes a pair as {"bssid": key, "ssid": value}; any JSON failure is rethrown as
     * JsonParseException.
     */
    public static JSONObject toJson(PairData pairData) throws JsonParseException {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("bssid", pairData.key);
            jsonObject.put("ssid", pairData.value);
            return jsonObject;
        } catch (JSONException e) {
            throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
        }
    }

    /**
     * Fills the given pair in place, overwriting key or value only when the matching field is
     * present and non-null, so absent fields keep what the pair already held.
     */
    public static void fromJson(PairData pair, JSONObject jsonObject) throws JsonParseException {
        try {
            if (!jsonObject.isNull("bssid")) {
                pair.key = jsonObject.getString("bssid");
            }
            if (!jsonObject.isNull("ssid")) {
                pair.value = jsonObject.getString("ssid");
            }
        } catch (JSONException e) {
            throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
        }
    }
}
