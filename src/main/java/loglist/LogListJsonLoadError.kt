/*
 * Failure that carries the exception stopping log-list.json from loading; toString appends that
 * exception's stackTraceToString text.
 */
package loglist

import app.netutil.stackTraceToString
import loglist.errors.LogListErrors

data class LogListJsonLoadError(val exception: Exception) : LogListErrors.Failure() {
    override fun toString() = "log-list.json failed to load with ${exception.stackTraceToString()}"
}
