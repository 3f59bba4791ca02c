/*
 * Supplies battery information to callers through a single getter method.
 */
package com.alvotia.core;

public interface SessionProvider {
    BatteryInfo getBatteryInfo();
}
