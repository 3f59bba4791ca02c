/*
 * Converts a ScanResultEvent to and from a JSONObject, mapping gpsFixId to "fingerprint_id",
 * confidence, source to "type", and context to a nested "detection_metadata" object. Reading only
 * overwrites fields whose keys are present and non-null, so absent keys leave the existing values
 * in place. Any JSONException is rethrown as JsonParseException.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class FingerprintJson {

  public static JSONObject toJson(ScanResultEvent scan) throws JsonParseException {
    JSONObject json;
    try {
      json = new JSONObject();
      json.put("fingerprint_id", scan.gpsFixId);
      json.put("confidence", scan.confidence);
      json.put("type", scan.source);
      if (scan.context != null) {
        json.put("detection_metadata", scan.context.toJson());
      }
    } catch (JSONException e) {
      throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
    }
    return json;
  }

  public static void fromJson(ScanResultEvent fingerprint, JSONObject json) throws JsonParseException {
    try {
      if (!json.isNull("fingerprint_id")) {
        fingerprint.gpsFixId = json.getString("fingerprint_id");
      }
      if (!json.isNull("confidence")) {
        fingerprint.confidence = json.getDouble("confidence");
      }
      if (!json.isNull("type")) {
        fingerprint.source = json.getString("type");
      }
      if (!json.isNull("detection_metadata")) {
        // A fresh ContextState replaces any existing one before it reads the nested object.
        fingerprint.context = new ContextState();
        fingerprint.context.readJson(json.getJSONObject("detection_metadata"));
      }
    } catch (JSONException e) {
      throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
    }
  }
}
