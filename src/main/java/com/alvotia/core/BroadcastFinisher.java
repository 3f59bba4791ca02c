/*
 * Wraps a broadcast PendingResult so that finish can be called more than once while the underlying
 * result is finished at most once.
 */
package com.alvotia.core;

import android.content.BroadcastReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

public class BroadcastFinisher {

    private final BroadcastReceiver.PendingResult pendingResult;
    private final AtomicBoolean finished = new AtomicBoolean(false);

    public BroadcastFinisher(BroadcastReceiver.PendingResult pendingResult) {
        this.pendingResult = pendingResult;
    }

    public void finish() {
        // compareAndSet succeeds only for the first caller, on any thread, so later calls do
        // nothing; a null PendingResult is tolerated.
        boolean wasFinished = finished.compareAndSet(false, true);
        if (wasFinished && pendingResult != null) {
            pendingResult.finish();
        }
    }
}
