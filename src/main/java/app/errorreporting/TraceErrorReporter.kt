/*
 * Wraps a Tracer and keeps at most one open trace, forwarding warnings and failures to it while it
 * exists. startTrace must come first, or reports are dropped, and finishTrace closes and clears
 * the trace.
 */
package app.errorreporting

import app.tracing.Tracer
import errors.ErrorModel
import tracing.TraceErrorCode
import tracing.TraceReporter
import tracing.Traceable

internal class TraceErrorReporter<T, R>(
    private val watchdog: Tracer
) : ErrorReporter<T, R> where T : Traceable<R>, R : TraceErrorCode {

    private var trace: TraceReporter<T, R>? = null

    override fun finishTrace() {
        trace?.finish()
        // Clearing lets a later startTrace open a fresh trace.
        trace = null
    }

    override fun startTrace(traceable: T) {
        // A second start while a trace is open is ignored, so the first trace is kept.
        if (trace == null) {
            trace = watchdog.startTrace(traceable)
        }
    }

    override fun registerError(
        error: R,
        networkError: ErrorModel.NetworkError,
        extra: String?
    ) {
        reportError(
            error = error,
            domain = networkError.errorDomain,
            description = networkError.errorDescription,
            extra = extra
        )
    }

    fun reportError(error: R, domain: String?, description: String?, extra: String?) {
        trace?.registerFailure(error, domain, description, extra)
    }

    override fun registerWarning(
        warning: R,
        domain: String?,
        description: String?,
        extra: String?
    ) {
        trace?.registerWarning(warning, domain, description, extra)
    }
}
