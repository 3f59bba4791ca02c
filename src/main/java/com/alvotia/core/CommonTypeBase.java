package com.alvotia.core;

/**
 * Base class for events that all report the event name "common".
 */
public abstract class CommonTypeBase extends BaseEvent {
    public CommonTypeBase(BaseEvent.Builder builder) {
        super(builder);
    }

    @Override
    public String getEventName() {
        return "common";
    }
}
