package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class CellInfoJson {
    /**
     * Each field is written as it stands. The JSON library throws JSONException for values it
     * cannot store, such as a non-finite number, and that exception is wrapped in
     * JsonParseException.
     */
    public static JSONObject toJson(CellTowerInfo cell) throws JsonParseException {
        try {
            JSONObject json = new JSONObject();
            json.put("network_type", cell.networkType);
            json.put("cell_id", cell.cellId);
            json.put("area_code", cell.areaCode);
            json.put("cell_signal_strength", cell.cellSignalStrength);
            json.put("mcc", cell.mcc);
            json.put("mnc", cell.mnc);

            return json;
        } catch (JSONException ex) {
            throw new JsonParseException("Failed to parse json: " + ex.getMessage(), ex);
        }
    }

    /**
     * Fills the given object in place. A key that is absent or null leaves its field unchanged. If
     * a conversion fails partway, the fields set before the failing key keep their new values.
     */
    public static void fromJson(CellTowerInfo cell, JSONObject json) throws JsonParseException {
        try {
            if (!json.isNull("network_type")) {
                cell.networkType = json.getString("network_type");
            }

            if (!json.isNull("cell_id")) {
                // getInt also accepts a number held as a string, such as "42". A value that cannot
                // be converted raises the wrapped exception.
                cell.cellId = json.getInt("cell_id");
            }

            if (!json.isNull("area_code")) {
                cell.areaCode = json.getInt("area_code");
            }

            if (!json.isNull("cell_signal_strength")) {
                cell.cellSignalStrength = json.getInt("cell_signal_strength");
            }

            if (!json.isNull("mcc")) {
                cell.mcc = json.getInt("mcc");
            }

            if (!json.isNull("mnc")) {
                cell.mnc = json.getInt("mnc");
            }
        } catch (JSONException ex) {
            throw new JsonParseException("Failed to parse json: " + ex.getMessage(), ex);
        }
    }
}
