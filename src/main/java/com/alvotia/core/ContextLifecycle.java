package com.alvotia.core;

import android.content.Context;

/**
 * Callbacks for starting and stopping against a Context.
 */
public interface ContextLifecycle {
    void start(Context context);

    void stop(Context context);
}
