/*
 * Static logging helpers that send messages to Android logcat through android.util.Log, to a file
 * through the FileLogger singleton, or to both. The log* methods write only to logcat. The
 * persist* methods write the message text to the file, and some also write it to logcat.
 * logCriticalError chooses between the two routes depending on whether an application context has
 * been stored in AppContextHolder. Tags share one form: LOG_TAG, a colon, then a suffix.
 */
package com.alvotia.core;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;
import java.util.Locale;

public final class AlvotiaLogger {

    public static final String LOG_TAG = "Alvotia";

    public static void logVerbose(String tag, String message) {

    }

    public static void logDebug(String tag, String message) {

    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }

    public static void logErrorWithThrowable(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logWarningWithException(String tag, String message, Exception error) {
        Log.w(tag, message, error);
    }

    /**
     * Builds a namespaced tag, so prefixTag("Sync") returns "Alvotia:Sync"; tagFor does the same
     * with a class's simple name.
     */
    public static String prefixTag(String tag) {
        return LOG_TAG + ':' + tag;
    }

    public static String tagFor(Class<?> clazz) {
        return LOG_TAG + ':' + clazz.getSimpleName();
    }

    /**
     * Writes to the file log only, through the FileLogger fetched for this context; nothing
     * reaches logcat.
     */
    public static void persistMessageOnly(Context context, String tag, String message) {
        FileLogger.getInstance(context)
                .writeLine(message);
    }

    public static void persistMessage(Context context, String tag, String message) {
        FileLogger.getInstance(context)
                .writeLine(message);
    }

    /**
     * Logcat gets the throwable with its stack trace, but the file gets only the message text. A
     * caller that wants the trace on disk must put it in the message, as logCriticalError does.
     */
    public static void persistErrorMessage(Context context, String tag, String message, Throwable error) {
        Log.e(tag, message, error);

        FileLogger.getInstance(context)
                .writeLine(message);
    }

    /**
     * The error's message is read, so error must be non-null. For example, "Upload failed" with an
     * exception whose message is "timeout" is stored as "Upload failed. Error: timeout".
     */
    public static void persistWarningMessage(Context context, String tag, String message, Throwable error) {
        Log.w(tag, message, error);

        message += ". Error: " + error.getMessage();
        FileLogger.getInstance(context)
                .writeLine(message);
    }

    public static void logWarningAndPersist(Context context, String tag, String message) {
        logWarning(tag, message);

        FileLogger.getInstance(context)
                .writeLine(message);
    }

    public static void logCriticalError(String tag, Throwable error) {
        // With a stored context, the message and stack trace are formatted into one string so they
        // reach the file, whose line holds only the message. Without a context there is nothing to
        // pass to FileLogger, so the error goes to logcat only.
        if (AppContextHolder.appContext != null) {
            String message = String.format(Locale.US, "Alvotia critical error: %s\nStacktrace: %s", error.getMessage(), Arrays.toString(error.getStackTrace()));
            persistErrorMessage(AppContextHolder.getAppContext(), tag, message, error);
        }
        else {
            logErrorWithThrowable(tag, "Alvotia critical error", error);
        }
    }

    private AlvotiaLogger() {
    }
}
