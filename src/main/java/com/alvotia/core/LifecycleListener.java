/*
 * Declares start, stop and error callbacks, each taking no arguments.
 */
package com.alvotia.core;

public interface LifecycleListener {
    public void onStart();
    public void onStop();
    public void onError();
}
