/*
 * Builds one JSON byte payload from a list of event entries. Each entry's event is written as its
 * toString text inside a records array, and any common data gathered through setParameters follows
 * as a common_data object. The payload is assembled from raw bytes rather than through a JSON
 * library, so each event's toString must already be valid JSON. Common data values are converted
 * recursively, lists and sets to JSON arrays and maps to JSON objects, and the bytes are wrapped
 * in a BinaryPayload carrying the priority given at construction.
 */
package com.alvotia.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serializes event records, plus optional common data, into a single JSON batch payload.
 *
 */
public class EventBatchSerializer implements HttpClient {
    private static final String TAG = AlvotiaLogger.tagFor(EventBatchSerializer.class);

    private final int priority;
    private final Map<String, Serializable> commonData;

    public EventBatchSerializer(int priority) {
        this.priority = priority;
        // Common data starts empty and only grows; setParameters merges into it, so a repeated key
        // keeps the latest value.
        this.commonData = new HashMap<>();
    }

    @Override
    public BinaryPayload send(List<EventEntry> events) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        buffer.write("{\"records\":[".getBytes());
        // A separator goes only between entries: three events give {"records":[e0, e1, e2]} and an
        // empty list gives {"records":[]}.
        for (int i = 0, len = events.size(); i < len; i++) {
            buffer.write(events.get(i).getEvent().toString().getBytes());
            if (i != len - 1) { buffer.write(", ".getBytes()); }
        }
        buffer.write("]".getBytes());
        // The common_data key is written only when at least one parameter has been set.
        if (commonData != null && !commonData.isEmpty()) {
            buffer.write(", \"common_data\": ".getBytes());
            buffer.write(commonDataToJson(commonData).toString().getBytes());
        }
        buffer.write("}".getBytes());
        return new BinaryPayload(buffer.toByteArray(), 1, priority);
    }

    public JSONObject commonDataToJson(Map<String, Serializable> commonData) {
        JSONObject jsonCommonData = new JSONObject();
        for(Map.Entry<String, Serializable> data : commonData.entrySet()){
            try {
                // putOpt skips a null value, and an entry whose put throws JSONException is
                // dropped while the remaining entries are still written.
                jsonCommonData.putOpt(data.getKey(), valueToJson(data.getValue()));
            } catch (JSONException e) {
                continue;
            }
        }
        return jsonCommonData;
    }

    private JSONArray listToJson(List<Serializable> list) {
        JSONArray jsonArray = new JSONArray();

        for (Serializable value : list) {
            Object jsonValue = valueToJson(value);
            if (jsonValue != null) {
                jsonArray.put(jsonValue);
            }
        }
        return jsonArray;
    }

    @Override
    public void setParameters(Map<String, Serializable> parameters) {
        commonData.putAll(parameters);
    }

    /**
     * Only List, Map and Set values are converted; anything else, null included, is returned
     * unchanged for the JSON container to store.
     */
    private Object valueToJson(Serializable value) {
        Object jsonValue = value;
        if (value instanceof List) {
            jsonValue = listToJson((List<Serializable>) value);
        } else if (value instanceof Map) {
            jsonValue = commonDataToJson((Map<String, Serializable>) value);
        } else if (value instanceof Set) {
            jsonValue = setToJson((Set<? extends Serializable>) value);
        }
        return jsonValue;
    }

    private <T extends Serializable> JSONArray setToJson(Set<T> value) {
        JSONArray jsonArray = new JSONArray();

        Object jsonValue;
        for (T item : value) {
            jsonValue = valueToJson(item);
            if (jsonValue != null) {
                jsonArray.put(jsonValue);
            }
        }
        return jsonArray;
    }
}
