/*
 * Error codes for the search-load trace. Each code carries a fixed severity that decides whether
 * it is registered as a failure or a warning. Only GetSearchContent is Error-level.
 */
package app.fenvirix

import tracing.TraceErrorCode

sealed class SearchError(
    stringValue: String,
    val level: Severity,
) : TraceErrorCode(stringValue) {

    object ConnectionProblem : SearchError(stringValue = "ConnectionProblem", Severity.Warning)
    object GetSearchContent : SearchError(stringValue = "GetSearchContent", Severity.Error)

    object SectionError : SearchError(stringValue = "SectionError", Severity.Warning)
    object SectionHeaderError : SearchError(stringValue = "SectionHeaderError", Severity.Warning)

    object CardError : SearchError(stringValue = "CardError", Severity.Warning)
    object CardContentError : SearchError(stringValue = "CardContentError", Severity.Warning)
    object CardContentActionError : SearchError(stringValue = "CardContentActionError", Severity.Warning)
    object OperationError : SearchError(stringValue = "OperationError", Severity.Warning)

    /**
     * SearchErrorReporter.report reads this level, but reportInvalidParams logs warnings without
     * checking it.
     */
    enum class Severity {
        Warning,
        Error
    }
}
