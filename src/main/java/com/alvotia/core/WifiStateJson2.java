/*
 * Converts the three Wi-Fi state flags of a WifiStateJson to and from a JSONObject. Any
 * JSONException is rethrown as JsonParseException with the original as its cause.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class WifiStateJson2 {

  public static JSONObject toJson(WifiStateJson object) throws JsonParseException {
    try {
      JSONObject json = new JSONObject();
        // The JSON keys differ from the field names: wifiSupported is written as "wifi_available".
        json.put("wifi_available", object.wifiSupported);
        json.put("wifi_enabled", object.wifiEnabled);
        json.put("wifi_background_scan_enabled", object.wifiBackgroundScanEnabled);
      return json;

    } catch (JSONException e) {
      throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
    }
  }

  public static void fromJson(WifiStateJson object, JSONObject json) throws JsonParseException {
    try {
      
      // JSONObject.isNull is true for both a missing key and an explicit JSON null, and in either
      // case the field keeps its existing value. A value that is not boolean makes getBoolean
      // throw, and the exception is wrapped below.
      if (!json.isNull("wifi_available")) {
          object.wifiSupported = json.getBoolean("wifi_available");
      }
      
      if (!json.isNull("wifi_enabled")) {
          object.wifiEnabled = json.getBoolean("wifi_enabled");
      }
      
      if (!json.isNull("wifi_background_scan_enabled")) {
          object.wifiBackgroundScanEnabled = json.getBoolean("wifi_background_scan_enabled");
      }
      
    } catch (JSONException e) {
      throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
    }
  }
}
