package com.alvotia.core;

/**
 * Supplies device state snapshots and sensor flags to callers.
 */
public interface StateProvider {
    DeviceSnapshot getState();
    DeviceSnapshot getFreshState(boolean android);
    FlagSet getSensorState();
}
