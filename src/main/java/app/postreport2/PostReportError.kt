/*
 * Generic and duplicate report failures, each with an optional message.
 */
package app.postreport2

sealed class PostReportError {
    data class PostReportGenericError(val message: String?) : PostReportError()
    data class PostReportDuplicateError(val message: String?) : PostReportError()
}
