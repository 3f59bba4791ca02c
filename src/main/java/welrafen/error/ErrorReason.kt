/*
 * Trace error codes for this module; each object passes its fixed code string to TraceErrorCode.
 */
package welrafen.error

import tracing.TraceErrorCode

sealed class ErrorReason(value: String) : TraceErrorCode(value) {
    object CouldNotParseUrlReason : ErrorReason("CouldNotParseUrl")
    object HttpErrorResponseReason : ErrorReason("HttpErrorResponse")
    object ConnectionFailedReason : ErrorReason("ConnectionFailed")
    object FailedLoadingPageReason : ErrorReason("FailedLoadingPage")
}
