// Stand-in for Fabric's com.crashlytics.android.core.CrashlyticsCore (not served): keeps the log lines, keys and exceptions in memory and echoes them to logcat.
package com.crashlytics.android.core;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CrashlyticsCore {
    private static final String TAG = "Crashlytics";

    private final boolean disabled;
    private final List<String> logs = Collections.synchronizedList(new ArrayList<String>());
    private final List<Throwable> exceptions = Collections.synchronizedList(new ArrayList<Throwable>());
    private final Map<String, String> keys = Collections.synchronizedMap(new LinkedHashMap<String, String>());

    CrashlyticsCore(boolean disabled) {
        this.disabled = disabled;
    }

    public void log(String message) {
        if (disabled) return;
        logs.add(message);
        Log.d(TAG, String.valueOf(message));
    }

    public void logException(Throwable throwable) {
        if (disabled || throwable == null) return;
        exceptions.add(throwable);
        Log.w(TAG, "non-fatal", throwable);
    }

    public void setString(String key, String value) {
        if (disabled) return;
        keys.put(key, value);
    }

    public List<String> getLogs() {
        return new ArrayList<>(logs);
    }

    public List<Throwable> getExceptions() {
        return new ArrayList<>(exceptions);
    }

    public Map<String, String> getKeys() {
        return new LinkedHashMap<>(keys);
    }

    public static class Builder {
        private boolean disabled;

        public Builder disabled(boolean disabled) {
            this.disabled = disabled;
            return this;
        }

        public CrashlyticsCore build() {
            return new CrashlyticsCore(disabled);
        }
    }
}
