package app.logging2

import android.util.Log
import app.logsink.LogSinkRegistry
import java.util.logging.Level

/*
 * Internal SDK logging.
 *
 * Leveled messages are printed to Android Logcat when they reach the configured level.
 * Only SEVERE and WARNING messages are printed.
 *
 * Plain messages are written to the host application's log sink. While no sink is
 * registered they are queued and flushed once a sink becomes available.
 */

private const val tag = "FASTER_SDK"

/**
 * Levels compare by intValue, so any level below the configured one is dropped before any printing
 * happens.
 */
private fun logWithLevel(level: Level, message: String, throwable: Throwable?) {
    if (level.intValue() < AppLogger.config.level.intValue()) {
        return
    }

    when {
        // Only SEVERE and WARNING reach Logcat. The other branches accept their level and print
        // nothing.
        level == Level.SEVERE -> Log.e(tag, message, throwable)
        level == Level.WARNING -> Log.w(tag, message, throwable)
        level == Level.CONFIG -> { }
        level == Level.INFO -> { }
        level == Level.FINE -> { }
        level == Level.FINER -> { }
        level == Level.FINEST -> { }
        level == Level.ALL -> { }
    }
}

private fun enqueueOrLog(message: String) {
    // With no sink, the message is kept in history and a flush is scheduled for when a sink
    // becomes available.
    if (LogSinkRegistry.Default.sink == null) {
        AppLogger.history += message
        LogSinkRegistry.Default.whenSinkAvailable { flushLogs() }
    } else {
        LogSinkRegistry.Default.sink?.write(tag, message)
    }
}

private fun flush() {
    // Queued messages are written in the order they were logged, and the history is cleared only
    // after all are written.
    AppLogger.history.forEach { logMessage ->
        LogSinkRegistry.Default.sink?.write(tag, logMessage)
    }
    AppLogger.history.clear()
}

/**
 * Prints a message to Logcat if its level passes the configured level.
 *
 * @param level The log level of the message.
 */
fun log(level: Level, message: String, throwable: Throwable?) {
    logWithLevel(level, message, throwable)
}

/**
 * Writes a message to the host application's log sink, or queues it until a sink is available.
 */
fun log(message: String) {
    enqueueOrLog(message)
}

/**
 * Writes all queued messages to the current log sink and clears the queue.
 */
fun flushLogs() {
    flush()
}
