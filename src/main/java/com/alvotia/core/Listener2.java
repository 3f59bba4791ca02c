/*
 * Callback contract with three parameterless notifications, for start, stop and failure; none
 * returns a value.
 */
package com.alvotia.core;

public interface Listener2 {

    void onStart();

    void onStop();

    void onFailure();

}
