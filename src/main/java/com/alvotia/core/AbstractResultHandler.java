/*
 * Declares callbacks for a decoded value, a failed request and a session lookup.
 */
package com.alvotia.core;

public abstract class AbstractResultHandler<T> extends AbstractDecoder<T> {
    public abstract void onResult(T value);

    public abstract void onError(ApiRequest2 request);

    public abstract AccessTokenSession getTaskStatus();
}
