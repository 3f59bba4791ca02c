/*
 * Holds one beacon sighting as public fields and converts it to and from a BluetoothScanResult, a
 * JSON object through BeaconJsonCodec, and a string-keyed map. Each conversion copies the fields
 * one by one, so a new field has to be added to the builder chain, the copying constructor, toMap
 * and the codec.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Internal model to represent iBeacon data as POJO.
 */
public class BeaconData implements JsonConvertible {
	public int rssi;

	public String macAddress;

	public String name;

	public String uuid;

	public Integer major;

	public Integer minor;

	/**
	 * Copies every field into a fresh BluetoothScanResult; the boxed major and minor are passed as
	 * they are, null included.
	 */
	public BluetoothScanResult toDeviceInfo() {
		return new BluetoothScanResult.Builder()
				.withAddress(macAddress)
				.withRssi(rssi)
				.withName(name)
				.withUuid(uuid)
				.withMajor(major)
				.withMinor(minor)
				.build();
	}

	public BeaconData() { }

	public Map<String, Serializable>  toMap() {
		HashMap<String, Serializable> map = new HashMap<String, Serializable>();
		// rssi is a primitive and is always stored, while the nullable fields go through
		// CollectionUtils2.putIfNotNull.
		map.put("rssi", rssi);
		CollectionUtils2.putIfNotNull(map, "mac_address", macAddress);
		CollectionUtils2.putIfNotNull(map, "name", name);
		CollectionUtils2.putIfNotNull(map, "uuid", uuid);
		CollectionUtils2.putIfNotNull(map, "major", major);
		CollectionUtils2.putIfNotNull(map, "minor", minor);

		return map;
	}

	public BeaconData(final JSONObject description) throws JsonParseException {
		this();
		// Any JsonParseException from the codec propagates out of the constructor.
		readJson(description);
	}

	public BeaconData(final BluetoothScanResult device) {
		macAddress = device.getAddress();
		rssi = device.getRssi();
		name = device.getName();
		uuid = device.getUuid();
		major = device.getMajor();
		minor = device.getMinor();
	}

	@Override
	public void readJson(final JSONObject json) throws JsonParseException {
		BeaconJsonCodec.fromJson(this, json);
	}

	@Override
	public JSONObject toJson() throws JsonParseException {
		return BeaconJsonCodec.toJson(this);
	}
}
