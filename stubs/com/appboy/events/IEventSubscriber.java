// Stand-in for com.appboy.events.IEventSubscriber (Braze Android SDK, not served): a listener of SDK events.
package com.appboy.events;

public interface IEventSubscriber<T> {
    void trigger(T event);
}
