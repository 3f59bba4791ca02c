/*
 * Callback interface that receives a Throwable when an error occurs.
 */
package com.alvotia.core;

public interface ErrorListener {
    void onError(Throwable t);
}
