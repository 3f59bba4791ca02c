package com.alvotia.core;

import org.json.JSONObject;

public class NetworkLocationRecord implements JsonConvertible {
    public double latitude;
    public float accuracy;
    public double longitude;

    public NetworkLocationRecord() {
    }

    /**
     * The provider is always "network", whatever source the fix came from.
     */
    public GpsFix toNetworkLocation() {
        return new GpsFix.GpsFixBuilder()
                .setProvider("network")
                .setLatitude(latitude)
                .setLongitude(longitude)
                .setAccuracy(accuracy)
                .build();
    }

    /**
     * Parse a GpsFix from JSON
     *
     * @param json a {@link JSONObject} we parse the json from
     * @return a {@link GpsFix} parsed from json
     * @throws JsonParseException in case JSON is malformed
     */
    public GpsFix parseLocation(JSONObject json) throws JsonParseException {
        // Overwrites this record's fields, so the instance is reused state, not a fresh parse.
        readJson(json);
        return toNetworkLocation();
    }

    public NetworkLocationRecord(GpsFix gpsFix) {
        accuracy = gpsFix.getAccuracy();
        latitude = gpsFix.getLatitude();
        longitude = gpsFix.getLongitude();
    }

    @Override
    public void readJson(JSONObject json) throws JsonParseException {
        LocationJson3.fromJson(this, json);
    }

    @Override
    public JSONObject toJson() throws JsonParseException {
        return LocationJson3.toJson(this);
    }
}
