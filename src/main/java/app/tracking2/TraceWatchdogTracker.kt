/*
 * Wraps a Tracer so that one trace at a time collects failures and warnings. start opens a trace
 * only if none is open, the register methods forward to it and do nothing when none is open, and
 * flush finishes the trace and clears the slot for the next start.
 */
package app.tracking2

import app.tracing.Tracer
import errors.ErrorModel
import tracing.TraceErrorCode
import tracing.TraceReporter
import tracing.Traceable

internal class TraceWatchdogTracker<T : Traceable<R>, R : TraceErrorCode>(private val watchdog: Tracer) :
    TrackingWatchdog<T, R> {
    private var trace: TraceReporter<T, R>? = null

    override fun flush() {
        trace?.finish()
        trace = null
    }

    override fun start(traceable: T) {
        if (trace != null) return
        trace = watchdog.startTrace(traceable)
    }

    /**
     * A null networkError forwards a null domain and a null description.
     */
    override fun registerError(error: R, networkError: ErrorModel.NetworkError?, extra: String?) {
        registerError(error, networkError?.errorDomain, networkError?.errorDescription, extra)
    }

    override fun registerWarning(warning: R, domain: String?, description: String?, extra: String?) {
        trace?.registerWarning(warning, domain, description, extra)
    }

    override fun registerError(error: R, domain: String?, description: String?, extra: String?) {
        trace?.registerFailure(error, domain, description, extra)
    }
}
