/*
 * Logs failed favorite saves and deletes through ErrorLogDispatcher under one fixed log name and
 * message. Each entry is tagged with the update type and, for network errors, the HTTP code.
 */
package app.di.config

import error.logging.ErrorLogDispatcher
import errors.ErrorModel
import favorite.badge.BadgeState
import favorite.badge.ErrorHolder

class FavoriteErrorLogger {
    private fun getUpdateType(saved: Boolean) = if (saved) "save" else "delete"

    private fun logFailure(saved:Boolean, errorModel: BadgeState) {
        val httpCode = extractHttpCode(errorModel)
        val attributes = mutableMapOf<String, String>().apply {
            put("updateType", getUpdateType(saved))
            // The HTTP code is left out when none was found, so the params map holds either one or
            // two entries.
            httpCode?.let { put("httpCode", it.toString()) }
        }

        ErrorLogDispatcher.dispatch(
            logName = "Discovery.favorites",
            logMessage = "Failed to favorite merchant",
            params = attributes.toMap()
        )
    }

    private fun extractHttpCode(errorModel: BadgeState): Int? {
        // Yields a code only when the state is an ErrorHolder whose error is a NetworkError. Any
        // other state gives null.
        return (errorModel as? ErrorHolder)?.error?.let { error ->
            (error as? ErrorModel.NetworkError)?.code
        }
    }

    fun logDeleteError(errorModel: BadgeState) {
        logFailure(saved = false, errorModel = errorModel)
    }

    fun logSaveError(errorModel: BadgeState) {
        logFailure(saved = true, errorModel = errorModel)
    }
}
