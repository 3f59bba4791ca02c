/*
 * Holds a geofence transition: its type code, the GPS fix that triggered it, a mocked-location
 * flag and the triggering geofences. toMap turns these into a serializable property map with the
 * location data, one parameter map per geofence from RegionMapper, and a text label for the
 * transition. Instances are built with GeofencingEventWrapperBuilder and compared on all four
 * fields.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class GeofencingEventWrapper implements Marker3 {
    private final int transitionType;
    private final GpsFix triggeringGpsFix;
    private final boolean mockedLocation;
    private final Collection<Geofence> triggeringGeofences;

    private GeofencingEventWrapper(GeofencingEventWrapperBuilder builder) {
        this.transitionType = builder.transitionType;
        this.triggeringGpsFix = builder.triggeringGpsFix;
        this.triggeringGeofences = builder.triggeringGeofences;
        this.mockedLocation = builder.mockedLocation;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GeofencingEventWrapper that = (GeofencingEventWrapper) o;

        if (transitionType != that.transitionType) return false;
        if (mockedLocation != that.mockedLocation) return false;
        if (triggeringGpsFix != null ? !triggeringGpsFix.equals(that.triggeringGpsFix) : that.triggeringGpsFix != null)
            return false;

        return triggeringGeofences != null ? triggeringGeofences.equals(that.triggeringGeofences) : that.triggeringGeofences == null;
    }

    /**
     * The map always contains geofence_provider set to "visits", the triggering location converted
     * by LocationData, and a geofences list. It contains geofencing_event_type only for a known
     * transition code.
     */
    public Map<String, Serializable> toMap() {
        Map<String, Serializable> map = new HashMap<>();

        LocationData locationData = new LocationData(triggeringGpsFix);

        map.put("geofence_provider", "visits");
        map.put("triggering_location", new HashMap<>(locationData.toMap()));

        ArrayList<Map> regionsList = new ArrayList<>();

        // A null collection from setTriggeringGeofences(null) is replaced by an empty set, so the
        // geofences list is then empty instead of causing an exception.
        for (Geofence geofence : triggeringGeofences != null ? triggeringGeofences : new HashSet<Geofence>()) {
            // Each region map is copied into a HashMap so it can be stored under a Serializable
            // value.
            regionsList.add(new HashMap<>(RegionMapper.buildRegionParams(geofence)));
        }

        map.put("geofences", regionsList);

        // Transition types: 1 enter, 2 exit, 4 dwell
        switch (transitionType) {
            case 1:
                map.put("geofencing_event_type", "enter");
                break;
            case 2:
                map.put("geofencing_event_type", "exit");
                break;
            case 4:
                map.put("geofencing_event_type", "dwell");
                break;
        }

        // For a transition code other than 1, 2 or 4, for example 0 when the builder never set
        // one, the map has no geofencing_event_type key.
        return map;
    }

    @Override
    public int hashCode() {
        int result = transitionType;
        result = 31 * result + (triggeringGpsFix != null ? triggeringGpsFix.hashCode() : 0);
        result = 31 * result + (mockedLocation ? 1 : 0);
        result = 31 * result + (triggeringGeofences != null ? triggeringGeofences.hashCode() : 0);
        return result;
    }

    /**
     * Returns -1 when no fix was set, so callers can tell a missing fix from a real timestamp.
     */
    public long getTriggeringFixTime() {
        return triggeringGpsFix != null ? triggeringGpsFix.getTimestamp() : -1;
    }

    public int getTransitionType() {
        return transitionType;
    }

    public Collection<Geofence> getTriggeringGeofences() {
        return triggeringGeofences;
    }

    public GpsFix getTriggeringGpsFix() {
        return triggeringGpsFix;
    }

    public boolean isMockedLocation() {
        return mockedLocation;
    }

    @Override
    public String toString() {
        return "GeofencingEventWrapper{" +
                "transitionType=" + transitionType +
                ", triggeringGpsFix=" + triggeringGpsFix +
                ", mockedLocation=" + mockedLocation +
                ", triggeringGeofences=" + triggeringGeofences +
                '}';
    }

    public static class GeofencingEventWrapperBuilder {
        private int transitionType;
        private GpsFix triggeringGpsFix;
        private boolean mockedLocation;
        /**
         * Defaults to an empty set, so a wrapper built without setTriggeringGeofences has an empty
         * collection rather than null.
         */
        private Collection<Geofence> triggeringGeofences = new HashSet<>();

        public GeofencingEventWrapperBuilder setTransitionType(int transitionType) {
            this.transitionType = transitionType;
            return this;
        }

        public GeofencingEventWrapperBuilder setTriggeringGpsFix(GpsFix triggeringGpsFix) {
            this.triggeringGpsFix = triggeringGpsFix;
            return this;
        }

        public GeofencingEventWrapperBuilder setTriggeringGeofences(Collection<Geofence> triggeringGeofences) {
            this.triggeringGeofences = triggeringGeofences;
            return this;
        }

        public GeofencingEventWrapperBuilder setMockedLocation(boolean mockedLocation) {
            this.mockedLocation = mockedLocation;
            return this;
        }

        public GeofencingEventWrapper build() {
            return new GeofencingEventWrapper(this);
        }
    }
}
