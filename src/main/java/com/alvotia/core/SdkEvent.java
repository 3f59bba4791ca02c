/*
 * Event record built from a VisitEvent or from JSON, with JSON handled by EventJsonMapper. toMap
 * writes event_ts and adds the other scalar fields only when non-null. It nests the fingerprint as
 * its own map. device is not part of toMap's output.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SdkEvent implements JsonConvertible {

    public String sdkEventType;
    public long eventTimestamp;
    public String timeZone;
    public String appState;
    public String eventId;
    public String triggerReason;
    public Long collectionInterval;
    public String connectionType;
    public String mobileConnectionType;
    public LocationEventRecord device;
    public ScanSnapshot fingerprint;

    public SdkEvent() {
    }

    public Map<String, Serializable> toMap() {
        Map<String, Serializable> map = new HashMap<>();

        // eventTimestamp is a primitive, so event_ts is always present, as 0 when never set.
        map.put("event_ts", eventTimestamp);
        CollectionUtils2.putIfNotNull(map, "sdk_event_type", sdkEventType);
        CollectionUtils2.putIfNotNull(map, "time_zone", timeZone);
        CollectionUtils2.putIfNotNull(map, "event_id", eventId);
        CollectionUtils2.putIfNotNull(map, "app_state", appState);
        CollectionUtils2.putIfNotNull(map, "trigger_reason", triggerReason);
        CollectionUtils2.putIfNotNull(map, "collection_interval", collectionInterval);
        // The map keys con and mob_con_type differ from the field names; readers of this map
        // depend on these exact strings.
        CollectionUtils2.putIfNotNull(map, "con", connectionType);
        CollectionUtils2.putIfNotNull(map, "mob_con_type", mobileConnectionType);

        if (fingerprint != null) {
            // The fingerprint map is wrapped in a HashMap, which implements Serializable, so it
            // fits the map's value type.
            map.put("fingerprint", new HashMap(fingerprint.toMap()));
        }

        return map;
    }

    public SdkEvent(JSONObject json) throws JsonParseException {
        this();
        this.readJson(json);
    }

    public SdkEvent(VisitEvent data) {
        this.sdkEventType = data.getEventType();
        this.timeZone = data.getEventTimeZone();
        this.eventTimestamp = data.getEventTimestamp();
        this.eventId = data.getVisitId();
        // device is always built from the visit metadata, while fingerprint is set only when the
        // visit has one and otherwise stays null and is left out of toMap.
        this.device = new LocationEventRecord(data.getMetadata());
        if (data.hasFingerprint()) {
            this.fingerprint = new ScanSnapshot(data.getFingerprint());
        }
        this.triggerReason = data.getTriggerReason();
        this.appState = data.getAppState();
        // collectionInterval is a boxed Long, so a null value is kept and later skipped by toMap.
        this.collectionInterval = data.getCollectionInterval();
        this.connectionType = data.getConnectionType();
        this.mobileConnectionType = data.getMobileConnectionType();
    }

    @Override
    public void readJson(JSONObject json) throws JsonParseException {
        EventJsonMapper.fromJson(this, json);
    }

    @Override
    public JSONObject toJson() throws JsonParseException {
        return EventJsonMapper.toJson(this);
    }

}
