/*
 * Collects custom event attributes as a string-to-string map through chained put and remove calls.
 * The event tasks read the map through toMap() when they run.
 */
package com.alvotia;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

@Keep
public class EventProperties {
    @NonNull
    private final Map<String, String> properties;

    private EventProperties() {
        this.properties = new HashMap<>();
    }

    /**
     * Each overload stores the value's Java string form, so 3 becomes "3", 0.5 becomes "0.5" and
     * true becomes "true". Putting a name that already exists replaces its earlier value.
     */
    @NonNull
    public EventProperties put(@NonNull String name, int value) {
        properties.put(name, Integer.toString(value));
        return this;
    }

    @NonNull
    public EventProperties put(@NonNull String name, long value) {
        properties.put(name, Long.toString(value));
        return this;
    }

    @NonNull
    public EventProperties put(@NonNull String name, double value) {
        properties.put(name, Double.toString(value));
        return this;
    }

    @NonNull
    public EventProperties put(@NonNull String name, boolean value) {
        properties.put(name, Boolean.toString(value));
        return this;
    }

    @NonNull
    public EventProperties put(@NonNull String name, @NonNull String value) {
        properties.put(name, value);
        return this;
    }

    @NonNull
    public static EventProperties newProperties() {
        return new EventProperties();
    }

    @NonNull
    public EventProperties remove(@NonNull String name) {
        properties.remove(name);
        return this;
    }

    /**
     * Returns a fresh copy, so later put or remove calls do not change a map already handed out.
     */
    @NonNull
    public Map<String, String> toMap() {
        return new HashMap<>(properties);
    }

    @NonNull
    @Override
    public String toString() {
        return "EventProperties{" +
                "properties=" + properties +
                '}';
    }
}
