/*
 * Converts an AttributeMap's alarm records, a map from string keys to WifiScanRecord2 objects, to
 * and from a JSONObject that holds them under the "alarms" key. Each record writes and reads its
 * own JSON through toJson and readJson, and any org.json JSONException is rethrown as
 * JsonParseException with the cause kept.
 */
package com.alvotia.core;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class AlarmsJson {

    public static JSONObject toJson(AttributeMap alarms) throws JsonParseException {
        try {
            JSONObject geofencesJson = new JSONObject();
            // When values is null, the result is an empty object with no "alarms" key, which
            // fromJson reads as absent.
            if (alarms.values != null) {
                JSONObject allGeofencesJson = new JSONObject();
                for (Map.Entry<String, WifiScanRecord2> geofence : alarms.values.entrySet()) {
                    // A key mapped to a null record is left out of the output.
                    if (geofence.getValue() != null) {
                        allGeofencesJson.put(geofence.getKey(), geofence.getValue().toJson());
                    }
                }
                geofencesJson.put("alarms", allGeofencesJson);

            }
            return geofencesJson;
        } catch (JSONException e) {
            throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
        }
    }

    public static void fromJson(AttributeMap alarms, JSONObject json) throws JsonParseException {
        try {
            // An absent or JSON-null "alarms" key leaves alarms.values untouched; any other value
            // replaces it with a new map, which stays empty if the value is not an object.
            if (!json.isNull("alarms")) {
                alarms.values = new HashMap<>();
                JSONObject geofencesJson = json.optJSONObject("alarms");
                if (geofencesJson != null) {
                    Iterator<String> iterator = geofencesJson.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        WifiScanRecord2 geofenceInfo = new WifiScanRecord2();
                        // getJSONObject throws when an entry is not an object, which stops the
                        // loop with the map partly filled.
                        geofenceInfo.readJson(geofencesJson.getJSONObject(key));
                        alarms.values.put(key, geofenceInfo);
                    }
                }
            }
        } catch (JSONException e) {
            throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
        }
    }

}
