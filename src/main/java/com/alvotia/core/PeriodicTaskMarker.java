package com.alvotia.core;

/**
 * The parameter type that marks PeriodicTask2's synthetic constructors apart; no instance is made.
 */
public final class PeriodicTaskMarker {
    private PeriodicTaskMarker() {
    }
}
