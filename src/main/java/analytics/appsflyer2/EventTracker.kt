/*
 * Opens a trace per event, records send failures and flushes them into that trace.
 */
package analytics.appsflyer2

import tracing.TraceReporter

internal interface EventTracker {
    fun startTrace(eventName: String): TraceReporter<AppsFlyerLogEventName, TraceKey>
    fun flush(trace: TraceReporter<AppsFlyerLogEventName, TraceKey>)
    fun recordError(values: Map<String, Any>, eventName: String, errorCode: Int, errorMessage: String)
}
