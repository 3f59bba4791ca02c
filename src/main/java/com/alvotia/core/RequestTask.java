/*
 * Base for a request job: execute() builds an ApiRequest2, parse() decodes the response bytes, and
 * onFailure() handles a failed exchange, doing nothing by default.
 */
package com.alvotia.core;

public abstract class RequestTask<T> {

    private ThrowingAction listener;
    private boolean enabled = true;
    private ErrorParser session;

    public abstract ApiRequest2 execute() throws Throwable;

    public abstract T parse(byte[] response) throws Throwable;

    public void onFailure(HttpExchangeRecord record) throws Throwable {
    }

    public RequestTask() {
    }

    public void setSession(ErrorParser session) {
        this.session = session;
    }

    public void setListener(ThrowingAction listener) {
        this.listener = listener;
    }

    public RequestTask(ErrorParser session) {
        this();
        this.session = session;
    }

    public void disable() {
        enabled = false;
    }

    public AbstractResultHandler<?> getPayload() {
        return null;
    }

    public ThrowingAction getListener() {
        return listener;
    }

    public final ErrorParser getSession() {
        return session;
    }

    /**
     * Base getPayload() returns null, so a task is ready only if a subclass supplies a payload and
     * disable() was never called. No method here turns it back on.
     */
    public boolean isReady() {
        return enabled && getPayload() != null;
    }
}
