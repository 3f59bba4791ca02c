/*
 * Abstract BaseEvent whose subclasses report the event name "location" unless they override it.
 */
package com.alvotia.core;

public abstract class LocationSource extends BaseEvent {
    public LocationSource(BaseEvent.BaseEventBuilder builder) {
        super(builder);
    }

    @Override
    public String getEventName() {
        return "location";
    }
}
