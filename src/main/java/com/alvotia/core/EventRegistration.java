package com.alvotia.core;

/**
 * Links a named handler callback to the module that owns it.
 */
public class EventRegistration<EventType extends Marker3> {
    private final InitializableModule context;
    private final String name;
    private final Callback3<EventType> handler;

    public EventRegistration(InitializableModule initializableModule, String str, Callback3<EventType> callback3) {
        this.context = initializableModule;
        this.name = str;
        this.handler = callback3;
    }

    public String getName() {
        return this.name;
    }

    public Callback3<EventType> getHandler() {
        return this.handler;
    }

    public InitializableModule getContext() {
        return this.context;
    }
}
