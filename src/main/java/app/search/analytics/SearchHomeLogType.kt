/*
 * Error code under which logSearchError reports search home failures.
 */
package app.search.analytics

import app.di.monitoring.ErrorCode

object SearchHomeLogType : ErrorCode {
    override val value: String = "SEARCH-HOME"
}
