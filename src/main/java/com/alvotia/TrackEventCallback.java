/*
 * Tracks a custom event once SDK initialization has finished. Alvotia.trackEvent hands an instance
 * to SdkInitializer2.runWhenInitialized, and onSuccess queues a TrackEventTask that reads this
 * object's public fields.
 */
package com.alvotia;

import com.alvotia.core.SetLanleLioTipsAvailableUseCase;
import com.alvotia.core.InitCallback;
import com.alvotia.core.SdkLog;
import com.alvotia.core.Task4;
import com.alvotia.core.ThreadPools;
import com.alvotia.core.VoidTask;

public class TrackEventCallback implements InitCallback {
    public final String eventName;
    public final EventProperties properties;

    @Override
    public void onSuccess() {
        // Queues the TrackEventTask on the shared ThreadPools executor. The VoidTask given to
        // notifySuccess logs the event name and properties, and the chain is given the
        // SetLanleLioTipsAvailableUseCase.MAIN stage.
        Task4.builder()
                     .setExecutor(ThreadPools.getExecutor())
                     .runNext(new TrackEventTask(this))
                     .notifySuccess(new VoidTask() {
                         @Override
                         public void run() {
                             SdkLog.logInfoIfEnabled("Event logged successfully: " + TrackEventCallback.this.eventName + " " + TrackEventCallback.this.properties, true);
                         }
                     })
                     .setStage(SetLanleLioTipsAvailableUseCase.MAIN)
                     .duplicate();
    }

    public TrackEventCallback(String eventName, EventProperties properties) {
        this.eventName = eventName;
        this.properties = properties;
    }

    @Override
    public void onFailure() {
        // On failure the event is dropped: only a warning is logged and nothing is retried.
        SdkLog.logWarning("SDK initialization unsuccessful. Check the logs for more details.");
    }
}
