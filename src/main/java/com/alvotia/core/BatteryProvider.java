/*
 * Declares three no-argument lifecycle hooks: start, stop and reset.
 */
package com.alvotia.core;

public interface BatteryProvider {

    void onStart();

    void onStop();

    void onReset();
}
