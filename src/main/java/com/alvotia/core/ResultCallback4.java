package com.alvotia.core;

/**
 * Callback told whether an operation succeeded or failed.
 */
public interface ResultCallback4 {
    void onSuccess();
    /**
     * Receives the error that caused the failure.
     */
    void onFailure(AlvotiaException error);
}
