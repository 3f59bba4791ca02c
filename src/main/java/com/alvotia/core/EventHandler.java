package com.alvotia.core;

/**
 * Callback that additionally receives events of type {@code U}.
 */
public interface EventHandler<T extends Marker3, U extends SessionEventType> extends Callback3<T> {
    /**
     * Receives events of type U alongside Callback3 handling.
     */
    void onEvent(U event);
}
