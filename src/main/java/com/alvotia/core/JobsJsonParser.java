package com.alvotia.core;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON conversion for the jobs map of an {@link AttributeMap2}.
 */
public final class JobsJsonParser {
  /**
   * Writes "jobs" only when entries is non-null, and skips null values. A null entries map gives
   * an empty object.
   */
  public static JSONObject toJson(AttributeMap2 attributeMap) throws JsonParseException {
    try {
      JSONObject json = new JSONObject();
      if (attributeMap.entries != null) {
        JSONObject jsonEntries = new JSONObject();
        for (Map.Entry<String, ContextRecord> entry : attributeMap.entries.entrySet()) {
          if (entry.getValue() != null) {
            jsonEntries.put(entry.getKey(), entry.getValue().toJson());
          }
        }

        json.put("jobs", jsonEntries);
      }

      return json;
    } catch (JSONException err) {
      throw new JsonParseException("Failed to parse json: " + err.getMessage(), err);
    }
  }

  public static void fromJson(AttributeMap2 attributeMap, JSONObject json) throws JsonParseException {
    try {
      // A missing or null "jobs" leaves entries as it was. Otherwise entries is replaced. A
      // non-object "jobs" gives an empty map, and a non-object entry throws JsonParseException.
      if (!json.isNull("jobs")) {
        attributeMap.entries = new HashMap<>();
        JSONObject entries = json.optJSONObject("jobs");
        if (entries != null) {
          Iterator<String> keyIterator = entries.keys();
          while (keyIterator.hasNext()) {
            String key = keyIterator.next();
            ContextRecord contextRecord = new ContextRecord();
            contextRecord.readJson(entries.getJSONObject(key));
            attributeMap.entries.put(key, contextRecord);
          }
        }
      }
    } catch (JSONException err) {
      throw new JsonParseException("Failed to parse json: " + err.getMessage(), err);
    }
  }
}
