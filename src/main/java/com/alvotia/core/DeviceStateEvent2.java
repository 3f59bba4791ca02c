/*
 * Wraps a DeviceStateEvent as a sendable event of type "device_state_event". Its properties come
 * from turning the wrapped state into DeviceSignals2 and copying that map. build attaches fixed
 * success and failure messages to the event made by the base class, and instances come from the
 * nested Builder through buildEvent.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class DeviceStateEvent2 extends LocationSource {
    private final String successMessage = "Successfully sent a device state event";
    private final String failureMessage = "Failure to send a device state event";
    private final DeviceStateEvent deviceState;

    public DeviceStateEvent2(Builder builder) {
        super(builder);
        this.deviceState = Builder.getDeviceInfo(builder);
    }

    @Override
    public Event2 build(boolean flag) {
        // Rebuilds the base class's Event2 through toBuilder so that only the two messages change.
        return super.build(flag).toBuilder().setSuccessMessage("Successfully sent a device state event").setFailureMessage("Failure to send a device state event").build();
    }

    @Override
    public Map<String, Serializable> getProperties() {
        // A null deviceState is passed straight to DeviceSignals2.
        DeviceSignals2 signals = new DeviceSignals2(this.deviceState);
        // The entries are copied into a new HashMap, so callers get a map separate from the one
        // DeviceSignals2 returns.
        HashMap<String, Serializable> properties = new HashMap<>();
        properties.putAll(signals.toMap());
        return properties;
    }

    @Override
    public String getEventType() {
        return "device_state_event";
    }

    public static class Builder extends BaseEvent.BaseEventBuilder<Builder> {
        private DeviceStateEvent deviceState;

        public static DeviceStateEvent getDeviceInfo(Builder builder) {
            return builder.deviceState;
        }

        public Builder setDeviceState(DeviceStateEvent deviceStateEvent) {
            this.deviceState = deviceStateEvent;
            return this;
        }

        public DeviceStateEvent2 buildEvent() {
            return new DeviceStateEvent2(this);
        }

        @Override
        public Builder build() {
            return this;
        }
    }
}
