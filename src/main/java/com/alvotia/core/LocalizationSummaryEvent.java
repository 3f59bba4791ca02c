/*
 * An event of type "localization_summary_event" whose properties are built from a DeviceSnapshot
 * and a VisitEvent gathered on its builder. Callers set both values on
 * LocalizationSummaryEventBuilder and then call build31 to get the event. The builder's own build
 * returns the builder itself, not an event.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class LocalizationSummaryEvent extends LocationSource {
    private final DeviceSnapshot sdkConfig;
    private final VisitEvent location;

    public static class LocalizationSummaryEventBuilder extends BaseEvent.BaseEventBuilder<LocalizationSummaryEventBuilder> {
        private DeviceSnapshot sdkConfig;
        private VisitEvent location;

        public static DeviceSnapshot getDeviceInfo(LocalizationSummaryEventBuilder builder) {
            return builder.sdkConfig;
        }

        public static VisitEvent getTimestamp(LocalizationSummaryEventBuilder builder) {
            return builder.location;
        }

        @Override
        public LocalizationSummaryEventBuilder setSdkConfig(DeviceSnapshot sdkConfig) {
            super.setSdkConfig(sdkConfig);
            this.sdkConfig = sdkConfig;
            return this;
        }

        public LocalizationSummaryEventBuilder setLocation(VisitEvent location) {
            this.location = location;
            return this;
        }

        @Override
        public LocalizationSummaryEventBuilder build() {
            return this;
        }

        public LocalizationSummaryEvent build31() {
            return new LocalizationSummaryEvent(this);
        }
    }

    public LocalizationSummaryEvent(LocalizationSummaryEventBuilder builder) {
        super(builder);
        this.sdkConfig = LocalizationSummaryEventBuilder.getDeviceInfo(builder);
        this.location = LocalizationSummaryEventBuilder.getTimestamp(builder);
    }

    @Override
    public String getEventType() {
        return "localization_summary_event";
    }

    @Override
    public Map<String, Serializable> getProperties() {
        // Each call asks RequestBuilder for a payload built from the two fields and wraps it in a
        // new HashMap, so a caller can change the returned map without changing the map
        // RequestBuilder produced.
        return new HashMap<>(RequestBuilder.buildPayloadWithoutFingerprint(this.sdkConfig, this.location));
    }
}
