/*
 * Contract for reporting warnings and errors, typed by error code R, against a trace that is
 * started for a Traceable and later finished.
 */
package app.errorreporting

import errors.ErrorModel
import tracing.TraceErrorCode
import tracing.Traceable

interface ErrorReporter<T, R> where T : Traceable<R>, R : TraceErrorCode {

    fun finishTrace()

    fun registerWarning(
        warning: R,
        domain: String? = null,
        description: String? = null,
        extra: String? = null
    )

    fun startTrace(traceable: T)

    fun registerError(error: R, networkError: ErrorModel.NetworkError, extra: String? = null)
}
