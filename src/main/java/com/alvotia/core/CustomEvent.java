/*
 * Wraps a CustomEvent2 as an event of type "custom_event", whose property map holds the wrapped
 * event's name and, when present and non-empty, a copy of its custom properties. Instances come
 * only from CustomEventBuilder: its build() returns the builder itself, so buildEvent() is the
 * call that makes the event.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class CustomEvent extends CommonTypeBase {
    private CustomEvent2 event;

    public static class CustomEventBuilder extends BaseEvent.BaseEventBuilder<CustomEventBuilder> {
        private CustomEvent2 event;

        @Override
        public CustomEventBuilder build() {
            return this;
        }

        public CustomEventBuilder setEvent(CustomEvent2 event) {
            this.event = event;
            return this;
        }

        public CustomEvent buildEvent() {
            return new CustomEvent(this);
        }

        public static CustomEvent2 getEvent(CustomEventBuilder customEventBuilder) {
            return customEventBuilder.event;
        }
    }

    /**
     * Private, so buildEvent() is the only way to construct one; the base class takes the shared
     * builder fields and only the wrapped event is read here.
     */
    private CustomEvent(CustomEventBuilder customEventBuilder) {
        super(customEventBuilder);
        this.event = CustomEventBuilder.getEvent(customEventBuilder);
    }

    @Override
    public Map<String, Serializable> getProperties() {
        HashMap<String, Serializable> mutableMap = new HashMap<>();
        mutableMap.put("event_name", this.event.getEventName());
        Map properties = this.event.getProperties();
        // A null or empty source map leaves the "custom_properties" key out entirely; otherwise a
        // new HashMap copy is stored.
        if (properties != null && properties.size() != 0)
            mutableMap.put("custom_properties", new HashMap(properties));

        return mutableMap;
    }

    @Override
    public String getEventType() {
        return "custom_event";
    }
}
