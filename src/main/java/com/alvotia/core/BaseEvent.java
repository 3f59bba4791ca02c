package com.alvotia.core;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;
import java.util.UUID;

/**
 * Base class for events that get turned into Event2. A subclass supplies the name, the type and
 * the property map; this class adds the shared fields from deviceInfo and timestamp.
 */
public abstract class BaseEvent {

    public DeviceSnapshot deviceInfo;
    public long timestamp;

    public BaseEvent(BaseEventBuilder builder) {
        deviceInfo = builder.getDeviceInfo();
        timestamp = builder.getTimestamp();
    }

    /**
     * The flag is passed on as the dev-loggable setting. The no-argument build leaves that setting
     * at the Event2 builder's default.
     */
    public Event2 build(boolean includeDefaultFields) {
        // getProperties must return a mutable map, because the default and extra fields are
        // written into it.
        Map<String, Serializable> data = getProperties();
        addDefaultFields(data);
        // Extra fields are added after the default ones, so a subclass can overwrite any default
        // key, event_type included.
        addExtraFields(data);

        Event2 event =
                new Event2.EventBuilder().setEventValues(data)
                        .setEventType(getEventType())
                        .setSdk(getEventName())
                        .setDevLoggable(includeDefaultFields)
                        .build();

        return event;
    }

    public Event2 build() {
        Map<String, Serializable> data = getProperties();
        addDefaultFields(data);
        addExtraFields(data);

        Event2 event =
                new Event2.EventBuilder().setEventValues(data)
                        .setEventType(getEventType())
                        .setSdk(getEventName())
                        .build();

        return event;
    }

    public abstract String getEventName();

    public abstract String getEventType();

    public abstract Map<String, Serializable> getProperties();

    public void addExtraFields(Map<String, Serializable> data) {

    }

    /**
     * deviceInfo must be non-null here, or the calls on it throw a NullPointerException. Six keys
     * are always overwritten. event_timestamp and event_id are filled only when the subclass has
     * not already supplied them.
     */
    private void addDefaultFields(Map<String, Serializable> data) {
        data.put("event_type", getEventType());
        data.put("app_session_id", SdkVersion.SDK_TAG);
        data.put("sdt", TimestampFormatter.formatIso(new Date(timestamp)));
        data.put("event_time_zone", deviceInfo.getName());
        data.put("sdk_code_version", deviceInfo.getLevel());
        data.put("os_version", String.valueOf(deviceInfo.getRank()));
        data.put("e_mad_id", deviceInfo.getLanguage());

        if (!data.containsKey("event_timestamp")) {
            data.put("event_timestamp", timestamp);
        }

        if (!data.containsKey("event_id")) {
            // Each build without a preset event_id gets a fresh random UUID, so building the same
            // object twice gives two different ids.
            data.put("event_id", UUID.randomUUID().toString());
        }
    }

    public abstract static class BaseEventBuilder<T> {

        private DeviceSnapshot deviceInfo;
        private long timestamp;

        private boolean withDefaults;

        /**
         * Each setter returns the result of build(), so the subclass's build() decides what
         * chaining gives back.
         */
        public T setDeviceInfo(DeviceSnapshot deviceInfo) {
            this.deviceInfo = deviceInfo;
            return build();
        }

        public T setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return build();
        }

        DeviceSnapshot getDeviceInfo() {
            return deviceInfo;
        }

        private long getTimestamp() {
            return timestamp;
        }

        public abstract T build();
    }
}
