package com.alvotia.core;

import android.content.Context;

/**
 * Generic factory interfaces.
 */
public interface ComponentFactories {
    public static interface ContextFactory<T> extends DataMarker {
        /**
         * Implementations receive the handler to attach to whatever threads they create.
         */
        T create(Context context, Thread.UncaughtExceptionHandler handler);
    }

    static interface SimpleFactory<T> extends DataMarker {
        T create();
    }
}
