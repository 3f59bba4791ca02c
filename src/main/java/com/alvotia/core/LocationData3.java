/*
 * Copies one GpsFix reading into fields at construction and keeps no reference to the GpsFix. The
 * reading is exposed two ways: toJson emits only latitude and longitude, while toMap emits every
 * reading under keys such as location_latitude and ts.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LocationData3 {

  private final double latitude;
  private final double longitude;
  private final float accuracy;
  private final long timestamp;
  private final String provider;
  private final Double altitude;
  private final Float bearing;
  private final Float speed;
  private final Float altitudeAccuracy;
  private final Float bearingAccuracy;
  private final Float speedAccuracy;

  public LocationData3(GpsFix gpsFix) {
    this.latitude = gpsFix.getLatitude();
    this.longitude = gpsFix.getLongitude();
    this.accuracy = gpsFix.getAccuracy();
    this.timestamp = gpsFix.getTimestamp();

    this.altitude = gpsFix.getAltitude();
    this.bearing = gpsFix.getBearing();
    this.speed = gpsFix.getSpeed();
    this.altitudeAccuracy = gpsFix.getVerticalAccuracy();
    this.bearingAccuracy = gpsFix.getBearingAccuracy();
    this.speedAccuracy = gpsFix.getSpeedAccuracy();

    this.provider = gpsFix.getProvider();
  }

  public JSONObject toJson() throws JsonParseException {
    try {
      JSONObject json = new JSONObject();
      // org.json throws JSONException for NaN or infinite numbers, and that exception is turned
      // into JsonParseException here.
      json.putOpt("lat", latitude);
      json.putOpt("lng", longitude);
      return json;
    } catch (JSONException e) {
      throw new JsonParseException("Error parsing Location to JSON");
    }
  }

  public Map<String, Serializable> toMap() {
    Map<String, Serializable> locationDataMap = new HashMap<>();
    // The primitive readings are always put into the map, autoboxed to Serializable Float, Double
    // and Long values. The provider and the boxed optional readings (altitude, bearing, speed and
    // their accuracies) go through CollectionUtils2.putIfNotNull instead.
    locationDataMap.put("location_accuracy", accuracy);
    locationDataMap.put("location_latitude", latitude);
    locationDataMap.put("location_longitude", longitude);
    CollectionUtils2.putIfNotNull(locationDataMap, "location_provider", provider);
    locationDataMap.put("ts", timestamp);
    CollectionUtils2.putIfNotNull(locationDataMap, "location_altitude", altitude);
    CollectionUtils2.putIfNotNull(locationDataMap, "location_bearing", bearing);
    CollectionUtils2.putIfNotNull(locationDataMap, "location_speed", speed);
    CollectionUtils2.putIfNotNull(locationDataMap, "altitude_accuracy", altitudeAccuracy);
    CollectionUtils2.putIfNotNull(locationDataMap, "bearing_accuracy", bearingAccuracy);
    CollectionUtils2.putIfNotNull(locationDataMap, "speed_accuracy", speedAccuracy);
    return locationDataMap;
  }
}
