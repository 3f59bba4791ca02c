/*
 * Ends a failed add request: the first failing trigger group removes the callback's pending count
 * and reports an external-API error, so later results for that callback find no entry and are
 * dropped.
 */
package com.alvotia.core;

public class AddFailureRunnable implements Runnable {
    public final AddFailureListener listener;

    public AddFailureRunnable(AddFailureListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (this.listener.manager.requestCounts.remove(this.listener.listener) == null) {
            return;
        }
        this.listener.manager.sendRemoveResult(this.listener.geofences, this.listener.listener, false);
    }
}
