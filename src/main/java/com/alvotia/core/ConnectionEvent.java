/*
 * Event of type "connection_event" whose properties are copied from a NetworkConnectionEvent. It
 * is built with ConnectionEventBuilder, which adds the details on top of the shared BaseEvent
 * builder fields passed to the superclass.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ConnectionEvent extends LocationSource {
    private NetworkConnectionEvent details;

    @Override
    public String getEventType() {
        return "connection_event";
    }

    @Override
    public Map<String, Serializable> getProperties() {
        HashMap<String, Serializable> map = new HashMap<>();
        // details is dereferenced here, so setDetails must have been called on the builder before
        // getProperties is used. The entries go into a fresh HashMap returned to the caller.
        map.putAll(details.toMap());
        return map;
    }

    private ConnectionEvent(ConnectionEventBuilder builder) {
        super(builder);
        details = builder.details;
    }

    public static class ConnectionEventBuilder extends BaseEvent.Builder<ConnectionEventBuilder> {
        private NetworkConnectionEvent details;

        public ConnectionEventBuilder setDetails(NetworkConnectionEvent details) {
            this.details = details;
            return this;
        }

        public ConnectionEvent build() {
            return new ConnectionEvent(this);
        }

        @Override
        public ConnectionEventBuilder self() {
            return this;
        }
    }
}
