/*
 * Value object carrying an sdk string and its EventsConfig as a Marker3. Both fields are set once
 * in the constructor and may be null; equals, hashCode and toString all handle null.
 */
package com.alvotia.core;

public class EventsConfigEvent implements Marker3 {
    private String sdk;
    private EventsConfig eventsConfig;

    public EventsConfigEvent(String sdk, EventsConfig eventsConfig) {
        this.sdk = sdk;
        this.eventsConfig = eventsConfig;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        EventsConfigEvent that = (EventsConfigEvent) o;

        // Equal only when both sdk and eventsConfig match, with two nulls counting as a match; the
        // getClass check rules out subclass instances.
        if (sdk != null ? !sdk.equals(that.sdk) : that.sdk != null) {
            return false;
        }
        return eventsConfig != null
                ? eventsConfig.equals(that.eventsConfig)
                : that.eventsConfig == null;
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal objects hash alike; a null field
        // contributes 0.
        int result = sdk != null ? sdk.hashCode() : 0;
        result = 31 * result + (eventsConfig != null ? eventsConfig.hashCode() : 0);
        return result;
    }

    public EventsConfig getEventsConfig() {
        return eventsConfig;
    }

    public String getSdk() {
        return sdk;
    }

    @Override
    public String toString() {
        return "EventsConfigEvent{"
                + "sdk='"
                + sdk
                + '\''
                + ", eventsConfig="
                + eventsConfig
                + '}';
    }
}
