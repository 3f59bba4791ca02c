package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Event whose properties merge the Wi-Fi and location-state maps; on duplicate keys the location
 * map wins.
 */
public class SensorsEvent extends LocationSource {

    private SensorsEvent2 sensorsData;

    @Override
    public Map<String, Serializable> getProperties() {
        final Map<String, Serializable> properties = new HashMap<>();
        // Throws if no sensors data was set on the builder.
        properties.putAll(WifiStateJson.toMap(sensorsData.getWifiStateInfo()));
        properties.putAll(LocationProviderState.toMap(sensorsData.getLocationStateInfo()));
        return properties;
    }

    private SensorsEvent(Builder b) {
        super(b);
        sensorsData = Builder.getSensorsData(b);
    }

    @Override
    public String getEventType() {
        return "sensors_event";
    }

    public static class Builder extends BaseEvent.BaseEventBuilder<Builder> {

        private SensorsEvent2 sensorsData;

        public Builder setSensorsData(SensorsEvent2 sensorsData) {
            this.sensorsData = sensorsData;
            return this;
        }

        /**
         * Returns the builder itself; the event is created by buildEvent().
         */
        @Override
        public Builder build() {
            return this;
        }

        public static SensorsEvent2 getSensorsData(Builder builder) {
            return builder.sensorsData;
        }

        public SensorsEvent buildEvent() {
            return new SensorsEvent(this);
        }
    }
}
