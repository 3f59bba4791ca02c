/*
 * Serializes a NetworkScanRecord's list of CellTowerInfo entries and its timestamp to JSON under
 * "network_info" and "ts", and reads them back. Each entry is delegated to CellTowerInfo's own
 * toJson and readJson, and any JSONException is wrapped in JsonParseException.
 */
package com.alvotia.core;

import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NetworkStateJson {
    public static JSONObject toJson(NetworkScanRecord record) throws JsonParseException {
        try {
            JSONObject json = new JSONObject();

            // A null list writes no "network_info" key, and null elements are skipped, so three
            // entries with one null yield a two-element array.
            if (record.networkInfos != null) {
                JSONArray jsonArray = new JSONArray();
                for (CellTowerInfo networkInfo : record.networkInfos) {
                    if (networkInfo != null) {
                        jsonArray.put(networkInfo.toJson());
                    }
                }

                json.put("network_info", jsonArray);
            }

            json.put("ts", record.timestamp);

            return json;
        } catch (JSONException e) {
            throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
        }
    }

    public static void fromJson(NetworkScanRecord record, JSONObject json) throws JsonParseException{
        try {
            if (!json.isNull("network_info")) {
               // The list is replaced even when the value is not an array; in that case
               // optJSONArray returns null and the record ends up with an empty Vector.
               record.networkInfos = new Vector<>();
               JSONArray jsonArray = json.optJSONArray("network_info");
               if (jsonArray != null) {
                   for (int i = 0; i < jsonArray.length(); i++) {
                       CellTowerInfo networkInfo = new CellTowerInfo();
                       // An element that is not an object throws here, after the earlier entries
                       // have already been added to the record's new list.
                       networkInfo.readJson(jsonArray.getJSONObject(i));
                       record.networkInfos.add(networkInfo);
                   }
               }
            }

            if (!json.isNull("ts")) {
                record.timestamp = json.getLong("ts");
            }
        } catch (JSONException e) {
            throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
        }
    }
}
