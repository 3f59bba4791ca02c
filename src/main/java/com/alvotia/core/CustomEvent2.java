package com.alvotia.core;

import java.util.Map;

/**
 * Event made of a name and a string property map. The map reference is stored as given, so changes
 * the caller makes to it show up in equals, hashCode and getProperties.
 */
public class CustomEvent2 implements Marker3 {

    private String eventName;
    private Map<String, String> properties;

    public CustomEvent2(String eventName, Map<String, String> properties) {
        this.eventName = eventName;
        this.properties = properties;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CustomEvent2 that = (CustomEvent2) o;

        if (eventName != null ? !eventName.equals(that.eventName) : that.eventName != null) return false;
        // Two events are equal only when the names match and the property maps are equal by
        // Map.equals; two nulls count as a match.
        return properties != null ? properties.equals(that.properties) : that.properties == null;
    }

    @Override public int hashCode() {
        int result = eventName != null ? eventName.hashCode() : 0;
        result = 31 * result + (properties != null ? properties.hashCode() : 0);
        return result;
    }

    public String getEventName() {
        return eventName;
    }

    public Map<String, String> getProperties() {
        return properties;
    }

    @Override
    public String toString() {
        // The printed label reads "CustomEvent", not the class name.
        return "CustomEvent{" +
                "eventName='" + eventName + '\'' +
                ", properties=" + properties +
                '}';
    }
}
