package app.tracking2

import errors.ErrorModel
import tracing.TraceErrorCode
import tracing.Traceable

/**
 * Simplified inreface for controlling the tracer.
 * The beggining of the flow must call [start] and all errors must be flushed using [flush].
 **/
interface TrackingWatchdog<T : Traceable<R>, R : TraceErrorCode> {
    /**
     * Must call this in the start of the flow, if this has not been called, no errors will be logged!
     */
    fun start(traceable: T)

    /**
     * Tracks only failure information since the watchdog started, starting a watchdog starts a trace!
     */
    fun registerError(
        error: R,
        domain: String? = null,
        description: String? = null,
        extra: String? = null
    )

    /**
     * Tracks Network error, this function acts as [TrackingWatchdog.registerError], assingning the right domain and description of the error.
     */
    fun registerError(
        error: R,
        networkError: ErrorModel.NetworkError?,
        extra: String? = null
    )

    /**
     * Same as registerError but records a warning; nothing is recorded before start.
     */
    fun registerWarning(
        warning: R,
        domain: String? = null,
        description: String? = null,
        extra: String? = null
    )

    /**
     * Finishes the current trace; a later start opens a new one.
     */
    fun flush()
}
