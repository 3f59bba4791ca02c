/*
 * Serializes a DeviceSignals object to a JSONObject and reads one back into an existing instance,
 * with the last location nested as its own object through LocationData2. Any JSONException in
 * either direction is rethrown as JsonParseException, with the original exception as the cause.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfoJson {

    public static JSONObject toJson(DeviceSignals deviceSignals) throws JsonParseException {
        try {
            JSONObject json = new JSONObject();

            json.put("root_detection_bitmap", deviceSignals.rootDetectionBitmap);
            json.put("device_model", deviceSignals.deviceModel);
            json.put("ad_tracking_enabled", deviceSignals.adTrackingEnabled);

            // The "last_location" key is left out entirely when there is no location.
            LocationData2 loc = deviceSignals.lastLocation;
            if(loc != null)
            {
                json.put("last_location", loc.toJson());
            }

            json.put("recaptcha_token", deviceSignals.recaptchaToken);
            json.put("attestation_token", deviceSignals.attestationToken);

            return json;
        } catch (JSONException err) {
            throw new JsonParseException("Failed to parse json: " + err.getMessage(), err);
        }
    }

    /**
     * Updates the given object in place: a key that is missing or JSON null leaves the existing
     * field as it was, so this merges rather than resets.
     */
    public static void fromJson(DeviceSignals deviceSignals, JSONObject json) throws JsonParseException {
        try {
            if (!json.isNull("root_detection_bitmap")) {
                deviceSignals.rootDetectionBitmap = json.getLong("root_detection_bitmap");
            }

            if (!json.isNull("device_model")) {
                deviceSignals.deviceModel = json.getString("device_model");
            }

            if (!json.isNull("ad_tracking_enabled")) {
                deviceSignals.adTrackingEnabled = json.getBoolean("ad_tracking_enabled");
            }

            if (!json.isNull("last_location")) {
                // Assigned before parsing, so if readJson throws, the object keeps a partly filled
                // location.
                LocationData2 lastLocation = new LocationData2();
                deviceSignals.lastLocation = lastLocation;
                lastLocation.readJson(json.getJSONObject("last_location"));
            }

            if (!json.isNull("recaptcha_token")) {
                deviceSignals.recaptchaToken = json.getString("recaptcha_token");
            }

            if (!json.isNull("attestation_token")) {
                deviceSignals.attestationToken = json.getString("attestation_token");
            }
        } catch (JSONException err) {
            throw new JsonParseException("Failed to parse json: " + err.getMessage(), err);
        }
    }
}
