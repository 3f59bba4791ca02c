/*
 * Converts a BluetoothScanBatch to and from JSON, with the beacon list under "bt_results" and the
 * timestamp under "bt_ts". toJson builds a new object from the batch's fields, and fromJson fills
 * an existing batch in place. Both wrap any JSONException in JsonParseException, so callers handle
 * a single exception type.
 */
package com.alvotia.core;

import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BtResultsJson {

    public static JSONObject toJson(BluetoothScanBatch source) throws JsonParseException {
        try {
            JSONObject json = new JSONObject();

            // A null results list writes no "bt_results" key at all, and null entries are skipped,
            // so a round trip can drop them.
            if (source.results != null) {
                JSONArray beacons = new JSONArray();
                for (BeaconData beaconData : source.results) {
                    if (beaconData != null)
                        beacons.put(beaconData.toJson());
                }
                json.put("bt_results", beacons);
            }

            json.put("bt_ts", source.timestamp);

            return json;
        } catch (JSONException e) {
            throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
        }
    }

    public static void fromJson(BluetoothScanBatch destination, JSONObject json) throws JsonParseException {
        try {
            // isNull is true for an absent key or JSON null, and then the destination's existing
            // results are kept. Otherwise a fresh Vector replaces them, which stays empty if the
            // value is not an array.
            if (!json.isNull("bt_results")) {
                destination.results = new Vector<>();
                JSONArray  beacons = json.optJSONArray("bt_results");
                if (beacons != null) {
                    for (int i = 0; i < beacons.length(); i++) {
                        final BeaconData beaconData = new BeaconData();
                        // A non-object element throws, which aborts the read with results only
                        // partly filled.
                        beaconData.readJson(beacons.getJSONObject(i));
                        destination.results.add(beaconData);
                    }
                }
            }

            // An absent "bt_ts" keeps the destination's existing timestamp.
            if (!json.isNull("bt_ts"))
                destination.timestamp = json.getLong("bt_ts");
        } catch (JSONException e) {
            throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
        }
    }
}
