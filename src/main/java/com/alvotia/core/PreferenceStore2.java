/*
 * Implements KeyValueStorage over an AttributesHolder by keeping the holder's whole attribute map
 * in cachedValues, which is loaded lazily on the first read or write. Typed getters read from that
 * cache and return null when the key is absent or holds another type. Every write edits the cache
 * and then passes the whole map back to the holder. The methods that touch the cache are
 * synchronized on the store instance.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;

public class PreferenceStore2 implements KeyValueStorage {
    private final AttributesHolder backend;
    public HashMap<String, Serializable> cachedValues;

    public PreferenceStore2(AttributesHolder backend) {
        this.backend = backend;
    }

    private synchronized Serializable readCached(String key) {
        // If the holder returns null, the cache stays null, so each later read asks the holder
        // again.
        if (cachedValues == null) {
            cachedValues = backend.getAttributes();
        }

        return cachedValues != null ? cachedValues.get(key) : null;
    }

    @Override
    public void putString(String key, String value) {
        storeValue(key, value);
    }

    @Override
    public Boolean getBoolean(String key) {
        final Serializable value = readCached(key);
        return value instanceof Boolean ? (Boolean) value : null;
    }

    @Override
    public void putBoolean(String key, boolean value) {
        storeValue(key, value);
    }

    @Override
    public void putMap(String key, HashMap<String, Serializable> map) {
        storeValue(key, map);
    }

    @Override
    public String getString(String key) {
        final Serializable value = readCached(key);
        return value instanceof String ? (String) value : null;
    }

    @Override
    public synchronized HashMap<String, Serializable> getAll() {
        if (cachedValues == null) {
            cachedValues = backend.getAttributes();
        }

        // Returns a copy, so changes made to the returned map do not reach the cache; returns null
        // when the holder has nothing stored.
        return cachedValues != null ? new HashMap<>(cachedValues) : null;
    }

    @Override
    public synchronized HashMap<String, Serializable> getMany(String... keys) {
        HashMap<String, Serializable> map = new HashMap<>();

        for (String key: keys) {
            Serializable value = readCached(key);
            // Absent keys are left out, so the result holds only keys that have a value; with no
            // keys it is empty.
            if (value != null) {
                map.put(key, value);
            }
        }

        return map;
    }

    // A null value removes the key; an emptied cache is persisted as null.
    private synchronized void storeValue(String key, Serializable value) {
        if (cachedValues == null) {
            cachedValues = backend.getAttributes();
            if (cachedValues == null) {
                cachedValues = new HashMap<>();
            }
        }

        if (value == null) {
            cachedValues.remove(key);
        } else {
            cachedValues.put(key, value);
        }

        // Example: removing the only key leaves an empty map, so the holder receives null and the
        // next access reloads from it.
        if (cachedValues.isEmpty()) {
            cachedValues = null;
        }

        backend.setAttributes(cachedValues);
    }


    @Override
    public void remove(String key) {
        storeValue(key, null);
    }
}
