/*
 * Collects event-send failures and reports them as warnings on a trace. startTrace opens a trace
 * tagged with the event name. recordError stores a failure in memory. flush writes every stored
 * failure to the given trace as a warning with a JSON payload, empties the store and then finishes
 * the trace. Failures recorded after a flush are kept for the next trace passed to flush.
 */
package analytics.appsflyer2

import app.json.converter.JsonConverter
import app.tracing.Tracer
import br.com.miretec.analytics.appsflyer.monitoring.EventSendError
import tracing.TraceReporter

internal class AppsFlyerEventTracker(
    private val watchdog: Tracer,
    private val converter: JsonConverter?
) : EventTracker {

    /**
     * recordError always writes under SendErrorKey, so this map holds at most one entry. A second
     * error before flush replaces the first.
     */
    private val pendingErrors = mutableMapOf<TraceKey, EventSendError>()

    override fun startTrace(
        eventName: String
    ): TraceReporter<AppsFlyerLogEventName, TraceKey> {
        return watchdog.startTrace(
            traceable = AppsFlyerLogEventName,
            tags = mapOf("EVENT_NAME" to eventName)
        )
    }

    override fun flush(trace: TraceReporter<AppsFlyerLogEventName, TraceKey>) {
        if (pendingErrors.isNotEmpty()) {
            pendingErrors.forEach { (key: TraceKey, error: EventSendError) ->
                trace.registerWarning(key, error.eventName, extra = serializeError(error))
            }
            // Emptying the map keeps the same failure from being reported again on a later trace.
            pendingErrors.clear()
        }
        finishTrace(trace = trace)
    }

    /**
     * When no converter was supplied, the warning's extra payload is null.
     */
    private fun serializeError(eventError: EventSendError): String? = converter?.toJsonObject(
        eventError,
        EventSendError::class.java
    )

    private fun finishTrace(trace: TraceReporter<AppsFlyerLogEventName, TraceKey>) {
        trace.finish()
    }

    override fun recordError(
        values: Map<String, Any>,
        eventName: String,
        errorCode: Int,
        errorMessage: String
    ) {
        pendingErrors[TraceKey.SendErrorKey] = EventSendError(
            eventName = eventName,
            errorCode = errorCode,
            errorMessage = errorMessage,
            eventAttributes = values
        )
    }
}
