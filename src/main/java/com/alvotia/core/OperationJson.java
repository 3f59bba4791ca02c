/*
 * Converts OperationRequest fields to and from a JSONObject under the keys operation_id,
 * location_id, version and metadata. Any JSONException is rethrown as JsonParseException.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class OperationJson {

    public static JSONObject toJson(OperationRequest req) throws JsonParseException {
        try {
            final JSONObject json = new JSONObject();
            json.put("operation_id", req.operationId);
            json.put("location_id", req.locationId);
            json.put("version", req.version);
            // A null metadata leaves the key out entirely instead of writing a JSON null.
            if (req.metadata != null) json.put("metadata", req.metadata.toJson());
            return json;
        } catch (JSONException e) {
            throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
        }
    }

    public static void fillFromJson(OperationRequest req, JSONObject json) throws JsonParseException {
        try {
            // isNull is true for a missing key as well as for a JSON null, so only present,
            // non-null keys overwrite fields. For example, {"version":3} changes version and
            // leaves the other fields as they were. Metadata is always read into a new
            // TransactionEvent.
            if (!json.isNull("operation_id")) req.operationId = json.getString("operation_id");
            if (!json.isNull("location_id")) req.locationId = json.getString("location_id");
            if (!json.isNull("version")) req.version = json.getInt("version");
            if (!json.isNull("metadata"))
                (req.metadata = new TransactionEvent()).readJson(json.getJSONObject("metadata"));
        } catch (JSONException e) {
            throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
        }
    }

}
