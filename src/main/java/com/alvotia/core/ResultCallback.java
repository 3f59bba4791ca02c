/*
 * Two-outcome callback: onSuccess with no data, or onError carrying an AlvotiaException.
 */
package com.alvotia.core;

public interface ResultCallback {

    void onSuccess();
    void onError(AlvotiaException exception);
}
