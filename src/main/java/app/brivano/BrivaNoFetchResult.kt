/*
 * Sealed set of trace error codes; its one code marks a failed request.
 */
package app.brivano

import tracing.TraceErrorCode

sealed class BrivaNoFetchResult(
    value: String
) : TraceErrorCode(value) {

    object RequestFailed : BrivaNoFetchResult(value = "requestDidFailed")
}
