package com.alvotia.core;

import android.content.Context;

/**
 * The {@link InstanceHolder} class allows access to a static {@link LocationAuthIdentifier} instance.
 */
public class  InstanceHolder {

    private static volatile NamedComponent instance;

    /**
     * Fetches the shared instance. Also creates it if it is null.
     *
     * @param context the application context
     * @return the shared instance
     */
    public static NamedComponent getInstance(Context context) {
        // Double-checked creation; the field is volatile, and the locked second check
        // guards against building two instances.
        NamedComponent result = instance;
        if (result == null) {
            synchronized (InstanceHolder.class) {
                result = instance;
                if (result == null)
                    instance = result = new LocationAuthIdentifier(context);
            }
        }
        return result;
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
     * inside the lock.
     */
    public static void reset(Context context) {
        synchronized (InstanceHolder.class) {
            getInstance(context).clearModel(context);
            instance = null;
        }
    }
}
