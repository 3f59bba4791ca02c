package com.alvotia.core;

/**
 * Wake-up data of a geofence/prediction event (see WakeUpJson for its JSON form).
 */
public class GeofenceEventData {
    public String id;
    public long timestamp;
    public String transition;
    public String provider;
    public String accuracy;
    public String priority;
}
