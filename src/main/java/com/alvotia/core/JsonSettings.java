/*
 * Serves typed settings by key from a remote config JSON object held in an AtomicReference.
 * addListener swaps in a new object whole, so each read sees either the old config or the new one,
 * never a mix. Each getter returns the caller's default when the key is missing or has the wrong
 * shape. The set and list getters also fall back to the default when any single element fails to
 * parse.
 */
package com.alvotia.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSettings implements SettingsStore {

    public AtomicReference<JSONObject> json;

    public JsonSettings(RemoteConfigData ruleConfigData) {
        JSONObject ruleFieldJson;
        // A null config holder, or a holder without config, starts the store with an empty object,
        // so every getter returns its default.
        if (ruleConfigData != null && ruleConfigData.getConfig() != null) {
            ruleFieldJson = ruleConfigData.getConfig();
        } else {
            ruleFieldJson = new JSONObject();
        }
        json = new AtomicReference<>(ruleFieldJson);
    }

    @Override
    public void addListener(RemoteConfigData ruleConfigData) {
        // A null config is ignored, which keeps the previous settings in place.
        if (ruleConfigData.getConfig() != null) {
            json.set(ruleConfigData.getConfig());
        }
    }

    @Override
    public float getFloat(String key, float defaultValue) {
        // The value is read as a double and narrowed, so precision beyond float is lost; for
        // example 0.1 comes back as the nearest float.
        return (float) getDouble(key, defaultValue);
    }

    @Override
    public double getDouble(String key, double defaultValue) {
        return json.get().optDouble(key, defaultValue);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return json.get().optInt(key, defaultValue);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return json.get().optLong(key, defaultValue);
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return json.get().optBoolean(key, defaultValue);
    }

    @Override
    public List<String> getStringList(String key, List<String> defaultValue) {
        JSONArray array = json.get().optJSONArray(key);
        if (array == null)
            return defaultValue;

        List<String> stringList = new ArrayList<>();

        // A bad element discards the whole partial list and returns the default instead of the
        // elements read so far.
        try {
            for (int i = 0; i < array.length(); i++) {
                stringList.add(array.getString(i));
            }
            return stringList;
        } catch (JSONException e) {
            return defaultValue;
        }
    }

    @Override
    public List<String> getOrderedStringList(String key, List<String> defaultValue) {
        List<String> stringList = getStringList(key, defaultValue);
        // A result equal to the default, whether from a missing key or an array that matches it,
        // is returned as is and not decrypted; only a differing list goes through
        // StringCipher.decryptList.
        if (stringList.equals(defaultValue)) {
            return defaultValue;
        } else {
            return StringCipher.decryptList(stringList);
        }
    }

    @Override
    public Set<TimeWindow> getItemSet(String key, Set<TimeWindow> defaultValue) {
        JSONArray array = json.get().optJSONArray(key);
        if (array == null)
            return defaultValue;

        Set<TimeWindow> timeWindows = new HashSet<>();

        try {
            for (int i = 0; i < array.length(); i++) {
                timeWindows.add(new ActivityRange(array.getJSONObject(i)).toModel());
            }
            return timeWindows;
        } catch (JsonParseException | JSONException e) {
            return defaultValue;
        }
    }

    @Override
    public Set<ActivityTransition3> getWatchSet(String key, Set<ActivityTransition3> defaultValue) {
        JSONArray array = json.get().optJSONArray(key);
        if (array == null)
            return defaultValue;

        Set<ActivityTransition3> activityTransitions = new HashSet<>();

        try {
            for (int i = 0; i < array.length(); i++) {
                activityTransitions.add(new PairInfo(array.getJSONObject(i)).toModel());
            }
            return activityTransitions;
        } catch (JsonParseException | JSONException e) {
            return defaultValue;
        }
    }

    @Override
    public IntegerRange getObject(String key, IntegerRange defaultValue) {
        JSONObject object = json.get().optJSONObject(key);
        if (object == null)
            return defaultValue;

        try {
            // The object is converted through SizeModel; a JsonParseException there yields the
            // default.
            return new SizeModel(object).toSize();
        } catch (JsonParseException e) {
            return defaultValue;
        }
    }

    @Override
    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        // defaultValue must not be null, since it is copied into an ArrayList; duplicate strings
        // collapse in the returned set, so ["a","a"] becomes {a}.
        List<String> stringList = getStringList(key, new ArrayList<>(defaultValue));
        return new HashSet<>(stringList);
    }

    @Override
    public Map<String, JSONObject> getJsonMap(String key, Map<String, JSONObject> defaultValue) {
        JSONObject remoteJsonMap = json.get().optJSONObject(key);
        if (remoteJsonMap == null)
            return defaultValue;

        Map<String, JSONObject> jsonMap = new HashMap<>();
        for (Iterator<String> iterator = remoteJsonMap.keys(); iterator.hasNext(); ) {
            String jsonKey = iterator.next();
            // optJSONObject yields null for entries that are not objects, and those values go
            // through putIfNotNull.
            CollectionUtils2.putIfNotNull(jsonMap, jsonKey, remoteJsonMap.optJSONObject(jsonKey));
        }

        return jsonMap;
    }
}
