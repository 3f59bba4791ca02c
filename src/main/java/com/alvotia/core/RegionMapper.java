/*
 * Flattens a Geofence2 into a new HashMap under five "region_" keys for radius, latitude,
 * longitude, identifier and triggering delay; a null from any getter is stored as a null value.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class RegionMapper {
    public static Map<String, Serializable> buildRegionParams(Geofence2 geofence) {
        Map<String, Serializable> paramsMap = new HashMap<>();
        paramsMap.put("region_radius", geofence.getRadius());
        paramsMap.put("region_latitude", geofence.getLatitude());
        paramsMap.put("region_longitude", geofence.getLongitude());
        paramsMap.put("region_identifier", geofence.getGeofenceId());
        paramsMap.put("region_triggering_delay", geofence.getLoiteringDelay());
        return paramsMap;
    }

}
