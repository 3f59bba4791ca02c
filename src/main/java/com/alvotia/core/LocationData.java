/*
 * Holds one GPS-based location record: a fix, an address, a timestamp, and flags for mock and
 * precise location. It converts to and from a GpsScan proto, reads and writes JSON by delegating
 * to LocationJson, and flattens itself into a map of Serializable values under snake_case keys.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LocationData implements JsonConvertible {

    public AddressData address;

    public Boolean preciseLocation;

    public long timestamp;

    public LocationSample locationFix;

    public boolean mockLocation;

    public LocationData() {
    }

    public LocationData(GpsScan proto) {
        final GpsFix locationFix = proto.getGpsFix();
        if (locationFix != null) {
            // The timestamp comes from the fix, so a proto without a fix leaves timestamp at 0 and
            // locationFix null.
            this.locationFix = new LocationSample(locationFix);
            this.timestamp = locationFix.getTimestamp();
        }
        if (proto.getAddress() != null) {
            this.address = new AddressData(proto.getAddress());
        }

        this.mockLocation = proto.isMockProvider();
        this.preciseLocation = proto.getPreciseLocation();
    }

    public LocationData(JSONObject json) throws JsonParseException {
        readJson(json);
    }

    public GpsScan toProto() {
        final GpsScan.Builder builder = new GpsScan.Builder()
                .setMockLocation(mockLocation)
                .setPreciseLocation(preciseLocation);

        // A GpsFix is always set on the proto: when there is no stored fix, an empty builder is
        // used, carrying only the timestamp.
        final GpsFix.GpsFixBuilder locationInfo = this.locationFix != null ? locationFix.toLocationInfoBuilder() : new GpsFix.GpsFixBuilder();
        builder.setGpsFix(locationInfo.setTime(timestamp).build());
        if (address != null) {
            builder.setAddress(address.toProto());
        }

        return builder.build();
    }

    @Override
    public void readJson(JSONObject json) throws JsonParseException {
        LocationJson.fromJson(this, json);
    }

    @Override
    public JSONObject toJson() throws JsonParseException {
        return LocationJson.toJson(this);
    }

    public Map<String, Serializable> toMap() {
        Map<String, Serializable> map = new HashMap<>();
        // gps_ts and mock_location are always present; gps_fix and address are added only when
        // those objects exist.
        map.put("gps_ts", timestamp);
        map.put("mock_location", mockLocation);
        if(locationFix != null){
            // Copying into a HashMap gives a value that is itself Serializable, as the map's value
            // type requires.
            HashMap<String, Serializable> locationFixMap = new HashMap<>(locationFix.toMap());
            map.put("gps_fix", locationFixMap);
        }
        if(address != null){
            HashMap<String, Serializable> addressMap = new HashMap<>(address.toMap());
            map.put("address", addressMap);
        }
        // preciseLocation is a Boolean and may be null, so it goes through putIfNotNull rather
        // than a plain put.
        CollectionUtils2.putIfNotNull(map, "precise_location", preciseLocation);
        return map;
    }
}
