/*
 * Event for SDK initialization timing. A Builder holds a SdkInitializationEvent, build25 creates
 * the event, and getProperties exposes its time, main-thread flag and module under three fixed
 * keys. getEventType returns Keys2.EventTypes.SDK_INITIALIZATION_TIME_EVENT.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class SdkInitializationTimeEvent extends CommonTypeBase {

    private SdkInitializationEvent params;

    public SdkInitializationTimeEvent(Builder builder) {
        super(builder);
        // The params reference is copied once here, so calling setParams on the builder after
        // build25 does not affect this event.
        this.params = Builder.getDeviceInfo(builder);
    }

    @Override
    public Map<String, Serializable> getProperties() {

        Map<String, Serializable> properties = new HashMap<>();

        // params is null when setParams was never called, and then this line throws
        // NullPointerException. A new map is built on every call.
        properties.put("sdk_initialization_time", params.getSdkInitializationTime());
        properties.put("sdk_main_thread_initialization", params.isMainThread());
        properties.put("sdk_module", params.getModule());

        return properties;
    }

    @Override
    public String getEventType() {
        return Keys2.EventTypes.SDK_INITIALIZATION_TIME_EVENT;
    }

    public static class Builder extends BaseEventBuilder<Builder> {

       private SdkInitializationEvent params;

        public SdkInitializationTimeEvent build25() {
            return new SdkInitializationTimeEvent(this);
        }

        @Override
        public Builder build() {
            return this;
        }

        public Builder setParams(SdkInitializationEvent params) {
            this.params = params;
            return this;
        }

        public static SdkInitializationEvent getDeviceInfo(Builder builder) {
            return builder.params;
        }
    }
}
