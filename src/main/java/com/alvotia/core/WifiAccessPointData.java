/*
 * Holds one Wi-Fi scan result as public fields and converts it between a NetworkScanResult, a flat
 * map, and JSON handled by WifiAccessPointJsonMapper. The copying constructor and toProto move the
 * same ten fields in opposite directions, so a new field needs handling in both and in toMap.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class WifiAccessPointData implements JsonConvertible {
    public boolean authenticated = false;
    public String bssid = null;
    public boolean connected = false;
    /**
     * level and frequency are primitives with no initializer, so an instance made with the empty
     * constructor holds 0 for both until JSON is read.
     */
    public int frequency;
    public String ssid = null;
    public int level;
    /**
     * apTimestamp and wifiRttResponder use boxed types so that an unknown value can stay null
     * rather than becoming 0 or false.
     */
    public Long apTimestamp = null;
    public String venueName = null;
    public String channelWidth = null;
    public Boolean wifiRttResponder = null;

    public WifiAccessPointData(NetworkScanResult rawAccessPoint) {
        this.bssid = rawAccessPoint.getBssid();
        this.ssid = rawAccessPoint.getSsid();
        this.level = rawAccessPoint.getLevel();
        this.frequency = rawAccessPoint.getFrequency();
        this.connected = rawAccessPoint.isConnected();
        this.authenticated = rawAccessPoint.isAuthenticationEnabled();
        this.apTimestamp = rawAccessPoint.getTimestamp();
        this.venueName = rawAccessPoint.getVenueName();
        this.channelWidth = rawAccessPoint.getChannelWidth();
        this.wifiRttResponder = rawAccessPoint.getWifiRttResponder();
    }

    public Map<String, Serializable> toMap() {
        Map<String, Serializable> params = new HashMap<>();
        // The four primitive fields are always written, under the short keys "level", "frequency",
        // "con" and "auth"; the nullable ones go through CollectionUtils2.putIfNotNull.
        params.put("level", Integer.valueOf(this.level));
        params.put("frequency", Integer.valueOf(this.frequency));
        params.put("con", Boolean.valueOf(this.connected));
        params.put("auth", Boolean.valueOf(this.authenticated));
        CollectionUtils2.putIfNotNull(params, "bssid", this.bssid);
        CollectionUtils2.putIfNotNull(params, "ssid", this.ssid);
        CollectionUtils2.putIfNotNull(params, "ap_ts", this.apTimestamp);
        CollectionUtils2.putIfNotNull(params, "venue_name", this.venueName);
        CollectionUtils2.putIfNotNull(params, "channel_width", this.channelWidth);
        CollectionUtils2.putIfNotNull(params, "wifi_rtt_responder", this.wifiRttResponder);
        return params;
    }

    public NetworkScanResult toProto() {
        return new NetworkScanResult.NetworkScanResultBuilder().setBssid(this.bssid).setSsid(this.ssid).setLevel(this.level).setFrequency(this.frequency).setConnected(this.connected).setAuthenticationEnabled(this.authenticated).setTimestamp(this.apTimestamp).setVenueName(this.venueName).setChannelWidth(this.channelWidth).setWifiRttResponder(this.wifiRttResponder).build();
    }

    public WifiAccessPointData(JSONObject json) throws JsonParseException {
        // Starts from the empty constructor's defaults before WifiAccessPointJsonMapper fills the
        // fields.
        this();
        readJson(json);
    }

    public WifiAccessPointData() {
    }

    @Override
    public void readJson(JSONObject json) throws JsonParseException {
        WifiAccessPointJsonMapper.readJson(this, json);
    }

    @Override
    public JSONObject toJson() throws JsonParseException {
        return WifiAccessPointJsonMapper.toJson(this);
    }
}
