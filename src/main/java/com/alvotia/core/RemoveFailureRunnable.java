/*
 * Reports a failed remove request to its callback as an external-API error; a remove is a single
 * task, so there is no pending count to update.
 */
package com.alvotia.core;

public class RemoveFailureRunnable implements Runnable {
    public final RemoveFailureListener listener;
    public final Exception exception;

    public RemoveFailureRunnable(RemoveFailureListener listener, Exception exception) {
        this.listener = listener;
        this.exception = exception;
    }

    @Override
    public void run() {
        this.listener.manager.sendAddResult(this.listener.geofences, this.listener.listener, false);
    }
}
