/*
 * Implements Tracer on a shared MonitoringReporter. Each trace start wraps a fresh
 * WatchdogTraceBuffer, holding the traceable and initial tags, in a HandlerTraceReporter. flush
 * calls the recorder's flushPending.
 */
package app.tracing

import app.messaging.factories.MonitoringReporter
import app.watchdog.trace.WatchdogTraceBuffer
import tracing.HandlerTraceReporter
import tracing.TraceErrorCode
import tracing.TraceReporter
import tracing.Traceable

internal class WatchdogTracer(private val watchdogTraceRecorder: MonitoringReporter) : Tracer {
    override fun <TraceableType : Traceable<TraceErrorCodeType>, TraceErrorCodeType : TraceErrorCode> startTrace(
        traceable: TraceableType,
        tags: Map<String, String>
    ): TraceReporter<TraceableType, TraceErrorCodeType> {
        // Every call creates a new buffer, so separate traces share only the recorder.
        return HandlerTraceReporter(
            WatchdogTraceBuffer(
                watchdogTraceRecorder = watchdogTraceRecorder,
                traceable = traceable,
                initialTags = tags
            )
        )
    }

    override fun flush() {
        watchdogTraceRecorder.flushPending()
    }
}
