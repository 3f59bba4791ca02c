/*
 * Public-field holder for one location fix that converts to and from GpsFix, JSON through
 * GpsFixJson, and a flat map. Latitude, longitude and accuracy are primitives and are always
 * present; the other fields are boxed and may be null, which toMap uses to leave their keys out.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LocationSample implements JsonConvertible {

  public double longitude;
  public double latitude;
  public Double altitude;
  public String provider;
  public float gpsAccuracy;
  public Float bearing;
  public Float speed;
  public Float verticalAccuracy;
  public Float bearingAccuracy;
  public Float speedAccuracy;

  public LocationSample() { }

  /**
   * Returns a builder rather than a finished GpsFix, so callers can set more fields before
   * building; null boxed fields are passed on as they are.
   */
  public GpsFix.GpsFixBuilder toLocationInfoBuilder() {
    return new GpsFix.GpsFixBuilder()
        .setLatitude(latitude)
        .setLongitude(longitude)
        .setAltitude(altitude)
        .setBearing(bearing)
        .setSpeed(speed)
        .setProvider(provider)
        .setAccuracy(gpsAccuracy)
        .setVerticalAccuracy(verticalAccuracy)
        .setBearingAccuracy(bearingAccuracy)
        .setSpeedAccuracy(speedAccuracy);
  }

  /**
   * Always holds lat, lng and gps_acc; each optional key is added only when its field is non-null,
   * so a sample with only coordinates and accuracy gives a three-entry map.
   */
  public Map<String, Serializable> toMap() {
    final Map<String, Serializable> locationMap = new HashMap<String, Serializable>();
    locationMap.put("lat", latitude);
    locationMap.put("lng", longitude);
    locationMap.put("gps_acc", gpsAccuracy);
    CollectionUtils2.putIfNotNull(locationMap, "altitude", altitude);
    CollectionUtils2.putIfNotNull(locationMap, "bearing", bearing);
    CollectionUtils2.putIfNotNull(locationMap, "speed", speed);
    CollectionUtils2.putIfNotNull(locationMap, "provider", provider);
    CollectionUtils2.putIfNotNull(locationMap, "vertical_acc", verticalAccuracy);
    CollectionUtils2.putIfNotNull(locationMap, "bearing_acc", bearingAccuracy);
    CollectionUtils2.putIfNotNull(locationMap, "speed_acc", speedAccuracy);

    return locationMap;
  }

  @Override
  public void readJson(JSONObject jsonObject) throws JsonParseException {
    GpsFixJson.fromJson(this, jsonObject);
  }

  /**
   * Starts from the empty constructor's defaults, then lets GpsFixJson fill the fields; any
   * JsonParseException is passed on to the caller.
   */
  public LocationSample(JSONObject jsonObject) throws JsonParseException {
    this();

    readJson(jsonObject);
  }

  @Override
  public JSONObject toJson() throws JsonParseException {
    final JSONObject locationSampleJson = GpsFixJson.toJson(this);
    return locationSampleJson;
  }

  /**
   * Copies each GpsFix getter into the matching field, the reverse of what toLocationInfoBuilder
   * does.
   */
  public LocationSample(GpsFix gpsFix) {
    this.latitude = gpsFix.getLatitude();
    this.longitude = gpsFix.getLongitude();
    this.altitude = gpsFix.getAltitude();
    this.bearing = gpsFix.getBearing();
    this.speed = gpsFix.getSpeed();
    this.provider = gpsFix.getProvider();
    this.gpsAccuracy = gpsFix.getAccuracy();
    this.verticalAccuracy = gpsFix.getVerticalAccuracy();
    this.bearingAccuracy = gpsFix.getBearingAccuracy();
    this.speedAccuracy = gpsFix.getSpeedAccuracy();
  }
}
