/*
 * Error code that tags search result warnings about invalid request parameters.
 */
package app.search.analytics

import app.di.monitoring.ErrorCode

object SearchResultsInvalidParamsLogType : ErrorCode {
    override val value: String = "SEARCH-RESULTS-INVALID-PARAMETERS"
}
