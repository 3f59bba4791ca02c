/*
 * After a successful send, calls sendQueue again with the same queue, mode and batching, sending
 * what waits or clearing the flag.
 */
package com.alvotia.core;

final class SendSuccessTask implements Runnable {
    private final SendCallback sendCallback;
    
    SendSuccessTask(SendCallback sendCallback) {
        this.sendCallback = sendCallback;
    }

    @Override
    public void run() {
        sendCallback.eventsApiClient.sendQueue(this.sendCallback.queue, this.sendCallback.sdkSendingMode, this.sendCallback.collectAll);
    }
}
