package com.alvotia.core;

import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts a Wi-Fi scan to and from JSON. Null access point entries are skipped when writing.
 */
public final class WifiScanJson {

    public static JSONObject toJson(WifiScanRecord data) throws JsonParseException {
        try {
            JSONObject json = new JSONObject();
            // When apMeasures is null, the "ap_measures" key is left out rather than written as an
            // empty array.
            if (data.apMeasures != null) {
                JSONArray array = new JSONArray();
                for (WifiAccessPointData wifiData : data.apMeasures) {
                    if (wifiData != null) {
                        array.put(wifiData.toJson());
                    }
                }

                json.put("ap_measures", array);
            }

            json.put("ts", data.timestamp);
            json.put("five_ghz_band_supported", data.fiveGhzBandSupported);

            return json;
        } catch (JSONException exp) {
            throw new JsonParseException("Failed to parse json: " + exp.getMessage(), exp);
        }
    }

    public static void fromJson(WifiScanRecord data, JSONObject json) throws JsonParseException {
        try {
            // When the key is present, the list is replaced with a new one, even if the value is
            // not an array.
            if (!json.isNull("ap_measures")) {
                data.apMeasures = new Vector<>();
                JSONArray array = json.optJSONArray("ap_measures");
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        WifiAccessPointData wifiData = new WifiAccessPointData();
                        wifiData.readJson(array.getJSONObject(i));
                        data.apMeasures.add(wifiData);
                    }
                }
            }

            if (!json.isNull("ts")) {
                data.timestamp = json.getLong("ts");
            }

            if (!json.isNull("five_ghz_band_supported")) {
                data.fiveGhzBandSupported = json.getBoolean("five_ghz_band_supported");
            }
        } catch (JSONException exp) {
            throw new JsonParseException("Failed to parse json: " + exp.getMessage(), exp);
        }
    }

}
