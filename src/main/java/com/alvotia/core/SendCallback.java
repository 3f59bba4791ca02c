/*
 * Carries the result of one EventsApiClient send back to the requests that were in it. Each
 * non-null TaskCallback captured at send time gets onComplete on success or onResult with the
 * error on failure. After that, a follow-up task is posted to the client's serialExecutor to
 * continue draining the same queue in the same mode.
 */
package com.alvotia.core;

import java.util.Iterator;
import java.util.List;
import java.util.Queue;

final class SendCallback implements ResultCallback3<byte[]> {
    /**
     * Raw types; every element is cast to TaskCallback, so anything else fails with
     * ClassCastException.
     */
    final List callbacks;
    final Queue queue;
    final boolean collectAll;
    final EventsApiClient eventsApiClient;
    final String sdkSendingMode;

    SendCallback(EventsApiClient eventsApiClient, List callbacks, String sdkSendingMode, Queue queue, boolean collectAll) {
        this.eventsApiClient = eventsApiClient;
        this.callbacks = callbacks;
        this.sdkSendingMode = sdkSendingMode;
        this.queue = queue;
        this.collectAll = collectAll;
    }

    @Override
    public void onSuccess(byte[] result) {
        Iterator iterator = this.callbacks.iterator();

        while(iterator.hasNext()) {
            TaskCallback r = (TaskCallback)iterator.next();
            if (r != null) {
                r.onComplete();
            }
        }

        eventsApiClient.serialExecutor.post(new SendSuccessTask(this));
    }

    @Override
    public void onFailure(AlvotiaException result) {
        Iterator iterator = this.callbacks.iterator();

        while(iterator.hasNext()) {
            TaskCallback r = (TaskCallback)iterator.next();
            if (r != null) {
                r.onResult(result);
            }
        }

        eventsApiClient.serialExecutor.post(new SendFailureTask(this, result));
    }
}
