/*
 * Adapts EventHandler3's batch and error callbacks: onBatch unpacks a QueuedEventBatch into its
 * items and timestamp for handleBatch, and handleResult forwards every error to handleFailure.
 */
package com.alvotia.core;

import java.util.Collection;

public abstract class EventBatchCallback extends EventHandler3<QueuedEventBatch> {

    public abstract void handleBatch(Collection<BluetoothScanResult> scanResults, long startTime);

    public abstract void handleFailure(ServiceError error);

    @Override public void handleResult(ServiceError error) {
        handleFailure(error);
    }

    public EventBatchCallback(LifecycleController lifecycleController) {
        super(lifecycleController);
    }

    @Override public void onBatch(QueuedEventBatch queuedEventBatch) {
        handleBatch(queuedEventBatch.getItems(), queuedEventBatch.getTimestamp());
    }
}
