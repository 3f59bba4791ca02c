package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * JSON and map form of a position reading, which is also convertible to and from ScoreResult.
 */
public class LocationData2 implements JsonConvertible {
	public double latitude;
	public double longitude;
	public Boolean mockedLocation;

	public LocationData2() {
	}

	/**
	 * Latitude is carried in the score slot and longitude in the confidence slot. The constructor
	 * that takes a ScoreResult reads them back the same way, so both must stay in step.
	 */
	public ScoreResult toLocation() {
		return new ScoreResult.ResultBuilder()
				.setScore(latitude)
				.setConfidence(longitude)
				.setMatched(mockedLocation)
				.build();
	}

	/**
	 * The mocked_location key is absent when the flag is null. Coordinates are always written,
	 * with 0.0 when unset.
	 */
	public Map<String, Serializable> toMap() {
		Map<String, Serializable> map = new HashMap<>();
		map.put("latitude", latitude);
		map.put("longitude", longitude);
		CollectionUtils2.putIfNotNull(map, "mocked_location", mockedLocation);
		return map;
	}

	public LocationData2(JSONObject json) throws JsonParseException {
		LocationData2 locationData2 = this;
		locationData2.readJson(json);
	}
	public LocationData2(ScoreResult location) {
		latitude = location.getScore();
		longitude = location.getConfidence();

		mockedLocation = location.getMatched();
	}


	@Override
	public void readJson(JSONObject json) throws JsonParseException {
		LocationJson2.fromJson(this, json);
	}

	@Override
	public JSONObject toJson() throws JsonParseException {
		return LocationJson2.toJson(this);
	}
}
