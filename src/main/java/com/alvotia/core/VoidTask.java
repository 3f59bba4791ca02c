package com.alvotia.core;

/**
 * A task that takes no input and gives no result: applying it runs it and gives null.
 */
public abstract class VoidTask implements ThrowingFunction<Object, Object> {

    public abstract void run() throws Throwable;

    @Override
    public Object apply(Object parameter) throws Throwable {
        run();
        return null;
    }
}
