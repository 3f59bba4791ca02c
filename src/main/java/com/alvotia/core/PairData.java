package com.alvotia.core;

import org.json.JSONObject;

/**
 * Key-value pair that maps to a WifiKey, with the BSSID as the key and the SSID as the value.
 */
public class PairData implements JsonConvertible {

    public String key;
    public String value;

    public PairData() {}

    public PairData(WifiKey equivalentWifiKey) {
        this.key = equivalentWifiKey.getBssid();
        this.value = equivalentWifiKey.getSsid();
    }

    /**
     * Builds the pair from JSON, and throws JsonParseException if the JSON cannot be read.
     */
    public PairData(JSONObject json) throws JsonParseException {
        this();
        this.readJson(json);
    }

    /**
     * Returns a new WifiKey on each call.
     */
    public WifiKey toPair() {
        WifiKey wifiKey = new WifiKey(this.key, this.value);
        return wifiKey;
    }

    @Override
    public void readJson(JSONObject json) throws JsonParseException {
        AccessPointJson.fromJson(this, json);
    }

    @Override
    public JSONObject toJson() throws JsonParseException {
        return AccessPointJson.toJson(this);
    }

}
