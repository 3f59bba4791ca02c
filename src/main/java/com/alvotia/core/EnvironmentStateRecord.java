/*
 * Record of an environment state held as the name "indoor", "outdoor" or "unknown" plus a
 * timestamp, converting to and from an EnvironmentScan that holds the state as an integer code.
 * JSON reading and writing are delegated to EnvironmentStateJson, and toMap builds a flat property
 * map.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class EnvironmentStateRecord implements JsonConvertible {
    public String environmentState;
    public long timestamp;

    public EnvironmentStateRecord() {
    }

    /**
     * Builds a scan whose state code comes from the stored name, so a null name yields code 0.
     */
    public EnvironmentScan toSnapshot() {
        return new EnvironmentScan.EnvironmentScanBuilder()
                .withEnvironmentState(environmentStateCode(environmentState))
                .withTimestamp(timestamp)
                .build();
    }

    /**
     * "timestamp" is always present; "environment_state" is added only when the name is non-null.
     */
    public Map<String, Serializable> toMap() {
        Map<String, Serializable> map = new HashMap<String, Serializable>();

        map.put("timestamp", timestamp);
        CollectionUtils2.putIfNotNull(map, "environment_state", environmentState);

        return map;

    }

    public EnvironmentStateRecord(JSONObject json) throws JsonParseException {
        this();
        readJson(json);
    }

    // 1 = indoor, 2 = outdoor, anything else = unknown
    public static String environmentStateName(int transitionState) {
        return (transitionState == 1)
                ? "indoor"
                : (transitionState == 2)
                ? "outdoor"
                : "unknown";
    }

    // "indoor" = 1, "outdoor" = 2, anything else (including null) = 0
    public static int environmentStateCode(String environmentState) {
        return ("indoor".equals(environmentState))
                ? 1
                : ("outdoor".equals(environmentState))
                ? 2
                : 0;
    }

    /**
     * Turns the scan's code into a name; any code other than 1 or 2 becomes "unknown", which
     * toSnapshot maps back to 0, so a code of 5 comes back as 0.
     */
    public EnvironmentStateRecord(EnvironmentScan environmentScan) {
        environmentState = environmentStateName(environmentScan.getEnvironmentState());
        timestamp = environmentScan.getTimestamp();
    }

    @Override
    public void readJson(JSONObject json) throws JsonParseException {
        EnvironmentStateJson.fromJson(this, json);
    }

    @Override
    public JSONObject toJson() throws JsonParseException {
        return EnvironmentStateJson.toJson(this);
    }
}
