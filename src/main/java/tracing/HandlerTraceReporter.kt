/*
 * Adapts TraceReporter onto a WatchdogTraceCollector by forwarding each call with its arguments
 * unchanged. The register and tag methods return this, so calls chain on one reporter and end with
 * finish, which returns nothing.
 */
package tracing

import app.watchdog.trace.WatchdogTraceCollector

class HandlerTraceReporter<TraceableType : Traceable<TraceErrorCodeType>, TraceErrorCodeType : TraceErrorCode>(private val handler: WatchdogTraceCollector<TraceableType, TraceErrorCodeType>) : TraceReporter<TraceableType, TraceErrorCodeType> {
    override fun registerFailure(
        traceErrorCode: TraceErrorCodeType,
        errorDomain: String?,
        errorDebugDescription: String?,
        extra: String?
    ): TraceReporter<TraceableType, TraceErrorCodeType> {
        // Null domain, description or extra go straight through; no filtering or defaulting
        // happens here.
        handler.recordError(traceErrorCode, errorDomain, errorDebugDescription, extra)
        return this
    }

    override fun registerWarning(
        traceErrorCode: TraceErrorCodeType,
        errorDomain: String?,
        errorDebugDescription: String?,
        extra: String?
    ): TraceReporter<TraceableType, TraceErrorCodeType> {
        handler.recordWarning(traceErrorCode, errorDomain, errorDebugDescription, extra)
        return this
    }

    override fun addTags(tags: Map<String, Any>): TraceReporter<TraceableType, TraceErrorCodeType> {
        handler.addTags(tags)
        return this
    }

    override fun finish() {
        handler.finish()
    }
}
