package com.alvotia.core;

/**
 * A ThrowingFunction that ignores its input and returns the result of {@link #execute()}.
 */
public abstract class ThrowingTask<ReturnType> implements ThrowingFunction<Void, ReturnType> {
    @Override
    public ReturnType apply(Void unused) throws Throwable {
        return execute();
    }

    public abstract ReturnType execute() throws Throwable;
}
