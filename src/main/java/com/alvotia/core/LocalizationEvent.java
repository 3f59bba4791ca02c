/*
 * Event of type localization_event that carries a DeviceSnapshot and a VisitEvent taken from its
 * builder and turns them into its property map. The builder extends the shared BaseEventBuilder.
 * Its setLocaleData override both passes the snapshot to the parent builder and keeps its own
 * reference, so the base event and this subclass see the same snapshot.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Event carrying localization data.
 */
public class LocalizationEvent extends LocationSource {
    private final DeviceSnapshot localeData;
    private final VisitEvent timeZoneData;

    public LocalizationEvent(LocalizationEventBuilder builder) {
        super(builder);
        this.localeData = LocalizationEventBuilder.getDeviceInfo(builder);
        this.timeZoneData = LocalizationEventBuilder.getTimestamp(builder);
    }

    @Override
    public Map<String, Serializable> getProperties() {
        // Wraps the payload from RequestBuilder.buildPayload in a new HashMap on each call, so
        // changes to the returned map do not alter the map buildPayload produced.
        return new HashMap<>(RequestBuilder.buildPayload(this.localeData, this.timeZoneData, true));
    }

    public static class LocalizationEventBuilder extends BaseEvent.BaseEventBuilder<LocalizationEventBuilder> {
        public static DeviceSnapshot getDeviceInfo(LocalizationEventBuilder builder) {
            return builder.localeData;
        }

        public static VisitEvent getTimestamp(LocalizationEventBuilder builder) {
            return builder.timeZoneData;
        }

        private DeviceSnapshot localeData;
        private VisitEvent timeZoneData;

        @Override
        public LocalizationEventBuilder setLocaleData(DeviceSnapshot localeData) {
            super.setLocaleData(localeData);
            this.localeData = localeData;
            return this;
        }

        public LocalizationEventBuilder setTimeZoneData(VisitEvent timeZoneData) {
            this.timeZoneData = timeZoneData;
            return this;
        }

        @Override
        public LocalizationEventBuilder self() {
            return this;
        }

        public LocalizationEvent build() {
            return new LocalizationEvent(this);
        }
    }

    @Override
    public String getEventType() {
        return "localization_event";
    }
}
