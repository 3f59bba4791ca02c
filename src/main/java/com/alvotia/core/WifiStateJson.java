/*
 * Converts a TriState to and from JSON and a map, using three booleans as the middle form. A
 * TriState is read through isKnown, isOn and getFlag. It is rebuilt with 1 for enabled, 0 for
 * disabled or -1 when unsupported, plus the flag. WifiStateJson2 writes and reads the JSON itself.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class WifiStateJson implements JsonConvertible {
    public boolean wifiSupported;
    public boolean wifiEnabled;
    public boolean wifiBackgroundScanEnabled;

    public WifiStateJson() {}

    public static JSONObject toJson(TriState wifiState) throws JsonParseException {
        return new WifiStateJson(wifiState).toJson();
    }

    public static Map<String, Serializable> toMap(TriState wifiState) {
        return new WifiStateJson(wifiState).toMap();
    }

    private WifiStateJson(JSONObject jsonObject) throws JsonParseException {
        this();
        readJson(jsonObject);
    }

    /**
     * An unsupported state yields an empty map; otherwise both flags are put under their keys.
     */
    private Map<String, Serializable> toMap() {
        HashMap<String, Serializable> map = new HashMap<>();
        if (wifiSupported) {
            map.put("wifi_enabled", wifiEnabled);
            map.put("wifi_background_scan_enabled", wifiBackgroundScanEnabled);
        }
        return map;
    }

    public static TriState fromJson(JSONObject jsonObject) throws JsonParseException {
        return new WifiStateJson(jsonObject).toModel();
    }

    /**
     * Example: supported, not enabled and background scan on gives TriState(0, true); when
     * unsupported the code is -1 whatever wifiEnabled holds.
     */
    private TriState toModel() throws JsonParseException {
        return new TriState(wifiSupported ? wifiEnabled ? 1 : 0 : -1, wifiBackgroundScanEnabled);
    }

    private WifiStateJson(TriState wifiState) {
        wifiSupported = wifiState.isKnown();
        wifiEnabled = wifiState.isOn();
        wifiBackgroundScanEnabled = wifiState.getFlag();
    }

    @Override
    public void readJson(JSONObject jsonObject) throws JsonParseException {
        WifiStateJson2.fromJson(this, jsonObject);
    }

    @Override
    public JSONObject toJson() throws JsonParseException {
        return WifiStateJson2.toJson(this);
    }
}
