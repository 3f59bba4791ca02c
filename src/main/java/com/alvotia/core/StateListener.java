/*
 * Callback pair for being told when something starts and when it stops.
 */
package com.alvotia.core;

public interface StateListener {
    void onStart();

    void onStop();
}
