/*
 * Converts a FlagPair of GPS and network provider flags to JSON or to a map, and parses JSON back
 * into a FlagPair. The static helpers each build a short-lived instance and convert it, and the
 * JSON work is delegated to ProviderStateJson.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * POJO model for the location provider state.
 */
public class LocationProviderState implements JsonConvertible {
	public boolean gpsProviderEnabled;
	public boolean networkProviderEnabled;

	public static JSONObject toJson(final FlagPair state) throws JsonParseException {
		return new LocationProviderState(state).toJson();
	}

	/**
	 * The map keys are gps_provider_enabled and network_provider_enabled. Both are always present
	 * because the fields are primitives.
	 */
	public static Map<String, Serializable> toMap(final FlagPair state) {
		return new LocationProviderState(state).asMap();
	}

	/**
	 * Used only by fromJson, which turns the parsed fields back into a FlagPair.
	 */
	private LocationProviderState(final JSONObject state) throws JsonParseException {
		this();
		readJson(state);
	}

	private FlagPair toState() throws JsonParseException {
		// The order matches the FlagPair constructor, first GPS and then network, so a round trip
		// keeps each flag in its place.
		return new FlagPair(gpsProviderEnabled, networkProviderEnabled);
	}

	public static FlagPair fromJson(final JSONObject json) throws JsonParseException {
		return new LocationProviderState(json).toState();
	}

	public LocationProviderState() { }

	private Map<String, Serializable> asMap() {
		Map<String, Serializable> map = new HashMap<String, Serializable>();
		map.put("gps_provider_enabled", gpsProviderEnabled);
		map.put("network_provider_enabled", networkProviderEnabled);

		return map;
	}

	@Override
	public void readJson(final JSONObject json) throws JsonParseException {
		ProviderStateJson.fromJson(this, json);
	}

	private LocationProviderState(final FlagPair state) {
		// The first flag is read as GPS and the second as network.
		gpsProviderEnabled = state.getFirstFlag();
		networkProviderEnabled = state.getSecondFlag();
	}

	@Override
	public JSONObject toJson() throws JsonParseException {
		return ProviderStateJson.toJson(this);
	}
}
