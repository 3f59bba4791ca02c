/*
 * Forwards error, info and debug messages with an optional throwable to a shared logger instance;
 * errors go out as severe with a fixed extra argument, and debug goes out as finest.
 */
package logging2

import app.logging2.AppLogger.Companion.Instance

object AppLogger {
    fun logError(message: String, error: Throwable? = null) {
        Instance.logSevere(message, error, "FASTER REMOTE CONFIG")
    }
    fun logInfo(message: String, error: Throwable? = null) {
        Instance.logInfo(message, error)
    }

    fun logDebug(message: String, error: Throwable? = null) {
        Instance.logFinest(message, error)
    }
}
