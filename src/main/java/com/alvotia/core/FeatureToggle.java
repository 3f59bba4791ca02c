package com.alvotia.core;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A process-wide switch that starts enabled. AtomicBoolean makes reads and writes visible across
 * threads without locking.
 */
public class FeatureToggle {
    private static final AtomicBoolean ENABLED = new AtomicBoolean(true);

    public static boolean isEnabled() {
        return ENABLED.get();
    }

    public static void setEnabled(boolean z) {
        ENABLED.set(z);
    }
}
