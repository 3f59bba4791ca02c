/*
 * Callback that takes no arguments and returns nothing.
 */
package com.alvotia.core;

public interface VoidCallback {
    void invoke();
}
