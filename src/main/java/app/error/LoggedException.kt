package app.error

import app.logging2.AppLogger

/**
 * Exception that automatically logs itself when constructed.
 */
open class LoggedException(
    message: String,
    cause: Throwable? = null
) : Throwable(message, cause) {

    /**
     * Logging happens on construction, so an instance that is never thrown is still logged.
     */
    init {
        AppLogger.Instance.logSevere(message, cause)
    }
}
