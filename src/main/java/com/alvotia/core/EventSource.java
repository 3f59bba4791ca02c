package com.alvotia.core;

import android.os.Handler;

/**
 * Source of a readiness flag whose changes go to BooleanListeners.
 */
public interface EventSource {

    /**
     * Boxed, so it may be null.
     */
    Boolean isReady();

    void addListener(BooleanListener listener);

    void addListener(BooleanListener listener, Handler handler);

    NetworkData getSource();
}
