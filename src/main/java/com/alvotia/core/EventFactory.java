package com.alvotia.core;

import java.io.Serializable;
import java.util.Map;

import org.json.JSONObject;

/**
 * Turns a property map into an EventEntry with a JSON payload.
 */
public class EventFactory {
    public EventEntry createEvent(Long l, Map<String, Serializable> map, String str, int i) {
        JSONObject jsonObject = SerializationUtils.toJsonObject(map);
        // Unboxing l throws if the timestamp is null.
        return new EventEntry.Builder().setTimestamp(l.longValue()).setEvent(jsonObject).setEventType(str).setEventPriority(i).build();
    }

    public EventEntry createEvent(Long l, Map<String, Serializable> map, String str) {
        // With no priority given, Integer.MAX_VALUE is used.
        return createEvent(l, map, str, Integer.MAX_VALUE);
    }
}
