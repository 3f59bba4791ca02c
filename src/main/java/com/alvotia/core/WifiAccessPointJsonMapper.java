/*
 * Converts a WifiAccessPointData to and from a flat JSONObject and turns any JSONException into a
 * JsonParseException. Three fields use short keys: connected is 'con', authenticated is 'auth' and
 * apTimestamp is 'ap_ts'; the others use the snake_case form of the field name, and both
 * directions use the same ten keys.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class WifiAccessPointJsonMapper {
  public static JSONObject toJson(WifiAccessPointData wifiAccessPointData) throws JsonParseException {
    try {
      JSONObject payload = new JSONObject();
      // org.json removes a key put with a null value, so a null field is absent from the payload.
      payload.put("bssid", wifiAccessPointData.bssid);
      payload.put("ssid", wifiAccessPointData.ssid);
      payload.put("level", wifiAccessPointData.level);
      payload.put("frequency", wifiAccessPointData.frequency);
      payload.put("con", wifiAccessPointData.connected);
      payload.put("auth", wifiAccessPointData.authenticated);
      payload.put("ap_ts", wifiAccessPointData.apTimestamp);
      payload.put("venue_name", wifiAccessPointData.venueName);
      payload.put("channel_width", wifiAccessPointData.channelWidth);
      payload.put("wifi_rtt_responder", wifiAccessPointData.wifiRttResponder);
      return payload;

    } catch (JSONException ex) {
      throw new JsonParseException("Failed to parse json: " + ex.getMessage(), ex);
    }
  }

  public static void readJson(WifiAccessPointData wifiAccessPointData, JSONObject payload) throws JsonParseException {
    try {
      // Keys that are missing or JSON null leave the current field value in place; each present
      // key is read with the getter for its field's type (getInt for level and frequency, getLong
      // for ap_ts, getBoolean for con, auth and wifi_rtt_responder, getString otherwise).
      if(!payload.isNull("bssid")){
        wifiAccessPointData.bssid = payload.getString("bssid");
      }
      if(!payload.isNull("ssid")) {
        wifiAccessPointData.ssid = payload.getString("ssid");
      }
      if(!payload.isNull("level")) {
        wifiAccessPointData.level = payload.getInt("level");
      }
      if(!payload.isNull("frequency")) {
        wifiAccessPointData.frequency = payload.getInt("frequency");
      }
      if(!payload.isNull("con")) {
        wifiAccessPointData.connected = payload.getBoolean("con");
      }
      if(!payload.isNull("auth")) {
        wifiAccessPointData.authenticated = payload.getBoolean("auth");
      }
      if(!payload.isNull("ap_ts")) {
        wifiAccessPointData.apTimestamp = payload.getLong("ap_ts");
      }
      if(!payload.isNull("venue_name")) {
        wifiAccessPointData.venueName = payload.getString("venue_name");
      }
      if(!payload.isNull("channel_width")) {
        wifiAccessPointData.channelWidth = payload.getString("channel_width");
      }
      if(!payload.isNull("wifi_rtt_responder")) {
        wifiAccessPointData.wifiRttResponder = payload.getBoolean("wifi_rtt_responder");
      }
    } catch (JSONException ex) {
      // Fields assigned before the failing key keep their new values.
      throw new JsonParseException("Failed to parse json: " + ex.getMessage(), ex);
    }
  }
}
