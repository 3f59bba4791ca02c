package com.alvotia.core;

/**
 * onComplete takes no arguments, and onResult receives an AlvotiaException.
 */
public interface TaskCallback {
    void onComplete();

    void onResult(AlvotiaException exception);
}
