/*
 * Adapts an error callback to ThrowingFunction: apply passes the Throwable to handleError and
 * returns null.
 */
package com.alvotia.core;

public abstract class ThrowableFunction implements ThrowingFunction<Throwable, Void> {
    @Override
    public Void apply(Throwable value) throws Throwable {
        handleError(value);
        return null;
    }

    public abstract void handleError(Throwable error) throws Throwable;
}
