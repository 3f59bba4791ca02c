/*
 * Sealed set of trace error codes; its one code marks a fetch finishing after timeout.
 */
package app.brivano

import tracing.TraceErrorCode

sealed class BrivaNoInitializeResult(
    value: String
) : TraceErrorCode(value) {

    object FetchTimedOut : BrivaNoInitializeResult(value = "fetchFinishedAfterTimeout")
}
