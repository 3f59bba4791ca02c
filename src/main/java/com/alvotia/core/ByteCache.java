/*
 * Stores and reads byte arrays by string key through a ByteArrayDiskCache rooted in a given
 * directory, or by default in the context's cache directory. IOExceptions from reads and writes
 * are caught and logged only in test mode. As a result, a failed get returns null and a failed put
 * returns without any signal.
 */
package com.alvotia.core;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * Cache of byte arrays backed by files.
 */
public class ByteCache {

    private static final String TAG = AlvotiaLogger.tagFor(ByteCache.class);

    private final ByteArrayDiskCache store;

    public ByteCache(Context context, String elementName) {
        this(context.getCacheDir(), elementName);
    }

    public ByteCache(File directory, String elementName) {
        // The element name is wrapped into a prefix and suffix pair for the disk cache; for the
        // name item, the prefix becomes <item name=" and the suffix closes with the same name.
        String elementPrefix = "<" + elementName + " name=\"";
        String elementSuffix = "\"><\\" + elementName + ">";
        store = new ByteArrayDiskCache(directory, elementPrefix, elementSuffix);
    }

    public void remove(String key) {
        store.remove(key);
    }

    public synchronized void clear() {
        store.clear();
    }

    public boolean contains(String key) {
        return store.contains(key);
    }

    public void put(String key, byte[] data) {
        try {
            store.write(key, data);
        } catch (IOException e) {
            if (SdkConfig.isTestMode())
                Log.w(TAG, "Writing the key '" + key + "' from the cache has failed", e);
        }
    }

    public byte[] get(String key) {
        byte[] data = null;
        try {
            data = store.read(key);
        } catch (IOException e) {
            if (SdkConfig.isTestMode())
                Log.w(TAG, "Reading the key '" + key + "' from the cache has failed", e);
        }
        return data;
    }
}
