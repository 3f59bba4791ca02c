/*
 * Holds one process-wide application Context in a static field: init stores the given Context's
 * application context and ignores null, getAppContext validates the field before returning it, and
 * clear resets it.
 */
package com.alvotia.core;

import android.annotation.SuppressLint;
import android.content.Context;

public final class AppContextHolder {
    @SuppressLint("StaticFieldLeak")
    public static Context appContext = null;

    private AppContextHolder() {
    }

    public synchronized static void init(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
    }

    public static Context getAppContext() {
        Validations.checkNotNull(appContext, "Context");
        return appContext;
    }

    public static synchronized void clear() {
        appContext = null;
    }
}
