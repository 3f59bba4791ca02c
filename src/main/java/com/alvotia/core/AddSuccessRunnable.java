/*
 * Counts down the pending trigger groups of an add request and reports success to the callback
 * once the last group completes.
 */
package com.alvotia.core;

public class AddSuccessRunnable implements Runnable {
    public final AddSuccessListener listener;

    public AddSuccessRunnable(AddSuccessListener listener) {
        this.listener = listener;
    }

    // The result is reported once every trigger group of the request has been added.
    @Override
    public void run() {
        // A missing entry means the request already failed or finished, so nothing is reported.
        // Example: a request split into 2 groups stores 2; the first success writes back 1, the
        // second reaches 0, removes the entry and reports.
        if (this.listener.manager.requestCounts.containsKey(this.listener.listener)) {
            int remaining = (Integer) this.listener.manager.requestCounts.get(this.listener.listener);
            --remaining;
            if (remaining == 0) {
                this.listener.manager.requestCounts.remove(this.listener.listener);
                this.listener.manager.sendRemoveResult(this.listener.geofences, this.listener.listener, true);
            } else {
                this.listener.manager.requestCounts.put(this.listener.listener, remaining);
            }
        }

    }
}
