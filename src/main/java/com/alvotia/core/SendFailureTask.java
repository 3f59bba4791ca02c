/*
 * Continues a send chain after a failed send, on the client's serialExecutor.
 */
package com.alvotia.core;

final class SendFailureTask implements Runnable {
    private final SendCallback sendCallback;
    private final AlvotiaException error;
    
    SendFailureTask(SendCallback sendCallback,AlvotiaException error) {
        this.sendCallback = sendCallback;
        this.error = error;
    }

    @Override
    public void run() {
        // An HttpUrlException fails and empties the rest of the queue, so the next sendQueue
        // clears the flag; other errors leave waiting requests to be sent next.
        if (this.error instanceof HttpUrlException) {
            sendCallback.eventsApiClient.failAll(this.sendCallback.queue, this.error);
        }

        sendCallback.eventsApiClient.sendQueue(this.sendCallback.queue, this.sendCallback.sdkSendingMode, this.sendCallback.collectAll);
    }
}
