/*
 * Declares starting a trace for a Traceable with optional string tags, which returns a reporter
 * typed to its error codes, plus a flush.
 */
package app.tracing

import tracing.TraceErrorCode
import tracing.TraceReporter
import tracing.Traceable

interface Tracer {
    fun <TraceableType : Traceable<TraceErrorCodeType>, TraceErrorCodeType : TraceErrorCode> startTrace(
        traceable: TraceableType,
        tags: Map<String, String> = emptyMap()
    ): TraceReporter<TraceableType, TraceErrorCodeType>

    fun flush()
}
