/*
 * Converts BeaconData to and from a flat JSONObject with six keys. toJson writes every field.
 * fromJson copies back only the keys that are present and not JSON null, and leaves the other
 * fields of the passed-in object as they are. Both methods rethrow any JSONException as
 * JsonParseException with the same message prefix.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class BeaconJsonCodec {

    public static JSONObject toJson(BeaconData data) throws JsonParseException {
        try {
            JSONObject json = new JSONObject();
            // org.json's put removes the key when given a null value, so a null field is left out
            // of the output and fromJson later keeps that field unchanged.
            json.put("mac_address",data.macAddress);
            json.put("rssi",data.rssi);
            json.put("name",data.name);
            json.put("uuid",data.uuid);
            json.put("major",data.major);
            json.put("minor",data.minor);
            return json;
        } catch (JSONException exception) {
            throw new JsonParseException("Failed to parse json: " + exception.getMessage(), exception);
        }
    }

    public static void fromJson(BeaconData data,  JSONObject json) throws JsonParseException {
        try {
            // isNull is also true for a key that is missing, so absent and explicit-null keys are
            // handled the same way.
            if (!json.isNull("mac_address")) {
                data.macAddress = json.getString("mac_address");
            }
            if (!json.isNull("rssi")) {
                data.rssi = json.getInt("rssi");
            }
            if (!json.isNull("name")) {
                data.name = json.getString("name");
            }
            if (!json.isNull("uuid")) {
                data.uuid = json.getString("uuid");
            }
            if (!json.isNull("major")) {
                data.major = json.getInt("major");
            }
            if (!json.isNull("minor")) {
                data.minor = json.getInt("minor");
            }
        } catch (JSONException exception) {
            throw new JsonParseException("Failed to parse json: " + exception.getMessage(), exception);
        }
    }
}
