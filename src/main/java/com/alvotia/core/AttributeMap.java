/*
 * Holds string-keyed WifiScanRecord2 entries and converts them to and from a Map of Alarm values,
 * one record per entry, while JSON reading and writing go to AlarmsJson.
 */
package com.alvotia.core;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AttributeMap implements JsonConvertible {

    public HashMap<String, WifiScanRecord2> values;

    /**
     * Leaves values null, which toMap treats as an empty map.
     */
    public AttributeMap() {}

    public AttributeMap(Map<String, Alarm> origin) {
        values = new HashMap<>();
        // Each Alarm is wrapped under the same key, and a null origin throws NullPointerException.
        for (Map.Entry<String, Alarm> entry : origin.entrySet()) {
            values.put(entry.getKey(), new WifiScanRecord2(entry.getValue()));
        }
    }

    public AttributeMap(JSONObject json) throws JsonParseException {
        this();
        this.readJson(json);
    }

    public Map<String, Alarm> toMap() {
        Map<String, Alarm> result = new HashMap<>();
        if (values != null) {
            for (Map.Entry<String, WifiScanRecord2> entry : values.entrySet()) {
                result.put(entry.getKey(), entry.getValue().toRecord());
            }
        }
        return result;
    }

    @Override
    public void readJson(JSONObject json) throws JsonParseException {
        AlarmsJson.fromJson(this, json);
    }

    @Override
    public JSONObject toJson() throws JsonParseException {
        return AlarmsJson.toJson(this);
    }
}
