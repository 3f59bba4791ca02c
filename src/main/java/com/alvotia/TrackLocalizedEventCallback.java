/*
 * Works like TrackEventCallback, but for Alvotia.trackLocalizedEvent. It queues a
 * TrackLocalizedEventTask on the ThreadPools executor, with no success log and no stage setting.
 * On initialization failure it only logs a warning.
 */
package com.alvotia;

import com.alvotia.core.SdkLog;
import com.alvotia.core.InitCallback;
import com.alvotia.core.Task4;
import com.alvotia.core.ThreadPools;

public class TrackLocalizedEventCallback implements InitCallback {
    public final String eventName;
    public final EventProperties properties;

    @Override
    public void onSuccess() {
        Task4.builder()
                     .setExecutor(ThreadPools.getExecutor())
                     .runNext(new TrackLocalizedEventTask(this))
                     .duplicate();
    }

    public TrackLocalizedEventCallback(String eventName, EventProperties properties) {
        this.eventName = eventName;
        this.properties = properties;
    }

    @Override
    public void onFailure() {
        SdkLog.logWarning("SDK initialization unsuccessful. Check the logs for more details.");
    }
}
