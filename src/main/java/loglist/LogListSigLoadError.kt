/*
 * Failure that carries the exception stopping log-list.sig from loading; toString appends that
 * exception's stackTraceToString text.
 */
package loglist

import app.netutil.stackTraceToString
import loglist.errors.LogListErrors

data class LogListSigLoadError(val exception: Exception) : LogListErrors.Failure() {
    override fun toString() = "log-list.sig failed to load with ${exception.stackTraceToString()}"
}
