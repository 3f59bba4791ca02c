/*
 * Single-method callback interface; run4 takes no arguments and returns nothing.
 */
package com.alvotia.core;

public interface Callback4 {
    void run4();
}
