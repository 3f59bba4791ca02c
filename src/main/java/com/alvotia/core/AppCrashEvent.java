/*
 * Builds a crash event of type app_crash_event from an ExitInfoEvent and flattens that exit record
 * into a property map. A caller gets a Builder from builder(), sets the exit record with setInfo,
 * then calls build18 to get the event. The constructor reads the record back through the static
 * getInfo accessor, and getProperties reads it on every call.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class AppCrashEvent extends CommonTypeBase {

    private final ExitInfoEvent info;

    public AppCrashEvent(Builder builder) {
        super(builder);
        info = Builder.getInfo(builder);
    }

    @Override
    public Map<String, Serializable> getProperties() {
        // pss, rss, reason, status and crash_ts are put every time, so info must have been set on
        // the builder; the three text fields instead go through putIfNotNull.
        Map<String, Serializable> properties = new HashMap<>();

        properties.put("pss", info.getPss());
        properties.put("rss", info.getRss());
        properties.put("reason", info.getReason());
        properties.put("status", info.getStatus());
        properties.put("crash_ts", info.getTimestamp());
        CollectionUtils2.putIfNotNull(properties, "description", info.getDescription());
        CollectionUtils2.putIfNotNull(properties, "process_name", info.getProcessName());
        CollectionUtils2.putIfNotNull(properties, "main_trace", info.getMainThreadTrace());

        return properties;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String getEventType() {
        return "app_crash_event";
    }

    public static class Builder extends BaseEventBuilder<Builder> {

        private ExitInfoEvent info;

        private Builder() {
            super();
        }

        public Builder setInfo(ExitInfoEvent info) {
            this.info = info;
            return this;
        }

        public AppCrashEvent build18() {
            return new AppCrashEvent(this);
        }

        /**
         * build hands back the builder itself, not an event; only build18 creates an
         * AppCrashEvent.
         */
        @Override
        public Builder build() {
            return this;
        }

        public static ExitInfoEvent getInfo(Builder builder) {
            return builder.info;
        }
    }
}
