/*
 * Single-method callback with no arguments or result, so implementers learn only that the event
 * happened.
 */
package com.alvotia.core;

public interface Notifier {

    void onEvent();

}
