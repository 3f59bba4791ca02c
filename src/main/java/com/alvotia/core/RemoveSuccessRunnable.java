/*
 * Reports a completed remove straight to the callback with the request's geofences, which are null
 * for a remove-all.
 */
package com.alvotia.core;

public class RemoveSuccessRunnable implements Runnable {
    public final RemoveSuccessListener listener;

    public RemoveSuccessRunnable(RemoveSuccessListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.manager.sendAddResult(this.listener.geofences, this.listener.listener, true);
    }
}
