/*
 * Sealed set of trace error codes for loading card stack content. Each object pairs a fixed code
 * string with a level, and the level decides whether the code is reported as a warning or as a
 * failure.
 */
package app.cardstack.error

import tracing.TraceErrorCode

sealed class CardstackError(value: String, val level: ErrorLevel) : TraceErrorCode(value) {

    enum class ErrorLevel { Warning, Error }

    object ConnectionProblem : CardstackError(
        value = "connection-problem",
        level = ErrorLevel.Warning
    )

    object FetchCardstackContentError : CardstackError(
        value = "error-on-fetch-cardstack-content",
        level = ErrorLevel.Error
    )

    object CardstackContentEmpty : CardstackError(
        value = "cardstack-content-empty",
        level = ErrorLevel.Warning
    )

    object FetchMerchantError : CardstackError(
        value = "error-on-fetch-merchant",
        level = ErrorLevel.Error
    )
}
