/*
 * Error code under which logSearchError reports search result failures.
 */
package app.search.analytics

import app.di.monitoring.ErrorCode

object SearchResultsLogType : ErrorCode {
    override val value: String = "SEARCH-RESULTS"
}
