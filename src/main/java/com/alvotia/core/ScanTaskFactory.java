/*
 * Builds a new TimeoutTimer from a WorkerThread and a CancellableTask on each call.
 */
package com.alvotia.core;

public class ScanTaskFactory {
    public TimeoutTimer createScan(WorkerThread thread, CancellableTask task){
        return new TimeoutTimer(thread, task);
    }
}
