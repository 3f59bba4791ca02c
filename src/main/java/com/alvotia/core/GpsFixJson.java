package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helper class to convert JSON to and from object
 */
public final class GpsFixJson
{
    /**
     * Return a {@link JSONObject} with the data contained in the given sample.
     *
     * @return the {@link JSONObject} containing the data from the given sample.
     * @throws JsonParseException in case there is a problem creating the {@link JSONObject} instance.
     */
    public static JSONObject toJson(LocationSample locationSample) throws JsonParseException
    {
        try
        {
            // Each field is written even when it is null. JSONObject.put drops a key whose value
            // is null, so fromJson's isNull checks see that key as missing.
            JSONObject map = new JSONObject();
            map.put("lat", locationSample.latitude);
            map.put("lng", locationSample.longitude);
            map.put("altitude", locationSample.altitude);
            map.put("bearing", locationSample.bearing);
            map.put("speed", locationSample.speed);
            map.put("provider", locationSample.provider);
            map.put("gps_acc", locationSample.gpsAccuracy); // gps_accuracy
            map.put("vertical_acc", locationSample.verticalAccuracy);
            map.put("bearing_acc", locationSample.bearingAccuracy);
            map.put("speed_acc", locationSample.speedAccuracy);
            return map;
        }
        catch (JSONException exc)
        {
            throw new JsonParseException("Failed to parse json: " + exc.getMessage(), exc);
        }
    }

    /**
     * Populate the given sample with the data coming from a {@link JSONObject}.
     *
     * @param jsonObject is the {@link JSONObject} instance used to get the data.
     * @throws JsonParseException in case there is a problem parsing the {@link JSONObject} instance.
     */
    public static void fromJson(LocationSample locationSample, final JSONObject jsonObject) throws JsonParseException {
        try
        {
            // A missing or JSON-null key leaves the sample's current value unchanged rather than
            // resetting it.
            if (!jsonObject.isNull("lat"))
            {
                locationSample.latitude = jsonObject.getDouble("lat");
            }
            if (!jsonObject.isNull("lng"))
            {
                locationSample.longitude = jsonObject.getDouble("lng");
            }
            if (!jsonObject.isNull("altitude"))
            {
                locationSample.altitude = jsonObject.getDouble("altitude");
            }
            if (!jsonObject.isNull("bearing"))
            {
                // Bearing and the other float fields are read as double and narrowed, so values
                // past float range become infinite.
                locationSample.bearing = (float)jsonObject.getDouble("bearing");
            }
            if (!jsonObject.isNull("speed"))
            {
                locationSample.speed = (float)jsonObject.getDouble("speed");
            }
            if (!jsonObject.isNull("provider"))
            {
                locationSample.provider = jsonObject.getString("provider");
            }
            if (!jsonObject.isNull("gps_acc"))
            {
                locationSample.gpsAccuracy = (float)jsonObject.getDouble("gps_acc");
            }
            if (!jsonObject.isNull("vertical_acc"))
            {
                locationSample.verticalAccuracy = (float)jsonObject.getDouble("vertical_acc");
            }
            if (!jsonObject.isNull("bearing_acc"))
            {
                locationSample.bearingAccuracy = (float)jsonObject.getDouble("bearing_acc");
            }
            if (!jsonObject.isNull("speed_acc"))
            {
                locationSample.speedAccuracy = (float)jsonObject.getDouble("speed_acc");
            }
        }
        catch (final JSONException ex)
        {
            throw new JsonParseException("Failed to parse json: " + ex.getMessage(), ex);
        }
    }
}
