package com.alvotia.core;

import android.content.Context;

/**
 * The {@link InstanceHolder} class allows access to a static {@link LocationAuthIdentifier} instance.
 */
public class  InstanceHolder {

    private static NamedComponent instance;

    /**
     * Fetches the shared instance. Also creates it if it is null.
     *
     * @param context the application context
     * @return the shared instance
     */
    public static NamedComponent getInstance(Context context) {
        // Double-checked creation; the field is not volatile, so only the locked second check
        // guards against building two instances.
        if (instance == null) {
            synchronized (InstanceHolder.class) {
                if (instance == null)
                    instance = new LocationAuthIdentifier(context);
            }
        }
        return instance;
    }

    public static void setInstance(NamedComponent instance) {
        synchronized (InstanceHolder.class) {
            InstanceHolder.instance = instance;
        }
    }

    public static void initialize(Context context, String name) {
        synchronized (InstanceHolder.class) {
            instance = new LocationAuthIdentifier(context, name);
        }
    }

    /**
     * Clears the model first, creating an instance if none exists, then drops it; this step is
     * outside the lock.
     */
    public static void reset(Context context) {
        getInstance(context).clearModel(context);
        instance = null;
    }
}
