/*
 * Failure wrapping the exception from loading log-list.zip; the exception is private, so callers
 * can see it only through toString.
 */
package loglist

import app.netutil.stackTraceToString
import loglist.errors.LogListErrors

data class ZipLoadError(private val exception: Exception) : LogListErrors.Failure() {
    override fun toString() = "log-list.zip failed to load with ${exception.stackTraceToString()}"
}
