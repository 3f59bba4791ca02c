/*
 * Listener with an enabled query, an event handler and a state-change callback.
 */
package com.alvotia.core;

public interface ResultListener {
    boolean isEnabled();

    void onEvent(ApiRequest2 event,
            ErrorListener listener);

    void onStateChanged(boolean enabled);
}
