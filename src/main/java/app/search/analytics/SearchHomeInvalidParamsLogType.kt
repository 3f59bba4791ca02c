/*
 * Error code that tags search home warnings about invalid request parameters.
 */
package app.search.analytics

import app.di.monitoring.ErrorCode

object SearchHomeInvalidParamsLogType : ErrorCode {
    override val value: String = "SEARCH-HOME-INVALID-PARAMETERS"
}
