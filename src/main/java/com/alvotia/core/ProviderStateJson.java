/*
 * Converts the two provider flags of a LocationProviderState to and from a JSONObject, wrapping
 * any JSONException in JsonParseException.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProviderStateJson {

    public static JSONObject toJson(
            final LocationProviderState providerState
    ) throws JsonParseException {
        // Both flags are always written, under gps_provider_enabled and network_provider_enabled.
        try {
            final JSONObject json = new JSONObject();

            json.put("gps_provider_enabled", providerState.gpsProviderEnabled);
            json.put("network_provider_enabled", providerState.networkProviderEnabled);

            return json;
        } catch (final JSONException e) {
            throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
        }
    }

    /**
     * Updates providerState in place; a key that is missing or JSON null leaves its field at the
     * value it already had.
     */
    public static void fromJson(
            final LocationProviderState providerState,
            final JSONObject json
    ) throws JsonParseException {
        try {
            if (!json.isNull("gps_provider_enabled")) {
                providerState.gpsProviderEnabled = json.getBoolean("gps_provider_enabled");
            }

            if (!json.isNull("network_provider_enabled")) {
                // A value that getBoolean cannot read as a boolean throws JSONException, rethrown
                // below, and by then the gps field may already be updated.
                providerState.networkProviderEnabled = json.getBoolean("network_provider_enabled");
            }
        } catch (final JSONException e) {
            throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
        }
    }

}
