/*
 * Snapshot of one access point taken from a NetworkScanResult and turned into a property map for
 * event payloads. The constructor reads every field once, so the map reflects the scan result as
 * it was at construction.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class WifiApInfo {
	private String ssid;
	private String bssid;
	private Integer level;
	private Integer frequency;
	private Long apTimestamp;
	private Boolean connected;
	private Boolean authenticated;
	private String venueName;
	private String channelWidth;
	private Boolean wifiRttResponder;

	public WifiApInfo(NetworkScanResult scanResult) {
		this.ssid = scanResult.getSsid();
		this.bssid = scanResult.getBssid();
		this.level = scanResult.getLevel();
		this.frequency = scanResult.getFrequency();
		this.apTimestamp = scanResult.getTimestamp();
		this.connected = scanResult.isConnected();
		this.authenticated = scanResult.isAuthenticationEnabled();
		this.venueName = scanResult.getVenueName();
		this.channelWidth = scanResult.getChannelWidth();
		this.wifiRttResponder = scanResult.getWifiRttResponder();
	}

	/**
	 * Each value goes through putIfNotNull under its key, with the timestamp as "ap_ts", the
	 * connection state as "con" and authentication as "auth"; the boxed fields let a missing value
	 * stay null.
	 */
	public Map<String, Serializable> toMap() {
		HashMap<String, Serializable> event = new HashMap<>();
		CollectionUtils2.putIfNotNull(event, "ssid", this.ssid);
		CollectionUtils2.putIfNotNull(event, "bssid", this.bssid);
		CollectionUtils2.putIfNotNull(event, "level", this.level);
		CollectionUtils2.putIfNotNull(event, "frequency", this.frequency);
		CollectionUtils2.putIfNotNull(event, "ap_ts", this.apTimestamp);
		CollectionUtils2.putIfNotNull(event, "con", this.connected);
		CollectionUtils2.putIfNotNull(event, "auth", this.authenticated);
		CollectionUtils2.putIfNotNull(event, "venue_name", this.venueName);
		CollectionUtils2.putIfNotNull(event, "channel_width", this.channelWidth);
		CollectionUtils2.putIfNotNull(event, "wifi_rtt_responder", this.wifiRttResponder);
		return event;
	}
}
