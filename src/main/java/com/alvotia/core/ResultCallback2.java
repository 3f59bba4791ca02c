/*
 * Receives either a long result through onSuccess or the Throwable that prevented it through
 * onFailure.
 */
package com.alvotia.core;

public interface ResultCallback2 {
    void onSuccess(long value);

    void onFailure(Throwable error);
}
