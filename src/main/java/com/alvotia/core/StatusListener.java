package com.alvotia.core;

/**
 * Callbacks for status being cleared and for a location update that carries an exception.
 */
public interface StatusListener {
    void onStatusCleared();

    void onLocationUpdate(AlvotiaException exception);
}
