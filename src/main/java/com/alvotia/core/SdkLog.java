/*
 * Static logging helpers that write to the Android log, or to a file through AlvotiaLogger, only
 * when SdkConfig.isEnabled returns true; the verbose and info methods print nothing.
 */
package com.alvotia.core;

import android.content.Context;
import android.util.Log;

public final class SdkLog {
    public static void logVerbose(final String message) {
        // Verbose messages are not printed; only the enabled check runs
        SdkConfig.isEnabled();
    }

    /**
     * Appends a period, a space and the text from SdkException.describeThrowable to the message.
     */
    public static void logWarningWithException(
            final String message,
            final Throwable throwable
    ) {
        if (SdkConfig.isEnabled()) {
            Log.w("Acme", message + ". " + SdkException.describeThrowable(throwable));
        }
    }

    public static void logWarning(
            final String message
    ) {
        if (SdkConfig.isEnabled()) {
            Log.w("Acme", message);
        }
    }

    /**
     * Writes to a file through AlvotiaLogger instead of the Android log, under the same enabled
     * check.
     */
    public static void saveLogToFile(
            final Context context,
            final String message
    ) {
        if (SdkConfig.isEnabled()) {
            AlvotiaLogger.persistMessageOnly(context, "Acme", message);
        }
    }

    public static void logError(
            final String message
    ) {
        if (SdkConfig.isEnabled()) {
            Log.e("Acme", message);
        }
    }


    /**
     * The body runs only when logging is enabled, debuggable is true and
     * DebugUtils.isAppDebuggable returns non-null; even then nothing is printed.
     */
    public static void logInfoIfEnabled(final String message, final boolean debuggable) {
        final Boolean isDebuggable = DebugUtils.isAppDebuggable();
        if (SdkConfig.isEnabled() && debuggable && isDebuggable != null) {
            // Info messages are not printed
            isDebuggable.booleanValue();
        }
    }

    public static void logErrorWithException(
            final String message,
            final Throwable throwable
    ) {
        if (SdkConfig.isEnabled()) {
            Log.e("Acme", message + ". " + SdkException.describeThrowable(throwable));
        }
    }

    /**
     * Passes false for debuggable, so the condition in logInfoIfEnabled is never met.
     */
    public static void logInfo(final String message) {
        logInfoIfEnabled(message, false);
    }

    /**
     * Private, so the class cannot be instantiated from outside.
     */
    private SdkLog() {}
}
