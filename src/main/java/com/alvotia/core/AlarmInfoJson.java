/*
 * Converts a SerializableEventRecord to and from a JSONObject, pairing each record field with one
 * JSON key whose name differs from the field's (type is written as "code", count as "alarm_type").
 * toJson builds a fresh object from the record's fields. fromJson writes only keys that are
 * present and non-null into a record the caller supplies, and leaves every other field as it was.
 * Both methods wrap org.json's JSONException in JsonParseException, so callers handle one checked
 * type.
 */
package com.alvotia.core;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps SerializableEventRecord fields to JSON keys; both directions must use the same key pairs.
 */
public final class AlarmInfoJson {

    public static JSONObject toJson(SerializableEventRecord alarmEventRecord) throws JsonParseException {
        try {
            JSONObject json = new JSONObject();

            json.put("code", alarmEventRecord.type);
            json.put("action", alarmEventRecord.id);
            json.put("receiver_class", alarmEventRecord.className);
            json.put("description", alarmEventRecord.tag);
            json.put("latency", alarmEventRecord.startTime);
            json.put("interval", alarmEventRecord.endTime);

            // A null attributes map leaves out the "extras" key entirely, and fromJson then leaves
            // the record's attributes unchanged.
            if (alarmEventRecord.attributes != null) {
                JSONObject extras = new JSONObject();

                for (Map.Entry<String, Object> entry : alarmEventRecord.attributes.entrySet()) {
                    // Null values are skipped, so an entry such as "a" mapped to null is absent
                    // after a round trip.
                    if (entry.getValue() != null) {
                        extras.put(entry.getKey(), entry.getValue());
                    }
                }

                json.put("extras", extras);
            }

            json.put("alarm_type", alarmEventRecord.count);

            return json;
        } catch (JSONException e) {
            throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
        }
    }

    public static void fromJson(SerializableEventRecord alarmEventRecord, JSONObject json) throws JsonParseException {
        try {
            // isNull is true for both a missing key and an explicit JSON null, so either case
            // keeps the record's current value.
            if (!json.isNull("code")) {
                alarmEventRecord.type = json.getInt("code");
            }

            if (!json.isNull("action")) {
                alarmEventRecord.id = json.getString("action");
            }

            if (!json.isNull("receiver_class")) {
                alarmEventRecord.className = json.getString("receiver_class");
            }

            if (!json.isNull("description")) {
                alarmEventRecord.tag = json.getString("description");
            }

            if (!json.isNull("latency")) {
                alarmEventRecord.startTime = json.getLong("latency");
            }

            if (!json.isNull("interval")) {
                alarmEventRecord.endTime = json.getLong("interval");
            }

            if (!json.isNull("extras")) {
                // A fresh map replaces any earlier attributes whenever "extras" is present; if its
                // value is not a JSON object, optJSONObject yields null and the record ends up
                // with an empty map.
                alarmEventRecord.attributes = new HashMap<>();
                JSONObject extras = json.optJSONObject("extras");

                if (extras != null) {
                    Iterator<String> keys = extras.keys();

                    while (keys.hasNext()) {
                        String key = keys.next();
                        // Values are stored as org.json returns them, so nested objects stay
                        // JSONObject instances rather than maps.
                        Object value = extras.get(key);
                        alarmEventRecord.attributes.put(key, value);
                    }
                }
            }

            if (!json.isNull("alarm_type")) {
                alarmEventRecord.count = json.getInt("alarm_type");
            }
        } catch (JSONException e) {
            throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
        }
    }
}
