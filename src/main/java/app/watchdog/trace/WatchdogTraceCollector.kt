/*
 * Declares the contract for gathering errors, warnings and tags during one trace and completing it
 * with finish. WatchdogTraceBuffer implements it by buffering everything and reporting on the
 * first finish call.
 */
package app.watchdog.trace

import tracing.TraceErrorCode
import tracing.Traceable

interface WatchdogTraceCollector<TraceableType : Traceable<TraceErrorCodeType>, TraceErrorCodeType : TraceErrorCode> {

    fun recordError(
        traceErrorCode: TraceErrorCodeType,
        errorDomain: String?,
        errorDebugDescription: String?,
        extra: String?
    )

    fun recordWarning(
        traceErrorCode: TraceErrorCodeType,
        errorDomain: String?,
        errorDebugDescription: String?,
        extra: String?
    )

    fun finish()

    fun addTags(tags: Map<String, Any>)

}
