/*
 * Reports whether the app was built debuggable and whether a debugger is connected.
 */
package com.alvotia.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Debug;

public class DebugUtils {

    /**
     * Returns null rather than false when AppContextHolder has no context, so unboxing the result
     * can throw.
     */
    public static Boolean isAppDebuggable() {
        Context context = AppContextHolder.getAppContext();
        return context != null ?
                ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) :
                null;
    }

    public static Boolean isDebuggerAttached() {
        return Debug.isDebuggerConnected();
    }
}
