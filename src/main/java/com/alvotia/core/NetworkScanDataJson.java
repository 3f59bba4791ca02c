/*
 * Reads and writes the count, weight and value fields of a Sample as network_scan_size,
 * network_similarity and network_score in a JSONObject, wrapping JSONException in
 * JsonParseException with the cause kept.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class NetworkScanDataJson {
    public static void fromJson(Sample data, JSONObject json) throws JsonParseException {
        try {
            // Only keys that are present and not JSON null are copied, so a partial object updates
            // just those fields and leaves the rest as they were.
            if (!json.isNull("network_scan_size")) {
                data.count = json.getInt("network_scan_size");
            }

            if (!json.isNull("network_similarity")) {
                data.weight = json.getDouble("network_similarity");
            }

            if (!json.isNull("network_score")) {
                data.value = json.getDouble("network_score");
            }
        } catch (JSONException ex) {
            throw new JsonParseException("Failed to parse json: " + ex.getMessage(), ex);
        }
    }

    public static JSONObject toJson(Sample data) throws JsonParseException {
        JSONObject json;
        try {
            json = new JSONObject();
            json.put("network_scan_size", data.count);
            json.put("network_similarity", data.weight);
            json.put("network_score", data.value);
        } catch (JSONException ex) {
            throw new JsonParseException("Failed to parse json: " + ex.getMessage(), ex);
        }
        return json;
    }
}
